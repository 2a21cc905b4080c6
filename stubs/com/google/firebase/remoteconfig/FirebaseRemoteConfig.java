// Stand-in for Firebase Remote Config. There is no server: the values are the app's defaults from
// its XML resource, over which a fetch activates whatever setFetchedValue has put in (only tests do).
package com.google.firebase.remoteconfig;

import android.app.AppGlobals;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** What the fetch will bring, as a server would have answered. */
    public synchronized void setFetchedValue(String key, String value) {
        fetched.put(key, value);
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Defaults from an XML resource: entries of key and value in a defaultsMap. */
    public synchronized void setDefaultsAsync(int xmlResId) {
        XmlResourceParser parser = AppGlobals.getInitialApplication().getResources().getXml(xmlResId);
        try {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) {
                        key = parser.getText().trim();
                    } else if (tag.equals("value") && key != null) {
                        defaults.put(key, parser.getText().trim());
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Bad remote config defaults", e);
        } finally {
            parser.close();
        }
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        // Nothing is fetched, and any set fetch interval is ignored.
        active.clear();
        active.putAll(fetched);
        return new Task<>();
    }

    private synchronized String value(String key) {
        return active.containsKey(key) ? active.get(key) : defaults.get(key);
    }

    public boolean getBoolean(String key) {
        // Only "true", in any letter case, gives true here, unlike Firebase, which also accepts
        // values such as "1" or "yes".
        return Boolean.parseBoolean(value(key));
    }

    public long getLong(String key) {
        String value = value(key);
        // An unparsable value throws NumberFormatException here, while Firebase falls back to the
        // default or 0.
        return value == null ? 0L : Long.parseLong(value);
    }
}
