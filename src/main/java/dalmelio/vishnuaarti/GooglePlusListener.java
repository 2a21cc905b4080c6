/*
 * Button handler on the settings screen: sends a settings analytics event, then asks settings to
 * open the publisher search.
 */
package dalmelio.vishnuaarti;

import android.view.View;

/**
 * Tags the click with "Settings", "Button" and "google_plus" on analyticsTracker, then opens the publisher search.
 */
class GooglePlusListener implements View.OnClickListener
{
	settings s;
	GooglePlusListener(settings x)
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
		event.setLabel("google_plus");
		// The event goes out first, so the click is counted even if opening the search fails.
		tracker.send(event.build());
		s.openPublisherSearch();
	}
}
