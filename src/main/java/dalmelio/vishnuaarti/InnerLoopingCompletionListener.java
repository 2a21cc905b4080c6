/*
 * Loops the track: on completion it seeks to zero, restarts, and bumps the activity's startRepeat
 * pass counter through the play listener.
 */
package dalmelio.vishnuaarti;

import android.media.MediaPlayer;

class InnerLoopingCompletionListener implements MediaPlayer.OnCompletionListener
{
	PlayClickListener playListener;
	
	public InnerLoopingCompletionListener(PlayClickListener listener)
	{
		playListener = listener;	
	}
	@Override
	public void onCompletion(MediaPlayer mp) 
	{
		mp.seekTo(0);
		mp.start();
		playListener.mainActivity.startRepeat++;
		
	}

}
