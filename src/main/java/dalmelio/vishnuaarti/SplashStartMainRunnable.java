/*
 * Moves from the splash screen to MainActivity with a fade transition, then finishes the splash so
 * back does not return there.
 */
package dalmelio.vishnuaarti;

import android.content.Intent;

class SplashStartMainRunnable implements Runnable {
    final splashscreen splash;

    SplashStartMainRunnable(splashscreen splash) {
        this.splash = splash;
    }

    public void run() {
        Intent mainIntent = new Intent(splash, MainActivity.class);
        splash.startActivity(mainIntent);
        splash.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        splash.finish();
    }
}
