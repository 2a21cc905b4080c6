/*
 * Click handler for the conch icon: records the tap, then plays the conch through the same
 * runnable used after startup.
 */
package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Sounds the conch and animates its icon, as DelayedShankhRunnable does after the play page is built.
 */
class ShankhIconClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;
    ShankhIconClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("shankh").build());
        // run is called directly on the click thread rather than posted, so the sound starts
        // within the click itself.
        new DelayedShankhRunnable(mainActivity).run();
    }
}
