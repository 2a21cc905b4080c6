/*
 * Click handler for the second bell icon: records the tap, reloads the chosen sound into
 * bellPlayer3, plays it and swings bellIconButton2.
 */
package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Rings the second chosen bell and swings its icon.
 */
class Bell2ButtonListener implements View.OnClickListener
{
    final MainActivity mainActivity;
    Bell2ButtonListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("bell2").build());
        // Loading before start makes the sound follow the current choice; with selectedBell2 at 2,
        // the screen test finds bellPlayer3 reading bell2.
        mainActivity.loadSelectedBell2();
        mainActivity.bellPlayer3.start();
        mainActivity.bellIconButton2.startAnimation(mainActivity.bellAnimation3);
    }
}
