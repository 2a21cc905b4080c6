/*
 * Switches repeatLimit and stopTimeLimit from the regular values to thirdLimit and thirdTimeLimit.
 * PlayClickListener checks repeatCount against whichever limit was chosen last.
 */
package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Selects the second repeat count. It sets thirdLimit and thirdTimeLimit and highlights and
 * animates only repeatButton2.
 */
class SecondCountClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    SecondCountClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }

    @Override
    public void onClick(View v){

        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("secondcount").build());
        mainActivity.repeatLimit = mainActivity.thirdLimit;
        mainActivity.repeatButton1.setTextColor(mainActivity.tealColor);
        mainActivity.repeatButton2.setTextColor(mainActivity.maroonColor);
        mainActivity.repeatButton3.setTextColor(mainActivity.tealColor);
        mainActivity.repeatButton4.setTextColor(mainActivity.tealColor);
        // This shares secondAnimation with the first count. Clearing the other buttons keeps the
        // active count the only one animated.
        mainActivity.repeatButton2.startAnimation(mainActivity.secondAnimation);
        mainActivity.stopTimeLimit = mainActivity.thirdTimeLimit;

        mainActivity.repeatButton1.clearAnimation();

        mainActivity.repeatButton3.clearAnimation();
        mainActivity.repeatButton4.clearAnimation();

    }

}
