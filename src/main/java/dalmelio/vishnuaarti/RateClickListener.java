package dalmelio.vishnuaarti;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.analytics.e;

/**
 * Rate on the exit dialog: opens the app's store page.
 */
class RateClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;
    RateClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        mainActivity.tracker.a(new e().b("Main").a("Button").c("exit_rate").a());
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.marketLink)));
    }
}
