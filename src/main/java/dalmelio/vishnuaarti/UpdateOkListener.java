/*
 * Positive button of the update dialog: opens MainActivity's marketLink in a view intent,
 * whichever button index is passed.
 */
package dalmelio.vishnuaarti;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * OK on the update dialog: opens the app's store page.
 */
class UpdateOkListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	UpdateOkListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// MainLaunchTest clicks BUTTON_POSITIVE and then finds an activity started with marketLink
		// as its data.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.marketLink)));
	}
}
