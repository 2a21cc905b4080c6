/*
 * On each click, sends a Settings, Button event labeled whatsapp through the settings activity's
 * analyticsTracker, then calls shareToWhatsapp.
 */
package dalmelio.vishnuaarti;

import android.view.View;

class SettingsWhatsappListener implements View.OnClickListener
{
	settings s;

	SettingsWhatsappListener(settings x)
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
		event.setLabel("whatsapp");
		tracker.send(event.build());
		s.shareToWhatsapp();
	}

}
