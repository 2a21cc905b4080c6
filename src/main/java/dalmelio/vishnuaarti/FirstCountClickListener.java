/*
 * Resets the repeat limit and stop time to the regular values. StopClickListener resets to these
 * same values, so after a stop the first count is the active choice. PlayClickListener compares
 * repeatCount against repeatLimit before starting playback.
 */
package dalmelio.vishnuaarti;

import android.util.Log;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Selects the first repeat count. It sets repeatLimit and stopTimeLimit and highlights and animates
 * only repeatButton1.
 */
class FirstCountClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    FirstCountClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }

    @Override
    public void onClick(View v){

        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("firstcount").build());
        mainActivity.repeatLimit = mainActivity.regularLimit;
        mainActivity.repeatButton1.setTextColor(mainActivity.maroonColor);
        mainActivity.repeatButton2.setTextColor(mainActivity.tealColor);
        mainActivity.repeatButton3.setTextColor(mainActivity.tealColor);
        mainActivity.repeatButton4.setTextColor(mainActivity.tealColor);
        // This logs the current thirdAnimation value under the tag click.
        Log.d("click","clickedfir" + mainActivity.thirdAnimation);
        mainActivity.stopTimeLimit = mainActivity.regularTimeLimit;
        // This starts the same secondAnimation that the second count uses. Clearing the other
        // three buttons leaves one pulsing button.
        mainActivity.repeatButton1.startAnimation(mainActivity.secondAnimation);
        mainActivity.repeatButton2.clearAnimation();
        mainActivity.repeatButton3.clearAnimation();
        mainActivity.repeatButton4.clearAnimation();


    }

}
