/*
 * Click listener that runs ColorMain11's storage-permission check and then dismisses its confirm
 * dialog, in that order.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain11SaveAndDismissListener implements android.view.View.OnClickListener {
    final ColorMain11 activity;
    ColorMain11SaveAndDismissListener(ColorMain11 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.checkStoragePermission();
        activity.confirmDialog.dismiss();
    }
}
