package dalmelio.vishnuaarti;

import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * A ringing or ongoing call pauses the aarti and the return to idle resumes it, the same way as a
 * loss and gain of audio focus.
 */
class CallStateListener extends PhoneStateListener
{
    final MainActivity mainActivity;
    CallStateListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onCallStateChanged(int state, String phoneNumber){
        mainActivity.onAudioFocusChange(state == TelephonyManager.CALL_STATE_IDLE
                ? AudioManager.AUDIOFOCUS_GAIN : AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
    }
}
