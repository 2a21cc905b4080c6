/*
 * Full-screen lyrics page that turns the screen on past the keyguard, keeps it awake, and shows 46
 * lyric TextViews in an asset font above a banner ad. onCreate builds the AdView in code, adds it
 * to the layout's container and loads it. It then sets the container height from a share of the
 * screen height worked out during ad sizing. The ad view follows the activity lifecycle through
 * pause, resume and destroy, and the back button gets a listener that holds this activity.
 */
package dalmelio.vishnuaarti;

import android.app.Activity;
import android.graphics.Typeface;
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

public class englishlyrics extends Activity {

	/**
	 * Created in onCreate; onPause, onResume and onDestroy all call it without a null check.
	 */
	private AdView adView;
	private LinearLayout adContainer;
	private int adWidth;
	private int adHeight;
	/**
	 * Share of the screen height given to the ad container: on a 2400 px tall screen, 0.1 gives
	 * 240 px.
	 */
	private float adSizeRatio = 0.1f; 
	/**
	 * One field per line, each bound to the text_englishlyrics view with the same number.
	 */
	TextView lyricLine1, lyricLine2, lyricLine3, lyricLine4, lyricLine5, lyricLine6, lyricLine7, lyricLine8, lyricLine9, lyricLine10, lyricLine11, lyricLine12, lyricLine13, lyricLine14, lyricLine15, lyricLine16, lyricLine17, lyricLine18, lyricLine19, lyricLine20, lyricLine21, lyricLine22, lyricLine23, lyricLine24, lyricLine25, lyricLine26, lyricLine27, lyricLine28, lyricLine29, lyricLine30, lyricLine31, lyricLine32, lyricLine33, lyricLine34, lyricLine35, lyricLine36, lyricLine37, lyricLine38, lyricLine39, lyricLine40, lyricLine41, lyricLine42, lyricLine43, lyricLine44, lyricLine45, lyricLine46;
	Button backButton;
	
	/**
	 * Returns an anchored adaptive banner size for the full screen width in dp and, as a side
	 * effect, sets adHeight in pixels. For example, a 1080 by 2400 px screen at density 2.625
	 * gives a request width of 411 dp and an adHeight of 240 px.
	 */
	private AdSize computeAdSize() 
	{
	    // Determine the screen width (less decorations) to use for the ad width.
	    Display display = getWindowManager().getDefaultDisplay();
	    DisplayMetrics outMetrics = new DisplayMetrics();
	    display.getMetrics(outMetrics);

	    float widthPixels = outMetrics.widthPixels;
	    float density = outMetrics.density;

	    float heightPixels = outMetrics.heightPixels;
	    
	    
	    // Kept in pixels because onCreate assigns it straight to layout params.
	    adHeight = (int)(heightPixels * adSizeRatio);
	    int heightDp = (int)(heightPixels / density);
	    adWidth = (int)(heightDp * adSizeRatio);
	    
	    
	    // Pixel width divided by density, cast down: 1080 / 2.625 = 411.4, giving 411 dp.
	    int adWidth = (int) (widthPixels / density);

	    // The SDK picks the banner height for this width in the current orientation.
	    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	
	/**
	 * The AdView requires setAdSize before loadAd, so the size is computed and applied here just
	 * ahead of the request.
	 */
	private void loadAd() 
	{
	    // A default request with no extra options.
	    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

	    AdSize adSize = computeAdSize();
	    adView.setAdSize(adSize);

	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);
	  }
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Lets the page light the screen and show over the keyguard, and keeps it on while open.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// requestWindowFeature must run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		
		setContentView(R.layout.englishlyrics);
		
		// Initialization runs asynchronously with its callback on a LyricsAdsInitListener; the ad
		// is set up and loaded below without waiting for it.
		com.google.android.gms.ads.MobileAds.initialize(englishlyrics.this, new LyricsAdsInitListener(this));
			adContainer = (LinearLayout)findViewById(R.id.adView_container);
    	    adView = new AdView(englishlyrics.this);
    	    // The AdView needs its unit id before loadAd is called.
    	    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    	    adContainer.addView(adView); 
    	    
