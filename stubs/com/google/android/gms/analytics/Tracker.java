// Stand-in for Google Analytics' tracker: each hit is written to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String trackingId;
    private boolean exceptionReporting;

    public Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Sends a hit. */
    public void a(Map<String, String> hit) {
        Log.i("Tracker", trackingId + " " + hit);
    }

    /** Reports uncaught exceptions when on. */
    public void a(boolean enabled) {
        exceptionReporting = enabled;
    }
}
