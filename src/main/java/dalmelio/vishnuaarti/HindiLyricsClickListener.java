package dalmelio.vishnuaarti;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.analytics.e;

/**
 * Opens hindilyrics with request code 0. EnglishLyricsClickListener uses the same code.
 */
class HindiLyricsClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    HindiLyricsClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }

    @Override
    public void onClick(View v){
        mainActivity.tracker.a(new e().b("Main").a("Button").c("hindi").a());
        Intent intent = new Intent(mainActivity, hindilyrics.class);
        // Returned results cannot be told apart from the English screen's by request code.
        mainActivity.startActivityForResult(intent, 0);
    }

}
