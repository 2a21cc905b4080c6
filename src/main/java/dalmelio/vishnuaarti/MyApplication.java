/*
 * Application-level cache of analytics trackers, keyed by an enum that has a single value.
 */
package dalmelio.vishnuaarti;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * Application that hands out one analytics Tracker per TrackerName.
 */
public class MyApplication extends Application {

    public enum TrackerName {
        APP_TRACKER
    }

    /**
     * Holds at most one entry per enum value; only APP_TRACKER exists, so this map holds at most
     * one tracker.
     */
    private final HashMap<TrackerName, Tracker> trackers = new HashMap<>();

    /**
     * synchronized, so two first calls made at the same moment cannot each build a tracker; every
     * caller gets the tracker stored by the first call.
     */
    synchronized Tracker getTracker(TrackerName trackerName) {
        if (!trackers.containsKey(trackerName)) {
            trackers.put(trackerName, new Tracker(trackerName.name()));
        }
        return trackers.get(trackerName);
    }
}
