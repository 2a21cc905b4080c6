package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.e;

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
        mainActivity.tracker.a(new e().b("Main").a("Button").c("exit_no").a());
        mainActivity.exitDialog.dismiss();
    }
}
