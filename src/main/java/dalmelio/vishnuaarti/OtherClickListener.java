/*
 * Toggles a self-repeating task on lampHandler. Each run places lamp and flame at the next of four
 * stops and reposts itself 500 ms later. A tap that stops the task keeps the stop index, so the
 * next start resumes at the following stop.
 */
package dalmelio.vishnuaarti;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * The lamp button on the play page. The first tap starts the aarti: lamp and flame circle together
 * through the stops that layoutLamp computed (middle low, right middle, middle high, left middle).
 * The next tap stops them where they are.
 */
class OtherClickListener implements View.OnClickListener, Runnable
{
    final MainActivity mainActivity;
    /**
     * Flipped before anything else on each tap, so the analytics label and the post-or-remove
     * choice both reflect the new state.
     */
    private boolean performing = false;
    /**
     * Index into the four stops, from 0 to 3; it survives stop and restart.
     */
    private int stop = 0;
    OtherClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }
    @Override
    public void onClick(View v){
        performing = !performing;
        mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel(performing ? "aarti_start" : "aarti_stop").build());
        if (performing) {
            // post runs the first move at once; later moves come from the postDelayed at the end
            // of run.
            mainActivity.lampHandler.post(this);
        } else {
            // Removes the pending repost, which freezes lamp and flame at the stop they last
            // reached.
            mainActivity.lampHandler.removeCallbacks(this);
        }
    }
    @Override
    public void run(){
        // The arrays are rebuilt on every run, so new coordinates in MainActivity take effect at
        // the next stop.
        int[] stopsX = {mainActivity.middleLampX, mainActivity.rightLampX, mainActivity.middleLampX, mainActivity.leftLampX};
        int[] stopsY = {mainActivity.lowerLampY, mainActivity.middleLampY, mainActivity.upperLampY, mainActivity.middleLampY};
        int x = stopsX[stop];
        mainActivity.currentLampY = stopsY[stop];
        mainActivity.lampLayoutParams.setMargins(x, mainActivity.currentLampY, 0, 0);
        mainActivity.lampButton.setLayoutParams(mainActivity.lampLayoutParams);
        // The flame sits flameInset to the right of the lamp and flameHeight above its top. The
        // cast drops the fraction: 300 - 42.5 gives a margin of 257.
        mainActivity.flameLayoutParams.setMargins(x + mainActivity.flameInset,
                (int) (mainActivity.currentLampY - mainActivity.flameHeight), 0, 0);
        mainActivity.flameButton.setLayoutParams(mainActivity.flameLayoutParams);
        // Wraps around: after stop 3, (3 + 1) % 4 gives 0, back at the middle low stop.
        stop = (stop + 1) % stopsX.length;
        mainActivity.lampHandler.postDelayed(this, 500);
    }
}
