package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.e;

/**
 * Rings the second chosen bell and swings its icon.
 */
class Bell2ButtonListener implements View.OnClickListener
{
    final MainActivity mainActivity;
    Bell2ButtonListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        mainActivity.tracker.a(new e().b("Main").a("Button").c("bell2").a());
        mainActivity.loadSelectedBell2();
        mainActivity.bellPlayer3.start();
        mainActivity.bellIconButton2.startAnimation(mainActivity.bellAnimation3);
    }
}
