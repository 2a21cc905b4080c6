/*
 * Robolectric tests for the splash screen. A first run is expected to wait on the main looper,
 * then open the main screen and store a run counter. A later run skips the wait, and back asks
 * before ending the process. Virtual time is advanced with idleFor, and the counter lives in the
 * default shared preferences, where later runs read it.
 */
package dalmelio.vishnuaarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void firstRunWaitsOneSecondThenOpensMainAndStoresTheCounter() {
        splashscreen splash = Robolectric.buildActivity(splashscreen.class).setup().get();
        Typeface font = ((TextView) splash.findViewById(R.id.splashtext1)).getTypeface();
        assertNotNull(font);
        assertNotEquals(Typeface.DEFAULT, font);
        assertEquals(font, ((TextView) splash.findViewById(R.id.splashtext2)).getTypeface());
        // Nothing has started by 500 ms, but the main screen has started by 1000 ms, so the delay
        // lies between 500 ms (exclusive) and 1000 ms (inclusive).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Expects fadein as the enter animation of the transition.
        assertEquals(R.anim.fadein, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertTrue(splash.isFinishing());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(splash).getInt("counterforsplash", 0));
    }

    @Test
    public void laterRunsGoStraightOnToMain() {
        // commit writes at once, so the counter is in place before the screen reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("counterforsplash", 1).commit();
        splashscreen splash = Robolectric.buildActivity(splashscreen.class).setup().get();
        // The screen is already finishing straight after setup, with no looper time run, so no
        // delay applies on later runs.
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksToExitNoStaysYesEndsTheProcess() {
        splashscreen splash = Robolectric.buildActivity(splashscreen.class).setup().get();
        splash.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(" Exit Application ?", shadowOf(dialog).getTitle().toString());
        // Clicking No and draining the looper closes the dialog without killing the process.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        splash.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowProcess only records the kill of this process's pid; the test JVM keeps running.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
