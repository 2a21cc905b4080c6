// Stand-in for Google Mobile Ads' initialisation status.
package com.google.android.gms.ads.e;

public final class b_2 {
}
