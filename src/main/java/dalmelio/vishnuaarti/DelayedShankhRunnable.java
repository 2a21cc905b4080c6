/*
 * Starts the conch sound and its icon animation. ShankhIconClickListener calls it directly, and it
 * is also run once after the play page is built.
 */
package dalmelio.vishnuaarti;

// Task that sounds the conch and animates its icon once the play page is built.
class DelayedShankhRunnable implements Runnable {
	final MainActivity activity;

	DelayedShankhRunnable(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The player must be loaded before start; the screen test clears shankhPlayer and still
		// finds it playing after a tap.
		activity.loadShankhSound();
		activity.shankhPlayer.start();
		activity.shankhIconButton.startAnimation(activity.shankhAnimation2);
	}
}
