package dalmelio.vishnuaarti;

import android.media.MediaPlayer;

/**
 * Restarts the track from zero when it completes and counts each finished pass in startRepeat.
 */
class LoopingCompletionListener implements MediaPlayer.OnCompletionListener
{
	MainActivity activity;
	
	public LoopingCompletionListener(MainActivity inputActivity)
	{
		activity = inputActivity;	
	}
	@Override
	public void onCompletion(MediaPlayer mp) 
	{
		mp.seekTo(0);
		mp.start();
		activity.startRepeat++;
		
	}

}
