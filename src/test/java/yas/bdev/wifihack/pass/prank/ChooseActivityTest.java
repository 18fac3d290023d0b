/*
 * Tests the network-list screen by feeding the shadow WifiManager fixed scan results. The tests
 * check row order by distance, band icons, quote stripping, a comma decimal locale, rows with
 * equal distance, an empty scan, and tapping a row with and without a ready ad. launch and
 * tapTopRow are reused by AdsTest.
 */
package yas.bdev.wifihack.pass.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseActivityTest {

    /**
     * Builds one fake network. Every result gets the same 2412 MHz frequency, so distance, and
     * with it row order, depends only on level.
     */
    static ScanResult network(String ssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        result.frequency = 2412;
        return result;
    }

    // At 2412 MHz: -90 dBm is about 312 m, -60 about 9.9 m, -74 about 49.5 m.
    static ChooseActivity launch(ScanResult... results) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.WIFI_SERVICE);
        // Robolectric's WifiManager shadow returns exactly this list from getScanResults. Calling
        // launch with no arguments gives an empty list.
        shadowOf(wifi).setScanResults(Arrays.asList(results));
        return Robolectric.setupActivity(ChooseActivity.class);
    }

    static ChooseActivity launchThree() {
        // The networks are given out of order, so the test proves sorting. The second SSID carries
        // literal quotes, yet the rows are expected to show plain Near.
        return launch(network("Far", -90), network("\"Near\"", -60), network("Middle", -74));
    }

    static Intent tapTopRow(ChooseActivity activity) {
        ListView list = activity.listView;
        // Clicks position 0 (id 0) with a freshly built row view. The stub ad posts its close
        // callback, so the looper is idled before reading the started intent.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsNetworksNearestFirstWithTheirBandIcons() {
        ListView list = launchThree().listView;
        List<String> names = new ArrayList<>();
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.textView1)).getText().toString());
            ImageView icon = row.findViewById(R.id.image_wifi);
            // getCreatedFromResId gives the resource id the icon's drawable was loaded from.
            icons.add(shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals(Arrays.asList("Near", "Middle", "Far"), names);
        // The expected icons by level are -60 dBm to signal4, -74 to signal3 and -90 to signal1.
        assertEquals(Arrays.asList(R.mipmap.signal4, R.mipmap.signal3, R.mipmap.signal1), icons);
    }

    @Test
    @Config(qualifiers = "de")
    public void listsNetworksWhereTheDecimalSeparatorIsAComma() {
        assertEquals(Arrays.asList("Near", "Middle", "Far"), launchThree().names);
    }

    @Test
    public void networksAtTheSameDistanceGetOneRowEach() {
        // A and B are both at -60 dBm, so their distances are equal. Each still needs its own row,
        // in scan order.
        ChooseActivity activity = launch(network("A", -60), network("B", -60), network("Far", -90));
        assertEquals(Arrays.asList("A", "B", "Far"), activity.names);
    }

    @Test
    public void emptyScanGivesEmptyList() {
        assertEquals(0, launch().listView.getAdapter().getCount());
    }

    @Test
    public void tapWithReadyAdOpensHackScreenForTheRowShown() {
        ChooseActivity activity = launchThree();
        assertTrue(activity.interstitialAd.isLoaded());
        Intent hack = tapTopRow(activity);
        assertEquals(HackActivity.class.getName(), hack.getComponent().getClassName());
        assertEquals("Near", hack.getStringExtra("WiFiNAME"));
    }

    @Test
    public void tapWithoutAdOpensHackScreenAtOnce() {
        ChooseActivity activity = launchThree();
        // show() uses up the ad so isLoaded turns false. Idling runs its posted close, and the
        // intent that close may start is drained, so tapTopRow reads only the tap's intent.
        activity.interstitialAd.show();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).getNextStartedActivity();

        assertEquals("Near", tapTopRow(activity).getStringExtra("WiFiNAME"));
    }

    @Test
    public void backClosesTheList() {
        ChooseActivity activity = launchThree();
        activity.onBackPressed();
        // Idling lets the back handling finish posted work before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
