/*
 * Animation listener that waits for its animation to end, then makes MainActivity's stopButton and
 * stopText visible together; the start and repeat callbacks do nothing.
 */
package dalmelio.vishnuaarti;

import android.view.View;
import android.view.animation.Animation;

/**
 * The stop button and its label show once the stop button has slid in.
 */
class StopButtonInListener implements Animation.AnimationListener
{
    final MainActivity mainActivity;
    StopButtonInListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onAnimationStart(Animation animation){
    }
    @Override
    public void onAnimationEnd(Animation animation){
        // Both views change together, so the label is never shown without its button.
        mainActivity.stopButton.setVisibility(View.VISIBLE);
        mainActivity.stopText.setVisibility(View.VISIBLE);
    }
    @Override
    public void onAnimationRepeat(Animation animation){
    }
}
