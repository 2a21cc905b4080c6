// Stand-in for Google Play services' task: one that has already finished.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    /** Adds a completion listener; it runs on the main thread after the caller's current work. */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        // Always reports completion and ignores the activity, whereas real listeners wait for the
        // task to finish.
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
