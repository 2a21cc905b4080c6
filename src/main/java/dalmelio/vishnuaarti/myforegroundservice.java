/*
 * Runs as a started, unbound foreground service. Each start command posts an ongoing
 * low-importance notification, and tapping it returns to MainActivity. On API 26 and up, it first
 * creates the notification channel the notification needs. Destroying the service removes that
 * foreground notification.
 */
package dalmelio.vishnuaarti;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class myforegroundservice extends Service {

    private boolean foregroundStarted = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service works only through
        // startService.
        return null;
    }

    @Override
    public void onDestroy() {
        removeForeground();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // start your foreground process here
        Intent actionIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front instead of
        // stacking a new one.
        actionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent actionPendingIntent = PendingIntent.getActivity(this, 0, actionIntent, 0);


        String channelId ="some_channel_id";
        String channelName = "Some Channel";
        String channelDescription = "Spiritual Studio";
        // IMPORTANCE_LOW shows the notification without sound.
        int importance = NotificationManager.IMPORTANCE_LOW;

        androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
        notificationBuilder.setContentTitle(getString(R.string.notification_text));
        notificationBuilder.setSubText("(App by Acme Apps)");
        notificationBuilder.setContentText(getString(R.string.notification_text));
        notificationBuilder.setContentIntent(actionPendingIntent);
        Notification notification = notificationBuilder.build();


        // Notification channels exist only from API 26, and there the channel must exist before
        // startForeground posts the notification. Recreating an existing id only updates its name
        // and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription(channelDescription);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
        // startForeground requires a non-zero notification id, and stopForeground(true) later
        // removes this notification.
        startForeground(1980, notification);

        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // it is started again.
        return Service.START_NOT_STICKY;
    }

    private void removeForeground(){
        stopForeground(true);
    }


}
