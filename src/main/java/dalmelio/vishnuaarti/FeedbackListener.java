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
		com.google.android.gms.analytics.e event = new com.google.android.gms.analytics.e();
		event.b("Settings");
		event.a("Button");
		event.c("feedback");
		tracker.a(event.a());
		s.sendFeedbackEmail();
	}
}
