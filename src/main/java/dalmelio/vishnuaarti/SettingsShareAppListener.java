package dalmelio.vishnuaarti;

import android.view.View;

/**
 * Tags the click with "Settings", "Button" and "share_app" on analyticsTracker, then shares by
 * HTML email.
 */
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
		com.google.android.gms.analytics.e event = new com.google.android.gms.analytics.e();
		event.b("Settings");
		event.a("Button");
		event.c("share_app");
		tracker.a(event.a());
		s.shareByHtmlEmail();
	}

}
