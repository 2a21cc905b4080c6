/*
 * Reacts to the alarm checkbox. Ticking it shows the alarm controls, records the current time as
 * reference, and schedules AlarmReceiver for the stored alarmHour and alarmMinute. Unticking it
 * hides the controls and cancels the alarm. The scheduling path matches AlarmTimeSetListener and
 * shares the settings activity's alarmIntent and alarmManager fields. Because of that, this
 * listener can cancel an alarm that the time picker set.
 */
package dalmelio.vishnuaarti;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;

import java.util.Calendar;

class AlarmToggleListener implements View.OnClickListener
{
    final settings settingsActivity;

    AlarmToggleListener(settings inputActivity){
        settingsActivity = inputActivity;
    }

    @Override
    public void onClick(View v){
        // isChecked already reflects the new state when the click is handled, so a checked box
        // means the user just turned the alarm on.
        if (settingsActivity.alarmCheckBox.isChecked()) {
            settingsActivity.analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Settings").setAction("Button").setLabel("alarm_on").build());
            // Enable alarm if selected
            settingsActivity.radioGroup.setVisibility(View.VISIBLE);
            // The repeat choice, time label, time display and pick button are shown only while the
            // alarm is on, and are hidden together in the else branch.
            settingsActivity.timeLabel.setVisibility(View.VISIBLE);
            settingsActivity.displayTimeView.setVisibility(View.VISIBLE);
            settingsActivity.pickTimeButton.setVisibility(View.VISIBLE);
            settingsActivity.updateAlarmTimeText();
            // The toast shows whatever time updateAlarmTimeText has just written into
            // displayTimeView.
            Toast.makeText(settingsActivity.getApplicationContext(), "Alarm enabled @ " + settingsActivity.displayTimeView.getText(), Toast.LENGTH_SHORT).show();
            Calendar calendar = Calendar.getInstance();
            settingsActivity.referenceHour = calendar.get(Calendar.HOUR_OF_DAY);
            settingsActivity.referenceMinute = calendar.get(Calendar.MINUTE);
            settingsActivity.updateAlarmTimeText();
            Calendar alarmCalendar;
            alarmCalendar = Calendar.getInstance();
            // This picks today or tomorrow in the same way as the time picker. For example, an
            // alarm at 22:00 with the clock at 21:50 gives an hour difference of 1 > 0, so it
            // fires today at 22:00. At 22:05 the difference is 0 and the minutes give 0 - 5 <= 0,
            // so HOUR_OF_DAY becomes 46, which is 22:00 the next day.
            if ((settingsActivity.alarmHour - settingsActivity.referenceHour) < 0)
                alarmCalendar.set(Calendar.HOUR_OF_DAY, settingsActivity.alarmHour + 24);

            if (((settingsActivity.alarmHour - settingsActivity.referenceHour) == 0) && ((settingsActivity.alarmMinute - settingsActivity.referenceMinute) <= 0))
                alarmCalendar.set(Calendar.HOUR_OF_DAY, settingsActivity.alarmHour + 24);

            if (((settingsActivity.alarmHour - settingsActivity.referenceHour) == 0) && ((settingsActivity.alarmMinute - settingsActivity.referenceMinute) > 0))
                alarmCalendar.set(Calendar.HOUR_OF_DAY, settingsActivity.alarmHour);

            if ((settingsActivity.alarmHour - settingsActivity.referenceHour) > 0)
                alarmCalendar.set(Calendar.HOUR_OF_DAY, settingsActivity.alarmHour);

            alarmCalendar.set(Calendar.MINUTE, settingsActivity.alarmMinute);
            alarmCalendar.set(Calendar.SECOND, 0);

            Intent myIntent = new Intent(settingsActivity, AlarmReceiver.class);
            myIntent.putExtra("alarm_message", "O'Doyle Rules!");
            // Request code 19000 and the same target class give the same PendingIntent as
            // AlarmTimeSetListener builds, so cancelling it here also removes an alarm set there.
            settingsActivity.alarmIntent = PendingIntent.getBroadcast(settingsActivity.getBaseContext(), 19000, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            settingsActivity.alarmManager = (AlarmManager) settingsActivity.getSystemService(Context.ALARM_SERVICE);
            // The one-time alarm fires once at the computed moment. The daily branch below repeats
            // every INTERVAL_DAY from that moment.
            if (settingsActivity.onetimeRadio.isChecked()){
                if (settingsActivity.alarmManager!= null)
                    settingsActivity.alarmManager.cancel(settingsActivity.alarmIntent);
                settingsActivity.alarmManager.set(AlarmManager.RTC_WAKEUP, alarmCalendar.getTimeInMillis(), settingsActivity.alarmIntent);
            }
            if (settingsActivity.repeatRadio.isChecked()){
                if (settingsActivity.alarmManager!= null)
                    settingsActivity.alarmManager.cancel(settingsActivity.alarmIntent);
                settingsActivity.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmCalendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, settingsActivity.alarmIntent);
            }
        }else

        {
            settingsActivity.analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Settings").setAction("Button").setLabel("alarm_off").build());
            Toast.makeText(settingsActivity.getApplicationContext(), "Alarm disabled", Toast.LENGTH_SHORT).show();
            settingsActivity.radioGroup.setVisibility(View.GONE);
            settingsActivity.timeLabel.setVisibility(View.GONE);
            settingsActivity.displayTimeView.setVisibility(View.GONE);
            settingsActivity.pickTimeButton.setVisibility(View.GONE);
            // alarmIntent stays null until an alarm has been scheduled in this activity, and then
            // the cancel is skipped. Cancelling both the alarm and the PendingIntent stops any
            // pending delivery.
            if (settingsActivity.alarmIntent != null) {
                settingsActivity.alarmManager.cancel(settingsActivity.alarmIntent);
                settingsActivity.alarmIntent.cancel();
            }

        }
    }

}
