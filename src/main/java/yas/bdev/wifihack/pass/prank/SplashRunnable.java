/*
 * Posted by SplashActivity. Opens MainActivity, then finishes the splash so that pressing back in
 * MainActivity does not return to it.
 */
package yas.bdev.wifihack.pass.prank;

import android.content.Intent;

class SplashRunnable implements Runnable {
    final SplashActivity activity;
    SplashRunnable(SplashActivity activity){
        this.activity=activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
