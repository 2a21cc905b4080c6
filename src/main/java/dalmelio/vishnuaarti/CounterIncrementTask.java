/*
 * Adds one to the splash activity's counter field and stores the new value under counterforsplash
 * in its preferences, so the field and the stored value stay equal.
 */
package dalmelio.vishnuaarti;

import android.content.SharedPreferences;

// Task to increase counter.
class CounterIncrementTask implements Runnable {
	final splashscreen splashActivity;

	CounterIncrementTask(final splashscreen splashActivity) {
		this.splashActivity = splashActivity;
	}

	@Override
	public void run() {
		SharedPreferences.Editor prefsEditor = splashActivity.prefs.edit();
		prefsEditor.putInt("counterforsplash", ++splashActivity.counterForSplash);
		prefsEditor.commit();
	}
}
