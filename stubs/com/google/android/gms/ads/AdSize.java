// Stand-in for Google Mobile Ads' ad size: an anchored banner as wide as asked.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int widthDp;
    private final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** Adaptive banner size for the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The height is fixed at 50 dp and the context is ignored, unlike the SDK, which derives
        // the height from the device.
        return new AdSize(widthDp, 50);
    }
}
