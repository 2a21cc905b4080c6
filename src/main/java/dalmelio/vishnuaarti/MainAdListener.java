package dalmelio.vishnuaarti;

/**
 * Listener tied to MainActivity. Its callback body is empty.
 */
class MainAdListener implements com.google.android.gms.ads.e.c_2 {

    final MainActivity mainActivity;

    MainAdListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }

    @Override
    public void a(com.google.android.gms.ads.e.b_2 initializationStatus) {
        // Nothing to do once ad initialization completes.
    }
}
