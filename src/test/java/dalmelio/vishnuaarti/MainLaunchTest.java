/*
 * Launch tests whose outcome depends on state set beforehand: Remote Config values, the stored use
 * count, earlier playback and the alarm broadcast. Each test presets that state, then starts the
 * app through Host.launch. The @After step puts shared and static state back to defaults.
 */
package dalmelio.vishnuaarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Launches that depend on what comes before them: remote config, the use count, the alarm. */
@RunWith(RobolectricTestRunner.class)
public class MainLaunchTest {
    private MainActivity main;

    /**
     * Remote Config values and the static playbackPosition outlive a single test, so they are
     * reset here or they would leak into the next one.
     */
    @After
    public void reset() {
        FirebaseRemoteConfig.getInstance().setFetchedValue("App_Update_Request", "0");
        FirebaseRemoteConfig.getInstance().setFetchedValue("Show_Interstitial_Ad_At_Exit", "false");
        if (main != null) {
            // Clears the player, the same step the alarm test takes before it joins
            // playbackThread.
            main.mainPlayer = null;
        }
        MainActivity.playbackPosition = 0;
    }

    private void setUseCount(int count) {
        // commit writes synchronously, so the next launch reads the count at once.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("app_use_counter_string", count).commit();
    }

    @Test
    public void backShowsTheInterstitialWhenAllowedThenTheExitDialog() {
        // With this flag true, the back press shows the interstitial before the exit dialog, and
        // the InterstitialAd log tag records it as "shown".
        FirebaseRemoteConfig.getInstance().setFetchedValue("Show_Interstitial_Ad_At_Exit", "true");
        main = Host.launch().get();
        // Clears launch-time logs, so only logs caused by the back press are checked.
        ShadowLog.clear();
        main.onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").stream().anyMatch(l -> l.msg.startsWith("shown")));

        main.exitDialog.findViewById(R.id.No_button).performClick();
        assertFalse(main.exitDialog.isShowing());
        // A second back press shows the same dialog object again, so Yes can be found on it.
        main.onBackPressed();
        main.exitDialog.findViewById(R.id.Yes_button).performClick();
        assertFalse(main.exitDialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitDialogSharesRatesAndSendsFeedback() {
        main = Host.launch().get();
        main.onBackPressed();
        // Clears launch logs, as above.
        ShadowLog.clear();
        main.exitDialog.findViewById(R.id.Share_button).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        // Without WhatsApp only a toast appears; once a com.whatsapp package is installed, the
        // same button starts a chooser whose inner intent targets that package.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(main.getPackageManager()).installPackage(whatsapp);
        main.exitDialog.findViewById(R.id.Share_button).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("com.whatsapp", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());

        main.exitDialog.findViewById(R.id.Rate_button).performClick();
        assertEquals(main.marketLink, shadowOf(main).getNextStartedActivity().getDataString());
        main.exitDialog.findViewById(R.id.Feedback_button).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(main.mailAddressDefault, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /**
     * A launch increases the stored use count by one, as the screen test shows: 0 becomes 1. With
     * 1 stored, this launch counts 2, and the update dialog appears when App_Update_Request is 5.
     */
    @Test
    public void updateDialogOnEvenLaunchWhenTheStoreHasANewerVersion() {
        FirebaseRemoteConfig.getInstance().setFetchedValue("App_Update_Request", "5");
        setUseCount(1);
        main = Host.launch().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.marketLink, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void noUpdateDialogOnOddLaunchAndRemindLaterCloses() {
        FirebaseRemoteConfig.getInstance().setFetchedValue("App_Update_Request", "5");
        setUseCount(2);
        main = Host.launch().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        setUseCount(3);
        main = Host.launch().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theAlarmBroadcastStartsTheAppPlayingAfterEarlierPlayback() throws InterruptedException {
        MainActivity earlier = Host.launch().get();
        earlier.findViewById(R.id.toggleButtontoplay).performClick();
        // Five simulated seconds of playback, then a real pause for the background playback thread
        // to record its position in the static playbackPosition.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        Thread.sleep(800);
        // Clearing the player and joining the thread ends the earlier playback before the alarm
        // launch.
        earlier.mainPlayer = null;
        earlier.playbackThread.join(2000);
        assertTrue(MainActivity.playbackPosition > 0);

        android.content.Context app = RuntimeEnvironment.getApplication();
        // An empty intent is enough, because onReceive does not read it.
        new AlarmReceiver().onReceive(app, new Intent());
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("AlarmActivated", launch.getStringExtra("KEY001"));
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Built straight from the intent the receiver started, so the KEY001 extra reaches
        // MainActivity.
        main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The alarm launch plays without a tap and shows Pause, with alarmFlag at 1.
        assertTrue(main.mainPlayer.isPlaying());
        assertEquals("Pause", main.playText.getText().toString());
        assertEquals(1, main.alarmFlag);
    }
}
