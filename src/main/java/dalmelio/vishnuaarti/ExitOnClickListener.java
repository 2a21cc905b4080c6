/*
 * Yes button of the exit dialog: records the tap, closes the dialog, then ends MainActivity.
 */
package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Yes on the exit dialog: closes the dialog and leaves the app.
 */
class ExitOnClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;
    ExitOnClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("exit_yes").build());
        // The dialog is dismissed before finish, so it is not left attached to the window of an
        // activity that is going away.
        mainActivity.exitDialog.dismiss();
        mainActivity.finish();
    }
}
