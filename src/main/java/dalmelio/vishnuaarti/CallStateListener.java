/*
 * Routes phone call states into MainActivity.onAudioFocusChange, so calls reuse the pause and
 * resume paths of audio focus. The flag pairs each resume with an earlier pause.
 */
package dalmelio.vishnuaarti;

import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * A ringing or ongoing call pauses the aarti, the same way as a loss of audio focus, and the end of
 * such a call resumes it as a gain. The idle state that the phone reports when the listener is
 * registered ends no call, so it resumes nothing.
 */
class CallStateListener extends PhoneStateListener
{
    final MainActivity mainActivity;
    /**
     * Set by any non-idle state; a later idle state resumes only while it is set and clears it, so
     * a second idle resumes nothing.
     */
    private boolean pausedForCall = false;
    CallStateListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onCallStateChanged(int state, String phoneNumber){
        if (state != TelephonyManager.CALL_STATE_IDLE) {
            pausedForCall = true;
            // Ringing followed by off-hook sends the transient loss twice; both calls reach the
            // same pause path.
            mainActivity.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        } else if (pausedForCall) {
            pausedForCall = false;
            mainActivity.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        }
    }
}
