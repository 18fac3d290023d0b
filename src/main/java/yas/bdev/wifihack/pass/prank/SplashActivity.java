/*
 * Shows a full-screen, untitled splash layout, then after 2000 ms on the main thread a
 * SplashRunnable takes over. SplashActivityTest shows that it opens MainActivity and finishes the
 * splash.
 */
package yas.bdev.wifihack.pass.prank;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

/**
 * Launcher: shows the splash, then SplashRunnable opens MainActivity after a short delay.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The Handler is bound to the looper of the thread running onCreate, the main thread.
        // SplashActivityTest advances that looper 3 s to pass this delay.
        new Handler().postDelayed(new SplashRunnable(this), 2000);
    }
}
