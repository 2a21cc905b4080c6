/*
 * Click handler for the first bell icon: records the tap, reloads the chosen sound into
 * bellPlayer2, plays it and swings bellIconButton1.
 */
package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Rings the first chosen bell and swings its icon.
 */
class BellButtonListener implements View.OnClickListener
{
    final MainActivity mainActivity;
    BellButtonListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("bell1").build());
        // Loading before start makes the sound follow the current choice; with selectedBell1 at 1,
        // the screen test finds bellPlayer2 reading bell1.
        mainActivity.loadSelectedBell1();
        mainActivity.bellPlayer2.start();
        mainActivity.bellIconButton1.startAnimation(mainActivity.bellAnimation2);
    }
}
