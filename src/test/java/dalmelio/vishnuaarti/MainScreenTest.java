/*
 * Robolectric tests of the main screen after a normal launch: playback and lyrics, stop, repeats,
 * image switching, flowers, conch, bells, lamp, minimize, settings, the lyrics books, audio focus
 * and calls. Each test starts from a fresh Host.launch with playbackPosition reset. The helpers
 * advance the simulated clock, click views and read texts. Playback runs on a real background
 * thread, so the tests mix simulated time with short real sleeps and end it in @After.
 */
package dalmelio.vishnuaarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @Before
    public void start() {
        // playbackPosition is static; without this reset, position left by an earlier test would
        // carry over into this launch.
        MainActivity.playbackPosition = 0;
        main = Host.launch().get();
    }

    @After
    public void stopPlayback() throws InterruptedException {
        // Clears the player and waits up to 2 s for playbackThread to finish, so no thread from
        // this test outlives it.
        main.mainPlayer = null;
        if (main.playbackThread != null) {
            main.playbackThread.join(2000);
        }
    }

    /** Lets the clock run, then gives the progress thread time to post its update and runs it. */
    private void play(long millis) throws InterruptedException {
        // Advancing the main looper's clock also advances the shadow players, so the track
        // position moves by millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        // Runs what the click posted at once, such as a first lamp move; delayed work still waits
        // for the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnThePlayPageWithBannerServiceAndUseCount() {
        ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("Play", pager.getAdapter().getPageTitle(2));
        View banner = ((android.view.ViewGroup) main.findViewById(R.id.adView_container)).getChildAt(0);
        assertTrue(banner instanceof com.google.android.gms.ads.AdView);
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(myforegroundservice.class.getName(), service.getComponent().getClassName());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(main).getInt("app_use_counter_string", 0));
    }

    @Test
    public void playChangesTheLyricLinesWithThePositionAndPausePauses() throws InterruptedException {
        click(R.id.toggleButtontoplay);
        assertTrue(main.mainPlayer.isPlaying());
        assertEquals("Pause", text(R.id.playtext));
        play(40000);
        assertEquals(main.getString(R.string.t3), text(R.id.text_english_1));
        assertEquals(main.getString(R.string.th4), text(R.id.text_hindi_2));
        assertEquals(Color.parseColor("#800080"), ((TextView) main.findViewById(R.id.text_english_2)).getCurrentTextColor());
        assertEquals(View.VISIBLE, main.findViewById(R.id.stopbutton).getVisibility());

        // Cleared so that only interstitials from later toggles are counted.
        ShadowLog.clear();
        click(R.id.toggleButtontoplay);
        assertFalse(main.mainPlayer.isPlaying());
        assertEquals("Play", text(R.id.playtext));
        // Tap two pauses without an ad, tap three plays again, and only tap four, the second
        // pause, produces an InterstitialAd log.
        assertTrue("no interstitial before the third click", ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        click(R.id.toggleButtontoplay);
        assertTrue(main.mainPlayer.isPlaying());
        click(R.id.toggleButtontoplay);
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }

    @Test
    public void stopReleasesThePlayerAndResetsTheScreen() throws InterruptedException {
        // repeat_button_3 changes the repeat setting before playing, so the test can check that
        // stop restores regularLimit and highlights repeat_button_1 again.
        click(R.id.repeat_button_3);
        click(R.id.toggleButtontoplay);
        play(40000);
        click(R.id.stopbutton);
        // 600 ms lets the stop button's slide-out end, because StopButtonOutListener hides it only
        // at that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(main.mainPlayer);
        assertEquals(main.getString(R.string.t1), text(R.id.text_english_1));
        assertEquals(main.regularLimit, main.repeatLimit);
        assertEquals(main.maroonColor, ((TextView) main.findViewById(R.id.repeat_button_1)).getCurrentTextColor());
        assertEquals(View.GONE, main.findViewById(R.id.stopbutton).getVisibility());
        assertFalse(((android.widget.ToggleButton) main.findViewById(R.id.toggleButtontoplay)).isChecked());
    }

    @Test
    public void threeRepetitionsPlayThreePassesThenFinish() throws InterruptedException {
        click(R.id.repeat_button_2);
        assertEquals(main.maroonColor, ((TextView) main.findViewById(R.id.repeat_button_2)).getCurrentTextColor());
        assertNotNull(main.findViewById(R.id.repeat_button_2).getAnimation());
        click(R.id.toggleButtontoplay);
        // The track is 433 s, so 2 × 433 s + 1 s = 867 s is one second into the third pass, and
        // the player is still running.
        play(2 * 433000 + 1000);
        assertTrue("still in the third pass", main.mainPlayer.isPlaying());

        // Another 433 s reaches 1300 s, past the end of the third pass at 1299 s, so the player is
        // released, repeatLimit returns to regularLimit and the first lyric line shows again.
        play(433000);
        assertNull(main.mainPlayer);
        assertEquals("Play", text(R.id.playtext));
        assertEquals(main.regularLimit, main.repeatLimit);
        assertEquals(main.getString(R.string.t1), text(R.id.text_english_1));
    }

    @Test
    public void imageSwitchingCyclesTheBackgroundAtTheChosenInterval() {
        // imageswitch_button_1 sets a 1000 ms interval; after 3 s, one more second must show a
        // different background, drawn from bellDrawables.
        click(R.id.imageswitch_button_1);
        assertEquals(1000, main.imageSwitchDelayMs);
        assertEquals(main.maroonColor, ((TextView) main.findViewById(R.id.imageswitch_button_1)).getCurrentTextColor());
        View image = main.findViewById(R.id.imageView1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        int before = shadowOf(image.getBackground()).getCreatedFromResId();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        int after = shadowOf(image.getBackground()).getCreatedFromResId();
        assertTrue(after != before);
        assertTrue(java.util.Arrays.stream(main.bellDrawables).anyMatch(id -> id == after));
    }

    @Test
    public void flowersShowerThenHide() {
        // Gives the image a 1440 × 1440 size first, so the flower fall distances are computed from
        // real dimensions.
        main.imageLayout.layout(0, 0, 1440, 1440);
        click(R.id.flowericon);
        for (int i = 0; i <= 50; i++) {
            if (main.slideAnimations[i] != null) {
                // Reads the private mToYValue field of the animation; every flower that has one
                // must land within 0 to flowerSpanY.
                float toY = org.robolectric.util.ReflectionHelpers.getField(main.slideAnimations[i], "mToYValue");
                assertTrue("flower " + i + " falls inside the image", toY >= 0 && toY <= main.flowerSpanY);
            }
        }
        assertNotNull(main.flowerButtons[0].getAnimation());
        assertNotNull(main.flowerButtons[50].getAnimation());
        // Flowers 0 and 50 are animated while flower 17 is not; a second tap clears the animations
        // and leaves flowerStyle between 1 and 7.
        assertNull("odd flowers in the middle stay still", main.flowerButtons[17].getAnimation());
        click(R.id.flowericon);
        assertNull(main.flowerButtons[0].getAnimation());
        assertTrue(main.flowerStyle >= 1 && main.flowerStyle <= 7);
    }

    @Test
    public void conchSoundsAfterThePlayPageAndOnTap() {
        // After 250 ms the delayed conch has started on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(main.shankhPlayer.isPlaying());
        // Clearing the player makes the next assertion pass only if the tap loads a new one.
        main.shankhPlayer = null;
        main.findViewById(R.id.shankhicon).performClick();
        assertTrue(main.shankhPlayer.isPlaying());
        assertNotNull(main.findViewById(R.id.shankhicon).getAnimation());
    }

    @Test
    public void eachBellRingsItsOwnChoice() {
        // Selection 1 puts bell1 into bellPlayer2 and selection 2 puts bell2 into bellPlayer3,
        // while bellicon always plays bell1 through bellPlayer1.
        main.selectedBell1 = 1;
        main.selectedBell2 = 2;
        click(R.id.bellicon1);
        click(R.id.bellicon2);
        // Not followed by idle, so the bell animation is checked before the looper runs further.
        main.findViewById(R.id.bellicon).performClick();
        assertEquals(Host.source(R.raw.bell1), shadowOf(main.bellPlayer2).getDataSource());
        assertEquals(Host.source(R.raw.bell2), shadowOf(main.bellPlayer3).getDataSource());
        assertTrue(main.bellPlayer1.isPlaying() && main.bellPlayer2.isPlaying() && main.bellPlayer3.isPlaying());
        assertNotNull(main.findViewById(R.id.bellicon).getAnimation());
    }

    @Test
    public void lampAndFlameCircleTogetherUntilTheNextTap() {
        click(R.id.Buttonforother);
        android.widget.RelativeLayout.LayoutParams lamp = (android.widget.RelativeLayout.LayoutParams) main.lampButton.getLayoutParams();
        android.widget.RelativeLayout.LayoutParams flame = (android.widget.RelativeLayout.LayoutParams) main.flameButton.getLayoutParams();
        // The first move, run at once by post, is stop 0: middleLampX at lowerLampY.
        assertEquals(main.middleLampX, lamp.leftMargin);
        assertEquals(main.lowerLampY, lamp.topMargin);
        // After 500 ms comes stop 1: rightLampX at middleLampY, which lies strictly between
        // upperLampY and lowerLampY, with the flame flameInset to the right of the lamp.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(main.rightLampX, lamp.leftMargin);
        assertEquals(main.rightLampX + main.flameInset, flame.leftMargin);
        assertTrue(lamp.topMargin > main.upperLampY && lamp.topMargin < main.lowerLampY);
        click(R.id.Buttonforother);
        // After the second tap, a further 1000 ms, time for two moves, leaves the lamp at
        // rightLampX, which shows the repost was removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(main.rightLampX, lamp.leftMargin);
    }

    @Test
    public void minimizeOpensThePublisherFirstThenGoesHome() {
        click(R.id.Buttonforminimizeapp);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertTrue(store.getDataString().startsWith("market://search"));
        assertEquals("Minimize", text(R.id.minimizetext));
        click(R.id.Buttonforminimizeapp);
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void settingsOpensWithExtrasAndItsResultComesBack() {
        click(R.id.Buttonforactionmenu);
        // The settings screen is started for result with request code 0 and the current use count
        // of 1.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(settings.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(0, request.requestCode);
        assertEquals(1, request.intent.getIntExtra("app_use_counter_string", 0));
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("key1", 7).putExtra("key2", 30).putExtra("key4", false));
        assertEquals(7, main.alarmHour);
        assertFalse(main.settingEnabled);
    }

    @Test
    public void bookButtonsOpenTheLyricsScreens() {
        click(R.id.hindibook);
        assertEquals(hindilyrics.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(R.id.englishbook);
        assertEquals(englishlyrics.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void focusLossAndCallsPauseAndTheirEndResumes() throws InterruptedException {
        click(R.id.toggleButtontoplay);
        play(5000);
        android.media.AudioManager audio = main.getSystemService(android.media.AudioManager.class);
        // Takes the listener from the app's last audio focus request, so the test calls the same
        // callback that Android would.
        android.media.AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(main.mainPlayer.isPlaying());
        focus.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(main.mainPlayer.isPlaying());

        android.telephony.TelephonyManager phone = main.getSystemService(android.telephony.TelephonyManager.class);
        // The shadow phone's call state reaches CallStateListener: ringing pauses through the
        // transient-loss path, and going idle resumes because the earlier pause set pausedForCall.
        shadowOf(phone).setCallState(android.telephony.TelephonyManager.CALL_STATE_RINGING);
        assertFalse(main.mainPlayer.isPlaying());
        shadowOf(phone).setCallState(android.telephony.TelephonyManager.CALL_STATE_IDLE);
        assertTrue(main.mainPlayer.isPlaying());
    }
}
