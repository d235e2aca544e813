/*
 * Click listener that runs ColorMain4's storage-permission check and then dismisses its dialog, in
 * that order.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain4SaveAndDismissListener implements android.view.View.OnClickListener {
    final ColorMain4 activity;
    ColorMain4SaveAndDismissListener(ColorMain4 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.checkStoragePermission();
        activity.dialog.dismiss();
    }
}
