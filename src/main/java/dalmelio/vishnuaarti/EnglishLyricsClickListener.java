package dalmelio.vishnuaarti;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.analytics.e;

/**
 * Opens englishlyrics with request code 0, the same code the Hindi lyrics listener uses.
 */
class EnglishLyricsClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    EnglishLyricsClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }

    @Override
    public void onClick(View v){
        mainActivity.tracker.a(new e().b("Main").a("Button").c("english").a());
        Intent intent = new Intent(mainActivity, englishlyrics.class);
        // A result cannot be told apart from the Hindi screen's by request code.
        mainActivity.startActivityForResult(intent, 0);
    }

}
