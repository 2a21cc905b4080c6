/*
 * Animation listener that acts only when its animation ends, hiding MainActivity's minimizeText;
 * the start and repeat callbacks do nothing.
 */
package dalmelio.vishnuaarti;

import android.view.View;
import android.view.animation.Animation;

/**
 * The minimize label is gone once its button has slid away from it.
 */
class ActionMenuOutListener implements Animation.AnimationListener
{
    final MainActivity mainActivity;
    ActionMenuOutListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onAnimationStart(Animation animation){
    }
    @Override
    public void onAnimationEnd(Animation animation){
        // GONE rather than INVISIBLE, so the hidden label also stops taking space in the layout.
        mainActivity.minimizeText.setVisibility(View.GONE);
    }
    @Override
    public void onAnimationRepeat(Animation animation){
    }
}
