/*
 * Copies HackActivity's generated password to the clipboard and shows a short toast. If the ad
 * object exists, it first shows the interstitial and requests the next one.
 */
package yas.bdev.wifihack.pass.prank;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

class CopyPasswordClickListener implements View.OnClickListener {
    final HackActivity activity;
    CopyPasswordClickListener(HackActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show();
            activity.loadInterstitial();
        }
        String password = activity.password;
        // Below API 11 only the text-based android.text.ClipboardManager exists; from API 11 on,
        // the ClipData-based android.content.ClipboardManager is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
            clipboard.setText(password);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
            // The first argument is only a user-visible label for the clip; the copied text is
            // password.
            android.content.ClipData clip = android.content.ClipData.newPlainText("WiFi Password Hacker", password);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(activity.getApplicationContext(), R.string.pswdcopied, Toast.LENGTH_SHORT).show();
    }
}
