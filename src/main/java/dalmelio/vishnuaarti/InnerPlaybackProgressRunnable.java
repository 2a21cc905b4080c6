/*
 * Polls the shared player from a worker thread about every 387 ms and stores its position in the
 * static MainActivity.playbackPosition. Each pass queues an InnerPlaybackFinishedRunnable on the
 * UI thread and then copies startRepeat into endRepeat. The loop ends when mainPlayer is null or
 * the position passes the duration, and it returns on any exception, including an interrupted
 * sleep.
 */
package dalmelio.vishnuaarti;

class InnerPlaybackProgressRunnable implements Runnable 
{
	PlayClickListener playListener;
    public InnerPlaybackProgressRunnable(PlayClickListener listener)
    {
    	playListener = listener;
    }
	
	public void run() 
	{
		while (playListener.mainActivity.mainPlayer != null && MainActivity.playbackPosition <= playListener.mainActivity.mainPlayer.getDuration())
		{
			try
			{
				Thread.sleep(387);
				MainActivity.playbackPosition = (MainActivity.playbackPosition <= (playListener.mainActivity.mainPlayer.getDuration() - 400)) ? playListener.mainActivity.mainPlayer.getCurrentPosition() : playListener.mainActivity.mainPlayer.getCurrentPosition();
			}  
			catch (Exception e) 
			{
				return;
			}
		    
	            if (MainActivity.playbackPosition >= 0)
	            {
	            	
	            	int offSet = 400;
	            	int duration = playListener.mainActivity.mainPlayer.getDuration() - offSet;
	            	
	            	MainActivity.playbackPosition = playListener.mainActivity.mainPlayer.getCurrentPosition();
	            	// From this worker thread the call only queues the runnable, so it may read
	            	// endRepeat after the reset below.
	            	playListener.mainActivity.runOnUiThread(new InnerPlaybackFinishedRunnable(this));
	            
	            
	            }
	        
			// Copied after queueing, so a pass counted by the completion listener shows up in
			// endRepeat for the finish check.
			playListener.mainActivity.endRepeat = playListener.mainActivity.startRepeat;
		}// while
		
	}// run

}
