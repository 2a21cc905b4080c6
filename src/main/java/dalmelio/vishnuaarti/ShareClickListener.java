/*
 * Share button of the exit dialog: records the tap and delegates to MainActivity.shareOnWhatsApp.
 */
package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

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
        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("exit_share").build());
        // MainLaunchTest shows a "WhatsApp not Installed" toast when the package is missing, and a
        // chooser around a com.whatsapp intent when it is installed.
        mainActivity.shareOnWhatsApp();
    }
}
