/*
 * Click listener that runs ColorMain5's storage-permission check and then dismisses its dialog, in
 * that order.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain5SaveAndDismissListener implements android.view.View.OnClickListener {
    final ColorMain5 activity;
    ColorMain5SaveAndDismissListener(ColorMain5 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.checkStoragePermission();
        activity.dialog.dismiss();
    }
}
