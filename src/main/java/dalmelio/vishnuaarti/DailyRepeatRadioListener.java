/*
 * Sends the alarm_repeat_daily analytics event when the daily option is clicked. The scheduling
 * code reads repeatRadio's checked state when an alarm is set, not this listener.
 */
package dalmelio.vishnuaarti;

import android.view.View;
import android.widget.RadioButton;

import com.google.android.gms.analytics.HitBuilders;

class DailyRepeatRadioListener implements View.OnClickListener
{
    final settings settingsActivity;

    DailyRepeatRadioListener(settings inputActivity){
        settingsActivity = inputActivity;
    }

    @Override
    public void onClick(View v) {
        settingsActivity.analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Settings").setAction("Button").setLabel("alarm_repeat_daily").build());
        RadioButton radioButton = (RadioButton) v;
    }

}
