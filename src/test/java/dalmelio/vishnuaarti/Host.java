/*
 * Test helper that plays Android's part for the app: it registers durations for the app's raw
 * sounds with ShadowMediaPlayer, starts the splash screen, advances the clock and builds the
 * MainActivity that the splash screen started. Tests call launch first; settingsIntent prepares
 * what the settings screen needs.
 */
package dalmelio.vishnuaarti;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * The host's part that Android plays on a phone: it knows the app's sounds (the aarti track is
 * 433 s long, the bells and conchs 2 s), launches the splash screen and follows on to what it
 * starts.
 */
final class Host {
    /**
     * Every short sound is registered with the same 2 s duration; the aarti track is registered on
     * its own.
     */
    static final int[] SOUNDS = {R.raw.bell1, R.raw.bell2, R.raw.bell3, R.raw.bell4, R.raw.shankhsound, R.raw.shankhsound1};

    private Host() {
    }

    static void registerSounds() {
        // Clears media info from earlier launches, so the sound registrations below start from a
        // clean table.
        ShadowMediaPlayer.resetStaticState();
        ShadowMediaPlayer.addMediaInfo(source(R.raw.vishnuaartimslabs), new ShadowMediaPlayer.MediaInfo(433000, 0));
        for (int sound : SOUNDS) {
            ShadowMediaPlayer.addMediaInfo(source(sound), new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
    }

    static DataSource source(int resId) {
        // The same android.resource URI form the app's resource players use, so
        // eachBellRingsItsOwnChoice can compare a player's data source with it.
        return DataSource.toDataSource("android.resource://dalmelio.vishnuaarti/" + resId);
    }

    /**
     * The settings screen as MainActivity's settings button opens it. A phone has a default
     * ringtone, which the settings screen reads: the host gets one too.
     */
    static Intent settingsIntent() {
        // Stores a ringtone URI in system settings and gives that URI a 2 s duration, so a player
        // the settings screen opens on it has media info.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        android.net.Uri ringtone = android.net.Uri.parse("content://media/internal/audio/media/1");
        android.provider.Settings.System.putString(app.getContentResolver(), android.provider.Settings.System.RINGTONE, ringtone.toString());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Extras as MainActivity would pass them: a use count of 1 and no alarm start.
        return new Intent(app, settings.class).putExtra("app_use_counter_string", 1).putExtra("AppStartByAlarm", 0);
    }

    /** Launches splashscreen, lets the splash time pass and opens the MainActivity it starts. */
    static ActivityController<MainActivity> launch() {
        // Sounds must be registered before any activity creates a player.
        registerSounds();
        ActivityController<splashscreen> splash = Robolectric.buildActivity(splashscreen.class).setup();
        // One second of simulated time lets the splash screen's delayed start of MainActivity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // Built from the intent the splash screen actually sent, so its extras reach MainActivity
        // unchanged.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Runs tasks that are already due after setup, but does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
