/*
 * Click listener that runs ColorMain10's storage-permission check and then dismisses its confirm
 * dialog, in that order.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain10SaveAndDismissListener implements android.view.View.OnClickListener {
    final ColorMain10 activity;
    ColorMain10SaveAndDismissListener(ColorMain10 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.checkStoragePermission();
        activity.confirmDialog.dismiss();
    }
}
