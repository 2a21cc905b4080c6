/*
 * Dialog button handler that ends the app by killing its own process, whichever button was
 * pressed.
 */
package dalmelio.vishnuaarti;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final splashscreen splash;

    ExitDialogListener(splashscreen splash) {
        this.splash = splash;
    }

    public void onClick(DialogInterface dialog, int which) {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
