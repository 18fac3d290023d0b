/*
 * Runs a timed, scripted progress animation inside a dialog that cannot be cancelled, then shows
 * the network name next to a randomly generated password with copy and share buttons. onCreate
 * reads the name from the "WiFiNAME" extra and calls showLoadingDialog, which schedules a
 * ProgressTimerTask on timer. Each tick posts a ProgressRunnable to handler, so all view updates
 * run on the main thread. The runnable advances progressIndex through steps; at maxSteps it calls
 * cancelProgress, generatePassword and showResult, in that order. The copy and share listeners
 * read password and interstitialAd from this activity.
 */
package yas.bdev.wifihack.pass.prank;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class HackActivity extends Activity {

    /**
     * Tick index at which ProgressRunnable ends the sequence. steps holds 24 entries (indices
     * 0–23), so ticks 24 and 25 add no line. The result appears on the 26th tick, about 25.5 s
     * after the 500 ms start delay.
     */
    int maxSteps = 25;
    int progressIndex;
    /**
     * A cancelled Timer cannot schedule again, so after cancelProgress this instance cannot rerun
     * the sequence.
     */
    Timer timer = new Timer();
    /**
     * Built during construction on the main thread, so runnables posted from the Timer thread run
     * on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * Newline-joined text of the steps shown so far; ProgressRunnable resets it at index 0.
     */
    String progressLog = "";
    TimerTask progressTask;
    LinearLayout progressLayout;
    TextView progressText;
    String[] steps = {
            "Processing", "intializing.....",
            "intro: Air.crack-ng is an 810.31 WEP and WPA-PSK keys cracking process that can recover keys once enough data packets have been captured. It implements the standard FMS attack along with some optimizations like KoreK attacks, as well as the PTW attack, thus making the attack much faster compared to other WEP cracking tools.",
            "wfgz xhj compat-wireless 4.1", "qb8-1.jar.tz2",
            "airplay-mn-0-21-z", "airplay-mn-0 11", "tying PIN 75831613",
            "Sending EAPOL start request", "Receving identify request",
            "sending indentity response", "Sending WSC NAck", "Analyzing...",
            "mdk3 mano f-t", "airplay-0-0 a rbo", "aireplay -10-e 'ubnt",
            "Sending Authentication Request", "                                        ",
            "intializing...Please wait",
            "Analyzing...please wait", "if config wlam0 hw ether",
            "if config wlan0 down", "ifconfig wlan0 up",
            "Congratulations! Hacked successfully!!"
    };
    String password = "";
    /**
     * generatePassword picks each character independently and uniformly from this pool, with
     * repeats allowed.
     */
    String charset = "0123@#$456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ(*%!~)";
    LinearLayout mainLayout;
    LinearLayout bottomLayout;
    TextView wifiText;
    TextView passText;
    Button shareButton;
    Button copyButton;
    AnimationDrawable animation;
    ScrollView scrollView;
    Dialog dialog;
    String wifiName;
    private AdView adView;
    InterstitialAd interstitialAd;
    AdRequest adRequest;

    /**
     * Needs password already set by generatePassword. wifiName already carries the "WiFi: " prefix
     * added in onCreate.
     */
    final void showResult() {
        scrollView.setVisibility(View.GONE);
        mainLayout.setBackgroundResource(R.mipmap.bg_hacked);
        wifiText.setVisibility(View.VISIBLE);
        passText.setVisibility(View.VISIBLE);
        copyButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        passText.setText("Password: " + password);
        wifiText.setText(wifiName);
    }

    final void loadInterstitial() {

        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
    }

    /**
     * Resets progressIndex to 0 before scheduling, so the first tick, 500 ms later, starts the log
     * fresh; later ticks follow every 1000 ms.
     */
    public void showLoadingDialog() {
        dialog = new Dialog(HackActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog);
        ImageView img = (ImageView) dialog.findViewById(R.id.imgDailog);
        final TextView msg = (TextView) dialog.findViewById(R.id.txtDialog);

        dialog.show();

        img.setBackgroundResource(R.drawable.animation);
        // This cast holds only if R.drawable.animation is an animation-list, which is set as the
        // background on the line above.
        animation = (AnimationDrawable) img.getBackground();
        animation.start();
        dialog.setCancelable(false);
        progressIndex = 0;
        progressTask = new ProgressTimerTask(this, msg);
        timer.schedule(progressTask, 500, 1000);
    }

    /**
     * Builds a string of length characters; ProgressRunnable passes a length from 5 to 11.
     */
    public void generatePassword(int length) {
        Random rand = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(charset.charAt(rand.nextInt(charset.length())));
        }
        password = sb.toString();
    }

    public void cancelProgress() {
        // Does nothing if showLoadingDialog never ran. Otherwise it stops further ticks, ends the
        // timer thread and dismisses the dialog.
        if (progressTask != null) {
            progressTask.cancel();
            timer.cancel();
            dialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        interstitialAd.show();
        // Shows the interstitial if one is loaded; finish and super.onBackPressed both close this
        // activity.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hack);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        loadInterstitial();
        adView = (AdView) this.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        try {
            adView.loadAd(adRequest);
        } catch (Exception e) {
            Log.e("Admob Error", e.getMessage());
        }

        mainLayout = (LinearLayout) findViewById(R.id.lLayout);
        bottomLayout = (LinearLayout) findViewById(R.id.ll);
        wifiText = (TextView) findViewById(R.id.txtWifi);
        passText = (TextView) findViewById(R.id.txtPass);
        shareButton = (Button) findViewById(R.id.btnShareHack);
        copyButton = (Button) findViewById(R.id.btnCopyHack);
        scrollView = (ScrollView) findViewById(R.id.scroll);
        progressLayout = (LinearLayout) findViewById(R.id.linear);
        progressText = (TextView) findViewById(R.id.textView5_hackinginprogress);
        progressText.setMovementMethod(new ScrollingMovementMethod());

        Bundle extras = getIntent().getExtras();
        // getExtras is null when the intent carries no extras; wifiName then stays null.
        if (extras != null) {
            wifiName = extras.getString("WiFiNAME");
            // The prefix is added once here, so showResult shows text such as "WiFi: HomeNet".
            wifiName = "WiFi: " + wifiName;
        }
        // Starts the progress sequence at once. The copy and share buttons wired below are made
        // visible later by showResult.
        showLoadingDialog();
        copyButton.setOnClickListener(new CopyPasswordClickListener(this));
        shareButton.setOnClickListener(new SharePasswordClickListener(this));
    }

}
