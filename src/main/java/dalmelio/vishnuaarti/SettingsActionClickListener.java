/*
 * Forwards each click to the settings activity's openPrivacyPolicy method and does nothing more.
 */
package dalmelio.vishnuaarti;

import android.view.View;

class SettingsActionClickListener implements View.OnClickListener
{
    final settings settingsActivity;

    SettingsActionClickListener(settings inputActivity){
        settingsActivity = inputActivity;
    }

    @Override
    public void onClick(View v){
        settingsActivity.openPrivacyPolicy();

    }

}
