/*
 * Polls the shared player from a worker thread about every 307 ms and writes its position to the
 * static MainActivity.playbackPosition. Each pass queues a PlaybackFinishedRunnable and then
 * copies startRepeat into endRepeat. It stops when mainPlayer is null or the position exceeds the
 * duration, and returns on any exception.
 */
package dalmelio.vishnuaarti;

class PlaybackProgressRunnable implements Runnable 
{
	MainActivity activity;
    public PlaybackProgressRunnable(MainActivity inputActivity)
    {
    	activity = inputActivity;
    }
	
	public void run() 
	{
		while (activity.mainPlayer != null && MainActivity.playbackPosition <= activity.mainPlayer.getDuration())
		{
			try
			{
				Thread.sleep(307);
				MainActivity.playbackPosition = (MainActivity.playbackPosition <= (activity.mainPlayer.getDuration() - 400)) ? activity.mainPlayer.getCurrentPosition() : activity.mainPlayer.getCurrentPosition();
			}  
			catch (Exception e) 
			{
				return;
			}
		    
	            if (MainActivity.playbackPosition >= 0)
	            {
	            	
	            	int offSet = 400;
	            	int duration = activity.mainPlayer.getDuration() - offSet;
	            	
	            	MainActivity.playbackPosition = activity.mainPlayer.getCurrentPosition();
	            	// From this worker thread the call only queues the runnable, so it may read
	            	// endRepeat after the reset below.
	            	activity.runOnUiThread(new PlaybackFinishedRunnable(this));
	            
	            
	            }
	        
			// Done after queueing, so the UI check sees passes counted by the completion listener.
			activity.endRepeat = activity.startRepeat;
		}// while		
	}// run
}
