/*
 * Robolectric tests for the settings screen. Each test opens the screen from Host.settingsIntent()
 * and clicks views through a helper that then drains the main looper. It then reads back the
 * effects from shadows: scheduled alarms, toasts, saved preferences, the activity result,
 * requested permissions, the default ringtone and the intents that link buttons start.
 */
package dalmelio.vishnuaarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private settings screen;

    /**
     * Builds a fresh activity through onCreate, onStart and onResume and replaces screen. A second
     * call in the same test therefore works on a new instance that shares the same preferences.
     */
    private void open() {
        screen = Robolectric.buildActivity(settings.class, Host.settingsIntent()).setup().get();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        // Draining the main looper runs any work the click posted, such as a toast or a dialog,
        // before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowAlarmManager.ScheduledAlarm alarm() {
        // Peeks without removing, so repeated calls see the same alarm; it returns null once every
        // alarm has been cancelled.
        return shadowOf(screen.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
    }

    @Test
    public void alarmCheckboxSchedulesOneTimeOrDailyAndCancels() {
        open();
        assertEquals(View.GONE, screen.findViewById(R.id.pickTime).getVisibility());
        click(R.id.check_Alarm);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pickTime).getVisibility());
        assertEquals("Alarm enabled @ 06:00", ShadowToast.getTextOfLatestToast());
        ShadowAlarmManager.ScheduledAlarm once = alarm();
        // An interval of 0 marks a one-time alarm rather than a repeating one.
        assertEquals(0, once.interval);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(once.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(once.triggerAtTime);
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        // Hour 6 together with a time after now means a run at 09:00 expects 06:00 on the next
        // day.
        assertTrue(once.triggerAtTime > System.currentTimeMillis());

        click(R.id.check_Alarm);
        assertNull(alarm());
        assertEquals(View.GONE, screen.findViewById(R.id.pickTime).getVisibility());

        // Choosing repeat before ticking is expected to give a daily alarm, with an interval of
        // 86,400,000 ms.
        click(R.id.radiorepeat);
        click(R.id.check_Alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm().interval);
    }

    @Test
    public void pickedTimeIsShownAndReschedulesTheAlarm() {
        open();
        click(R.id.check_Alarm);
        click(R.id.pickTime);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime plus a positive click imitates the user picking 07:05 and pressing OK, which
        // fires the dialog's time-set listener. The text "07:05" shows both fields padded to two
        // digits.
        dialog.updateTime(7, 5);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("07:05", ((TextView) screen.findViewById(R.id.displayTime)).getText().toString());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm().triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
    }

    @Test
    public void backButtonAndBackKeySaveAndReturnOk() {
        open();
        click(R.id.check_Alarm);
        click(R.id.back_bttn);
        // Mode 0 is MODE_PRIVATE; the name "Share" must match the file the screen writes.
        SharedPreferences saved = screen.getSharedPreferences("Share", 0);
        assertTrue(saved.getBoolean("alarmstate", false));
        // username is expected to hold 6, the hour of the default 06:00.
        assertEquals(6, saved.getInt("username", -1));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("key4", false));
        assertTrue(screen.isFinishing());

        open();
        // The first pass saved alarmstate as true, so this click is expected to clear the restored
        // tick. Reading with true as the default proves that false was really stored.
        click(R.id.check_Alarm);
        screen.onBackPressed();
        assertFalse(screen.getSharedPreferences("Share", 0).getBoolean("alarmstate", true));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ringtoneAsksForPermissionsThenSetsTheAartiAndUntickSetsVibrate() {
        open();
        click(R.id.check_ringtone);
        // Without the permission, the first tick only asks for WRITE_EXTERNAL_STORAGE and leaves
        // the box clear.
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(screen.ringtoneCheckBox.isChecked());

        // Request code 1 with result -1, which is PERMISSION_DENIED, imitates the user refusing.
        screen.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertEquals("Permission not granted, Ringtone not set", ShadowToast.getTextOfLatestToast());

        shadowOf(screen.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers LegacyMediaStore under the "media" authority, so the ringtone insert has a
        // provider to reach.
        Robolectric.setupContentProvider(LegacyMediaStore.class, "media");
        click(R.id.check_ringtone);
        assertEquals("Vishnu Aarti set as Ringtone", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.ringtoneCheckBox.isChecked());
        File copy = new File(Environment.getExternalStorageDirectory() + "/dalmelio", "vishnuaartimslabs.mp3");
        assertTrue(copy.length() > 0);
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE);
        assertEquals("media", ringtone.getAuthority());
        // Clearing the box is expected to put the ringer into vibrate mode.
        click(R.id.check_ringtone);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, screen.getSystemService(AudioManager.class).getRingerMode());
    }

    @Test
    public void doNotDisturbUndoesTheRingtoneTick() {
        open();
        NotificationManager notifications = screen.getSystemService(NotificationManager.class);
        // Access is granted first so that setting the interruption filter is allowed. The
        // priority-only filter is the Do Not Disturb state in which the screen is expected to
        // refuse the change.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        click(R.id.check_ringtone);
        assertFalse(screen.ringtoneCheckBox.isChecked());
        assertEquals("Phone is in DND Mode, Can't change Ringtone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkButtonsStartTheirIntents() {
        open();
        // Each pair holds an id name and the data string its click should start. The id name is
        // also the assertion message, so a failure names the button.
        String[][] links = {
                {"button_More", settings.marketSearchUrl}, {"button_Rate", screen.marketUrl},
                {"button_update", screen.marketUrl}, {"button_Facebook", settings.marketSearchUrl},
                {"button_Googleplus", settings.marketSearchUrl}, {"button_privacypolicy", "https://policy.example/privacy/"}};
        for (String[] link : links) {
            click(screen.getResources().getIdentifier(link[0], "id", screen.getPackageName()));
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent.
            assertEquals(link[0], link[1], shadowOf(screen).getNextStartedActivity().getDataString());
        }
        click(R.id.button_Share);
        assertEquals("text/html", shadowOf(screen).getNextStartedActivity().getType());
        click(R.id.button_Feedback);
        assertEquals(screen.supportEmail, shadowOf(screen).getNextStartedActivity().getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(R.id.button_Share_whatsapp);
        // The app is not installed under Robolectric, so a toast is expected instead of an intent.
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        click(R.id.button_Adfree);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(((TextView) screen.findViewById(R.id.button_update)).getText().toString().contains("installed ver.- 1.0"));
        for (int styled : new int[]{R.id.button_Ringtone, R.id.button_update, R.id.button_Adfree}) {
            // A null transformation method means no caps transform replaces the styled text.
            assertNull("spans shown, not a capitalised copy", ((TextView) screen.findViewById(styled)).getTransformationMethod());
        }
    }
}
