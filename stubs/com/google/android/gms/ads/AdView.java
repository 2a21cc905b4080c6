// Stand-in for Google Mobile Ads' banner view (no ad service here): a plain "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Load: shows the placeholder; there is no ad server to ask. */
    public void a(AdRequest request) {
        setVisibility(VISIBLE);
    }

    /** Destroy. */
    public void a() {
        setVisibility(GONE);
    }

    /** Pause: nothing is loading. */
    public void b() {
    }

    /** Resume. */
    public void c() {
    }
}
