/*
 * Animation listener that acts only when its animation ends, making MainActivity's minimizeText
 * visible; the start and repeat callbacks do nothing.
 */
package dalmelio.vishnuaarti;

import android.view.View;
import android.view.animation.Animation;

/**
 * The minimize label shows again once its button is back in place.
 */
class ActionMenuInListener implements Animation.AnimationListener
{
    final MainActivity mainActivity;
    ActionMenuInListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onAnimationStart(Animation animation){
    }
    @Override
    public void onAnimationEnd(Animation animation){
        // Runs at the end rather than the start, so the label never shows while the button is
        // still moving.
        mainActivity.minimizeText.setVisibility(View.VISIBLE);
    }
    @Override
    public void onAnimationRepeat(Animation animation){
    }
}
