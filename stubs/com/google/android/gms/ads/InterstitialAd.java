// Stand-in for Google Mobile Ads' interstitial: a load marks it ready, a show uses it up. Nothing is displayed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Load. */
    public void a(AdRequest request) {
        loaded = true;
    }

    /** Is loaded. */
    public boolean b() {
        return loaded;
    }

    /** Show. */
    public void c() {
        Log.i("InterstitialAd", "shown " + adUnitId);
        loaded = false;
    }
}
