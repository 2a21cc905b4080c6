/*
 * Animation listener that waits for its animation to end, then sets MainActivity's stopButton and
 * stopText to GONE together; the start and repeat callbacks do nothing.
 */
package dalmelio.vishnuaarti;

import android.view.View;
import android.view.animation.Animation;

/**
 * The stop button and its label are gone once the stop button has slid out.
 */
class StopButtonOutListener implements Animation.AnimationListener
{
    final MainActivity mainActivity;
    StopButtonOutListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onAnimationStart(Animation animation){
    }
    @Override
    public void onAnimationEnd(Animation animation){
        // Takes effect only when the animation ends; the screen test waits 600 ms after the stop
        // tap before it checks for GONE.
        mainActivity.stopButton.setVisibility(View.GONE);
        mainActivity.stopText.setVisibility(View.GONE);
    }
    @Override
    public void onAnimationRepeat(Animation animation){
    }
}
