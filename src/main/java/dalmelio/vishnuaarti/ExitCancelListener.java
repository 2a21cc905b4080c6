package dalmelio.vishnuaarti;

import android.content.DialogInterface;

// Listener for Exit dialog. Closes dialog in case of cancel
class ExitCancelListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	ExitCancelListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This only dismisses the dialog. MainActivity keeps running, and activity is not used.
		dialog.cancel();
	}
}
