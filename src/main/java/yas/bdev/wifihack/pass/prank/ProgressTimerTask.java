/*
 * Runs on the Timer's background thread each period and hands the work to HackActivity.handler as
 * a ProgressRunnable, so views are changed only on the main thread. textView is the dialog message
 * the runnable updates.
 */
package yas.bdev.wifihack.pass.prank;

import android.widget.TextView;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final HackActivity activity;

    final TextView textView;

    ProgressTimerTask(HackActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }
    @Override
    public void run() {
        activity.handler.post(new ProgressRunnable(this));
    }
}
