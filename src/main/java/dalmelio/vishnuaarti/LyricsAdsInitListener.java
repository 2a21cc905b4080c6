/*
 * Completion callback for the Mobile Ads initialization, built around the englishlyrics activity;
 * finishing initialization needs no follow-up step.
 */
package dalmelio.vishnuaarti;

/**
 * Listener tied to the englishlyrics activity. Its callback body is empty.
 */
class LyricsAdsInitListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    final englishlyrics lyricsActivity;
    LyricsAdsInitListener(englishlyrics inputActivity){
        lyricsActivity = inputActivity;
    }
    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
        // Nothing to do once ad initialization completes.
    }
}
