/*
 * Back button of the Hindi lyrics screen. finish() closes only this activity, so Android shows the
 * activity below it in the back stack.
 */
package dalmelio.vishnuaarti;

import android.view.View;

/**
 * Back button of the hindilyrics screen: returns to the screen that opened it.
 */
class HindiBackClickListener implements View.OnClickListener
{
    final hindilyrics hindiActivity;
    HindiBackClickListener(hindilyrics inputActivity){
        hindiActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        hindiActivity.finish();
    }
}
