// Stand-in for Google Mobile Ads' initialisation: nothing to start, the listener hears it is done.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** With an app id. */
    public static void initialize(Context context, String appId) {
    }

    /** Reports the status to the listener at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once on the caller's thread, unlike the real SDK, which answers once it
        // has initialised.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
