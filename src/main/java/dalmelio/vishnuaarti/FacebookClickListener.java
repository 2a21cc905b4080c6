/*
 * Click handler that forwards each tap to openPublisherPage on the settings screen it was built
 * with.
 */
package dalmelio.vishnuaarti;

import android.view.View;

class FacebookClickListener implements View.OnClickListener {
    final settings settingsScreen;

    FacebookClickListener(settings settingsScreen) {
        this.settingsScreen = settingsScreen;
    }

    public void onClick(View v) {
        settingsScreen.openPublisherPage();
    }
}
