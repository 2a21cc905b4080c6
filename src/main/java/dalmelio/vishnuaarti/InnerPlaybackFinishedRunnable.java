/*
 * Runs on the UI thread, queued by InnerPlaybackProgressRunnable on each poll. It refreshes the
 * lyric colors every time and tears playback down once the repeat count passes its limit. Teardown
 * logs an analytics event and releases the player. It then restores the lyric texts, the repeat
 * buttons and the text colors, resets the counters and limits, clears mainPlayer and returns the
 * play toggle to its stopped look. All state lives on the activity reached through
 * progressRunnable.playListener.mainActivity.
 */
package dalmelio.vishnuaarti;

import android.graphics.Color;
import android.view.View;

class InnerPlaybackFinishedRunnable implements Runnable
{
	/**
	 * Kept only to reach the shared activity state through its playListener.mainActivity chain;
	 * every read and write below goes through it.
	 */
	InnerPlaybackProgressRunnable progressRunnable;
	InnerPlaybackFinishedRunnable(InnerPlaybackProgressRunnable runnable)
	{
		progressRunnable = runnable;
	}
	
	@Override
	public void run() 
	{
		progressRunnable.playListener.mainActivity.updateTextColors();
		// Finishing needs endRepeat past repeatLimit, e.g. 4 when repeatLimit is 3. Every other
		// tick only refreshes the text colors.
		if (progressRunnable.playListener.mainActivity.endRepeat > progressRunnable.playListener.mainActivity.repeatLimit) 
		{
			
			progressRunnable.playListener.mainActivity.showInterstitialIfLoaded();
	         
	        // A fresh event is built on each finish, with category Main, action music and label
	        // finished.
	        com.google.android.gms.analytics.Tracker tracker = progressRunnable.playListener.mainActivity.tracker;
	        com.google.android.gms.analytics.HitBuilders.EventBuilder event = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
	        event.setCategory("Main");
	        event.setAction("music");
	        event.setLabel("finished");
	        tracker.send(event.build());
			// Released before the reference is nulled further down; a released player must not be
			// used again, so later ticks depend on that null.
			progressRunnable.playListener.mainActivity.mainPlayer.release();
			progressRunnable.playListener.mainActivity.playMode = 1;        	
        	progressRunnable.playListener.mainActivity.englishText1.setText(R.string.t1);
        	progressRunnable.playListener.mainActivity.englishText2.setText(R.string.t2);
        	progressRunnable.playListener.mainActivity.hindiText1.setText(R.string.th1);
        	progressRunnable.playListener.mainActivity.hindiText2.setText(R.string.th2);
        	
        	
        	
        	// stopRepeat returns to 0 and startRepeat to 1; startRepeat is set to 1 again below,
        	// together with endRepeat.
        	progressRunnable.playListener.mainActivity.startRepeat = 1;
        	progressRunnable.playListener.mainActivity.stopRepeat = 0;
        	
        	// Re-enables the first three repeat buttons; repeatButton4 only has its text color
        	// restored.
        	progressRunnable.playListener.mainActivity.repeatButton1.setEnabled(true);
        	progressRunnable.playListener.mainActivity.repeatButton2.setEnabled(true);
        	progressRunnable.playListener.mainActivity.repeatButton3.setEnabled(true);
        	
        	// Only repeatButton1 takes maroonColor; the other three go back to tealColor.
        	progressRunnable.playListener.mainActivity.repeatButton1.setTextColor(progressRunnable.playListener.mainActivity.maroonColor);
        	progressRunnable.playListener.mainActivity.repeatButton2.setTextColor(progressRunnable.playListener.mainActivity.tealColor);
        	progressRunnable.playListener.mainActivity.repeatButton3.setTextColor(progressRunnable.playListener.mainActivity.tealColor);
        	progressRunnable.playListener.mainActivity.repeatButton4.setTextColor(progressRunnable.playListener.mainActivity.tealColor);
        	
        	// Clears strike-through on the same three buttons that were re-enabled above.
        	progressRunnable.playListener.mainActivity.repeatButton1.getPaint().setStrikeThruText(false);
        	progressRunnable.playListener.mainActivity.repeatButton2.getPaint().setStrikeThruText(false);
        	progressRunnable.playListener.mainActivity.repeatButton3.getPaint().setStrikeThruText(false);
        	
        	
        	// Color.parseColor throws IllegalArgumentException if secondaryHex is not a valid
        	// color string, which would stop the teardown partway.
        	progressRunnable.playListener.mainActivity.englishText1.setTextColor(Color.parseColor(progressRunnable.playListener.mainActivity.secondaryHex));
        	progressRunnable.playListener.mainActivity.hindiText1.setTextColor(Color.parseColor(progressRunnable.playListener.mainActivity.secondaryHex));
        	progressRunnable.playListener.mainActivity.englishText2.setTextColor(Color.parseColor(progressRunnable.playListener.mainActivity.secondaryHex));
        	progressRunnable.playListener.mainActivity.hindiText2.setTextColor(Color.parseColor(progressRunnable.playListener.mainActivity.secondaryHex));

        	// Any changed repeat target drops back to regularLimit and regularTimeLimit.
        	progressRunnable.playListener.mainActivity.repeatLimit = progressRunnable.playListener.mainActivity.regularLimit;
        	progressRunnable.playListener.mainActivity.stopTimeLimit = progressRunnable.playListener.mainActivity.regularTimeLimit;
        	// With mainPlayer null, the progress loop's while condition fails at its next check
        	// and the polling thread ends.
        	progressRunnable.playListener.mainActivity.mainPlayer = null;       	
			
        	progressRunnable.playListener.mainActivity.hindiTotalCount.setVisibility(View.GONE); 
	        progressRunnable.playListener.mainActivity.englishTotalCount.setVisibility(View.GONE); 
        	
        	
        	// Both counters back at 1 restart the count for the next run: with repeatLimit 3, the
        	// third completion lifts startRepeat to 4 and ends it.
        	progressRunnable.playListener.mainActivity.startRepeat = 1;
        	progressRunnable.playListener.mainActivity.endRepeat = 1;
        	progressRunnable.playListener.mainActivity.nextMode = 1;
    		// Puts the toggle back to unchecked with the play background and label before the
    		// buttons animate out.
    		progressRunnable.playListener.mainActivity.playToggle.setBackgroundResource(R.drawable.play);
    		progressRunnable.playListener.mainActivity.playText.setText("Play");
    		progressRunnable.playListener.mainActivity.playToggle.setChecked(false);
    		progressRunnable.playListener.mainActivity.animateButtonsOut();

		}  		
	}
}
