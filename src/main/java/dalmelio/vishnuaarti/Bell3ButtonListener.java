package dalmelio.vishnuaarti;

import android.media.MediaPlayer;
import android.view.View;

import com.google.android.gms.analytics.e;

/**
 * Rings the first bell sound and swings its icon.
 */
class Bell3ButtonListener implements View.OnClickListener
{
    final MainActivity mainActivity;
    Bell3ButtonListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        mainActivity.tracker.a(new e().b("Main").a("Button").c("bell3").a());
        mainActivity.bellPlayer1 = MediaPlayer.create(mainActivity, R.raw.bell1);
        mainActivity.bellPlayer1.start();
        mainActivity.bellIconButton.startAnimation(mainActivity.bellAnimation1);
    }
}
