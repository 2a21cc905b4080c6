/*
 * Shows a splash screen with two texts in a font loaded from assets, and decides from a counter in
 * the default shared preferences whether to keep it. onCreate sets the window flags and then the
 * layout, reads the counter, and posts a SplashStartMainRunnable after the delay. onResume posts a
 * CounterIncrementTask when the counter is 0; otherwise it closes the splash and opens
 * MainActivity at once. Pressing back asks for confirmation before exiting.
 */
package dalmelio.vishnuaarti;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class splashscreen extends Activity {

	Animation fadeInAnimation;
	Animation fadeOutAnimation;

	TextView primaryText;
	TextView secondaryText;

	SharedPreferences prefs;
	int counterForSplash;

	/**
	 * Delay in milliseconds, used both for the start task posted in onCreate and for the counter
	 * task posted in onResume.
	 */
	private static int SPLASH_TIME_OUT = 1000;

	private splashscreen instance;

	/**
	 * Each splash activity keeps itself in the instance field, and configureWindow adds its first
	 * flags through that field.
	 */
	public splashscreen() {
		instance = this;
	}

	public void configureWindow() {
		instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// requestWindowFeature must run before setContentView, which is why onCreate calls
		// configureWindow before setting the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(splashscreen.this);

		String msgDisplay;

		msgDisplay = "Are you sure you want to exit?";

		alertDialog.setMessage(msgDisplay);
		// The dialog is not cancelable, so back or outside taps do not dismiss it and the user
		// must pick a button.
		alertDialog.setCancelable(false);
		alertDialog.setTitle(" Exit Application ?");
		alertDialog.setInverseBackgroundForced(true);
		alertDialog.setPositiveButton("Yes", new ExitDialogListener(this));
		alertDialog.setNegativeButton("No", new SplashExitCancelListener(this));
		alertDialog.create().show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureWindow();
		setContentView(R.layout.activity_splash);

		fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
		fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadeout);

			primaryText = (TextView) findViewById(R.id.splashtext1);
			secondaryText = (TextView) findViewById(R.id.splashtext2);

		prefs = PreferenceManager.getDefaultSharedPreferences(splashscreen.this);

			// The counter defaults to 0 when the key has never been stored, and onResume treats 0
			// as the case that needs the counter task.
			counterForSplash = prefs.getInt("counterforsplash", 0);


			Typeface myTypeFace1 = Typeface.createFromAsset(getAssets(), "fonts/Barkentina.otf");

		primaryText.setTypeface(myTypeFace1);
		secondaryText.setTypeface(myTypeFace1);




			new Handler().postDelayed(new SplashStartMainRunnable(this), SPLASH_TIME_OUT);
	}

	@Override
	public void onResume() {
		super.onResume();
			// With a counter of 0 the splash stays and the counter is raised to 1 after the delay.
			// Any other value finishes the splash and opens MainActivity at once, passing the
			// counter as an extra.
			if (counterForSplash == 0) {
				new Handler().postDelayed(new CounterIncrementTask(this), SPLASH_TIME_OUT);
			}else{
					finish();
					Intent mainIntent = new Intent(splashscreen.this, MainActivity.class);
					mainIntent.putExtra("counterforsplash", counterForSplash);
					splashscreen.this.startActivity(mainIntent);
			}
	}
}
