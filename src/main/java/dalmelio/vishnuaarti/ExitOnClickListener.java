package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.e;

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
        mainActivity.tracker.a(new e().b("Main").a("Button").c("exit_yes").a());
        mainActivity.exitDialog.dismiss();
        mainActivity.finish();
    }
}
