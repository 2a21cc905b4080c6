/*
 * Rate button of the exit dialog: records the tap and opens the store page through a view intent.
 */
package dalmelio.vishnuaarti;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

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
        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("exit_rate").build());
        // marketLink is parsed as a URI for ACTION_VIEW; MainLaunchTest checks that the started
        // intent's data equals marketLink.
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainActivity.marketLink)));
    }
}
