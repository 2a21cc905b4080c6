/*
 * Shows the Hindi lyrics screen with an adaptive banner ad above or below it. onCreate sets window
 * flags, inflates the layout, starts Mobile Ads, and adds an AdView to the container. It then
 * loads the ad and sizes the container from the height computed in getAdSize. The lifecycle
 * overrides forward pause, resume and destroy to that same AdView.
 */
package dalmelio.vishnuaarti;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

public class hindilyrics extends Activity {
	public TextView lyricLine1;
	public TextView lyricLine2;
	public TextView lyricLine3;
	public TextView lyricLine4;
	public TextView thmView;
	public TextView thmeanView;
	Button backButton;

	private LinearLayout adContainer;
	private AdView adView;
	/**
	 * The ad container gets this share of the screen height, which is 10%.
	 */
	private float adHeightRatio = 0.1f;
	private int adWidth;
	private int adHeight;

	/**
	 * This uses a 1080x2160 px screen at density 3 as its example. adHeight becomes 216 px, and
	 * the field adWidth becomes (int)(0.1 * 720) = 72 dp. The local adWidth of 360 dp, not the
	 * field, is what sizes the returned banner.
	 */
	private AdSize getAdSize() {
		// Determine the screen dimensions for sizing the ad.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		float heightPixels = outMetrics.heightPixels;

		// onCreate reads this pixel height afterward, so getAdSize must run first.
		adHeight = (int) (heightPixels * adHeightRatio);
		// Same share of the screen height, in density-independent pixels.
		adWidth = (int) (adHeightRatio * (int) (heightPixels / density));

		int adWidth = (int) ((widthPixels / density));
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

	}

	private void loadAd() {
		com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
		AdSize adSize = getAdSize();
		// Set the ad size for the AdView.
		adView.setAdSize(adSize);

		adView.loadAd(adRequest);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These flags let the screen turn on and show over the keyguard, and keep it on while this
		// activity is visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Android requires requestWindowFeature to be called before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hindilyrics);

		com.google.android.gms.ads.MobileAds.initialize(this, new HindiAdInitListener(this));

		adContainer = (LinearLayout) findViewById(R.id.adView_container);

		// Create an ad view.
		adView = new AdView(this);
		// The ad unit id has to be set before loadAd runs.
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Add the AdView to the view hierarchy.
		adContainer.addView(adView);

		adContainer.setGravity(Gravity.CENTER_VERTICAL);
		loadAd();
		// Fix the container height to the computed ad height.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adContainer.getLayoutParams();

		// adHeight is non-zero here only because loadAd has already called getAdSize. The cast
		// above requires the container's parent to be a LinearLayout.
		layoutParams.height = adHeight;

		lyricLine1 = findViewById(R.id.text_hindilyrics_1);
		lyricLine2 = findViewById(R.id.text_hindilyrics_2);
		lyricLine3 = findViewById(R.id.text_hindilyrics_3);
		lyricLine4 = findViewById(R.id.text_hindilyrics_4);
		thmView = findViewById(R.id.thm);
		thmeanView = findViewById(R.id.thmean);
		backButton = findViewById(R.id.back_bttn);
		backButton.setOnClickListener(new HindiBackClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// The AdView is destroyed before super.onDestroy, matching the pause and resume forwarding
		// below.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}

}
