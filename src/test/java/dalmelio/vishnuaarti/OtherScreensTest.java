/*
 * Robolectric tests for the two lyrics screens and the foreground service. Each screen is built
 * through setup(), checked for filled-in text and closed by its back button. The service goes
 * through a ServiceController from create and start to destroy, so its notification can be
 * followed from posting to removal.
 */
package dalmelio.vishnuaarti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    @Test
    public void hindiLyricsShowTheLinesAndBackReturns() {
        hindilyrics screen = Robolectric.buildActivity(hindilyrics.class).setup().get();
        assertTrue(screen.lyricLine1.getText().length() > 0);
        assertTrue(screen.thmeanView.getText().length() > 0);
        // Robolectric shows finish() only through isFinishing(); the activity itself is not torn
        // down.
        screen.findViewById(R.id.back_bttn).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void englishLyricsShowFortySixLinesInTheFontAndBackReturns() {
        englishlyrics screen = Robolectric.buildActivity(englishlyrics.class).setup().get();
        assertNotEquals(Typeface.DEFAULT, screen.lyricLine1.getTypeface());
        // Ids text_englishlyrics_1 to text_englishlyrics_46 are found by name. A renamed or
        // missing one gives id 0 and a null view, so the test fails with a NullPointerException
        // rather than a failed assertion.
        for (int line = 1; line <= 46; line++) {
            int id = screen.getResources().getIdentifier("text_englishlyrics_" + line, "id", screen.getPackageName());
            TextView view = screen.findViewById(id);
            assertTrue(view.getText().length() > 0);
            assertEquals(screen.lyricLine1.getTypeface(), view.getTypeface());
        }
        screen.findViewById(R.id.back_bttn).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void serviceShowsItsNotificationThatReopensMainAndRemovesItWhenDestroyed() {
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1; the foreground
        // notification is read back after that.
        ServiceController<myforegroundservice> controller = Robolectric.buildService(myforegroundservice.class).create().startCommand(0, 1);
        myforegroundservice service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("some_channel_id", notification.getChannelId());
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("some_channel_id"));
        // The saved Intent is taken out of the PendingIntent, so the test checks where a tap leads
        // without firing it.
        Intent reopen = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), reopen.getComponent().getClassName());

        controller.destroy();
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).getNotificationShouldRemoved());
    }
}
