package dalmelio.vishnuaarti;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

class MinimizeClickListener implements View.OnClickListener
{
    final MainActivity mainActivity;

    MinimizeClickListener(MainActivity inputActivity){
        mainActivity = inputActivity;
    }

    @Override
    public void onClick(View v){
        // minimizePressCount is 0 only on the first press. Every press increments it, so all later presses
        // take the home branch.
        if (mainActivity.minimizePressCount == 0)
            {
                // First press opens the publisher's store listing
                Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:\"Acme Apps\""));
                mainActivity.startActivity(marketIntent);
                // After the first press, the icon and text switch to the home action.
                mainActivity.minimizeButton.setBackgroundResource(R.drawable.home);
                mainActivity.minimizeText.setText("Minimize");

            }
            else{
                // Later presses return to the home screen
                mainActivity.goToHome();
                // Only the home branch is tracked.
                mainActivity.tracker.send(new HitBuilders.EventBuilder().setCategory("Main").setAction("Button").setLabel("minimize").build());
            }

        mainActivity.minimizePressCount++;
    }

}
