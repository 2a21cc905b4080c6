package dalmelio.vishnuaarti;

/**
 * Listener tied to the englishlyrics activity. Its callback body is empty.
 */
class LyricsAdsInitListener implements com.google.android.gms.ads.e.c_2 {
    final englishlyrics lyricsActivity;
    LyricsAdsInitListener(englishlyrics inputActivity){
        lyricsActivity = inputActivity;
    }
    @Override
    public void a(com.google.android.gms.ads.e.b_2 initializationStatus) {
        // Nothing to do once ad initialization completes.
    }
}
