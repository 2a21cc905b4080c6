/*
 * On each click, sends a Settings, Button event labeled more_app through the settings activity's
 * analyticsTracker, then calls openPublisherProfile on that activity.
 */
package dalmelio.vishnuaarti;

import android.view.View;

class SettingsMoreAppsListener implements View.OnClickListener
{
	settings s;

	SettingsMoreAppsListener(settings x)
	{
		s = x;
	}
	
	@Override
	public void onClick(View v) 
	{
		com.google.android.gms.analytics.Tracker tracker = s.analyticsTracker;
		com.google.android.gms.analytics.HitBuilders.EventBuilder event = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
		event.setCategory("Settings");
		event.setAction("Button");
		event.setLabel("more_app");
		tracker.send(event.build());
		s.openPublisherProfile();
	}
}
