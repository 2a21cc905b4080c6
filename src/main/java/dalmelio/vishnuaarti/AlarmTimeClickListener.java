/*
 * On each click, sends an analytics event labelled Alarm_time and asks the settings activity to
 * show its managed dialog with id 0, which Activity.showDialog builds through onCreateDialog on
 * first use.
 */
package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class AlarmTimeClickListener implements View.OnClickListener
{
    final settings settingsActivity;

    AlarmTimeClickListener(settings inputActivity){
        settingsActivity = inputActivity;
    }

    @Override
    public void onClick(View v){
        settingsActivity.analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Settings").setAction("Button").setLabel("Alarm_time").build());
        settingsActivity.showDialog(0);
    }

}
