// Stand-in for Google Mobile Ads' initialisation: nothing to start, the listener hears it is done.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.e.b_2;
import com.google.android.gms.ads.e.c_2;

public final class MobileAds {
    private MobileAds() {
    }

    /** Initialise with an app id. */
    public static void a(Context context, String appId) {
    }

    /** Initialise, then report the status to the listener. */
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
