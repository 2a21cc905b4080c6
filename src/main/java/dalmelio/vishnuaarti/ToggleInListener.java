/*
 * Animation listener that, when its animation ends, raises MainActivity's playToggle above its
 * siblings; start and repeat do nothing.
 */
package dalmelio.vishnuaarti;

import android.view.animation.Animation;

/**
 * Keeps the play toggle above the stop button once the slide-in has ended.
 */
class ToggleInListener implements Animation.AnimationListener
{
    final MainActivity mainActivity;
    ToggleInListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onAnimationStart(Animation animation){
    }
    @Override
    public void onAnimationEnd(Animation animation){
        // bringToFront moves the toggle to the top of its parent's drawing order, so where it
        // overlaps the stop button it is drawn on top and receives the touches.
        mainActivity.playToggle.bringToFront();
    }
    @Override
    public void onAnimationRepeat(Animation animation){
    }
}
