/*
 * Handles the time picked in a TimePickerDialog by copying the hour and minute into the settings
 * activity. When the alarm checkbox is ticked, it also works out the next occurrence of that time
 * and schedules a wake-up broadcast to AlarmReceiver, either one-time or daily according to the
 * checked radio button. AlarmToggleListener runs the same scheduling and writes the same
 * alarmIntent and alarmManager fields, so whichever runs last sets the alarm.
 */
package dalmelio.vishnuaarti;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;

class AlarmTimeSetListener implements TimePickerDialog.OnTimeSetListener
{
    final settings settingsActivity;

    AlarmTimeSetListener(settings inputActivity){
        settingsActivity = inputActivity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The picked time is stored even when the alarm is off, so ticking the checkbox later
        // schedules this time.
        settingsActivity.alarmHour = hourOfDay;
        settingsActivity.alarmMinute = minute;
        if(settingsActivity.alarmCheckBox.isChecked()){
            // This refresh runs before the toast because the toast reads its time text from
            // displayTimeView.
            settingsActivity.updateAlarmTimeText();
            Toast.makeText(settingsActivity.getApplicationContext(),"Alarm Enabled @ " + settingsActivity.displayTimeView.getText(),Toast.LENGTH_SHORT).show();
            Calendar calendar = Calendar.getInstance();
            // The current time is the reference for choosing today or tomorrow, and
            // BackClickListener later reads these two fields.
            settingsActivity.referenceHour = calendar.get(Calendar.HOUR_OF_DAY);
            settingsActivity.referenceMinute = calendar.get(Calendar.MINUTE);
            settingsActivity.updateAlarmTimeText();
            Calendar alarmCalendar;
            alarmCalendar = Calendar.getInstance();

            // Calendar is lenient, so an hour of 24 or more rolls into the next day. For example,
            // picking 07:15 at 09:30 gives 7 - 9 < 0, so HOUR_OF_DAY becomes 31, which is 07:15
            // tomorrow.
            if ((settingsActivity.alarmHour - settingsActivity.referenceHour) < 0)
                alarmCalendar.set(Calendar.HOUR_OF_DAY, settingsActivity.alarmHour + 24);

            // If the hour matches and the minute is now or earlier, the alarm also moves to
            // tomorrow, so picking the current minute does not fire at once.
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
            // FLAG_UPDATE_CURRENT with request code 19000 reuses the matching PendingIntent and
            // swaps in the new extras, so the cancel below clears the alarm set earlier for it.
            settingsActivity.alarmIntent = PendingIntent.getBroadcast(settingsActivity.getBaseContext(), 19000, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            settingsActivity.alarmManager = (AlarmManager) settingsActivity.getSystemService(Context.ALARM_SERVICE);
            // If neither radio button is checked, nothing is scheduled.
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

        }
        settingsActivity.updateAlarmTimeText();
        // With the alarm off, no alarm is scheduled, and only the activity's own toast reports the
        // time.
        if (!settingsActivity.alarmCheckBox.isChecked()) {
            settingsActivity.showAlarmTimeToast();
        }
    }

}
