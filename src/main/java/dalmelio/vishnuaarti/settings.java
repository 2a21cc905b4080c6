/*
 * Settings screen that restores alarm choices from the "Share" preferences, hosts an adaptive
 * banner ad, and offers store, share, feedback and ringtone actions. onCreate wires the buttons
 * and checkboxes to listener objects that each receive this activity. Setting the ringtone runs as
 * a chain. requestStoragePermission asks for storage access with request code 1, and
 * ensureWriteSettingsPermission asks for write-settings access with code 2. The permission
 * callbacks resume the chain until setAartiAsRingtone copies the audio and registers it.
 * onBackPressed saves the alarm hour, minute, check states and mode, then returns a result to the
 * caller.
 */
package dalmelio.vishnuaarti;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class settings extends Activity {

    /**
     * Set to this in the constructor; setAartiAsRingtone gets its content resolver through it.
     */
    private settings instance;
    /**
     * Store search link for the publisher; openPublisherPage, openPublisherSearch and
     * openPublisherProfile all open it.
     */
    public static String marketSearchUrl = "market://search?q=pub:\"Example Publisher\"";
    int alarmHour;
    /**
     * updateAlarmTimeText and onBackPressed subtract referenceHour and referenceMinute from the
     * alarm time to get hourDifference and minuteDifference.
     */
    int alarmMinute, referenceHour, referenceMinute, minuteDifference, hourDifference;
    SharedPreferences prefs;
    CheckBox alarmCheckBox;
    private Boolean alarmEnabled;
    private Boolean oneTimeAlarmEnabled;
    private Boolean dailyAlarmEnabled;
    PendingIntent alarmIntent;
    Button alarmButton;
    RadioGroup radioGroup;
    RadioButton onetimeRadio, repeatRadio;
    AlarmManager alarmManager;
    Button pickTimeButton;
    TextView timeLabel;
    TextView displayTimeView;
    Button backButton;
    Button moreButton;
    Button rateButton;
    Button shareButton;
    Button updateButton;
    Button whatsappButton;
    Button facebookButton;
    Button googlePlusButton;
    Button feedbackButton;
    Button privacyButton;
    Button adFreeButton;
    Button ringtoneButton;
    CheckBox ringtoneCheckBox;
    NotificationManager notificationManager;
    int audioResId = R.raw.vishnuaartimslabs;
    String emailSubjectPrefix = "Vishnu Aarti App";
    String versionName = "...";
    String supportEmail = "support@developer.example";
    String shareSubject = "Vishnu Aarti-Android App";
    String shareHtmlBody = "<p>Vishnu Aarti - Free app, now available on Google play store. It has hindi/english lyrics, Alarm, Ringtone, Repetitions & many more features! Follow the link to install it from Google Play Market  </p>";
    String playStoreUrl = "https://play.google.com/store/apps/details?id=dalmelio.vishnuaarti";
    String marketUrl = "market://details?id=dalmelio.vishnuaarti";
    String ringtoneMenuLabel = "Set As Ringtone";
    String ringtoneFolder = "/dalmelio";
    String ringtoneFileName = "vishnuaartimslabs.mp3";
    /**
     * Addresses the bundled raw resource by package and name; setAartiAsRingtone opens it through
     * the content resolver as the copy source.
     */
    String ringtoneUri = "android.resource://" + "dalmelio.vishnuaarti" + "/raw/" + "vishnuaartimslabs";
    private LinearLayout adContainer;
    private AdView adView;
    /**
     * Fraction of the screen height given to the banner; computeAdSize turns it into adHeightPx
     * and adHeightDp.
     */
    private float adScale = 0.1f;
    private int adHeightPx;
    private int adHeightDp;
    private final int settingsVersion = 1;
    private String appTitle = "Vishnu Aarti";
    int selectedOption = 0;
    com.google.android.gms.analytics.Tracker analyticsTracker;
    /**
     * Both are filled from the launching intent's extras in onCreate and stay 0 when the extras
     * are absent. useCounter ends up in the feedback email subject.
     */
    int launchedByAlarm = 0;
    int useCounter = 0;
    /**
     * Created by the field initialisers, so it already exists when onCreateDialog builds the time
     * picker.
     */
    private TimePickerDialog.OnTimeSetListener timeSetListener = new AlarmTimeSetListener(this);

    public settings() {
        instance = this;
    }

    /**
     * Zero-pads to two digits for the time display: 7 gives "07", while 12 stays "12".
     */
    private static String formatTwoDigits(int n){
        return (n >= 10) ? String.valueOf(n) : "0" + String.valueOf(n);
    }
    final void doNothing() {
    }
    final void openMarketPage() {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketUrl)));
    }
    final void sendFeedbackEmail() {
        Intent emailIntent = new Intent("android.intent.action.SEND");
        emailIntent.setType("plain/text");
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{supportEmail});
        // The subject carries the device maker, model and use count, e.g. the prefix plus "
        // (MAKER-MODEL_3)" when useCounter is 3.
        emailIntent.putExtra("android.intent.extra.SUBJECT", emailSubjectPrefix + " (" + Build.MANUFACTURER + "-" + Build.MODEL + "_" + useCounter + ")");
        startActivity(emailIntent);
    }
    private String getRingtoneTitle() {
        // Type 1 is RingtoneManager.TYPE_RINGTONE. onCreate compares this title with
        // ringtoneFileName, which is the title setAartiAsRingtone stores.
        return RingtoneManager.getRingtone(this,
                RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), 1)).getTitle(this);
    }
    final void openPublisherPage() {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketSearchUrl)));
    }
    final void openPublisherSearch() {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketSearchUrl)));
    }
    final void openPublisherProfile() {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketSearchUrl)));
    }
    final void openAppListing() {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketUrl)));
    }
    final void shareByHtmlEmail() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/html");
        // The recipient list holds one empty address. The text is the HTML blurb followed directly
        // by the store link, converted to styled text by Html.fromHtml.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{""});
        intent.putExtra("android.intent.extra.SUBJECT", shareSubject);
        intent.putExtra("android.intent.extra.TEXT", Html.fromHtml(shareHtmlBody + playStoreUrl));
        startActivity(intent);
    }
    final void showDndToast() {
        Toast.makeText(this, "Phone is in DND Mode, Can't change Ringtone", Toast.LENGTH_SHORT).show();
    }
    @TargetApi(23)
    final void requestStoragePermission() {
        // 0 is PackageManager.PERMISSION_GRANTED. Without storage access, request code 1 is sent
        // and the box is unchecked until the answer arrives. onRequestPermissionsResult then
        // continues with ensureWriteSettingsPermission if access is granted. With access already
        // held, the chain moves straight to the write-settings step.
        if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            ringtoneCheckBox.setChecked(false);
        } else {
            ensureWriteSettingsPermission(this);
        }
    }
    /**
     * Reads the text updateAlarmTimeText already set, so the toast shows the zero-padded HH:MM.
     */
    final void showAlarmTimeToast() {
        Toast.makeText(this, "Time choosen is "+this.displayTimeView.getText(), Toast.LENGTH_SHORT).show();
    }
    /**
     * Sizes the banner from the default display and also records the container height. For
     * example, 1080x1920 px at density 3 gives width 360 dp, adHeightPx 192 and adHeightDp 64.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        this.adHeightPx = (int) (outMetrics.heightPixels * this.adScale);
        // Truncates twice: 1920 px at density 3 is 640 dp, and 0.1 of that gives 64.
        this.adHeightDp = (int) (this.adScale * (int) (outMetrics.heightPixels / density));
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
    }
    private void loadAdBanner() {
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        // computeAdSize also fills adHeightPx, which onCreate applies to the container after this
        // call returns.
        AdSize adSize = computeAdSize();
        this.adView.setAdSize(adSize);
        this.adView.loadAd(adRequest);
    }
    final void openPrivacyPolicy() {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy/")));
    }

    /**
     * Copies the raw aarti audio to /dalmelio on external storage, registers it in MediaStore as a
     * ringtone and makes it the default. Ringer mode 2 is RINGER_MODE_NORMAL.
     */
    final void setAartiAsRingtone() {
        ((AudioManager) getSystemService("audio")).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        File sdfile = new File(Environment.getExternalStorageDirectory() + "/dalmelio", ringtoneFileName);

        // mkdirs creates the folder chain when it is missing. createNewFile runs only for a new
        // file; an existing copy is truncated and rewritten by the output stream below.
        if (!sdfile.getParentFile().exists()) {
            sdfile.getParentFile().mkdirs();
        }
        if (!sdfile.exists()) {
            try {
                sdfile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Uri ringuri = Uri.parse(ringtoneUri);
        ContentResolver contentResolver = instance.getContentResolver();
        AssetFileDescriptor fd = null;
        try {
            // The raw resource is read through an asset descriptor on its android.resource URI.
            fd = contentResolver.openAssetFileDescriptor(ringuri, "r");
        } catch (FileNotFoundException e2) {
        }
        try {
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1. Try-with-resources closes both
            // streams even when a write fails, and the catch below returns before MediaStore is
            // touched.
            try (FileInputStream in = fd.createInputStream(); FileOutputStream out = new FileOutputStream(sdfile)) {
                while (true) {
                    int read = in.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Ringtone feature is not working, Please grant permissions", Toast.LENGTH_SHORT).show();
            return;
        }
        ContentValues values = new ContentValues();
        // The title is the file name, which getRingtoneTitle later matches in onCreate. The flags
        // mark the row as a ringtone only.
        values.put("_data", sdfile.getAbsolutePath());
        values.put("title", ringtoneFileName);
        values.put("mime_type", "audio/mpeg");
        values.put("_size", Long.valueOf(sdfile.length()));
        values.put("artist", getString(R.string.app_name));
        values.put("is_ringtone", Boolean.valueOf(true));
        values.put("is_notification", Boolean.valueOf(false));
        values.put("is_alarm", Boolean.valueOf(false));
        values.put("is_music", Boolean.valueOf(false));
        try {
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(sdfile.getAbsolutePath());
            StringBuilder sb = new StringBuilder();
            sb.append("_data=\"");
            sb.append(sdfile.getAbsolutePath());
            sb.append("\"");
            // Deleting any row with the same _data path first keeps repeated runs from adding
            // another entry for the same file.
            getContentResolver().delete(uri, sb.toString(), null);
            Uri newUri = contentResolver.insert(uri, values);
            // Type 1 makes the new row the default phone ringtone. This needs write-settings
            // access, and any failure in this block falls to the Throwable catch and its toast.
            RingtoneManager.setActualDefaultRingtoneUri(getBaseContext(), 1, newUri);
            ringtoneCheckBox.setChecked(true);
            Toast.makeText(this, "" + appTitle+" set as Ringtone", Toast.LENGTH_SHORT).show();
        } catch (Throwable th) {
            Toast.makeText(this, "Ringtone feature is not working, Please grant permissions", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Shows the alarm time and recomputes the offset from the reference time.
     */
    final void updateAlarmTimeText() {
        this.displayTimeView.setText(formatTwoDigits(alarmHour)+":"+formatTwoDigits(alarmMinute));
        int refCalHour = alarmHour;
        // Hours wrap past midnight: alarm 5 with reference 22 gives 5 + 24 - 22 = 7. Equal hours
        // give 0 here. minuteDifference can be negative, e.g. 10 - 45 = -35.
        if(alarmHour-referenceHour<0)
            refCalHour += 24;
        hourDifference = refCalHour-referenceHour;
        minuteDifference = alarmMinute-referenceMinute;
    }
    final void setRingerVibrate() {
        ((AudioManager) this.getSystemService("audio")).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
    }
    final void shareToWhatsapp() {
        PackageManager pm = this.getPackageManager();
        try {
            Intent waIntent = new Intent("android.intent.action.SEND");
            waIntent.setType("text/plain");
            // getPackageInfo throws NameNotFoundException when com.whatsapp is absent, which skips
            // the share and shows the toast instead.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra("android.intent.extra.TEXT", "Vishnu Aarti - Free app, now available on Google play store. It has hindi/english lyrics, Alarm, Ringtone, Repetitions & many more features!\nhttps://play.google.com/store/apps/details?id=dalmelio.vishnuaarti");
            this.startActivity(Intent.createChooser(waIntent, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    public void ensureWriteSettingsPermission(Activity activity) {
        // On API 23 and above the check is Settings.System.canWrite; older versions check the
        // manifest permission, where 0 means granted.
        if (Build.VERSION.SDK_INT >= 23 ? Settings.System.canWrite(activity) : androidx.core.content.ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_SETTINGS) == 0) {
            setAartiAsRingtone();
        } else if (Build.VERSION.SDK_INT >= 23) {
            // Opens the system screen for this package's write-settings access; its return lands
            // in onActivityResult with request code 2.
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 2);
        } else {
            // Below API 23 the runtime request with code 2 ends in case 2 of
            // onRequestPermissionsResult.
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_SETTINGS}, 2);
        }
    }

    @SuppressLint("NewApi")
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 2 with write access now granted sets the ringtone. Any other result
        // unchecks the box and shows the denial toast.
        if (i == 2 && Settings.System.canWrite(this)) {
            setAartiAsRingtone();
        } else {
            ringtoneCheckBox.setChecked(false);
            Toast.makeText(this, "Permission not granted, Ringtone not set", Toast.LENGTH_SHORT).show();
        }
    }

    public void onBackPressed() {
        SharedPreferences.Editor editor = prefs.edit();
        // Hour and minute go under the keys "username" and "password", the same keys onCreate
        // reads back. commit writes synchronously before the activity finishes.
        editor.putInt("username", alarmHour);
        editor.putInt("password", alarmMinute);
        editor.putBoolean("alarmstate", alarmCheckBox.isChecked());
        editor.putBoolean("Ringtonestatus", ringtoneCheckBox.isChecked());
        editor.putBoolean("alarmonetime_1", onetimeRadio.isChecked());
        editor.putBoolean("alarmdaily_1", repeatRadio.isChecked());
        editor.commit();

        int refCalHour = alarmHour;
        // Unlike updateAlarmTimeText, equal hours also add 24 here: alarm 6 with reference 6 gives
        // hourDifference 24.
        if(alarmHour-referenceHour<=0)
            refCalHour += 24;
        hourDifference = refCalHour-referenceHour;
        minuteDifference = alarmMinute-referenceMinute;

        Intent i = new Intent();
        // The caller receives RESULT_OK with the extra key4 set to true.
        i.putExtra("key4", true);
        setResult(RESULT_OK, i);
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);

        // Obtain the shared Tracker instance.
        MyApplication appContainer = (MyApplication)this.getApplication();
        analyticsTracker = appContainer.getTracker(MyApplication.TrackerName.APP_TRACKER);

        com.google.android.gms.ads.MobileAds.initialize(this, new SettingsAdListener(this));
        this.adContainer = (LinearLayout) findViewById(R.id.adView_container);
        this.adView = new AdView(this);
        this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        this.adContainer.addView(this.adView);
        this.adContainer.setGravity(Gravity.CENTER_VERTICAL);
        // This must run before the next line, because computeAdSize inside it sets the adHeightPx
        // that sizes the container.
        loadAdBanner();
        ((LinearLayout.LayoutParams) this.adContainer.getLayoutParams()).height = this.adHeightPx;

        timeLabel = (TextView) findViewById(R.id.timetext);
        displayTimeView = (TextView) findViewById(R.id.displayTime);
        pickTimeButton = (Button) findViewById(R.id.pickTime);
        alarmCheckBox = (CheckBox) findViewById(R.id.check_Alarm);
        alarmButton = (Button) findViewById(R.id.button_Alarm);
        ringtoneButton = (Button) findViewById(R.id.button_Ringtone);
        // Extras are optional; without them launchedByAlarm and useCounter stay 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            launchedByAlarm = extras.getInt("AppStartByAlarm",0);
            useCounter = extras.getInt("app_use_counter_string",0);
        }

        radioGroup = (RadioGroup) this.findViewById(R.id.radiobutton);
        RadioButton.OnClickListener listeneronetime =
          new OneTimeRadioListener(this);
        RadioButton.OnClickListener listenerrepeat =
          new DailyRepeatRadioListener(this);
        onetimeRadio = (RadioButton)findViewById(R.id.radioonetime);
        onetimeRadio.setOnClickListener(listeneronetime);
        repeatRadio = (RadioButton)findViewById(R.id.radiorepeat);
        repeatRadio.setOnClickListener(listenerrepeat);

        alarmCheckBox.setOnClickListener(new AlarmToggleListener(this));

        pickTimeButton.setOnClickListener(new AlarmTimeClickListener(this));

        Calendar.getInstance();
        // prefs is assigned here, before the reads below, and onBackPressed relies on it later.
        this.prefs = getSharedPreferences("Share", 0);


        // Defaults when nothing is saved: 06:00, one-time mode, alarm off.
        alarmHour = this.prefs.getInt("username", 6);
        alarmMinute = this.prefs.getInt("password", 0);
        alarmEnabled = this.prefs.getBoolean("alarmstate", false);
        oneTimeAlarmEnabled = this.prefs.getBoolean("alarmonetime_1", true);
        dailyAlarmEnabled = this.prefs.getBoolean("alarmdaily_1", false);
        onetimeRadio.setChecked(oneTimeAlarmEnabled);
        repeatRadio.setChecked(dailyAlarmEnabled);
        alarmCheckBox.setChecked(alarmEnabled);

        // A start with AppStartByAlarm 1 in one-time mode shows the alarm box unchecked. The
        // stored preference is left as it is until it is saved again.
        if (launchedByAlarm == 1 && onetimeRadio.isChecked())
            alarmCheckBox.setChecked(false);

        // Fills the time text and the difference fields from the hour and minute just loaded.
        updateAlarmTimeText();

        if(alarmCheckBox.isChecked())
        {
            // 0 is View.VISIBLE. The mode radios, labels and time picker button are made visible
            // only when the alarm is on; otherwise they keep the layout's own visibility.
            this.radioGroup.setVisibility(0);
            this.timeLabel.setVisibility(0);
            this.displayTimeView.setVisibility(0);
            this.pickTimeButton.setVisibility(0);
        }

        backButton = (Button) findViewById(R.id.back_bttn);
        backButton.setOnClickListener(new BackClickListener(this));

        privacyButton = (Button) findViewById(R.id.button_privacypolicy);
        privacyButton.setOnClickListener(new SettingsActionClickListener(this));

        facebookButton = (Button) findViewById(R.id.button_Facebook);
        facebookButton.setOnClickListener(new FacebookClickListener(this));

        googlePlusButton = (Button) findViewById(R.id.button_Googleplus);
        googlePlusButton.setOnClickListener(new GooglePlusListener(this));

        feedbackButton = (Button) findViewById(R.id.button_Feedback);
        feedbackButton.setOnClickListener(new FeedbackListener(this));

        moreButton = (Button) findViewById(R.id.button_More);
        moreButton.setOnClickListener(new SettingsMoreAppsListener(this));

        rateButton = (Button) findViewById(R.id.button_Rate);
        rateButton.setOnClickListener(new SettingsRateAppListener(this));

        shareButton = (Button) findViewById(R.id.button_Share);
        shareButton.setOnClickListener(new SettingsShareAppListener(this));

        whatsappButton = (Button) findViewById(R.id.button_Share_whatsapp);
        whatsappButton.setOnClickListener(new SettingsWhatsappListener(this));

        updateButton = (Button) findViewById(R.id.button_update);
        updateButton.setOnClickListener(new SettingsCheckUpdateListener(this));

        adFreeButton = (Button) findViewById(R.id.button_Adfree);
        adFreeButton.setOnClickListener(new SettingsActionListener(this));

        ringtoneCheckBox = (CheckBox) findViewById(R.id.check_ringtone);
        AudioManager ringerManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The box is checked only when the default ringtone's title matches the copied file's name
        // and the ringer is not in vibrate mode.
        if (getRingtoneTitle().equals(ringtoneFileName) && ringerManager.getRingerMode() != AudioManager.RINGER_MODE_VIBRATE) {
            ringtoneCheckBox.setChecked(true);
        } else {
            ringtoneCheckBox.setChecked(false);
        }

        this.notificationManager = (NotificationManager) getSystemService("notification");

        ringtoneCheckBox.setOnClickListener(new SettingsSoundModeListener(this));

        // The appended spaces pad the text past the span end. The ringtone text alone is 39
        // characters, shorter than the span end of 40, so setSpan would throw without them.
        ringtoneButton.setText("Ringtone :\n\nSet the aarti as ringtone .", TextView.BufferType.SPANNABLE);
        ringtoneButton.append("            ");
        Spannable ringtone2 = (Spannable) ringtoneButton.getText();
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(1) is bold. The heading up to index
        // 10 is bold, and the text from there is smaller and black.
        ringtone2.setSpan(new RelativeSizeSpan((float) 0.8), 10, 40, 33);
        ringtone2.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 0)), 10, 40, 0);
        ringtone2.setSpan(new StyleSpan(1), 0, 10, 33);
        adFreeButton.setText("Ads free :\n\nGet the ads free/ donate version of this app on Google play to motivate the developer team", TextView.BufferType.SPANNABLE);
        adFreeButton.append("                   ");
        Spannable adfree2 = (Spannable) adFreeButton.getText();
        // Index 12 is just past "Ads free :" and the two line breaks. The body is 90 characters,
        // ending at 102, so the end at 115 falls inside the 19 padding spaces.
        adfree2.setSpan(new RelativeSizeSpan((float) 0.8), 12, 115, 33);
        adfree2.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 0)), 12, 115, 0);
        adfree2.setSpan(new StyleSpan(1), 0, 12, 33);

        try {
            // If the lookup fails, versionName keeps its placeholder "...".
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        updateButton.setText("Check for update :    installed ver.- " + versionName+"\n\nCheck for update on Google play & get the latest version.  ", TextView.BufferType.SPANNABLE);
        updateButton.append("                   ");
        Spannable update2 = (Spannable) updateButton.getText();
        // The bold range covers the 18 characters of "Check for update :". Where index 99 falls
        // depends on the length of versionName, and the appended spaces add room past it.
        update2.setSpan(new RelativeSizeSpan((float) 0.8), 18, 99, 33);
        update2.setSpan(new ForegroundColorSpan(Color.rgb(0, 0, 0)), 18, 99, 0);
        update2.setSpan(new StyleSpan(1), 0, 18, 33);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Id 0 builds the alarm time picker at the current alarm time in 12-hour view, since the
        // last argument is is24HourView. Any other id returns null.
        switch (id) {
        case 0:
            return new TimePickerDialog(this, this.timeSetListener, this.alarmHour, this.alarmMinute, false);
        default:
            return null;
        }
    }

    protected void onDestroy() {
        // The banner follows the activity lifecycle: it is paused, resumed and destroyed together
        // with it.
        this.adView.destroy();
        super.onDestroy();
    }

    protected void onPause() {
        this.adView.pause();
        super.onPause();
    }

    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        switch (i) {
            case 1:
                // An empty results array, as when the request is cancelled, counts as a denial.
                // Case 1 (storage) moves on to the write-settings step, and case 2 (write settings
                // below API 23) sets the ringtone.
                if (iArr.length <= 0 || iArr[0] != 0) {
                    ringtoneCheckBox.setChecked(false);
                    Toast.makeText(this, "Permission not granted, Ringtone not set", Toast.LENGTH_SHORT).show();
                    return;
                }
                ensureWriteSettingsPermission(this);
                return;
            case 2:
                if (iArr.length <= 0 || iArr[0] != 0) {
                    ringtoneCheckBox.setChecked(false);
                    Toast.makeText(this, "Permission not granted, Ringtone not set", Toast.LENGTH_SHORT).show();
                    return;
                }
                setAartiAsRingtone();
                return;
            default:
                return;
        }
    }

    public void onResume() {
        super.onResume();
        this.adView.resume();
    }

    public void onStart() {
        super.onStart();
        // Pairs with reportActivityStop in onStop so analytics records when the screen is visible.
        com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    public void onStop() {
        super.onStop();
        com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
