/*
 * Handles a tap on the third repeat button. It logs a Main/Button/thirdcount analytics event, then
 * copies sevenLimit and seventhTimeLimit into the activity's active fields. It also restyles the
 * repeat buttons so only the third is maroon and animated. The listener keeps no state beyond the
 * activity reference.
 */
package dalmelio.vishnuaarti;

import android.view.View;

class ThirdCountClickListener implements View.OnClickListener {
    final MainActivity activity;

    ThirdCountClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        com.google.android.gms.analytics.Tracker tracker = activity.tracker;
        com.google.android.gms.analytics.HitBuilders.EventBuilder eventBuilder = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
        eventBuilder.setCategory("Main");
        eventBuilder.setAction("Button");
        eventBuilder.setLabel("thirdcount");
        tracker.send(eventBuilder.build());
        activity.repeatLimit = activity.sevenLimit;
        activity.repeatButton1.setTextColor(activity.tealColor);
        activity.repeatButton2.setTextColor(activity.tealColor);
        activity.repeatButton3.setTextColor(activity.maroonColor);
        activity.repeatButton4.setTextColor(activity.tealColor);
        activity.repeatButton3.startAnimation(activity.secondAnimation);
        // stopTimeLimit follows the selected mode, so both point at the third choice.
        activity.stopTimeLimit = activity.seventhTimeLimit;
        // Clearing the other three stops any animation left over from an earlier selection.
        activity.repeatButton1.clearAnimation();
        activity.repeatButton2.clearAnimation();
        activity.repeatButton4.clearAnimation();
    }
}