    	    adContainer.setGravity(Gravity.CENTER_VERTICAL); 
    	    // loadAd also fills adHeight through computeAdSize, so it must run before
    	    // params.height is assigned.
    	    loadAd(); 
    	    // The cast assumes the container's parent is a LinearLayout, else ClassCastException;
    	    // editing the params in place here, before the first layout pass, is enough for the
    	    // height to apply.
    	    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) adContainer.getLayoutParams();
    	    params.height = adHeight; 
	    	    
	    // findViewById returns null for an id missing from the layout, which would surface as a
	    // NullPointerException at setTypeface below.
	    lyricLine1 = (TextView)findViewById(R.id.text_englishlyrics_1);
	    lyricLine2 = (TextView)findViewById(R.id.text_englishlyrics_2);
	    lyricLine3 = (TextView)findViewById(R.id.text_englishlyrics_3);
	    lyricLine4 = (TextView)findViewById(R.id.text_englishlyrics_4);
	    lyricLine5 = (TextView)findViewById(R.id.text_englishlyrics_5);
	    lyricLine6 = (TextView)findViewById(R.id.text_englishlyrics_6);
	    lyricLine7 = (TextView)findViewById(R.id.text_englishlyrics_7);
	    lyricLine8 = (TextView)findViewById(R.id.text_englishlyrics_8);
	    lyricLine9 = (TextView)findViewById(R.id.text_englishlyrics_9);
	    lyricLine10 = (TextView)findViewById(R.id.text_englishlyrics_10);
	    lyricLine11 = (TextView)findViewById(R.id.text_englishlyrics_11);
	    lyricLine12 = (TextView)findViewById(R.id.text_englishlyrics_12);
	    lyricLine13 = (TextView)findViewById(R.id.text_englishlyrics_13);
	    lyricLine14 = (TextView)findViewById(R.id.text_englishlyrics_14);
	    lyricLine15 = (TextView)findViewById(R.id.text_englishlyrics_15);
	    lyricLine16 = (TextView)findViewById(R.id.text_englishlyrics_16);
	    lyricLine17 = (TextView)findViewById(R.id.text_englishlyrics_17);
	    lyricLine18 = (TextView)findViewById(R.id.text_englishlyrics_18);
	    lyricLine19 = (TextView)findViewById(R.id.text_englishlyrics_19);
	    lyricLine20 = (TextView)findViewById(R.id.text_englishlyrics_20);
	    lyricLine21 = (TextView)findViewById(R.id.text_englishlyrics_21);
	    lyricLine22 = (TextView)findViewById(R.id.text_englishlyrics_22);
	    lyricLine23 = (TextView)findViewById(R.id.text_englishlyrics_23);
	    lyricLine24 = (TextView)findViewById(R.id.text_englishlyrics_24);
	    lyricLine25 = (TextView)findViewById(R.id.text_englishlyrics_25);
	    lyricLine26 = (TextView)findViewById(R.id.text_englishlyrics_26);
	    lyricLine27 = (TextView)findViewById(R.id.text_englishlyrics_27);
	    lyricLine28 = (TextView)findViewById(R.id.text_englishlyrics_28);
	    lyricLine29 = (TextView)findViewById(R.id.text_englishlyrics_29);
	    lyricLine30 = (TextView)findViewById(R.id.text_englishlyrics_30);
	    lyricLine31 = (TextView)findViewById(R.id.text_englishlyrics_31);
	    lyricLine32 = (TextView)findViewById(R.id.text_englishlyrics_32);
	    lyricLine33 = (TextView)findViewById(R.id.text_englishlyrics_33);
	    lyricLine34 = (TextView)findViewById(R.id.text_englishlyrics_34);
	    lyricLine35 = (TextView)findViewById(R.id.text_englishlyrics_35);
	    lyricLine36 = (TextView)findViewById(R.id.text_englishlyrics_36);
	    lyricLine37 = (TextView)findViewById(R.id.text_englishlyrics_37);
	    lyricLine38 = (TextView)findViewById(R.id.text_englishlyrics_38);
	    lyricLine39 = (TextView)findViewById(R.id.text_englishlyrics_39);
	    lyricLine40 = (TextView)findViewById(R.id.text_englishlyrics_40);
	    lyricLine41 = (TextView)findViewById(R.id.text_englishlyrics_41);
	    lyricLine42 = (TextView)findViewById(R.id.text_englishlyrics_42);
	    lyricLine43 = (TextView)findViewById(R.id.text_englishlyrics_43);
	    lyricLine44 = (TextView)findViewById(R.id.text_englishlyrics_44);
	    lyricLine45 = (TextView)findViewById(R.id.text_englishlyrics_45);
	    lyricLine46 = (TextView)findViewById(R.id.text_englishlyrics_46);
	    // Loaded once and shared by all 46 lines; createFromAsset throws if the font asset cannot
	    // be found.
	    Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Barkentina.otf");  
	    
	    
	    lyricLine1.setTypeface(font);
	    lyricLine2.setTypeface(font);
	    lyricLine3.setTypeface(font);
	    lyricLine4.setTypeface(font);
	    lyricLine5.setTypeface(font);
	    lyricLine6.setTypeface(font);
	    lyricLine7.setTypeface(font);
	    lyricLine8.setTypeface(font);
	    lyricLine9.setTypeface(font);
	    lyricLine10.setTypeface(font);
	    lyricLine11.setTypeface(font);
	    lyricLine12.setTypeface(font);
	    lyricLine13.setTypeface(font);
	    lyricLine14.setTypeface(font);
	    lyricLine15.setTypeface(font);
	    lyricLine16.setTypeface(font);
	    lyricLine17.setTypeface(font);
	    lyricLine18.setTypeface(font);
	    lyricLine19.setTypeface(font);
	    lyricLine20.setTypeface(font);
	    lyricLine21.setTypeface(font);
	    lyricLine22.setTypeface(font);
	    lyricLine23.setTypeface(font);
	    lyricLine24.setTypeface(font);
	    lyricLine25.setTypeface(font);
	    lyricLine26.setTypeface(font);
	    lyricLine27.setTypeface(font);
	    lyricLine28.setTypeface(font);
	    lyricLine29.setTypeface(font);
	    lyricLine30.setTypeface(font);
	    lyricLine31.setTypeface(font);
	    lyricLine32.setTypeface(font);
	    lyricLine33.setTypeface(font);
	    lyricLine34.setTypeface(font);
	    lyricLine35.setTypeface(font);
	    lyricLine36.setTypeface(font);
	    lyricLine37.setTypeface(font);
	    lyricLine38.setTypeface(font);
	    lyricLine39.setTypeface(font);
	    lyricLine40.setTypeface(font);
	    lyricLine41.setTypeface(font);
	    lyricLine42.setTypeface(font);
	    lyricLine43.setTypeface(font);
	    lyricLine44.setTypeface(font);
	    lyricLine45.setTypeface(font);
	    lyricLine46.setTypeface(font);
	    
        backButton=(Button)findViewById(R.id.back_bttn);
        // The listener gets this activity so it can act on it when the button is pressed.
        backButton.setOnClickListener(new LyricsBackClickListener(this));
	}
	
	@Override
	  protected void onDestroy() {
	    // The ad view is destroyed before super.onDestroy, while the activity is still valid.
	    adView.destroy();
	    super.onDestroy();
	  }

	  @Override
	  protected void onPause() {
	    // Paused before super.onPause here and resumed after super.onResume below, so the ad only
	    // runs while the activity is in the foreground.
	    adView.pause();
	    super.onPause();
	  }

	  @Override
	  public void onResume() {
	    super.onResume();
	    adView.resume();
	  }

}
