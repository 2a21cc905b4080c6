/*
 * Turns the alarm broadcast into a launch of MainActivity that carries a marker extra, which
 * MainActivity reads to start playback without a tap.
 */
package dalmelio.vishnuaarti;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Target of the alarm that the settings screen schedules: starts the app as launched by the alarm,
 * so that the play page starts the aarti at once.
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        // A receiver's context is not an activity, and Android needs this flag to start an
        // activity from such a context.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // MainLaunchTest checks this exact pair and finds that the launched screen plays at once
        // with alarmFlag set to 1.
        mainIntent.putExtra("KEY001", "AlarmActivated");
        context.startActivity(mainIntent);
    }
}
