/*
 * Performs one tick of HackActivity's progress sequence on the main thread. It appends the current
 * step to the log, changes the dialog message at fixed indices, and ends the sequence at maxSteps.
 * progressIndex is incremented on every call.
 */
package yas.bdev.wifihack.pass.prank;

import android.view.View;

import java.util.Random;

class ProgressRunnable implements Runnable {
    final  ProgressTimerTask  task;

    ProgressRunnable(ProgressTimerTask task){
        this.task=task;

    }
    @Override
    public void run() {
        // Indices at or beyond steps.length add no line. Index 0 replaces the log instead of
        // appending, so a restarted sequence starts empty.
        if (task.activity.progressIndex < task.activity.steps.length) {
            if (task.activity.progressIndex == 0) {
                task.activity.progressText.setText(task.activity.steps[task.activity.progressIndex]);
                task.activity.progressLog = task.activity.steps[task.activity.progressIndex];
            } else {
                task.activity.progressLog += "\n" + task.activity.steps[task.activity.progressIndex];
                task.activity.progressText.setText(task.activity.progressLog);
            }
        }

        // The dialog message changes at ticks 3, 7, 12, 20 and 23.
        if (task.activity.progressIndex == 3)
            task.textView.setText(R.string.st1);

        if (task.activity.progressIndex == 7)
            task.textView.setText(R.string.st2);

        if (task.activity.progressIndex == 12)
            task.textView.setText(R.string.st3);

        if (task.activity.progressIndex == 20)
            task.textView.setText(R.string.st4);

        if (task.activity.progressIndex == 23)
            task.textView.setText(R.string.st5);

        if (task.activity.progressIndex  == task.activity.maxSteps) {
            task.activity.progressLayout.setVisibility(View.GONE);
            task.activity. cancelProgress();
            Random random = new Random();
            // nextInt(7) returns 0–6, so the password is 5 to 11 characters long.
            task.activity.generatePassword(random.nextInt(7) + 5);
            task.activity.showResult();
        }
        task.activity.progressIndex++;

    }
}
