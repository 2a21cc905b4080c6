// Stand-in for Google Mobile Ads' initialisation-complete listener.
package com.google.android.gms.ads.e;

public interface c_2 {
    void a(b_2 initializationStatus);
}
