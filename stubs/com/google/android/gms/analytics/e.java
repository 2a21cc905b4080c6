// Stand-in for Google Analytics' event builder: category, action and label make one hit.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class e {
    private final Map<String, String> hit = new HashMap<>();

    public e() {
        hit.put("&t", "event");
    }

    /** Category. */
    public e b(String category) {
        hit.put("&ec", category);
        return this;
    }

    /** Action. */
    public e a(String action) {
        hit.put("&ea", action);
        return this;
    }

    /** Label. */
    public e c(String label) {
        hit.put("&el", label);
        return this;
    }

    /** Builds the hit. */
    public Map<String, String> a() {
        return new HashMap<>(hit);
    }
}
