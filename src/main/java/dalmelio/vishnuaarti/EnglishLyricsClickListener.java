/*
 * Sends the english analytics event and opens the englishlyrics activity with
 * startActivityForResult and request code 0, so MainActivity's onActivityResult receives that code
 * when it closes.
 */
package dalmelio.vishnuaarti;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class EnglishLyricsClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    EnglishLyricsClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }

    @Override
    public void onClick(View v){
        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("english").build());
        Intent intent = new Intent(mainActivity, englishlyrics.class);
        mainActivity.startActivityForResult(intent, 0);
    }

}
