/*
 * Sends the hindi analytics event and opens the hindilyrics activity with startActivityForResult
 * and request code 0, just as the English lyrics button does for its activity.
 */
package dalmelio.vishnuaarti;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class HindiLyricsClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    HindiLyricsClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }

    @Override
    public void onClick(View v){
        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("hindi").build());
        Intent intent = new Intent(mainActivity, hindilyrics.class);
        mainActivity.startActivityForResult(intent, 0);
    }

}
