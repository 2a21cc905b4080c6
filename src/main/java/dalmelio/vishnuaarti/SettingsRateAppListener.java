/*
 * Records a Settings, Button analytics event labeled rate_app via the settings activity's
 * analyticsTracker, and only then calls its openAppListing.
 */
package dalmelio.vishnuaarti;

import android.view.View;

class SettingsRateAppListener implements View.OnClickListener
{
	settings s;

	SettingsRateAppListener(settings x)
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
		event.setLabel("rate_app");
		tracker.send(event.build());
	    s.openAppListing();
	}

}
