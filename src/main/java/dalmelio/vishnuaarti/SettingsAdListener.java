package dalmelio.vishnuaarti;

/**
 * Listener tied to the settings activity. Its callback body is empty.
 */
class SettingsAdListener implements com.google.android.gms.ads.e.c_2 {

    final settings settingsActivity;

    SettingsAdListener(settings inputActivity){
        settingsActivity = inputActivity;
    }

    @Override
    public void a(com.google.android.gms.ads.e.b_2 initializationStatus) {
        // Nothing to do once ad initialization completes.
    }
}
