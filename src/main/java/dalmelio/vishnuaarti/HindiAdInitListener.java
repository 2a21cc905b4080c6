package dalmelio.vishnuaarti;

/**
 * Listener tied to the hindilyrics activity. Its callback body is empty.
 */
class HindiAdInitListener implements com.google.android.gms.ads.e.c_2 {
    final hindilyrics hindiActivity;
    HindiAdInitListener(hindilyrics inputActivity){
        hindiActivity = inputActivity;
    }
    @Override
    public void a(com.google.android.gms.ads.e.b_2 initializationStatus) {
        // Nothing to do once ad initialization completes.
    }
}
