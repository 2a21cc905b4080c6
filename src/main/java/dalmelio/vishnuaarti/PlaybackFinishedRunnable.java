/*
 * Runs on the UI thread to refresh lyric colors and show the total-count views on every tick, and
 * on the final pass tears playback down. Teardown logs an analytics event and releases and clears
 * mainPlayer. It also restores the lyric texts, the repeat button state and the colors, and resets
 * counters and limits to their defaults. Every field read or written belongs to the activity
 * reached through parentObj.activity.
 */
package dalmelio.vishnuaarti;

import android.graphics.Color;
import android.view.View;

/**
 * PlaybackProgressRunnable posts this to the UI thread on every poll. Playback only finishes once
 * endRepeat exceeds repeatLimit, e.g. at 4 when repeatLimit is 3.
 */
class PlaybackFinishedRunnable implements Runnable
{
	/**
	 * The polling runnable that queued this; used only for its activity reference.
	 */
	PlaybackProgressRunnable parentObj;
	PlaybackFinishedRunnable(PlaybackProgressRunnable progressRunnable)
	{
		parentObj = progressRunnable;
	}
	
	@Override
	public void run() 
	{
		parentObj.activity.updateTextColors();
        
        
        
        // Set visible on every tick; on the final pass the GONE calls later in this same run win,
        // so the views end hidden.
        parentObj.activity.hindiTotalCount.setVisibility(View.VISIBLE); 
        parentObj.activity.englishTotalCount.setVisibility(View.VISIBLE); 
		
		if (parentObj.activity.endRepeat > parentObj.activity.repeatLimit) 
		{
			
			parentObj.activity.showInterstitialIfLoaded();
	         
	        com.google.android.gms.analytics.Tracker tracker = parentObj.activity.tracker;
	        com.google.android.gms.analytics.HitBuilders.EventBuilder event = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
	        event.setCategory("Main");
	        event.setAction("music");
	        event.setLabel("finished");
	        tracker.send(event.build());
			// Released here and nulled further down; the null is what stops
			// PlaybackProgressRunnable's loop.
			parentObj.activity.mainPlayer.release();
			parentObj.activity.playMode = 1;        	
        	parentObj.activity.englishText1.setText(R.string.t1);
        	parentObj.activity.englishText2.setText(R.string.t2);
        	parentObj.activity.hindiText1.setText(R.string.th1);
        	parentObj.activity.hindiText2.setText(R.string.th2);
        	
        	
        	
        	// stopRepeat returns to 0; startRepeat is set to 1 here and again below.
        	parentObj.activity.startRepeat = 1;
        	parentObj.activity.stopRepeat = 0;
        	
        	// Only the first three buttons are re-enabled and un-struck; repeatButton4 just gets
        	// its teal color back.
        	parentObj.activity.repeatButton1.setEnabled(true);
        	parentObj.activity.repeatButton2.setEnabled(true);
        	parentObj.activity.repeatButton3.setEnabled(true);
        	
        	// repeatButton1 alone takes maroonColor.
        	parentObj.activity.repeatButton1.setTextColor(parentObj.activity.maroonColor);
        	parentObj.activity.repeatButton2.setTextColor(parentObj.activity.tealColor);
        	parentObj.activity.repeatButton3.setTextColor(parentObj.activity.tealColor);
        	parentObj.activity.repeatButton4.setTextColor(parentObj.activity.tealColor);
        	
        	parentObj.activity.repeatButton1.getPaint().setStrikeThruText(false);
        	parentObj.activity.repeatButton2.getPaint().setStrikeThruText(false);
        	parentObj.activity.repeatButton3.getPaint().setStrikeThruText(false);
        	
        	
        	// Color.parseColor throws IllegalArgumentException on an invalid secondaryHex string,
        	// which would end this teardown early.
        	parentObj.activity.englishText1.setTextColor(Color.parseColor(parentObj.activity.secondaryHex));
        	parentObj.activity.hindiText1.setTextColor(Color.parseColor(parentObj.activity.secondaryHex));
			parentObj.activity.englishText2.setTextColor(Color.parseColor(parentObj.activity.secondaryHex));
        	parentObj.activity.hindiText2.setTextColor(Color.parseColor(parentObj.activity.secondaryHex));

        	// Any changed repeat target drops back to regularLimit and regularTimeLimit.
        	parentObj.activity.repeatLimit = parentObj.activity.regularLimit;
        	parentObj.activity.stopTimeLimit = parentObj.activity.regularTimeLimit;
        	parentObj.activity.mainPlayer = null;
	        
        	parentObj.activity.hindiTotalCount.setVisibility(View.GONE); 
	        parentObj.activity.englishTotalCount.setVisibility(View.GONE); 
        	
        	
        	// With both counters at 1 and repeatLimit 3, the next run ends when the third
        	// completion raises startRepeat to 4.
        	parentObj.activity.startRepeat = 1;
        	parentObj.activity.endRepeat = 1;
        	parentObj.activity.nextMode = 1;
    		// Restores the unchecked play toggle and its label before the buttons animate out.
    		parentObj.activity.playToggle.setBackgroundResource(R.drawable.play);
    		parentObj.activity.playText.setText("Play");
    		parentObj.activity.playToggle.setChecked(false);
    		parentObj.activity.animateButtonsOut();
		}	
	}
}
