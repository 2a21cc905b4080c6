/*
 * Logs a Settings, Button analytics event labeled check_update through the settings activity's
 * analyticsTracker, then calls its openMarketPage; the event goes out before the action runs.
 */
package dalmelio.vishnuaarti;

import android.view.View;

class SettingsCheckUpdateListener implements View.OnClickListener
{
	settings s;

	SettingsCheckUpdateListener(settings x)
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
		event.setLabel("check_update");
		tracker.send(event.build());
		s.openMarketPage();
		
	}

}
