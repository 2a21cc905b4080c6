package dalmelio.vishnuaarti;

import android.content.DialogInterface;

// Listener for Exit dialog. Closes dialog in case of cancel
class SplashExitCancelListener implements DialogInterface.OnClickListener {
	final splashscreen splashActivity;

	SplashExitCancelListener(final splashscreen splashActivity) {
		this.splashActivity = splashActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This only dismisses the dialog. The splash activity stays open, and splashActivity is
		// not used.
		dialog.cancel();
	}
}
