/*
 * Completion callback for the Mobile Ads initialization, built around the hindilyrics activity;
 * finishing initialization needs no follow-up step.
 */
package dalmelio.vishnuaarti;

/**
 * Listener tied to the hindilyrics activity. Its callback body is empty.
 */
class HindiAdInitListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    final hindilyrics hindiActivity;
    HindiAdInitListener(hindilyrics inputActivity){
        hindiActivity = inputActivity;
    }
    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
        // Nothing to do once ad initialization completes.
    }
}
