/*
 * Scans nearby Wi-Fi networks, estimates each network's distance from its signal level and
 * frequency, and lists the networks nearest-first, each with a signal icon. onCreate sets up the
 * ads, starts a scan and fills the list once through refreshWifiList. The parallel lists names and
 * signalIcons are read by position by WifiListAdapter. selectedSsid is written by
 * ChooseItemClickListener and read by ChooseAdListener when it opens HackActivity.
 */
package yas.bdev.wifihack.pass.prank;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ChooseActivity extends Activity {


    private AdView adView;
    ListView listView;
    WifiManager wifiManager;
    List<ScanResult> scanResults;
    String ssid = "";
    ArrayList<String> ssids = new ArrayList<>();
    String selectedSsid;
    ArrayList<String> names = new ArrayList<>();
    ArrayList<Float> sortedDistances = new ArrayList<>();
    ArrayList<Float> distances = new ArrayList<>();
    float distance;
    ArrayList<Integer> signalIcons = new ArrayList<>();
    InterstitialAd interstitialAd;
    AdRequest adRequest;

    final void loadInterstitial() {
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
    }

    // Free-space path loss: estimated distance in metres from signal level (dBm) and frequency (MHz)
    public double computeDistance(double signalLevelInDb, double freqInMHz) {
        // Worked example for -60 dBm at 2437 MHz: 20*log10(2437) ≈ 67.74, so (27.55 - 67.74 + 60)
        // / 20 ≈ 0.99, and 10^0.99 ≈ 9.8 m. Math.abs makes weaker signals, which are more
        // negative, give larger distances.
        double exp = (27.55 - (20 * Math.log10(freqInMHz)) + Math.abs(signalLevelInDb)) / 20.0;
        return Math.pow(10.0, exp);
    }

    /**
     * Appends to ssids, distances, sortedDistances, names and signalIcons without clearing them first,
     * then sets a new adapter.
     */
    public void refreshWifiList() {


        scanResults = wifiManager.getScanResults();
        for (int i = 0; i < scanResults.size(); i++) {

            // Removes one pair of double quotes only when they wrap the whole SSID; any other SSID
            // is kept as it is.
            ssid = scanResults.get(i).SSID.replaceAll("^\"(.*)\"$", "$1");
            // Locale.US fixes '.' as the decimal separator, so Float.parseFloat can read the text;
            // a comma separator would make the parse throw NumberFormatException.
            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            // Rounds to at most two decimals, e.g. 9.7769 becomes "9.78" and then 9.78f.
            distance = Float.parseFloat(df.format(computeDistance(scanResults.get(i).level, scanResults.get(i).frequency)));
            ssids.add(ssid);
            sortedDistances.add(distance);
            // distances keeps scan order, so index j still matches ssids after sortedDistances is
            // sorted below.
            distances.add(distance);
        }
        Collections.sort(sortedDistances);

        // At the first of each run of equal sorted distances, every SSID with exactly that distance
        // is appended to names, in scan order.
        for (int i = 0; i < sortedDistances.size(); i++) {
            for (int j = 0; j < distances.size(); j++) {
                // Example: A=5.0, B=9.1 and C=5.0 in scan order sort to [5.0, 5.0, 9.1]. i=0 adds
                // A and C, i=1 adds nothing, and i=2 adds B, giving names [A, C, B].
                if (Float.compare(sortedDistances.get(i), distances.get(j)) == 0
                        && sortedDistances.indexOf(sortedDistances.get(i)) == i) {
                    names.add(ssids.get(j));
                }
            }

            // Exactly one icon is added per sorted entry, and equal distances get the same icon,
            // so signalIcons[k] matches names[k]. Below 40 gives signal4, 40 to 60 inclusive gives
            // signal3, below 100 gives signal2, and anything else gives signal1.
            if (sortedDistances.get(i) < 40.0f) {
                signalIcons.add(R.mipmap.signal4);
            } else if (sortedDistances.get(i) <= 60.0f) {
                signalIcons.add(R.mipmap.signal3);
            } else if (sortedDistances.get(i) < 100.0f) {
                signalIcons.add(R.mipmap.signal2);
            } else if (sortedDistances.get(i) < 160.0f) {
                signalIcons.add(R.mipmap.signal1);
            } else {
                signalIcons.add(R.mipmap.signal1);
            }

        }
        // The adapter reads names and signalIcons from this activity by position, so both must be
        // filled before this line.
        listView.setAdapter(new WifiListAdapter(this, ChooseActivity.this, names));
    }

    @Override
    public void onBackPressed() {
        loadInterstitial();
        interstitialAd.show();
        // Replaces the ChooseAdListener set in onCreate, so closing this ad finishes the activity
        // instead of opening HackActivity.
        interstitialAd.setAdListener(new ChooseExitAdListener(this));
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android throws if content has
        // already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_choose);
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
        listView = (ListView) findViewById(R.id.listView1_wifi);
        wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);

        // startScan is asynchronous; getScanResults in refreshWifiList returns whatever results
        // the system currently holds.
        wifiManager.startScan();
        refreshWifiList();
        listView.setOnItemClickListener(new ChooseItemClickListener(this));
        // Closing the interstitial then opens HackActivity with selectedSsid, through
        // ChooseAdListener.
        interstitialAd.setAdListener(new ChooseAdListener(this));
    }


}
