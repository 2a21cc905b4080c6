/*
 * Sends the alarm_one_time analytics event when the one-time option is clicked. Scheduling reads
 * onetimeRadio's checked state when the alarm is set, not this listener.
 */
package dalmelio.vishnuaarti;

import android.view.View;
import android.widget.RadioButton;

import com.google.android.gms.analytics.HitBuilders;

class OneTimeRadioListener implements View.OnClickListener
{
    final settings settingsActivity;

    OneTimeRadioListener(settings inputActivity){
        settingsActivity = inputActivity;
    }

    @Override
    public void onClick(View v) {
        settingsActivity.analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Settings").setAction("Button").setLabel("alarm_one_time").build());
        RadioButton radioButton = (RadioButton) v;
    }

}
