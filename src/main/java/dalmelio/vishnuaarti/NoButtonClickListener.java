/*
 * No button of the exit dialog: records the tap and dismisses the dialog, leaving the activity
 * running.
 */
package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * No on the exit dialog: closes the dialog and stays in the app.
 */
class NoButtonClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;
    NoButtonClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("exit_no").build());
        // Only dismisses; exitDialog stays on the activity, so the next back press can show it
        // again, as MainLaunchTest does.
        mainActivity.exitDialog.dismiss();
    }
}
