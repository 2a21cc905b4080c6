package dalmelio.vishnuaarti;

// Task that lays out the flower buttons of the main activity
class ActivityRefreshTask implements Runnable {
	final MainActivity activity;

	ActivityRefreshTask(final MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * This delegates entirely to layoutIconButtons, run whenever this task is posted.
	 */
	@Override
	public void run() {
		activity.layoutIconButtons();
	}
}
