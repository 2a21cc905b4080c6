/*
 * When the back button is clicked, reopens MainActivity and saves the alarm settings to the
 * activity's SharedPreferences. It also turns the stored alarm and reference times into hour and
 * minute differences, then returns RESULT_OK with a key4 flag and finishes the settings activity.
 */
package dalmelio.vishnuaarti;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class BackClickListener implements View.OnClickListener
{
    final settings settingsActivity;

    BackClickListener(settings inputActivity){
        settingsActivity = inputActivity;
    }

    @Override
    public void onClick(View v){

        settingsActivity.analyticsTracker.send(new HitBuilders.EventBuilder().setCategory("Settings").setAction("Button").setLabel("back").build());
        Intent myIntent = new Intent(settingsActivity, MainActivity.class);
        settingsActivity.startActivity(myIntent);
        SharedPreferences.Editor editor = settingsActivity.prefs.edit();
        // The alarm hour and minute are stored under the keys username and password, so any code
        // that restores them must read the same keys.
        editor.putInt("username", settingsActivity.alarmHour);
        editor.putInt("password", settingsActivity.alarmMinute);
        editor.putBoolean("alarmstate", settingsActivity.alarmCheckBox.isChecked());
        editor.putBoolean("Ringtonestatus", settingsActivity.ringtoneCheckBox.isChecked());
        editor.putBoolean("alarmonetime_1", settingsActivity.onetimeRadio.isChecked());
        editor.putBoolean("alarmdaily_1", settingsActivity.repeatRadio.isChecked());
        // commit writes synchronously, so the values are on disk before finish runs.
        editor.commit();
        // Any hour not strictly later than the reference wraps a day. An alarm at 6 with reference
        // 22 gives 6 + 24 - 22 = 8, and equal hours give 24.
        if ((settingsActivity.alarmHour - settingsActivity.referenceHour) > 0)
            settingsActivity.hourDifference = settingsActivity.alarmHour - settingsActivity.referenceHour;
        else
            settingsActivity.hourDifference = settingsActivity.alarmHour + 24 - settingsActivity.referenceHour;
        // The minute difference is not wrapped and can be negative. For example, 06:10 against
        // 22:40 gives hours 8 and minutes -30.
        settingsActivity.minuteDifference = settingsActivity.alarmMinute - settingsActivity.referenceMinute;

        Intent resultIntent = new Intent();
        resultIntent.putExtra("key4", true);
        settingsActivity.setResult(Activity.RESULT_OK, resultIntent);
        settingsActivity.finish();


    }

}
