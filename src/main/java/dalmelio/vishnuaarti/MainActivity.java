/*
 * Plays one bundled audio track and highlights its lyric lines, in two text pages, in step with
 * the playback position, around a screen of lamp, flame, flower, shankh and bell buttons, banner
 * and interstitial ads and an exit dialog. onCreate does the setup in a fixed order: window flags,
 * the banner ad, audio focus, the analytics tracker, the exit dialog, a five-page ViewPager, the
 * decoration buttons, image and lamp geometry, a call-state listener, the launch counter, a
 * service start and a Remote Config fetch. The five static nested fragments build their pages
 * later. They write their views straight into this activity's fields and call its setter methods,
 * so most control fields stay unset until the matching page exists. Playback state is shared
 * through fields: mainPlayer, the static playbackPosition that updateTextColors reads, and
 * repeatCount against repeatLimit. The many listener classes are built with the activity itself
 * and act on those fields.
 */
package dalmelio.vishnuaarti;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Random;

public class MainActivity extends androidx.fragment.app.FragmentActivity implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Static, so it can be read and written without a reference to the activity. It uses the same
     * units as the lyricBoundary fields and audioDuration. updateTextColors compares it with the
     * boundaries, and onAudioFocusChange resumes playback only when it is above 0.
     */
    static int playbackPosition;
    /**
     * Static because SettingsFragment, a static nested class, assigns it from its inflated layout.
     * setActionMenuListener then attaches a listener to whatever it holds, so the assignment has
     * to come first.
     */
    public static Button actionMenuButton;
    /**
     * Filled and bumped by incrementUseCounter during onCreate. applyRemoteConfig shows the update
     * dialog only when it is even, and sendFeedbackEmail appends it to the mail subject.
     */
    static int useCounter;
    /**
     * Written by layoutLamp from the display size and used there to derive the lower, middle and
     * upper lamp heights.
     */
    static int screenHeight;
    public static int flowerColorIndex;
    public static int lampColorIndex;
    public static int flameColorIndex;

    private FirebaseAnalytics analytics;
    /**
     * Captured near the end of onCreate. SettingsFragment reads its "KEY001" extra, so the
     * settings page has to be built after onCreate has stored this.
     */
    public Intent launchIntent;
    /**
     * Started once per onCreate, carrying playlist "main" and shuffle true as extras.
     */
    public Intent serviceIntent;
    /**
     * Focus is requested in onCreate with this activity as the listener and abandoned in
     * onDestroy; onAudioFocusChange receives every change in between.
     */
    private AudioManager audioManager;
    /**
     * Loaded once in onCreate. showInterstitialIfLoaded displays it only after that load has
     * completed, and does nothing before.
     */
    private InterstitialAd interstitialAd;
    private RelativeLayout adContainer;
    /**
     * Built in code rather than in the layout, then added to adContainer. onPause, onResume and
     * onDestroy pause, resume and destroy it.
     */
    private AdView bannerAd;
    /**
     * Pixel height that getAdSize computes and onCreate applies to adContainer. It stays 0 until
     * getAdSize has run, which is why loadBannerAd is called before the container height is set.
     */
    private int adHeight;
    private int adHeightDp;
    /**
     * Share of the screen height given to the banner. 0.1 means 10%, both for the pixel height and
     * for the dp height.
     */
    private float adScale = 0.1F;
    private int versionCode;
    private FirebaseRemoteConfig remoteConfig;
    private Boolean updateAvailable;
    /**
     * The chained assignment sets both updateAvailable and showInterstitialAtExit to false.
     * applyRemoteConfig later overwrites both from fetched values.
     */
    private Boolean showInterstitialAtExit = updateAvailable = false;
    /**
     * Obtained from MyApplication in onCreate. startAlarmPlayback sends an event through it, so it
     * must be set before the settings page is built.
     */
    Tracker tracker;
    SharedPreferences prefs;
    /**
     * Read from the "counterforsplash" preference in onCreate; onDestroy writes 0 back to that
     * key.
     */
    int splashCounter;
    SectionsPagerAdapter sectionsAdapter;
    ViewPager viewPager;
    /**
     * startAlarmPlayback creates and starts a new thread here each time it begins playback. The
     * thread runs a PlaybackProgressRunnable bound to this activity.
     */
    Thread playbackThread;
    PackageInfo packageInfo;
    /**
     * One builder serves every update dialog. It is created last in onCreate, and showUpdateDialog
     * sets its message and buttons again on each call.
     */
    AlertDialog.Builder alertBuilder;

    Animation firstAnimation;
    Animation secondAnimation;
    Animation thirdAnimation;
    Animation fourthAnimation;
    Animation fifthAnimation;
    /**
     * The slide animations are rebuilt on every call to animateButtonsIn or animateButtonsOut. The
     * fields only keep the most recent instances.
     */
    Animation stopButtonSlideIn;
    Animation actionMenuSlideIn;
    Animation toggleSlideIn;
    Animation stopButtonSlideOut;
    Animation actionMenuSlideOut;
    Animation bellAnimation1;
    Animation bellAnimation2;
    Animation bellAnimation3;
    Animation shankhAnimation2;
    Animation flowerIconAnimation;

    ImageView mainImageView;
    int imageSwitchIndex;
    int imageSwitchCount;
    Button lampButton;
    Button flameButton;
    TextView englishText1;
    TextView englishText2;
    TextView hindiText1;
    TextView hindiText2;
    TextView hindiTotalCount;
    TextView englishTotalCount;
    RelativeLayout imageLayout;
    RelativeLayout lampFlameLayout;
    /**
     * Replaced by both scheduleImageSwitch and scheduleImageRotation, whichever ran last.
     */
    Handler imageSwitchHandler;
    Handler shankhHandler;
    Handler lampHandler;
    ToggleButton playToggle;
    FrameLayout imageFrame;
    Button stopButton;
    Button otherButton;
    Button minimizeButton;
    Button flameToggleButton;
    Button hindiBookButton;
    Button englishBookButton;
    Button minimizeIcon;
    Button flowerMenuButton;
    Button flowerIconButton;
    Button shankhIconButton;
    Button bellIconButton;
    Button bellIconButton1;
    Button bellIconButton2;
    TextView playText;
    TextView stopText;
    TextView minimizeText;
    TextView moreFeatureText;
    Button repeatButton1;
    Button repeatButton2;
    Button repeatButton3;
    Button repeatButton4;
    Button imageSwitchButton1;
    Button imageSwitchButton2;
    Button imageSwitchButton3;
    Button imageSwitchButton4;

    /**
     * Built by setupExitDialog during onCreate and shown by onBackPressed on every back press.
     */
    Dialog exitDialog;
    Button shareButton;
    Button rateButton;
    Button feedbackButton;
    Button yesButton;
    Button noButton;
    TextView exitText;
    /**
     * The exit dialog's banner. onPause and onResume call it without a check, so setupExitDialog
     * must have run before the first pause.
     */
    AdView dialogAdView;

    float flowerHeight;
    float flowerWidth;
    float flowerIconHeight;
    float flowerIconWidth;
    float lampHeight;
    float lampWidth;
    float flameHeight;
    float flameWidth;
    int screenWidth;
    int flowerMarginLeft;
    int flowerMarginTop;
    /**
     * Left edge that centers the lamp horizontally. layoutLamp places leftLampX and rightLampX
     * lampRadius pixels to either side of it.
     */
    int lampCenterX;
    int leftLampX;
    int middleLampX;
    int rightLampX;
    int lowerLampY;
    int middleLampY;
    /**
     * layoutLamp sets it from a quarter of the screen height, above the middle and lower
     * positions.
     */
    int upperLampY;
    /**
     * Starts at middleLampY when layoutLamp runs.
     */
    int currentLampY;
    /**
     * Built by layoutLamp and applied to the lamp and flame buttons, with top margins measured
     * from the image layout's height.
     */
    RelativeLayout.LayoutParams lampLayoutParams;
    RelativeLayout.LayoutParams flameLayoutParams;

    public int sessionCount;
    public int sessionFlag;
    public int selectedHour;
    public int selectedMinute;

    String alarmStatus = "Not through Alarm";
    int pendingCount = 0;
    /**
     * Indexed by page position in SectionsPagerAdapter.getItem, so its order must follow that
     * switch. Index 2 is the settings layout, which onCreate opens first.
     */
    public int[] sectionLayoutIds = {R.layout.flow_0_imageswitching, R.layout.flow_1_repetition,
            R.layout.flow_2_setting, R.layout.flow_3_hinditext, R.layout.flow_4_englishtext};
    /**
     * The accent color marks the lyric line being sung. The secondary color marks the other line,
     * and animateButtonsOut applies it to all four lines.
     */
    String accentHex = "#800080";
    String secondaryHex = "#450413";
    int startMode = 0;
    int playMode = 0;
    int stopMode = 0;
    int alarmHour;
    int alarmMinute;
    /**
     * Starts at 1 and is overwritten from extra "key3" by onActivityResult, which falls back to 0
     * when the extra is absent.
     */
    int alarmMode = 1;
    /**
     * onActivityResult copies it into settingEnabled; extra "key4" defaults to true there.
     */
    Boolean shuffleEnabled = true;
    String playlistName = "demo";
    /**
     * The choice fragments paint the button selected at start in maroonColor and the other choices
     * in tealColor.
     */
    int tealColor = Color.rgb(10, 92, 95);
    int maroonColor = Color.rgb(97, 15, 22);
    int redColor = Color.rgb(147, 13, 28);
    int darkRedColor = Color.rgb(69, 4, 19);
    /**
     * Repetition counts 1, 3, 7 and 11, matching the time limits that audioDuration multiplies
     * further down.
     */
    int regularLimit = 1;
    int thirdLimit = 3;
    int sevenLimit = 7;
    int elevenLimit = 11;
    /**
     * Delays in milliseconds: 1, 3, 5 and 10 seconds.
     */
    int oneSecondDelay = 1000;
    int threeSecondDelay = 3000;
    int fiveSecondDelay = 5000;
    int tenSecondDelay = 10000;
    /**
     * Created by createMainPlayer when the settings page is built. startAlarmPlayback recreates it
     * only when playMode is 1, and onDestroy releases it.
     */
    MediaPlayer mainPlayer = null;
    MediaPlayer shankhPlayer = null;
    /**
     * bellPlayer2 and bellPlayer3 are filled by loadSelectedBell1 and loadSelectedBell2 from the
     * randomly picked bell numbers.
     */
    MediaPlayer bellPlayer1 = null;
    MediaPlayer bellPlayer2 = null;
    MediaPlayer bellPlayer3 = null;
    /**
     * startAlarmPlayback begins only while repeatCount <= repeatLimit. With both at their initial
     * 1 the test passes.
     */
    public int repeatLimit = regularLimit;
    public int imageSwitchDelayMs = threeSecondDelay;
    /**
     * updateTextColors resets this to defaultRepeat on every call, whatever the playback position.
     */
    public int repeatCount = 1;
    public int startRepeat = 1;
    public int endRepeat = 1;
    public int stopRepeat = 0;
    public int defaultRepeat = 1;
    /**
     * Raw resource for the main track, used by createMainPlayer and by startAlarmPlayback when
     * playMode is 1.
     */
    int ringtoneResId = R.raw.vishnuaartimslabs;
    String setRingtoneLabel = "Set As Ringtone";
    int ringtoneState = 0;
    /**
     * SettingsFragment sets it to 1 after it has started playback for an alarm launch.
     */
    int alarmFlag = 0;
    Path arcPath = new Path();
    Boolean animationEnabled = true;
    int positionOffset = 0;
    double lampRadius = 0.0;
    int lampSize = 80;
    Animation[] slideAnimations = new Animation[51];
    /**
     * 51 slots, filled from ids fl0 to fl50 by bindFlowerButtons. setFlowerButtonBackgrounds
     * indexes exactly 0 to 50, so the array must be filled first.
     */
    Button[] flowerButtons = new Button[51];
    int[] flowerPathX = new int[361];
    int[] flowerPathY = new int[361];
    int[] flowerTargetX = new int[361];
    int[] flowerTargetY = new int[361];
    /**
     * setFlowerButtonBackgrounds uses this field as its loop counter, so it holds 51 after that
     * method returns.
     */
    int flowerIndex = 0;
    /**
     * Horizontal offset that centers the flame over the lamp. layoutLamp computes it as half the
     * width difference.
     */
    int flameInset = 0;
    int flowerCursor = 0;
    int bellIndex = 0;
    int flowerRow = 0;
    int flowerColumn = 0;
    int[] bellDrawables = {R.drawable.b0, R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4,
            R.drawable.b5, R.drawable.b6, R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10,
            R.drawable.b11, R.drawable.b12, R.drawable.b13, R.drawable.b14, R.drawable.b15};
    int[] flowerDrawables = {R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4, R.drawable.f5};
    int currentImage = 0;
    int previousImage = 0;
    public int defaultDelay = 6000;

    // Playback positions that split the lyric lines.
    int lyricBoundary1 = 10;
    /**
     * For the interval between boundary k and k+1, updateTextColors highlights the first line when
     * k is odd and the second when k is even. It shows couplet ceil(k/2). Some boundary pairs sit
     * only 100 apart, for example 36595 and 36695, which makes interval 3 short: it loads couplet
     * two with its first line highlighted. Interval 4 then moves the highlight to that couplet's
     * second line.
     */
    int lyricBoundary2 = 23684;
    int lyricBoundary3 = 36595;
    int lyricBoundary4 = 36695;
    int lyricBoundary5 = 41632;
    int lyricBoundary6 = 52198;
    int lyricBoundary7 = 64271;
    int lyricBoundary8 = 64371;
    int lyricBoundary9 = 70031;
    int lyricBoundary10 = 93158;
    int lyricBoundary11 = 104861;
    int lyricBoundary12 = 104961;
    int lyricBoundary13 = 110620;
    int lyricBoundary14 = 132540;
    int lyricBoundary15 = 145543;
    int lyricBoundary16 = 145643;
    int lyricBoundary17 = 151115;
    int lyricBoundary18 = 173407;
    int lyricBoundary19 = 185945;
    int lyricBoundary20 = 186045;
    int lyricBoundary21 = 191704;
    int lyricBoundary22 = 213809;
    int lyricBoundary23 = 226255;
    int lyricBoundary24 = 226355;
    int lyricBoundary25 = 231829;
    int lyricBoundary26 = 253655;
    int lyricBoundary27 = 266659;
    int lyricBoundary28 = 266759;
    int lyricBoundary29 = 271302;
    int lyricBoundary30 = 294615;
    int lyricBoundary31 = 307246;
    int lyricBoundary32 = 307346;
    int lyricBoundary33 = 312726;
    int lyricBoundary34 = 335110;
    int lyricBoundary35 = 347278;
    int lyricBoundary36 = 347378;
    int lyricBoundary37 = 353593;
    int lyricBoundary38 = 375235;
    int lyricBoundary39 = 387495;
    int lyricBoundary40 = 387595;
    int lyricBoundary41 = 393253;
    int lyricBoundary42 = 403470;
    int lyricBoundary43 = 415823;
    int lyricBoundary44 = 415923;
    int pendingId = 0;
    int pendingCode = 0;
    public String mailAddress = null;
    public String shareText = null;
    public String feedbackSubject = null;
    public String marketUrl = null;
    /**
     * Track length in the boundary units, above the last boundary of 415923. The limits below are
     * 433000, 1,299,000, 3,031,000 and 4,763,000, all well inside the int range.
     */
    int audioDuration = 433000;
    int regularTimeLimit = audioDuration;
    int thirdTimeLimit = audioDuration * 3;
    int seventhTimeLimit = audioDuration * 7;
    int eleventhTimeLimit = audioDuration * 11;
    /**
     * Starts at the single-play limit.
     */
    int stopTimeLimit = regularTimeLimit;
    /**
     * Set to true each time the settings page is built, and to shuffleEnabled after a settings
     * result arrives.
     */
    public Boolean settingEnabled = true;
    /**
     * Picked in the range 1 to 7 by pickRandomFlower. It selects the drawable scheme of the flower
     * icon and of the 51 flower buttons.
     */
    int flowerStyle;
    int flowerMin = 1;
    int flowerMax = 7;
    Random flowerRandom = new Random();
    int firstFlowerChoice;
    Random flowerRandom2 = new Random();
    int secondFlowerChoice;
    Random flowerRandom3 = new Random();
    /**
     * Picked in the range 1 to 2 by pickRandomShankhSound and read by loadShankhSound.
     */
    int shankhSoundChoice;
    int shankhMin = 1;
    int shankhMax = 2;
    Random shankhRandom = new Random();
    /**
     * Picked in the range 1 to 4 by pickRandomBell1 and mapped to a bell sound by
     * loadSelectedBell1.
     */
    int selectedBell1;
    int bell1Min = 1;
    int bell1Max = 4;
    Random bellRandom2 = new Random();
    int selectedBell2;
    int bell2Min = 1;
    int bell2Max = 4;
    Random bellRandom3 = new Random();
    /**
     * Recipient of sendFeedbackEmail. appName below appears in the mail subject and in the update
     * dialog title.
     */
    String mailAddressDefault = "support@devotional.example";
    String appName = "Vishnu Aarti App";
    String marketLink = "market://details?id=dalmelio.vishnuaarti";
    /**
     * Holds a reference to this activity; listenForCalls registers it for call-state changes.
     */
    private PhoneStateListener phoneStateListener = new CallStateListener(this);
    /**
     * Set by the finish() and startActivity() overrides and cleared by onPause. It therefore only
     * describes the next pause.
     */
    private boolean finishing = false;
    int clickCount = 0;
    int minimizePressCount = 0;
    int flowerToggleCount = 0;
    int flowerSpanX;
    int flowerSpanY;
    String imageLabel = "";
    int nextMode = 1;
    int resumeIndex = 1;
    int seekPart = 1;
    int playPart = 1;

    /**
     * Builds an ACTION_SEND intent addressed to mailAddressDefault. For manufacturer "M", model
     * "X1" and useCounter 7, the subject reads "Vishnu Aarti App (M-X1_7)". It is launched through
     * the startActivity override, which sets finishing.
     */
    final void sendFeedbackEmail() {
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailAddressDefault});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, appName + " (" + Build.MANUFACTURER
                + "-" + Build.MODEL + "_" + useCounter + ")");
        startActivity(emailIntent);
    }

    /**
     * Reads the stored count, which is 0 on the first launch, then pre-increments and writes it
     * back. commit writes synchronously, so the first launch stores and returns 1 and the fifth
     * returns 5. The static useCounter holds the same value afterwards.
     */
    private int incrementUseCounter() {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        useCounter = sharedPrefs.getInt("app_use_counter_string", 0);

        final SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt("app_use_counter_string", ++useCounter);
        editor.commit();
        return useCounter;
    }

    /**
     * Recolors and refills the two lyric lines in both scripts from playbackPosition. It
     * dereferences englishText1/2 and hindiText1/2, so both text pages must have been built.
     * Example: position 100000 lies between boundary 10 (93158) and boundary 11 (104861). That is
     * interval 10, even, so the second line takes the accent and couplet five (t9/t10) is shown.
     */
    final void updateTextColors() {

        // Runs before any position check, so even a position that matches no interval resets
        // repeatCount.
        repeatCount = defaultRepeat;

        // Every test uses strict comparisons. A position of 10 or less, or one exactly equal to a
        // boundary, matches no branch, and the lines keep their previous colors and text. Example:
        // 30000 falls between 23684 and 36595, which is interval 2, so the next block highlights
        // the second line.
        if (playbackPosition > lyricBoundary1 && playbackPosition < lyricBoundary2) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }
        if (playbackPosition > lyricBoundary2 && playbackPosition < lyricBoundary3) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }
        if (playbackPosition > lyricBoundary3 && playbackPosition < lyricBoundary4) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary4 && playbackPosition < lyricBoundary5) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary5 && playbackPosition < lyricBoundary6) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary6 && playbackPosition < lyricBoundary7) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary7 && playbackPosition < lyricBoundary8) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary8 && playbackPosition < lyricBoundary9) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary9 && playbackPosition < lyricBoundary10) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary10 && playbackPosition < lyricBoundary11) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary11 && playbackPosition < lyricBoundary12) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary12 && playbackPosition < lyricBoundary13) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }
        if (playbackPosition > lyricBoundary13 && playbackPosition < lyricBoundary14) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary14 && playbackPosition < lyricBoundary15) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary15 && playbackPosition < lyricBoundary16) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary16 && playbackPosition < lyricBoundary17) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary17 && playbackPosition < lyricBoundary18) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary18 && playbackPosition < lyricBoundary19) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary19 && playbackPosition < lyricBoundary20) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary20 && playbackPosition < lyricBoundary21) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }
        if (playbackPosition > lyricBoundary21 && playbackPosition < lyricBoundary22) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }
        if (playbackPosition > lyricBoundary22 && playbackPosition < lyricBoundary23) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary23 && playbackPosition < lyricBoundary24) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary24 && playbackPosition < lyricBoundary25) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary25 && playbackPosition < lyricBoundary26) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary26 && playbackPosition < lyricBoundary27) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary27 && playbackPosition < lyricBoundary28) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary28 && playbackPosition < lyricBoundary29) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary29 && playbackPosition < lyricBoundary30) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary30 && playbackPosition < lyricBoundary31) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary31 && playbackPosition < lyricBoundary32) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary32 && playbackPosition < lyricBoundary33) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary33 && playbackPosition < lyricBoundary34) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }
        if (playbackPosition > lyricBoundary34 && playbackPosition < lyricBoundary35) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }
        if (playbackPosition > lyricBoundary35 && playbackPosition < lyricBoundary36) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary36 && playbackPosition < lyricBoundary37) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary37 && playbackPosition < lyricBoundary38) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary38 && playbackPosition < lyricBoundary39) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary39 && playbackPosition < lyricBoundary40) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary40 && playbackPosition < lyricBoundary41) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary41 && playbackPosition < lyricBoundary42) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary42 && playbackPosition < lyricBoundary43) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        if (playbackPosition > lyricBoundary43 && playbackPosition < lyricBoundary44) {
            englishText1.setTextColor(Color.parseColor(accentHex));
            hindiText1.setTextColor(Color.parseColor(accentHex));
            englishText2.setTextColor(Color.parseColor(secondaryHex));
            hindiText2.setTextColor(Color.parseColor(secondaryHex));
        }
        // Past the last boundary (415923) the second line stays highlighted until the 433000 track
        // ends.
        if (playbackPosition > lyricBoundary44) {
            englishText2.setTextColor(Color.parseColor(accentHex));
            hindiText2.setTextColor(Color.parseColor(accentHex));
            englishText1.setTextColor(Color.parseColor(secondaryHex));
            hindiText1.setTextColor(Color.parseColor(secondaryHex));
        }

        // GENERATING TEXT CONTENT

        if (playbackPosition > lyricBoundary1 && playbackPosition < lyricBoundary2) {
            // The text branches change only every second interval, because both intervals of a
            // couplet load the same pair. 30000 still shows t1/t2 and th1/th2, while 36600, inside
            // 36595–36695, loads t3/t4.
            englishText1.setText(R.string.t1);
            englishText2.setText(R.string.t2);
            hindiText1.setText(R.string.th1);
            hindiText2.setText(R.string.th2);
        }
        if (playbackPosition > lyricBoundary2 && playbackPosition < lyricBoundary3) {
            englishText1.setText(R.string.t1);
            englishText2.setText(R.string.t2);
            hindiText1.setText(R.string.th1);
            hindiText2.setText(R.string.th2);
        }

        if (playbackPosition > lyricBoundary3 && playbackPosition < lyricBoundary4) {
            englishText1.setText(R.string.t3);
            englishText2.setText(R.string.t4);
            hindiText1.setText(R.string.th3);
            hindiText2.setText(R.string.th4);
        }

        if (playbackPosition > lyricBoundary4 && playbackPosition < lyricBoundary5) {
            englishText1.setText(R.string.t3);
            englishText2.setText(R.string.t4);
            hindiText1.setText(R.string.th3);
            hindiText2.setText(R.string.th4);
        }

        if (playbackPosition > lyricBoundary5 && playbackPosition < lyricBoundary6) {
            englishText1.setText(R.string.t5);
            englishText2.setText(R.string.t6);
            hindiText1.setText(R.string.th5);
            hindiText2.setText(R.string.th6);
        }

        if (playbackPosition > lyricBoundary6 && playbackPosition < lyricBoundary7) {
            englishText1.setText(R.string.t5);
            englishText2.setText(R.string.t6);
            hindiText1.setText(R.string.th5);
            hindiText2.setText(R.string.th6);
        }

        if (playbackPosition > lyricBoundary7 && playbackPosition < lyricBoundary8) {
            englishText1.setText(R.string.t7);
            englishText2.setText(R.string.t8);
            hindiText1.setText(R.string.th7);
            hindiText2.setText(R.string.th8);
        }

        if (playbackPosition > lyricBoundary8 && playbackPosition < lyricBoundary9) {
            englishText1.setText(R.string.t7);
            englishText2.setText(R.string.t8);
            hindiText1.setText(R.string.th7);
            hindiText2.setText(R.string.th8);
        }

        if (playbackPosition > lyricBoundary9 && playbackPosition < lyricBoundary10) {
            englishText1.setText(R.string.t9);
            englishText2.setText(R.string.t10);
            hindiText1.setText(R.string.th9);
            hindiText2.setText(R.string.th10);
        }

        if (playbackPosition > lyricBoundary10 && playbackPosition < lyricBoundary11) {
            englishText1.setText(R.string.t9);
            englishText2.setText(R.string.t10);
            hindiText1.setText(R.string.th9);
            hindiText2.setText(R.string.th10);
        }

        if (playbackPosition > lyricBoundary11 && playbackPosition < lyricBoundary12) {
            englishText1.setText(R.string.t11);
            englishText2.setText(R.string.t12);
            hindiText1.setText(R.string.th11);
            hindiText2.setText(R.string.th12);
        }

        if (playbackPosition > lyricBoundary12 && playbackPosition < lyricBoundary13) {
            englishText1.setText(R.string.t11);
            englishText2.setText(R.string.t12);
            hindiText1.setText(R.string.th11);
            hindiText2.setText(R.string.th12);
        }

        if (playbackPosition > lyricBoundary13 && playbackPosition < lyricBoundary14) {
            englishText1.setText(R.string.t13);
            englishText2.setText(R.string.t14);
            hindiText1.setText(R.string.th13);
            hindiText2.setText(R.string.th14);
        }

        if (playbackPosition > lyricBoundary14 && playbackPosition < lyricBoundary15) {
            englishText1.setText(R.string.t13);
            englishText2.setText(R.string.t14);
            hindiText1.setText(R.string.th13);
            hindiText2.setText(R.string.th14);
        }

        if (playbackPosition > lyricBoundary15 && playbackPosition < lyricBoundary16) {
            englishText1.setText(R.string.t15);
            englishText2.setText(R.string.t16);
            hindiText1.setText(R.string.th15);
            hindiText2.setText(R.string.th16);
        }

        if (playbackPosition > lyricBoundary16 && playbackPosition < lyricBoundary17) {
            englishText1.setText(R.string.t15);
            englishText2.setText(R.string.t16);
            hindiText1.setText(R.string.th15);
            hindiText2.setText(R.string.th16);
        }

        if (playbackPosition > lyricBoundary17 && playbackPosition < lyricBoundary18) {
            englishText1.setText(R.string.t17);
            englishText2.setText(R.string.t18);
            hindiText1.setText(R.string.th17);
            hindiText2.setText(R.string.th18);
        }

        if (playbackPosition > lyricBoundary18 && playbackPosition < lyricBoundary19) {
            englishText1.setText(R.string.t17);
            englishText2.setText(R.string.t18);
            hindiText1.setText(R.string.th17);
            hindiText2.setText(R.string.th18);
        }

        if (playbackPosition > lyricBoundary19 && playbackPosition < lyricBoundary20) {
            englishText1.setText(R.string.t19);
            englishText2.setText(R.string.t20);
            hindiText1.setText(R.string.th19);
            hindiText2.setText(R.string.th20);
        }

        if (playbackPosition > lyricBoundary20 && playbackPosition < lyricBoundary21) {
            englishText1.setText(R.string.t19);
            englishText2.setText(R.string.t20);
            hindiText1.setText(R.string.th19);
            hindiText2.setText(R.string.th20);
        }

        if (playbackPosition > lyricBoundary21 && playbackPosition < lyricBoundary22) {
            englishText1.setText(R.string.t21);
            englishText2.setText(R.string.t22);
            hindiText1.setText(R.string.th21);
            hindiText2.setText(R.string.th22);
        }

        if (playbackPosition > lyricBoundary22 && playbackPosition < lyricBoundary23) {
            englishText1.setText(R.string.t21);
            englishText2.setText(R.string.t22);
            hindiText1.setText(R.string.th21);
            hindiText2.setText(R.string.th22);
        }

        if (playbackPosition > lyricBoundary23 && playbackPosition < lyricBoundary24) {
            englishText1.setText(R.string.t23);
            englishText2.setText(R.string.t24);
            hindiText1.setText(R.string.th23);
            hindiText2.setText(R.string.th24);
        }

        if (playbackPosition > lyricBoundary24 && playbackPosition < lyricBoundary25) {
            englishText1.setText(R.string.t23);
            englishText2.setText(R.string.t24);
            hindiText1.setText(R.string.th23);
            hindiText2.setText(R.string.th24);
        }

        if (playbackPosition > lyricBoundary25 && playbackPosition < lyricBoundary26) {
            englishText1.setText(R.string.t25);
            englishText2.setText(R.string.t26);
            hindiText1.setText(R.string.th25);
            hindiText2.setText(R.string.th26);
        }
        if (playbackPosition > lyricBoundary26 && playbackPosition < lyricBoundary27) {
            englishText1.setText(R.string.t25);
            englishText2.setText(R.string.t26);
            hindiText1.setText(R.string.th25);
            hindiText2.setText(R.string.th26);
        }

        if (playbackPosition > lyricBoundary27 && playbackPosition < lyricBoundary28) {
            englishText1.setText(R.string.t27);
            englishText2.setText(R.string.t28);
            hindiText1.setText(R.string.th27);
            hindiText2.setText(R.string.th28);
        }
        if (playbackPosition > lyricBoundary28 && playbackPosition < lyricBoundary29) {
            englishText1.setText(R.string.t27);
            englishText2.setText(R.string.t28);
            hindiText1.setText(R.string.th27);
            hindiText2.setText(R.string.th28);
        }

        if (playbackPosition > lyricBoundary29 && playbackPosition < lyricBoundary30) {
            englishText1.setText(R.string.t29);
            englishText2.setText(R.string.t30);
            hindiText1.setText(R.string.th29);
            hindiText2.setText(R.string.th30);
        }

        if (playbackPosition > lyricBoundary30 && playbackPosition < lyricBoundary31) {
            englishText1.setText(R.string.t29);
            englishText2.setText(R.string.t30);
            hindiText1.setText(R.string.th29);
            hindiText2.setText(R.string.th30);
        }

        if (playbackPosition > lyricBoundary31 && playbackPosition < lyricBoundary32) {
            englishText1.setText(R.string.t31);
            englishText2.setText(R.string.t32);
            hindiText1.setText(R.string.th31);
            hindiText2.setText(R.string.th32);
        }

        if (playbackPosition > lyricBoundary32 && playbackPosition < lyricBoundary33) {
            englishText1.setText(R.string.t31);
            englishText2.setText(R.string.t32);
            hindiText1.setText(R.string.th31);
            hindiText2.setText(R.string.th32);
        }

        if (playbackPosition > lyricBoundary33 && playbackPosition < lyricBoundary34) {
            englishText1.setText(R.string.t33);
            englishText2.setText(R.string.t34);
            hindiText1.setText(R.string.th33);
            hindiText2.setText(R.string.th34);
        }

        if (playbackPosition > lyricBoundary34 && playbackPosition < lyricBoundary35) {
            englishText1.setText(R.string.t33);
            englishText2.setText(R.string.t34);
            hindiText1.setText(R.string.th33);
            hindiText2.setText(R.string.th34);
        }
        if (playbackPosition > lyricBoundary35 && playbackPosition < lyricBoundary36) {
            englishText1.setText(R.string.t35);
            englishText2.setText(R.string.t36);
            hindiText1.setText(R.string.th35);
            hindiText2.setText(R.string.th36);
        }

        if (playbackPosition > lyricBoundary36 && playbackPosition < lyricBoundary37) {
            englishText1.setText(R.string.t35);
            englishText2.setText(R.string.t36);
            hindiText1.setText(R.string.th35);
            hindiText2.setText(R.string.th36);
        }

        if (playbackPosition > lyricBoundary37 && playbackPosition < lyricBoundary38) {
            englishText1.setText(R.string.t37);
            englishText2.setText(R.string.t38);
            hindiText1.setText(R.string.th37);
            hindiText2.setText(R.string.th38);
        }

        if (playbackPosition > lyricBoundary38 && playbackPosition < lyricBoundary39) {
            englishText1.setText(R.string.t37);
            englishText2.setText(R.string.t38);
            hindiText1.setText(R.string.th37);
            hindiText2.setText(R.string.th38);
        }

        if (playbackPosition > lyricBoundary39 && playbackPosition < lyricBoundary40) {
            englishText1.setText(R.string.t39);
            englishText2.setText(R.string.t40);
            hindiText1.setText(R.string.th39);
            hindiText2.setText(R.string.th40);
        }

        if (playbackPosition > lyricBoundary40 && playbackPosition < lyricBoundary41) {
            englishText1.setText(R.string.t39);
            englishText2.setText(R.string.t40);
            hindiText1.setText(R.string.th39);
            hindiText2.setText(R.string.th40);
        }

        if (playbackPosition > lyricBoundary41 && playbackPosition < lyricBoundary42) {
            englishText1.setText(R.string.t41);
            englishText2.setText(R.string.t42);
            hindiText1.setText(R.string.th41);
            hindiText2.setText(R.string.th42);
        }

        if (playbackPosition > lyricBoundary42 && playbackPosition < lyricBoundary43) {
            englishText1.setText(R.string.t41);
            englishText2.setText(R.string.t42);
            hindiText1.setText(R.string.th41);
            hindiText2.setText(R.string.th42);
        }
        if (playbackPosition > lyricBoundary43 && playbackPosition < lyricBoundary44) {
            englishText1.setText(R.string.t43);
            englishText2.setText(R.string.t44);
            hindiText1.setText(R.string.th43);
            hindiText2.setText(R.string.th44);
        }

        // After the last boundary the final couplet t43/t44 stays on screen; no branch clears it.
        if (playbackPosition > lyricBoundary44) {
            englishText1.setText(R.string.t43);
            englishText2.setText(R.string.t44);
            hindiText1.setText(R.string.th43);
            hindiText2.setText(R.string.th44);
        }
    }

    /**
     * fetchAndActivate fetches and applies the values in one step. Until then, getters return the
     * defaults that onCreate set from remote_config_defaults. Because the listener is registered
     * with the activity as scope, the Tasks API removes it when the activity stops.
     */
    private void fetchRemoteConfig() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new RemoteConfigFetchListener(this));
    }

    /**
     * Page 0. When its view is created it writes four buttons into the activity, colors the second
     * one maroon and the rest teal, attaches the activity's listener objects and schedules the
     * first image switch 6000 ms later. Every cast assumes the host activity is MainActivity.
     */
    public static class ImageSwitchFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
            // attachToRoot is false because the ViewPager adds the returned view to its container
            // itself.
            View rootView = inflater.inflate(
                    R.layout.flow_0_imageswitching, container, false);
            ((MainActivity) getActivity()).imageSwitchButton1 = (Button) rootView.findViewById(R.id.imageswitch_button_1);
            ((MainActivity) getActivity()).imageSwitchButton2
                    = (Button) rootView.findViewById(R.id.imageswitch_button_2);
            ((MainActivity) getActivity()).imageSwitchButton3 = (Button) rootView.findViewById(R.id.imageswitch_button_3);
            ((MainActivity) getActivity()).imageSwitchButton4 = (Button) rootView.findViewById(R.id.imageswitch_button_4);


            ((MainActivity) getActivity()).imageSwitchButton1.setTextColor(((MainActivity) getActivity()).tealColor);
            ((MainActivity) getActivity()).imageSwitchButton2.setTextColor(((MainActivity) getActivity()).maroonColor);
            ((MainActivity) getActivity()).imageSwitchButton3.setTextColor(((MainActivity) getActivity()).tealColor);
            ((MainActivity) getActivity()).imageSwitchButton4.setTextColor(((MainActivity) getActivity()).tealColor);

            ((MainActivity) getActivity()).setImageSwitch1Listener();
            ((MainActivity) getActivity()).setImageSwitch2Listener();
            ((MainActivity) getActivity()).setImageSwitch3Listener();
            ((MainActivity) getActivity()).setImageSwitch4Listener();
            ((MainActivity) getActivity()).scheduleImageRotation();
            // The buttons are stored before the setter calls because each setter dereferences its
            // button field.
            return rootView;
        }

        /**
         * Clicks are handled by the listener objects that the setImageSwitch methods attach, not
         * by this method.
         */
        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Page 1. It binds four repetition buttons, marks the first maroon and the rest teal, clears
     * strike-through on the first three, attaches the count listeners and calls
     * scheduleImageSwitch. That posts an ImageSwitchTask with no delay and replaces the handler
     * that page 0 stored.
     */
    public static class RepetitionFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
            View rootView = inflater.inflate(
                    R.layout.flow_1_repetition, container, false);
            ((MainActivity) getActivity()).repeatButton1 = (Button) rootView.findViewById(R.id.repeat_button_1);
            ((MainActivity) getActivity()).repeatButton2 = (Button) rootView.findViewById(R.id.repeat_button_2);
            ((MainActivity) getActivity()).repeatButton3 = (Button) rootView.findViewById(R.id.repeat_button_3);
            ((MainActivity) getActivity()).repeatButton4 = (Button) rootView.findViewById(R.id.repeat_button_4);

            ((MainActivity) getActivity()).repeatButton1.setTextColor(((MainActivity) getActivity()).maroonColor);
            ((MainActivity) getActivity()).repeatButton2.setTextColor(((MainActivity) getActivity()).tealColor);
            ((MainActivity) getActivity()).repeatButton3.setTextColor(((MainActivity) getActivity()).tealColor);
            ((MainActivity) getActivity()).repeatButton4.setTextColor(((MainActivity) getActivity()).tealColor);


            ((MainActivity) getActivity()).repeatButton1.getPaint().setStrikeThruText(false);
            ((MainActivity) getActivity()).repeatButton2.getPaint().setStrikeThruText(false);
            ((MainActivity) getActivity()).repeatButton3.getPaint().setStrikeThruText(false);

            ((MainActivity) getActivity()).setRepeat1Listener();
            ((MainActivity) getActivity()).setRepeat2Listener();
            ((MainActivity) getActivity()).setRepeat3Listener();

            ((MainActivity) getActivity()).setRepeat4Listener();
            ((MainActivity) getActivity()).scheduleImageSwitch();
            return rootView;
        }

        @Override
        public void onClick(View v) {
        }
    }


    /**
     * Page 2, the one onCreate opens first. It sets settingEnabled, copies the "KEY001" extra into
     * alarmStatus, binds the playback controls, hides the stop button and creates mainPlayer. When
     * alarmStatus is "AlarmActivated" it starts playback at once and sets alarmFlag, then attaches
     * the play, stop and other listeners and schedules the shankh sound. createMainPlayer has to
     * precede startAlarmPlayback, which starts mainPlayer.
     */
    public static class SettingsFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
            ((MainActivity) getActivity()).settingEnabled = true;
            // When the extra is absent, alarmStatus keeps "Not through Alarm" and the alarm branch
            // below is skipped.
            if (((MainActivity) getActivity()).launchIntent.getStringExtra("KEY001") != null) {
                ((MainActivity) getActivity()).alarmStatus = ((MainActivity) getActivity()).launchIntent.getStringExtra("KEY001");
            }
            View rootView = inflater.inflate(
                    R.layout.flow_2_setting, container, false);
            // actionMenuButton is static, so it is assigned without the activity cast. It must be
            // set before setActionMenuListener uses it.
            actionMenuButton = (Button) rootView.findViewById(R.id.Buttonforactionmenu);
            ((MainActivity) getActivity()).setActionMenuListener();
            ((MainActivity) getActivity()).otherButton = (Button) rootView.findViewById(R.id.Buttonforother);
            ((MainActivity) getActivity()).otherButton.setBackgroundResource(R.drawable.lamp1);
            ((MainActivity) getActivity()).flameToggleButton = (Button) rootView.findViewById(R.id.Buttonforflame);
            ((MainActivity) getActivity()).minimizeButton = (Button) rootView.findViewById(R.id.Buttonforminimizeapp);

            ((MainActivity) getActivity()).minimizeButton.setBackgroundResource(R.drawable.m);
            ((MainActivity) getActivity()).setMinimizeListener();
            ((MainActivity) getActivity()).stopButton = (Button) rootView.findViewById(R.id.stopbutton);
            ((MainActivity) getActivity()).stopButton.setTextColor(Color.TRANSPARENT);
            ((MainActivity) getActivity()).playToggle = (ToggleButton) rootView.findViewById(R.id.toggleButtontoplay);

            ((MainActivity) getActivity()).playText = (TextView) rootView.findViewById(R.id.playtext);
            ((MainActivity) getActivity()).stopText = (TextView) rootView.findViewById(R.id.stoptext);
            ((MainActivity) getActivity()).minimizeText = (TextView) rootView.findViewById(R.id.minimizetext);
            ((MainActivity) getActivity()).moreFeatureText = (TextView) rootView.findViewById(R.id.morefeaturetext);
            ((MainActivity) getActivity()).playToggle.setBackgroundResource(R.drawable.play);
            ((MainActivity) getActivity()).playText.setText("Play");
            ((MainActivity) getActivity()).playToggle.setTextColor(Color.TRANSPARENT);

            ((MainActivity) getActivity()).hideStopButton();
            ((MainActivity) getActivity()).createMainPlayer();
            // Start playing at once when launched by the alarm
            if (((MainActivity) getActivity()).alarmStatus.equals("AlarmActivated")) {
                ((MainActivity) getActivity()).startAlarmPlayback();
                ((MainActivity) getActivity()).alarmFlag = 1;
            }
            ((MainActivity) getActivity()).setPlayListener();
            ((MainActivity) getActivity()).setStopListener();
            ((MainActivity) getActivity()).scheduleDelayedShankh();
            ((MainActivity) getActivity()).setOtherButtonListener();
            // The stop button stays GONE from hideStopButton until animateButtonsIn slides it in.
            return rootView;
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Page 3. It binds the two Hindi lyric views and sets a typeface loaded from assets each time
     * the page view is created. It hides the count view and attaches the book listener.
     */
    public static class HindiTextFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
            View rootView = inflater.inflate(
                    R.layout.flow_3_hinditext, container, false);
            ((MainActivity) getActivity()).hindiText1 = (TextView) rootView.findViewById(R.id.text_hindi_1);
            ((MainActivity) getActivity()).hindiText2 = (TextView) rootView.findViewById(R.id.text_hindi_2);
            Typeface hindiFont = Typeface.createFromAsset(((MainActivity) getActivity()).getAssets(), "fonts/Lakshmi.ttf");
            ((MainActivity) getActivity()).hindiText1.setTypeface(hindiFont);
            ((MainActivity) getActivity()).hindiText2.setTypeface(hindiFont);
            ((MainActivity) getActivity()).hindiTotalCount = (TextView) rootView.findViewById(R.id.totalcount_h);
            ((MainActivity) getActivity()).hindiTotalCount.setVisibility(View.GONE);
            ((MainActivity) getActivity()).hindiBookButton = (Button) rootView.findViewById(R.id.hindibook);
            ((MainActivity) getActivity()).setHindiBookListener();
            return rootView;
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Page 4, the same wiring for the English lyric views, without a custom typeface.
     */
    public static class EnglishTextFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
            View rootView = inflater.inflate(
                    R.layout.flow_4_englishtext, container, false);
            ((MainActivity) getActivity()).englishText1 = (TextView) rootView.findViewById(R.id.text_english_1);
            ((MainActivity) getActivity()).englishText2 = (TextView) rootView.findViewById(R.id.text_english_2);
            ((MainActivity) getActivity()).englishTotalCount = (TextView) rootView.findViewById(R.id.totalcount_e);
            ((MainActivity) getActivity()).englishTotalCount.setVisibility(View.GONE);
            ((MainActivity) getActivity()).englishBookButton = (Button) rootView.findViewById(R.id.englishbook);
            ((MainActivity) getActivity()).setEnglishBookListener();
            return rootView;
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Builds the five pages. The count returned by getCount() must match sectionLayoutIds and the title
     * switch. Raising one without the others leaves pages without a fragment or a title.
     */
    public class SectionsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        /**
         * With the offscreen limit of 4 that onCreate sets, all five fragments stay within range,
         * so none is detached while the pager is shown.
         */
        public SectionsPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        /**
         * Called only when the FragmentManager has no fragment yet for a position. Each known case
         * stores the page's layout id under "section_number". A position above 4 returns a bare
         * Fragment with no arguments and no retain flag.
         */
        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            androidx.fragment.app.Fragment fragment = new androidx.fragment.app.Fragment();
            Bundle args = new Bundle();
            switch (position) {
                case 0:
                    fragment = new ImageSwitchFragment();
                    args.putInt("section_number", sectionLayoutIds[position]);
                    break;
                case 1:
                    fragment = new RepetitionFragment();
                    args.putInt("section_number", sectionLayoutIds[position]);
                    break;
                case 2:
                    fragment = new SettingsFragment();
                    args.putInt("section_number", sectionLayoutIds[position]);
                    break;
                case 3:
                    fragment = new HindiTextFragment();
                    args.putInt("section_number", sectionLayoutIds[position]);
                    break;
                case 4:
                    fragment = new EnglishTextFragment();
                    args.putInt("section_number", sectionLayoutIds[position]);
                    break;
                default:
                    return fragment;
            }
            fragment.setArguments(args);
            // Keeps the fragment object across configuration changes instead of recreating it.
            fragment.setRetainInstance(true);
            return fragment;
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.title_section1);
                case 1:
                    return getString(R.string.title_section2);
                case 2:
                    return getString(R.string.title_section3);
                case 3:
                    return getString(R.string.title_section4);
                case 4:
                    return getString(R.string.title_section5);
            }
            // Positions above 4 get no title.
            return null;
        }
    }

    /**
     * Side effects: adHeight becomes 10% of the raw pixel height (1920 px gives 192 px) and
     * adHeightDp the same share in dp. The returned size uses the width in dp, e.g. 1080 px / 2.625
     * density gives 411.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float scaleFactor = outMetrics.density;

        float heightPixels = outMetrics.heightPixels;
        adHeight = (int) (adScale * heightPixels);
        // Divides by density to turn pixels into dp before taking the same 10% share, e.g. 1920 px
        // at density 3.0 gives 640 dp and a 64 dp share.
        heightPixels = (int) (heightPixels / scaleFactor);
        adHeightDp = (int) (adScale * heightPixels);
        widthPixels = (int) (widthPixels / scaleFactor);
        // The anchored adaptive size needs the width in dp; the ads SDK picks the banner height
        // for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(MainActivity.this, (int) (widthPixels));
    }

    /**
     * If the package lookup throws, the stack trace is printed and the last stored versionCode is
     * returned, which is 0 if no lookup has ever succeeded. applyRemoteConfig compares the fetched
     * value against this result.
     */
    private int getVersionCode() {
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (final PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Slides the stop button and the minimize button out over 500 ms each, with listeners that run
     * when the slides end. It then drops the highlight from all four lyric lines. playToggle,
     * otherButton and flameToggleButton are brought to the front first, so the sliding buttons
     * pass behind them.
     */
    final void animateButtonsOut() {
        playToggle.bringToFront();
        otherButton.bringToFront();
        flameToggleButton.bringToFront();
        // Negative offset equal to the stop button's left margin plus the play width. With a 20 px
        // margin and a 120 px width the button moves 140 px left.
        final float stopButtonTranInit = -(getResources().getDimension(R.dimen.stop_button_margin_left) + getResources().getDimension(R.dimen.play_button_width));

        stopButtonSlideOut = new TranslateAnimation(0, stopButtonTranInit, 0, 0);
        stopButtonSlideOut.setDuration(500);
        stopButtonSlideOut.setInterpolator(new AccelerateDecelerateInterpolator());
        stopButtonSlideOut.setAnimationListener(new StopButtonOutListener(this));
        stopButton.startAnimation(stopButtonSlideOut);
        // Fill-after keeps the button at its end offset once the animation ends instead of
        // snapping back to its layout position.
        stopButtonSlideOut.setFillEnabled(true);
        stopButtonSlideOut.setFillAfter(true);

        // The minimize button travels left by the screen width minus the action-menu margin and
        // width, the play margin and the minimize margin and width. On a 1080 px screen where
        // those five dimensions sum to 400 px, the offset is -680.
        float actionMenuButtonTransit = -(screenWidth - getResources().getDimension(R.dimen.actionmenu_icon_margin_right)
                - getResources().getDimension(R.dimen.actionmenu_icon_width) - getResources().getDimension(R.dimen.play_button_margin_left)
                - getResources().getDimension(R.dimen.minimize_icon_margin_Right) - getResources().getDimension(R.dimen.minimize_icon_width));

        actionMenuSlideOut = new TranslateAnimation(0, actionMenuButtonTransit, 0, 0);
        actionMenuSlideOut.setDuration(500);
        actionMenuSlideOut.setInterpolator(new AccelerateDecelerateInterpolator());
        actionMenuSlideOut.setAnimationListener(new ActionMenuOutListener(this));
        minimizeButton.startAnimation(actionMenuSlideOut);
        actionMenuSlideOut.setFillEnabled(true);
        actionMenuSlideOut.setFillAfter(true);

        // With all four lines in the secondary color, no line looks active until updateTextColors
        // runs again.
        englishText2.setTextColor(Color.parseColor(secondaryHex));
        hindiText2.setTextColor(Color.parseColor(secondaryHex));
        englishText1.setTextColor(Color.parseColor(secondaryHex));
        hindiText1.setTextColor(Color.parseColor(secondaryHex));
    }

    /**
     * Calls getAdSize, which also sets adHeight. onCreate applies that height to adContainer right
     * after this call.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    /**
     * Sends a HOME intent with NEW_TASK, which brings the launcher forward and leaves this
     * activity in the background. It goes through the startActivity override, so finishing is set.
     */
    final void goToHome() {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Runs only while the stop button is not shown. The GONE state from hideStopButton counts as
     * not shown, so the first call slides the buttons in, and later calls do nothing while the
     * stop button is visible.
     */
    final void animateButtonsIn() {
        if (!stopButton.isShown()) {
            final float stopButtonTranInit = -(getResources().getDimension(R.dimen.stop_button_margin_left) + getResources().getDimension(R.dimen.play_button_width));
            // Mirror of animateButtonsOut: each slide starts at the negative offset and ends at 0.
            stopButtonSlideIn = new TranslateAnimation(stopButtonTranInit, 0, 0, 0);
            playToggle.bringToFront();
            otherButton.bringToFront();
            flameToggleButton.bringToFront();

            stopButtonSlideIn.setDuration(500);
            stopButtonSlideIn.setInterpolator(new AccelerateDecelerateInterpolator());
            stopButtonSlideIn.setAnimationListener(new StopButtonInListener(this));
            stopButton.startAnimation(stopButtonSlideIn);
            stopButtonSlideIn.setFillEnabled(true);
            stopButtonSlideIn.setFillAfter(true);

            float actionMenuButtonTransit = -(screenWidth - getResources().getDimension(R.dimen.actionmenu_icon_margin_right)
                    - getResources().getDimension(R.dimen.actionmenu_icon_width) - getResources().getDimension(R.dimen.play_button_margin_left)
                    - getResources().getDimension(R.dimen.minimize_icon_margin_Right) - getResources().getDimension(R.dimen.minimize_icon_width));

            actionMenuSlideIn = new TranslateAnimation(actionMenuButtonTransit, 0, 0, 0);
            actionMenuSlideIn.setDuration(500);
            actionMenuSlideIn.setInterpolator(new AccelerateDecelerateInterpolator());
            actionMenuSlideIn.setAnimationListener(new ActionMenuInListener(this));
            minimizeButton.startAnimation(actionMenuSlideIn);
            actionMenuSlideIn.setFillEnabled(true);
            actionMenuSlideIn.setFillAfter(true);

            // A zero translation leaves the toggle in place. Its 500 ms run only times the
            // callbacks of ToggleInListener so they match the other two slides.
            toggleSlideIn = new TranslateAnimation(0, 0, 0, 0);
            toggleSlideIn.setDuration(500);
            toggleSlideIn.setInterpolator(new AccelerateDecelerateInterpolator());
            toggleSlideIn.setAnimationListener(new ToggleInListener(this));
            playToggle.startAnimation(toggleSlideIn);
            toggleSlideIn.setFillEnabled(true);
            toggleSlideIn.setFillAfter(true);
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside touch; only "OK" (UpdateOkListener) or
     * "Remind Later" (ExitCancelListener) closes it. It needs alertBuilder, which onCreate creates
     * only after starting the Remote Config fetch.
     */
    private void showUpdateDialog() {
        alertBuilder.setMessage("Update of this app is available on Google Play Store. Click OK to update it now")
                .setCancelable(false)
                .setPositiveButton("OK", new UpdateOkListener(this))
                .setNegativeButton("Remind Later", new ExitCancelListener(this));

        AlertDialog alert = alertBuilder.create();
        alert.setTitle("Update " + appName);
        alert.show();
    }

    /**
     * GONE also removes the button from layout. animateButtonsIn relies on the resulting isShown()
     * false.
     */
    private void hideStopButton() {
        stopButton.setVisibility(View.GONE);
    }

    /**
     * Builds a plain-text share intent and checks that package com.whatsapp is installed before
     * pinning the intent to it. A missing package makes getPackageInfo throw
     * NameNotFoundException, which ends in the toast and sends nothing.
     */
    final void shareOnWhatsApp() {

        final PackageManager pm = this.getPackageManager();
        try {
            final Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");

            // Throws NameNotFoundException when WhatsApp is not installed
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            // Pinning the package limits the share to that one app even though a chooser is shown.
            waIntent.setPackage("com.whatsapp");

            waIntent.putExtra(Intent.EXTRA_TEXT, "Vishnu Aarti - Free app, now available on Google play store. It has hindi/english lyrics, Alarm, Ringtone, Repetitions & many more features!\nhttps://play.google.com/store/apps/details?id=dalmelio.vishnuaarti");
            // startActivity is this class's override, so finishing is set before the chooser
            // opens.
            startActivity(Intent.createChooser(waIntent, "Share with"));


        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps the picked number to a raw bell sound in bellPlayer2: 1 to bell1, 2 to bell2, 3 to
     * bell3 and any larger value to bell4. A value below 1, such as the initial 0, leaves the
     * player untouched. Each matching call creates a new MediaPlayer.
     */
    public void loadSelectedBell1() {
        if (selectedBell1 == 1) {
            bellPlayer2 = MediaPlayer.create(this, R.raw.bell1);

        }
        if (selectedBell1 == 2) {

            bellPlayer2 = MediaPlayer.create(this, R.raw.bell2);
        }
        if (selectedBell1 > 2) bellPlayer2 = MediaPlayer.create(this, selectedBell1 == 3 ? R.raw.bell3 : R.raw.bell4);

    }

    /**
     * Same mapping as loadSelectedBell1, but reads selectedBell2 and fills bellPlayer3.
     */
    public void loadSelectedBell2() {
        if (selectedBell2 == 1) {
            bellPlayer3 = MediaPlayer.create(this, R.raw.bell1);

        }
        if (selectedBell2 == 2) {

            bellPlayer3 = MediaPlayer.create(this, R.raw.bell2);
        }
        if (selectedBell2 > 2) bellPlayer3 = MediaPlayer.create(this, selectedBell2 == 3 ? R.raw.bell3 : R.raw.bell4);
    }

    public void pickRandomBell1() {
        // nextInt(n) excludes n, so nextInt((4 - 1) + 1) + 1 yields 1 to 4 inclusive.
        selectedBell1 = bellRandom2.nextInt((bell1Max - bell1Min) + 1) + bell1Min;
    }

    public void pickRandomBell2() {
        selectedBell2 = bellRandom3.nextInt((bell2Max - bell2Min) + 1) + bell2Min;
    }

    public void pickRandomFlower() {
        // nextInt(7) + 1 yields 1 to 7 inclusive, the flowerStyle range.
        flowerStyle = flowerRandom.nextInt((flowerMax - flowerMin) + 1) + flowerMin;
    }

    //Shankh main sound choice
    public void pickRandomShankhSound() {
        // nextInt(2) + 1 yields 1 or 2.
        shankhSoundChoice = shankhRandom.nextInt((shankhMax - shankhMin) + 1) + shankhMin;
    }

    public void loadShankhSound() {
        // 1 selects shankhsound and any other value selects shankhsound1. A new player is created
        // on every call.
        shankhPlayer = MediaPlayer.create(this, shankhSoundChoice == 1 ? R.raw.shankhsound : R.raw.shankhsound1);

    }

    public void scheduleDelayedShankh() {

        // A Handler created without a looper binds to the calling thread's looper, here the UI
        // thread, so the runnable runs there.
        shankhHandler = new Handler();

        DelayedShankhRunnable delayedShankhRunnable = new DelayedShankhRunnable(this);
        // Runs 250 ms after the settings page is built, since SettingsFragment calls this.
        shankhHandler.postDelayed(delayedShankhRunnable, 250);

    }

    /**
     * A zero delay still defers ImageSwitchTask until the current message finishes. imageSwitchHandler
     * is shared with scheduleImageRotation, and whichever runs last replaces the reference.
     * Runnables already posted on the earlier handler still run.
     */
    public void scheduleImageSwitch() {
        imageSwitchHandler = new Handler();
        final ImageSwitchTask runnable = new ImageSwitchTask(this);
        imageSwitchHandler.postDelayed(runnable, 0);
    }

    public void scheduleIconLayout() {
        // Posts ActivityRefreshTask 2000 ms later on a fresh UI-thread handler, well after the
        // first layout pass.
        new Handler().postDelayed(new ActivityRefreshTask(this), 2000);
    }

    //starting auto rotation of the images
    public void scheduleImageRotation() {
        // Looks up the image frame from the activity layout, then posts the first ImageSwitchTask
        // after 6000 ms, the same value as defaultDelay.
        imageFrame = (FrameLayout) findViewById(R.id.image1);
        imageSwitchHandler = new Handler();
        final ImageSwitchTask runnable = new ImageSwitchTask(this);
        imageSwitchHandler.postDelayed(runnable, 6000);
    }

    //listeners for book buttons
    public void setHindiBookListener() {
        hindiBookButton.setOnClickListener(new HindiLyricsClickListener(this));
    }

    public void loadImageAnimations() {
        // All five animations are loaded once in onCreate and reused.
        firstAnimation = AnimationUtils.loadAnimation(this, R.anim.first);
        secondAnimation = AnimationUtils.loadAnimation(this, R.anim.second);
        thirdAnimation = AnimationUtils.loadAnimation(this, R.anim.third);
        fourthAnimation = AnimationUtils.loadAnimation(this, R.anim.fourth);
        fifthAnimation = AnimationUtils.loadAnimation(this, R.anim.fifth);
    }

    /**
     * Builds the exit dialog once: a full-screen, no-title theme with a transparent window, so
     * only the layout shows, dimmed 70% behind. Touching outside does not close it. Its banner
     * starts loading here, so it can be ready by the first back press. Each of the five buttons
     * gets its own listener object.
     */
    public void setupExitDialog() {
        exitDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        exitDialog.getWindow().getAttributes().dimAmount = 0.7F;
        exitDialog.setContentView(R.layout.exitscreen);
        exitDialog.setCanceledOnTouchOutside(false);
        shareButton = (Button) exitDialog.findViewById(R.id.Share_button);
        rateButton = (Button) exitDialog.findViewById(R.id.Rate_button);
        feedbackButton = (Button) exitDialog.findViewById(R.id.Feedback_button);
        yesButton = (Button) exitDialog.findViewById(R.id.Yes_button);
        noButton = (Button) exitDialog.findViewById(R.id.No_button);
        exitText = (TextView) exitDialog.findViewById(R.id.exit_text);
        dialogAdView = (AdView) exitDialog.findViewById(R.id.adView_dialog);
        AdRequest adRequest = new AdRequest.Builder().build();
        dialogAdView.loadAd(adRequest);
        yesButton.setOnClickListener(new ExitOnClickListener(this));
        noButton.setOnClickListener(new NoButtonClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));
        feedbackButton.setOnClickListener(new FeedbackClickListener(this));
    }

    //point on repeat buttons to Listener to check selection of counts and color changes
    public void setRepeat1Listener() {
        repeatButton1.setOnClickListener(new FirstCountClickListener(this));
    }

    public void setPlayListener() {
        playToggle.setOnClickListener(new PlayClickListener(this));
    }

    /**
     * Playback path used when the alarm starts the app. It logs an analytics event, slides the
     * stop and minimize buttons in, switches the toggle to its checked pause look, and starts
     * mainPlayer with a completion listener plus a progress thread. It uses the player from
     * createMainPlayer unless playMode is 1, in which case a new one is created from
     * ringtoneResId.
     */
    public void startAlarmPlayback() {
        com.google.android.gms.analytics.HitBuilders.EventBuilder eventBuilder = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
        eventBuilder.setCategory("Main");
        eventBuilder.setAction("start");
        eventBuilder.setLabel("appstartbyalarm");
        tracker.send(eventBuilder.build());
        animateButtonsIn();
        playToggle.setBackgroundResource(R.drawable.pause);
        playText.setText("Pause");
        stopButton.setBackgroundResource(R.drawable.stop);
        playToggle.setChecked(true);
        if (playMode == 1) mainPlayer = MediaPlayer.create(this, ringtoneResId);
        // With the initial repeatCount 1 and repeatLimit 1 the test holds. If repeatCount exceeds
        // the limit, nothing starts, although the controls already show the playing state.
        if (repeatCount <= repeatLimit) {
            // The completion listener is attached before start() so it is in place before playback
            // can end.
            mainPlayer.setOnCompletionListener(new LoopingCompletionListener(this));
            mainPlayer.start();
            playbackThread = new Thread(new PlaybackProgressRunnable(this));
            playbackThread.start();
        }
    }

    /**
     * Looks the lyric views up in the activity layout. The text fragments assign the same fields
     * from their own layouts when their pages are inflated, replacing whatever this finds.
     */
    public void bindLyricViews() {
        englishText1 = (TextView) findViewById(R.id.text_english_1);
        englishText2 = (TextView) findViewById(R.id.text_english_2);
        hindiText1 = (TextView) findViewById(R.id.text_hindi_1);
        hindiText2 = (TextView) findViewById(R.id.text_hindi_2);
        hindiTotalCount = (TextView) findViewById(R.id.totalcount_h);
        englishTotalCount = (TextView) findViewById(R.id.totalcount_e);
    }

    public void setImageSwitch3Listener() {
        imageSwitchButton3.setOnClickListener(new FiveImageClickListener(this));
    }

    public void setShankhIconListener() {
        // The animation is stored in a field before the click listener is attached.
        shankhAnimation2 = AnimationUtils.loadAnimation(this, R.anim.shankhandfloweranimation2);
        shankhIconButton.setOnClickListener(new ShankhIconClickListener(this));
    }

    void showInterstitialIfLoaded() {
        // isLoaded() is false until the load started in onCreate finishes, so an early back press
        // shows nothing here.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void setImageSwitch2Listener() {
        imageSwitchButton2.setOnClickListener(new ThreeImageClickListener(this));
    }

    //point on stop button to Listener
    public void setStopListener() {
        stopButton.setOnClickListener(new StopClickListener(this));
    }

    public void setRepeat3Listener() {
        repeatButton3.setOnClickListener(new ThirdCountClickListener(this));
    }

    public void setRepeat2Listener() {
        repeatButton2.setOnClickListener(new SecondCountClickListener(this));
    }

    public void applyPendingSetting() {
        // Copies shuffleEnabled into settingEnabled.
        settingEnabled = shuffleEnabled;
    }

    @Override
    public void finish() {
        // Marks the coming pause as caused by finishing. onPause clears the flag.
        finishing = true;
        super.finish();
    }

    public void setMinimizeListener() {
        minimizeButton.setOnClickListener(new MinimizeClickListener(this));
    }

    public void setBellButtonListener() {

        // Each bell button gets its own Animation instance from the same resource, so the three
        // can run at different times.
        bellAnimation2 = AnimationUtils.loadAnimation(this, R.anim.bellanimation);
        bellIconButton1.setOnClickListener(new BellButtonListener(this));
    }

    public void setBell2Listener() {

        bellAnimation3 = AnimationUtils.loadAnimation(this, R.anim.bellanimation);
        bellIconButton2.setOnClickListener(new Bell2ButtonListener(this));
    }

    public void setBell3Listener() {

        bellAnimation1 = AnimationUtils.loadAnimation(this, R.anim.bellanimation);
        bellIconButton.setOnClickListener(new Bell3ButtonListener(this));
    }

    /**
     * Pins the flower icon to the bottom-left and the shankh icon to the bottom-right of the image
     * layout. Each top margin is the layout height minus the icon height: a 900 px layout with a
     * 120 px icon gives 780.
     */
    public void layoutIconButtons() {

        Resources res = getResources();
        imageLayout = (RelativeLayout) findViewById(R.id.image);

        flowerIconHeight = res.getDimension(R.dimen.flower_icon_height);
        flowerIconWidth = res.getDimension(R.dimen.flower_icon_width);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) flowerIconWidth, (int) flowerIconHeight);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.setMargins(0, (int) (imageLayout.getHeight() - flowerIconHeight), 0, 0);
        float shankhIconHeight = res.getDimension(R.dimen.shankh_icon_height);
        float shankhIconWidth = res.getDimension(R.dimen.shankh_icon_width);

        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams((int) shankhIconWidth, (int) shankhIconHeight);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp1.setMargins(0, (int) (imageLayout.getHeight() - shankhIconHeight), 0, 0);


        // Before its first layout pass a view reports height 0. The params are applied only for a
        // positive height, so before that the icons keep their XML positions.
        if (imageLayout.getHeight() > 0) {
            flowerIconButton.setLayoutParams(lp);
            shankhIconButton.setLayoutParams(lp1);
        }

    }

    /**
     * Registers phoneStateListener with the telephony service for call-state changes only.
     */
    public void listenForCalls() {
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Reads two fetched values. The exit-interstitial flag is copied into showInterstitialAtExit.
     * An update is flagged when "App_Update_Request" exceeds the installed version code, e.g. 12
     * against 11. In that case the dialog appears only on even launch counts (2, 4, 6...);
     * useCounter holds the count stored by incrementUseCounter.
     */
    public void applyRemoteConfig() {
        boolean showAtExit = remoteConfig.getBoolean("Show_Interstitial_Ad_At_Exit");
        if (showAtExit) {
            showInterstitialAtExit = true;
        } else {
            showInterstitialAtExit = false;
        }
        if (remoteConfig.getLong("App_Update_Request") > getVersionCode()) {
            updateAvailable = true;
            if (useCounter % 2 == 0) {
                showUpdateDialog();
            }
        } else {
            updateAvailable = false;
        }
    }

    public void setActionMenuListener() {
        actionMenuButton.setOnClickListener(new MainSettingsClickListener(this));
    }

    public void setOtherButtonListener() {
        otherButton.setOnClickListener(new OtherClickListener(this));
    }

    /**
     * Only request code 0 with RESULT_OK is handled. Missing extras fall back to 0 for hour,
     * minute and mode and to true for "key4". Any other result leaves the alarm fields unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            alarmHour = extras.getInt("key1", 0);
            alarmMinute = extras.getInt("key2", 0);
            alarmMode = extras.getInt("key3", 0);
            shuffleEnabled = data.getBooleanExtra("key4", true);
            settingEnabled = shuffleEnabled;
            applyPendingSetting();
        }
    }

    /**
     * Focus-loss codes are negative, so any value of 0 or below pauses a playing player. A
     * positive gain restarts it only when playback has moved past 0, the toggle is checked and a
     * player exists. An IllegalStateException from a player in the wrong state is printed instead
     * of propagated.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            if (focusChange <= 0) {
                if (mainPlayer != null && mainPlayer.isPlaying()) {
                    mainPlayer.pause();
                }
            } else if (playbackPosition > 0 && playToggle.isChecked() && mainPlayer != null) {
                mainPlayer.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The interstitial is tried first, only when Remote Config allowed it.
            if (showInterstitialAtExit) {
                showInterstitialIfLoaded();
            }
        } catch (NullPointerException e) {
            // the ad is not ready yet; just show the exit dialog
        }
        // super.onBackPressed() is never called, so back always shows the exit dialog instead of
        // closing the activity; the dialog's buttons decide what happens next.
        exitDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature inside setWindowFlags must run before setContentView, so this comes
        // first.
        setWindowFlags();
        setContentView(R.layout.title_layout);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        MobileAds.initialize(this, new MainAdListener(this));
        adContainer = (RelativeLayout) findViewById(R.id.adView_container);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainer.addView(bannerAd);
        adContainer.setGravity(Gravity.CENTER_VERTICAL);
        // Computes adHeight as a side effect. The next statement applies it to adContainer, e.g.
        // 192 px on a 1920 px tall display.
        loadBannerAd();
        ((RelativeLayout.LayoutParams) adContainer.getLayoutParams()).height = adHeight;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Requests lasting music-stream focus with this activity as the listener;
        // onAudioFocusChange handles later changes.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        tracker = ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        tracker.enableExceptionReporting(true);
        // Built early so dialogAdView exists before onResume and onPause call it.
        setupExitDialog();
        sectionsAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(sectionsAdapter);
        // Opens page 2, the settings page.
        viewPager.setCurrentItem(2);
        // Keeps four pages on each side alive, which covers all five. Every fragment's view, and
        // the activity fields it assigned, therefore stay valid while the user swipes.
        viewPager.setOffscreenPageLimit(4);
        PagerTabStrip tabStrip = (PagerTabStrip) findViewById(R.id.pager_title_strip);
        tabStrip.setDrawFullUnderline(true);
        tabStrip.setTabIndicatorColor(maroonColor);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        splashCounter = prefs.getInt("counterforsplash", 0);
        flameButton = (Button) findViewById(R.id.flame);
        flowerMenuButton = (Button) findViewById(R.id.Buttonforflower);
        flowerIconButton = (Button) findViewById(R.id.flowericon);
        shankhIconButton = (Button) findViewById(R.id.shankhicon);
        bellIconButton = (Button) findViewById(R.id.bellicon);
        bellIconButton1 = (Button) findViewById(R.id.bellicon1);
        bellIconButton2 = (Button) findViewById(R.id.bellicon2);
        // Posts the delayed ActivityRefreshTask before the icon listeners are wired.
        scheduleIconLayout();
        setBell3Listener();
        setBellButtonListener();
        setBell2Listener();
        // pickRandomFlower must run before setFlowerIconBackground, which reads flowerStyle.
        pickRandomFlower();
        setFlowerIconBackground();
        // The sound numbers are picked once per launch here and read later by loadShankhSound and
        // the loadSelectedBell methods.
        pickRandomShankhSound();
        pickRandomBell1();
        pickRandomBell2();
        mainImageView = (ImageView) findViewById(R.id.imageView1);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        double displayWidth = metrics.widthPixels;
        // Height left for the image after subtracting the pager and ad dimensions. With 1080 x
        // 1920 px and 450 px of dimensions, the margins come to 248 px left and right, 411 px top
        // and 176 px bottom.
        double imageAreaHeight = metrics.heightPixels - getResources().getDimension(R.dimen.viewflow_height)
                - getResources().getDimension(R.dimen.ad_height);
        imageParams.setMargins((int) (displayWidth * 0.23), (int) (imageAreaHeight * 0.28),
                (int) (displayWidth * 0.23), (int) (imageAreaHeight * 0.12));
        mainImageView.setLayoutParams(imageParams);
        loadImageAnimations();
        minimizeIcon = (Button) findViewById(R.id.minimize);
        bindLyricViews();
        // layoutLamp needs flameButton, found above, and reads the image layout's height before
        // the first layout pass.
        layoutLamp();
        // Fills flowerButtons so the later setFlowerButtonBackgrounds calls have 51 views to
        // index.
        bindFlowerButtons();
        setFlowerIconListener();
        setShankhIconListener();
        listenForCalls();
        // Runs before fetchRemoteConfig, so applyRemoteConfig sees this launch's count.
        incrementUseCounter();
        imageLayout = (RelativeLayout) findViewById(R.id.image);
        imageLayout.bringToFront();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        analytics = FirebaseAnalytics.getInstance(this);
        launchIntent = getIntent();
        serviceIntent = new Intent(this, myforegroundservice.class);
        serviceIntent.putExtra("EXTRA_PLAYLIST", "main");
        serviceIntent.putExtra("EXTRA_SHUFFLE", true);
        startService(serviceIntent);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // At most one network fetch per 3600 seconds; within that window fetchAndActivate works
        // from cached values.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        fetchRemoteConfig();
        // Created after the fetch has started; showUpdateDialog needs it when the fetch result is
        // applied.
        alertBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
    }

    /**
     * Destroys the banner, abandons audio focus, stores counterforsplash as 0 and releases
     * mainPlayer. It then kills its own process, so nothing more runs in this process after these
     * steps.
     */
    @Override
    public void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();
        audioManager.abandonAudioFocus(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("counterforsplash", 0);
        editor.commit();
        MediaPlayer player = mainPlayer;
        if (player != null) {
            player.release();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // From SDK 5 on, the default key handling delivers back presses to onBackPressed. This
        // method calls it itself only below that level, and always returns the superclass result.
        if ((Build.VERSION.SDK_INT < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        bannerAd.pause();
        dialogAdView.pause();
        super.onPause();
        // finishing is cleared after every pause, so only a finish() or startActivity() call made
        // just before this pause marks it.
        if (!finishing) {
            settingEnabled.booleanValue();
        }
        finishing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerAd.resume();
        dialogAdView.resume();
    }

    /**
     * Reports the activity start and stop to Google Analytics so screen sessions are tracked.
     */
    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    public void setFlowerIconListener() {
        // The animation is stored in a field before FlowersToggleListener is attached.
        flowerIconAnimation = AnimationUtils.loadAnimation(this, R.anim.shankhandfloweranimation);
        flowerIconButton.setOnClickListener(new FlowersToggleListener(this));
    }

    /**
     * Sets the flower icon drawable from flowerStyle. Styles 1–3 use fl1, fl2 and fl3. Styles 4–6
     * choose between two drawables by a fresh coin flip in firstFlowerChoice: 4 picks fl1 or fl2,
     * 5 picks fl2 or fl3, 6 picks fl3 or fl1. Style 7 draws its own value of 1 or 2 and uses fl1
     * or fl2.
     */
    public void setFlowerIconBackground() {
        firstFlowerChoice = flowerRandom2.nextInt(2) + 1;
        if (flowerStyle == 1) {
            flowerIconButton.setBackgroundResource(R.drawable.fl1);
        }
        if (flowerStyle == 2) {
            flowerIconButton.setBackgroundResource(R.drawable.fl2);
        }
        if (flowerStyle == 3) {
            flowerIconButton.setBackgroundResource(R.drawable.fl3);
        }
        if (flowerStyle == 4) {
            if (firstFlowerChoice == 1) {
                flowerIconButton.setBackgroundResource(R.drawable.fl1);
            } else {
                flowerIconButton.setBackgroundResource(R.drawable.fl2);
            }
        }
        if (flowerStyle == 5) {
            if (firstFlowerChoice == 1) {
                flowerIconButton.setBackgroundResource(R.drawable.fl2);
            } else {
                flowerIconButton.setBackgroundResource(R.drawable.fl3);
            }
        }
        if (flowerStyle == 6) {
            if (firstFlowerChoice == 1) {
                flowerIconButton.setBackgroundResource(R.drawable.fl3);
            } else {
                flowerIconButton.setBackgroundResource(R.drawable.fl1);
            }
        }
        if (flowerStyle == 7) {
            secondFlowerChoice = flowerRandom3.nextInt(2) + 1;
            if (secondFlowerChoice == 1) {
                flowerIconButton.setBackgroundResource(R.drawable.fl1);
            }
            if (secondFlowerChoice == 2) {
                flowerIconButton.setBackgroundResource(R.drawable.fl2);
            }
            if (secondFlowerChoice == 3) {
                flowerIconButton.setBackgroundResource(R.drawable.fl3);
            }
        }
    }

    /**
     * Paints all 51 flower buttons from flowerStyle, to match the icon set above. It assumes
     * bindFlowerButtons has filled every slot.
     */
    public void setFlowerButtonBackgrounds() {
        if (flowerStyle == 1) {
            for (flowerIndex = 0; flowerIndex < 51; flowerIndex++) {
                flowerButtons[flowerIndex].setBackgroundResource(R.drawable.fl1);
            }
        }
        if (flowerStyle == 2) {
            for (flowerIndex = 0; flowerIndex < 51; flowerIndex++) {
                flowerButtons[flowerIndex].setBackgroundResource(R.drawable.fl2);
            }
        }
        if (flowerStyle == 3) {
            for (flowerIndex = 0; flowerIndex < 51; flowerIndex++) {
                flowerButtons[flowerIndex].setBackgroundResource(R.drawable.fl3);
            }
        }
        if (flowerStyle == 4) {
            for (flowerIndex = 0; flowerIndex < 51; flowerIndex++) {
                int index = flowerIndex;
                // The listed indices, 21 in all, take the second drawable of the pair and the
                // other 30 take the first. In style 4, index 18 is not listed and gets fl2, while
                // index 20 is listed and gets fl1. Styles 5 and 6 use the same index set with
                // other pairs.
                if (index != 0 && index != 2 && index != 4 && index != 6 && index != 8 && index != 10 && index != 12
                        && index != 14 && index != 16 && index != 20 && index != 24 && index != 28 && index != 32
                        && index != 35 && index != 37 && index != 39 && index != 41 && index != 43 && index != 45
                        && index != 47 && index != 49) {
                    flowerButtons[index].setBackgroundResource(R.drawable.fl2);
                } else {
                    flowerButtons[index].setBackgroundResource(R.drawable.fl1);
                }
            }
        }
        if (flowerStyle == 5) {
            for (flowerIndex = 0; flowerIndex < 51; flowerIndex++) {
                int index = flowerIndex;
                if (index != 0 && index != 2 && index != 4 && index != 6 && index != 8 && index != 10 && index != 12
                        && index != 14 && index != 16 && index != 20 && index != 24 && index != 28 && index != 32
                        && index != 35 && index != 37 && index != 39 && index != 41 && index != 43 && index != 45
                        && index != 47 && index != 49) {
                    flowerButtons[index].setBackgroundResource(R.drawable.fl3);
                } else {
                    flowerButtons[index].setBackgroundResource(R.drawable.fl2);
                }
            }
        }
        if (flowerStyle == 6) {
            for (flowerIndex = 0; flowerIndex < 51; flowerIndex++) {
                int index = flowerIndex;
                if (index != 0 && index != 2 && index != 4 && index != 6 && index != 8 && index != 10 && index != 12
                        && index != 14 && index != 16 && index != 20 && index != 24 && index != 28 && index != 32
                        && index != 35 && index != 37 && index != 39 && index != 41 && index != 43 && index != 45
                        && index != 47 && index != 49) {
                    flowerButtons[index].setBackgroundResource(R.drawable.fl1);
                } else {
                    flowerButtons[index].setBackgroundResource(R.drawable.fl3);
                }
            }
        }
        if (flowerStyle == 7) {
            for (flowerIndex = 0; flowerIndex < 51; flowerIndex++) {
                // Style 7 cycles by index modulo 3: 0 gives fl3, 1 gives fl1 and 2 gives fl2.
                // Index 10 gets fl1 and index 50 (50 % 3 = 2) gets fl2.
                if (flowerIndex % 3 == 0) {
                    flowerButtons[flowerIndex].setBackgroundResource(R.drawable.fl3);
                }
                if (flowerIndex % 3 == 1) {
                    flowerButtons[flowerIndex].setBackgroundResource(R.drawable.fl1);
                }
                if (flowerIndex % 3 == 2) {
                    flowerButtons[flowerIndex].setBackgroundResource(R.drawable.fl2);
                }
            }
        }
    }

    /**
     * Slot n holds the view with id fl<n>; the buttons live in the activity layout, not in a
     * fragment.
     */
    public void bindFlowerButtons() {
        flowerButtons[0] = (Button) findViewById(R.id.fl0);
        flowerButtons[1] = (Button) findViewById(R.id.fl1);
        flowerButtons[2] = (Button) findViewById(R.id.fl2);
        flowerButtons[3] = (Button) findViewById(R.id.fl3);
        flowerButtons[4] = (Button) findViewById(R.id.fl4);
        flowerButtons[5] = (Button) findViewById(R.id.fl5);
        flowerButtons[6] = (Button) findViewById(R.id.fl6);
        flowerButtons[7] = (Button) findViewById(R.id.fl7);
        flowerButtons[8] = (Button) findViewById(R.id.fl8);
        flowerButtons[9] = (Button) findViewById(R.id.fl9);
        flowerButtons[10] = (Button) findViewById(R.id.fl10);
        flowerButtons[11] = (Button) findViewById(R.id.fl11);
        flowerButtons[12] = (Button) findViewById(R.id.fl12);
        flowerButtons[13] = (Button) findViewById(R.id.fl13);
        flowerButtons[14] = (Button) findViewById(R.id.fl14);
        flowerButtons[15] = (Button) findViewById(R.id.fl15);
        flowerButtons[16] = (Button) findViewById(R.id.fl16);
        flowerButtons[17] = (Button) findViewById(R.id.fl17);
        flowerButtons[18] = (Button) findViewById(R.id.fl18);
        flowerButtons[19] = (Button) findViewById(R.id.fl19);
        flowerButtons[20] = (Button) findViewById(R.id.fl20);
        flowerButtons[21] = (Button) findViewById(R.id.fl21);
        flowerButtons[22] = (Button) findViewById(R.id.fl22);
        flowerButtons[23] = (Button) findViewById(R.id.fl23);
        flowerButtons[24] = (Button) findViewById(R.id.fl24);
        flowerButtons[25] = (Button) findViewById(R.id.fl25);
        flowerButtons[26] = (Button) findViewById(R.id.fl26);
        flowerButtons[27] = (Button) findViewById(R.id.fl27);
        flowerButtons[28] = (Button) findViewById(R.id.fl28);
        flowerButtons[29] = (Button) findViewById(R.id.fl29);
        flowerButtons[30] = (Button) findViewById(R.id.fl30);
        flowerButtons[31] = (Button) findViewById(R.id.fl31);
        flowerButtons[32] = (Button) findViewById(R.id.fl32);
        flowerButtons[33] = (Button) findViewById(R.id.fl33);
        flowerButtons[34] = (Button) findViewById(R.id.fl34);
        flowerButtons[35] = (Button) findViewById(R.id.fl35);
        flowerButtons[36] = (Button) findViewById(R.id.fl36);
        flowerButtons[37] = (Button) findViewById(R.id.fl37);
        flowerButtons[38] = (Button) findViewById(R.id.fl38);
        flowerButtons[39] = (Button) findViewById(R.id.fl39);
        flowerButtons[40] = (Button) findViewById(R.id.fl40);
        flowerButtons[41] = (Button) findViewById(R.id.fl41);
        flowerButtons[42] = (Button) findViewById(R.id.fl42);
        flowerButtons[43] = (Button) findViewById(R.id.fl43);
        flowerButtons[44] = (Button) findViewById(R.id.fl44);
        flowerButtons[45] = (Button) findViewById(R.id.fl45);
        flowerButtons[46] = (Button) findViewById(R.id.fl46);
        flowerButtons[47] = (Button) findViewById(R.id.fl47);
        flowerButtons[48] = (Button) findViewById(R.id.fl48);
        flowerButtons[49] = (Button) findViewById(R.id.fl49);
        flowerButtons[50] = (Button) findViewById(R.id.fl50);
    }

    /**
     * Every launch from this activity goes through here, including the email, home and share
     * intents. Each sets finishing before the pause that follows.
     */
    @Override
    public void startActivity(Intent intent) {
        finishing = true;
        super.startActivity(intent);
    }

    public void createMainPlayer() {
        // Each call replaces the reference. MediaPlayer.create returns an already prepared player,
        // or null if creation fails.
        mainPlayer = MediaPlayer.create(this, ringtoneResId);
    }

    public void setImageSwitch4Listener() {
        imageSwitchButton4.setOnClickListener(new TenImageClickListener(this));
    }

    public void setEnglishBookListener() {
        englishBookButton.setOnClickListener(new EnglishLyricsClickListener(this));
    }

    public void setImageSwitch1Listener() {
        imageSwitchButton1.setOnClickListener(new OneImageSwitchingClickListener(this));
    }

    /**
     * Computes lamp and flame geometry from the display size and dimension resources, places both
     * buttons, and creates lampHandler. The catch covers older platforms where Display.getSize is
     * missing, falling back to getWidth and getHeight.
     */
    @SuppressLint("NewApi")
    public void layoutLamp() {
        final Resources res = getResources();

        flowerHeight = res.getDimension(R.dimen.flower_height);
        flowerWidth = res.getDimension(R.dimen.flower_width);

        imageLayout = (RelativeLayout) findViewById(R.id.image);

        lampButton = (Button) findViewById(R.id.lamp);
        final Display display = getWindowManager().getDefaultDisplay();
        final Point outSize = new Point();
        try {
            display.getSize(outSize);
        } catch (final NoSuchMethodError e) {
            outSize.x = display.getWidth();
            outSize.y = display.getHeight();
        }
        screenWidth = outSize.x;
        screenHeight = outSize.y;

        lampHeight = res.getDimension(R.dimen.lamp_height);
        lampWidth = res.getDimension(R.dimen.lamp_width);
        int lampHeightPx = (int) lampHeight;
        int lampWidthPx = (int) lampWidth;
        flameHeight = res.getDimension(R.dimen.flame_height);
        flameWidth = res.getDimension(R.dimen.flame_width);


        int flameHeightPx = (int) flameHeight;
        int flameWidthPx = (int) flameWidth;
        // Worked example with a 1080 x 1920 screen and a 100 px lamp. lampRadius is 1080 * 0.6 / 2
        // = 324 and lampCenterX is (1080 - 100) / 2 = 490, so leftLampX is 166 and rightLampX is
        // 814.
        lampRadius = screenWidth * 0.6 / 2;
        lampCenterX = (int) ((screenWidth - lampWidth) / 2.0f);
        leftLampX = ((int) (lampCenterX - lampRadius));
        middleLampX = lampCenterX;
        rightLampX = ((int) (lampCenterX + lampRadius));
        // Integer arithmetic on 1920 gives lowerLampY = 1152 - 100 = 1052 and upperLampY = 480 -
        // 100 = 380. middleLampY is then (1052 + 380) / 2 - 100 = 616.
        lowerLampY = (int) (screenHeight * 3 / 5 - lampHeight);
        upperLampY = (int) (screenHeight / 4 - lampHeight);
        middleLampY = (int) ((lowerLampY + upperLampY) / 2 - lampHeight);
        currentLampY = middleLampY;
        lampFlameLayout = (RelativeLayout) findViewById(R.id.lampflame);

        lampLayoutParams = new RelativeLayout.LayoutParams(lampWidthPx, lampHeightPx);

        // The top margin is measured from the image layout's height. In onCreate that layout has
        // not been measured, so the margin is -lampHeight at that point.
        lampLayoutParams.setMargins(lampCenterX, (int) (imageLayout.getHeight() - lampHeight), 0, 0);

        lampButton.setLayoutParams(lampLayoutParams);

        // Half the width difference centers the flame: a 100 px lamp and a 40 px flame give 30, so
        // the flame's left edge is 520 when lampCenterX is 490.
        flameInset = (int) (res.getDimension(R.dimen.lamp_width) - res.getDimension(R.dimen.flame_width)) / 2;

        flameLayoutParams = new RelativeLayout.LayoutParams(flameWidthPx, flameHeightPx);

        flameLayoutParams.setMargins(lampCenterX + flameInset, (int) (imageLayout.getHeight() - lampHeight - flameHeight), 0, 0);
        flameButton.setLayoutParams(flameLayoutParams);
        lampHandler = new Handler();
    }

    /**
     * Dismisses the keyguard and turns the screen on, so a launch from the lock screen shows this
     * activity. The screen is also kept on while the activity is in front. The title feature is
     * dropped, which has to happen before content is set.
     */
    public void setWindowFlags() {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setRepeat4Listener() {
        repeatButton4.setOnClickListener(new FourthCountClickListener(this));
    }
}
