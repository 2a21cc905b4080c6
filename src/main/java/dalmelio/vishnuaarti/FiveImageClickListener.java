package dalmelio.vishnuaarti;

import android.view.View;
import android.view.animation.AnimationUtils;

// Listener for the five-image button. Selects that image set and highlights the button
class FiveImageClickListener implements View.OnClickListener {
	final MainActivity activity;

	FiveImageClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Google Analytics
		com.google.android.gms.analytics.HitBuilders.EventBuilder event = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
		event.setCategory("Main");
		event.setAction("Button");
		event.setLabel("five_image_switching");
		activity.tracker.send(event.build());
		// Button 3 selects the five-image set. Only it gets maroonColor and the animation;
		// the other three buttons are reset and have their animations cleared.
		activity.imageSwitchDelayMs = activity.fiveSecondDelay;
		activity.imageSwitchButton1.setTextColor(activity.tealColor);
		activity.imageSwitchButton2.setTextColor(activity.tealColor);
		activity.imageSwitchButton3.setTextColor(activity.maroonColor);
		activity.imageSwitchButton4.setTextColor(activity.tealColor);
		activity.thirdAnimation = AnimationUtils.loadAnimation(activity, R.anim.third);
		activity.imageSwitchButton3.startAnimation(activity.thirdAnimation);
		activity.imageSwitchButton1.clearAnimation();
		activity.imageSwitchButton2.clearAnimation();
		activity.imageSwitchButton4.clearAnimation();
	}
}
