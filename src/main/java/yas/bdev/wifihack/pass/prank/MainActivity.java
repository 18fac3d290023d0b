/*
 * Home screen that loads a banner ad and an interstitial ad, and wires four buttons to listener
 * classes that each receive this activity. StartClickListener moves on to ChooseActivity, showing
 * the interstitial first when it is loaded, and ShareClickListener shares a text message. The
 * first back press opens an exit dialog whose items BackDialogClickListener handles; later presses
 * use the default back behaviour.
 */
package yas.bdev.wifihack.pass.prank;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

    InterstitialAd interstitialAd;
    AdRequest adRequest;
    boolean dialogShown = false;
    /**
     * onBackPressed shows the exit dialog only while this is 0 and then increments it. After that,
     * back presses go to the default behaviour.
     */
    int backPressCount = 0;
    AdView adView;
    Button startButton;
    Button facebookButton;
    Button rateButton;
    Button shareButton;

    private void showExitDialog() {
        Resources res = getResources();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        // Items come from the backdialog string array; BackDialogClickListener receives this
        // activity so it can act on the chosen index.
        builder.setItems(res.getStringArray(R.array.backdialog), new BackDialogClickListener(this));
        builder.create().show();
    }

    final void loadInterstitial() {
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
    }

    @Override
    public void onBackPressed() {
        if (backPressCount == 0) {
            showExitDialog();
            backPressCount++;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        loadInterstitial();
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        try {
            adView.loadAd(request);
        } catch (Exception e) {
            Log.e("Admob Error", e.getMessage());
        }
        startButton = (Button) findViewById(R.id.btnStart);
        facebookButton = (Button) findViewById(R.id.btnFb);
        rateButton = (Button) findViewById(R.id.btnRateUs);
        shareButton = (Button) findViewById(R.id.btnShare);
        // Each listener keeps this activity so it can reach interstitialAd and loadInterstitial.
        startButton.setOnClickListener(new StartClickListener(this));
        facebookButton.setOnClickListener(new FacebookClickListener(this));
        rateButton.setOnClickListener(new RateUsClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
    }



}
