/*
 * Back button of the English lyrics screen. finish() closes only this activity, so Android shows
 * the activity below it in the back stack.
 */
package dalmelio.vishnuaarti;

import android.view.View;

/**
 * Back button of the englishlyrics screen: returns to the screen that opened it.
 */
class LyricsBackClickListener implements View.OnClickListener
{
    final englishlyrics lyricsActivity;
    LyricsBackClickListener(englishlyrics inputActivity){
        lyricsActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        lyricsActivity.finish();
    }
}
