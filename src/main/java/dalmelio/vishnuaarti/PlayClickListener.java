/*
 * Toggles playback for MainActivity. In the checked state it shows the pause look and starts or
 * resumes mainPlayer, with a completion listener and a progress thread. In the unchecked state it
 * pauses the player and may show an interstitial ad. It shares mainPlayer, playMode and the
 * counters with StopClickListener.
 */
package dalmelio.vishnuaarti;

import android.media.MediaPlayer;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class PlayClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    PlayClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }

    @Override
    public void onClick(View v){

        // Both play and pause presses count. For example, play is 1, pause is 2, play is 3, and
        // pause is 4, and that fourth press passes clickCount > 2.
        mainActivity.clickCount++;

        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("play").build());
        if (mainActivity.playToggle.isChecked()){

            mainActivity.animateButtonsIn();
            mainActivity.playToggle.setBackgroundResource(R.drawable.pause);
            mainActivity.playText.setText("Pause");
            mainActivity.stopButton.setBackgroundResource(R.drawable.stop);

            // playMode is 1 after a stop and 0 after a pause. So only a fresh start creates a new
            // player from ringtoneResId, and a resume continues the paused one.
            if (mainActivity.playMode == 1)
                mainActivity.mainPlayer = MediaPlayer.create(mainActivity, mainActivity.ringtoneResId);

            // Playback starts only while repeatCount is within repeatLimit.
            if (mainActivity.repeatCount <= mainActivity.repeatLimit) {
                // If repeatCount already exceeds repeatLimit, the button still switches to Pause
                // but no playback or thread starts. Each accepted press starts a new progress
                // thread.
                mainActivity.mainPlayer.setOnCompletionListener(new InnerLoopingCompletionListener(this));
                mainActivity.mainPlayer.start();

                mainActivity.hindiTotalCount.setVisibility(View.VISIBLE);
                mainActivity.englishTotalCount.setVisibility(View.VISIBLE);
                mainActivity.stopButton.setEnabled(true);
                mainActivity.playbackThread = new Thread(new InnerPlaybackProgressRunnable(this));
                mainActivity.playbackThread.start();
            }
        }
        else{
            // The ad is gated: it shows when useCounter is above 1, or from the third click on
            // within this count.
            if (mainActivity.useCounter > 1 || mainActivity.clickCount > 2)
                mainActivity.showInterstitialIfLoaded();
            mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("pause").build());
            mainActivity.playToggle.setBackgroundResource(R.drawable.play);
            mainActivity.playText.setText("Play");

            mainActivity.animateButtonsIn();
            mainActivity.mainPlayer.pause();
            // Setting playMode to 0 makes the next play reuse the paused mainPlayer instead of
            // creating one.
            mainActivity.playMode = 0;
        }
    }

}
