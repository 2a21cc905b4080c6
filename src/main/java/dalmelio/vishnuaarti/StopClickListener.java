/*
 * Resets MainActivity to its start state. It releases the player, shows an interstitial, restores
 * the lyric texts, colours and count buttons, and resets the counters and limits to the regular
 * values. It sets playMode to 1, so the next press of play in PlayClickListener creates a new
 * player.
 */
package dalmelio.vishnuaarti;

import android.graphics.Color;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class StopClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    StopClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }

    @Override
    public void onClick(View v){
        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("stop").build());

        mainActivity.animateButtonsOut();
        // Unchecking here means the next press of the toggle checks it first, so PlayClickListener
        // takes its play branch.
        mainActivity.playToggle.setChecked(false);
        if (mainActivity.mainPlayer != null)
            mainActivity.mainPlayer.release();

        // Unlike pause, stop shows the interstitial without checking useCounter or clickCount.
        mainActivity.showInterstitialIfLoaded();

        mainActivity.playbackThread = null;
        mainActivity.playbackPosition = 0;
        mainActivity.playToggle.setBackgroundResource(R.drawable.play);
        mainActivity.playText.setText("Play");

        mainActivity.englishText1.setText(R.string.t1);
        mainActivity.englishText2.setText(R.string.t2);
        mainActivity.hindiText1.setText(R.string.th1);
        mainActivity.hindiText2.setText(R.string.th2);

        // The playback position markers go back to their start values together with
        // playbackPosition above.
        mainActivity.resumeIndex = 1;
        mainActivity.positionOffset = 0;
        // Only repeatButton1 to 3 are re-enabled and lose their strike-through here.
        mainActivity.repeatButton1.setEnabled(true);
        mainActivity.repeatButton2.setEnabled(true);
        mainActivity.repeatButton3.setEnabled(true);

        // Only the first count is highlighted, matching repeatLimit and stopTimeLimit reset to the
        // first values below.
        mainActivity.repeatButton1.setTextColor(mainActivity.maroonColor);
        mainActivity.repeatButton2.setTextColor(mainActivity.tealColor);
        mainActivity.repeatButton3.setTextColor(mainActivity.tealColor);
        mainActivity.repeatButton4.setTextColor(mainActivity.tealColor);
        mainActivity.repeatButton1.getPaint().setStrikeThruText(false);
        mainActivity.repeatButton2.getPaint().setStrikeThruText(false);
        mainActivity.repeatButton3.getPaint().setStrikeThruText(false);

        // Color.parseColor throws IllegalArgumentException if secondaryHex is not a colour string
        // it accepts.
        mainActivity.englishText1.setTextColor(Color.parseColor(mainActivity.secondaryHex));
        mainActivity.hindiText1.setTextColor(Color.parseColor(mainActivity.secondaryHex));
        mainActivity.englishText2.setTextColor(Color.parseColor(mainActivity.secondaryHex));
        mainActivity.hindiText2.setTextColor(Color.parseColor(mainActivity.secondaryHex));

        mainActivity.repeatLimit = mainActivity.regularLimit;
        mainActivity.stopTimeLimit = mainActivity.regularTimeLimit;
        mainActivity.hindiTotalCount.setVisibility(View.GONE);
        mainActivity.englishTotalCount.setVisibility(View.GONE);
        mainActivity.mainPlayer = null;

        // Resetting repeatCount to 1 makes PlayClickListener's repeatCount <= repeatLimit check
        // pass again on the next play.
        mainActivity.repeatCount = 1;
        mainActivity.seekPart = 1;
        mainActivity.playPart = 1;

        mainActivity.stopButton.setEnabled(true);
        mainActivity.playMode = 1;
    }

}
