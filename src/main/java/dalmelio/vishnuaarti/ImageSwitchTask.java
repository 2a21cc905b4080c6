package dalmelio.vishnuaarti;

// A task that repeatedly cycles the background of an image view
// through a set of drawables and reschedules itself.
class ImageSwitchTask implements Runnable {
	final MainActivity activity;

	ImageSwitchTask(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// OutOfMemoryError is swallowed, so the index still advances and the task still reposts
		// when a frame fails.
		try {
			activity.mainImageView.setBackgroundResource(activity.bellDrawables[activity.bellIndex]);
		} catch (OutOfMemoryError oom) {
			// skip this frame if the image cannot be loaded
		}
		activity.imageLabel = "" + activity.imageLabel;
		if (activity.bellIndex < activity.bellDrawables.length) {
			activity.bellIndex++;
		}
		// The index wraps after the last drawable: with a length of 5 it runs 0 to 4, then back to
		// 0.
		if (activity.bellIndex == activity.bellDrawables.length) {
			activity.bellIndex = 0;
		}
		// The task reposts itself, so it runs until it is removed from imageSwitchHandler.
		activity.imageSwitchHandler.postDelayed(this, activity.imageSwitchDelayMs);
	}
}
