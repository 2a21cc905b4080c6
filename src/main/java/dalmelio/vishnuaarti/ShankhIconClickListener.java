package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.e;

/**
 * Sounds the conch and animates its icon, as DelayedShankhRunnable does after the play page is built.
 */
class ShankhIconClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;
    ShankhIconClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        mainActivity.tracker.a(new e().b("Main").a("Button").c("shankh").a());
        new DelayedShankhRunnable(mainActivity).run();
    }
}
