package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.e;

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
        mainActivity.tracker.a(new e().b("Main").a("Button").c("exit_feedback").a());
        mainActivity.sendFeedbackEmail();
    }
}
