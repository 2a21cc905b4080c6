package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.e;

/**
 * Share on the exit dialog: shares the app through WhatsApp.
 */
class ShareClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;
    ShareClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        mainActivity.tracker.a(new e().b("Main").a("Button").c("exit_share").a());
        mainActivity.shareOnWhatsApp();
    }
}
