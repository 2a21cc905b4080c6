/*
 * Click handler for the bellicon button: records the tap, creates a player for the bell1 sound,
 * plays it and swings bellIconButton with bellAnimation1.
 */
package dalmelio.vishnuaarti;

import android.media.MediaPlayer;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Rings the first bell sound and swings its icon.
 */
class Bell3ButtonListener implements View.OnClickListener
{
    final MainActivity mainActivity;
    Bell3ButtonListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("bell3").build());
        // Always the bell1 resource, whatever bell is selected, and a new player on every tap, so
        // each tap rings from the start.
        mainActivity.bellPlayer1 = MediaPlayer.create(mainActivity, R.raw.bell1);
        mainActivity.bellPlayer1.start();
        mainActivity.bellIconButton.startAnimation(mainActivity.bellAnimation1);
    }
}
