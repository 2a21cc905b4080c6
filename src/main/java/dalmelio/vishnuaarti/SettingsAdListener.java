/*
 * Receives the Mobile Ads initialization callback for the settings activity. Its body is empty, so
 * completing initialization changes nothing.
 */
package dalmelio.vishnuaarti;

class SettingsAdListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    final settings settingsActivity;

    SettingsAdListener(settings inputActivity){
        settingsActivity = inputActivity;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
        // Nothing to do once ad initialization completes.
    }
}
