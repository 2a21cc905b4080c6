/*
 * Each click logs a Settings, Button event labeled share_app through analyticsTracker, then asks
 * the settings activity to share by HTML email.
 */
package dalmelio.vishnuaarti;

import android.view.View;

class SettingsShareAppListener implements View.OnClickListener
{
	settings s;

	SettingsShareAppListener(settings x)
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
		event.setLabel("share_app");
		tracker.send(event.build());
		s.shareByHtmlEmail();
	}

}
