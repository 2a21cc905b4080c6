/*
 * Receives the completion callback from Mobile Ads initialization for MainActivity. The body is
 * empty, so finishing initialization changes no state in the activity.
 */
package dalmelio.vishnuaarti;

class MainAdListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    final MainActivity mainActivity;

    MainAdListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }

    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
        // Nothing to do once ad initialization completes.
    }
}
