package dalmelio.vishnuaarti;

import android.view.View;
import android.widget.RadioButton;

import com.google.android.gms.analytics.e;

/**
 * Only records the choice in analytics. Scheduling reads onetimeRadio.isChecked() in the alarm
 * listeners.
 */
class OneTimeRadioListener implements View.OnClickListener
{
    final settings settingsActivity;

    OneTimeRadioListener(settings inputActivity){
        settingsActivity = inputActivity;
    }

    @Override
    public void onClick(View v) {
        settingsActivity.analyticsTracker.a(new e().b("Settings").a("Button").c("alarm_one_time").a());
        // The cast requires this listener to be attached to a RadioButton.
        RadioButton radioButton = (RadioButton) v;
    }

}
