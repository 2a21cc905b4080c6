package dalmelio.vishnuaarti;

import android.view.View;
import android.view.animation.AnimationUtils;

// Listener for the three-image button. Selects that image set and highlights the button
class ThreeImageClickListener implements View.OnClickListener {
	final MainActivity activity;

	ThreeImageClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Google Analytics
		com.google.android.gms.analytics.HitBuilders.EventBuilder event = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
		event.setCategory("Main");
		event.setAction("Button");
		event.setLabel("three_image_switching");
		activity.tracker.send(event.build());
		// Button 2 selects the three-image set. Only it gets maroonColor and the animation;
		// the other three buttons are reset and have their animations cleared.
		activity.imageSwitchDelayMs = activity.threeSecondDelay;
		activity.imageSwitchButton1.setTextColor(activity.tealColor);
		activity.imageSwitchButton2.setTextColor(activity.maroonColor);
		activity.imageSwitchButton3.setTextColor(activity.tealColor);
		activity.imageSwitchButton4.setTextColor(activity.tealColor);
		activity.thirdAnimation = AnimationUtils.loadAnimation(activity, R.anim.third);
		activity.imageSwitchButton2.startAnimation(activity.thirdAnimation);
		activity.imageSwitchButton1.clearAnimation();
		activity.imageSwitchButton3.clearAnimation();
		activity.imageSwitchButton4.clearAnimation();
	}
}
