/*
 * Handles a tap on the back-press dialog's item list: index 0 finishes the owning MainActivity,
 * and any other index (including 1, Cancel) only dismisses the dialog, so the user stays on the
 * main screen.
 */
package yas.bdev.wifihack.pass.prank;

import android.content.DialogInterface;

/**
 * Items of R.array.backdialog: Exit (0) leaves MainActivity, Cancel (1) closes the dialog.
 */
class BackDialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    BackDialogClickListener(MainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.finish();
        } else {
            dialog.dismiss();
        }
    }
}
