/*
 * Handles a tap on the first image-switch button. It logs a Main/Button/one_image_switching
 * analytics event. It then sets the activity's switch delay to oneSecondDelay, colours the first
 * button maroon and the other three teal, and animates only the first. Every value it changes is a
 * field on MainActivity.
 */
package dalmelio.vishnuaarti;

import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

class OneImageSwitchingClickListener implements View.OnClickListener {
    final MainActivity activity;

    OneImageSwitchingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        com.google.android.gms.analytics.Tracker tracker = activity.tracker;
        com.google.android.gms.analytics.HitBuilders.EventBuilder eventBuilder = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
        eventBuilder.setCategory("Main");
        eventBuilder.setAction("Button");
        eventBuilder.setLabel("one_image_switching");
        tracker.send(eventBuilder.build());
        activity.imageSwitchDelayMs = activity.oneSecondDelay;
        activity.imageSwitchButton1.setTextColor(activity.maroonColor);
        activity.imageSwitchButton2.setTextColor(activity.tealColor);
        activity.imageSwitchButton3.setTextColor(activity.tealColor);
        activity.imageSwitchButton4.setTextColor(activity.tealColor);
        // The animation is reloaded on each tap and stored back on the activity, replacing
        // whatever thirdAnimation held before.
        activity.thirdAnimation = AnimationUtils.loadAnimation(activity, R.anim.third);
        Log.d("click", "clicked" + activity.thirdAnimation);
        activity.imageSwitchButton1.startAnimation(activity.thirdAnimation);
        activity.imageSwitchButton2.clearAnimation();
        activity.imageSwitchButton3.clearAnimation();
        activity.imageSwitchButton4.clearAnimation();
    }
}
