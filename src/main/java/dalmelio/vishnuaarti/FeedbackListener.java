/*
 * Feedback button of the settings screen: builds and sends a settings analytics event, then asks
 * settings to start the feedback e-mail.
 */
package dalmelio.vishnuaarti;

import android.view.View;

/**
 * Tags the click with "Settings", "Button" and "feedback" on analyticsTracker, then sends the feedback e-mail.
 */
class FeedbackListener implements View.OnClickListener
{
	settings s;
	FeedbackListener(settings x)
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
		event.setLabel("feedback");
		// The hit is sent before sendFeedbackEmail, so the click is counted even if that call
		// throws.
		tracker.send(event.build());
		s.sendFeedbackEmail();
	}
}
