/*
 * Feedback button of the exit dialog: records the tap and hands off to
 * MainActivity.sendFeedbackEmail, which MainLaunchTest shows starting an ACTION_SEND addressed to
 * mailAddressDefault.
 */
package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Feedback on the exit dialog: opens the feedback e-mail.
 */
class FeedbackClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;
    FeedbackClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("exit_feedback").build());
        mainActivity.sendFeedbackEmail();
    }
}
