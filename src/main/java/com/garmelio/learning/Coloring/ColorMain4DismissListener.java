/*
 * Click listener that closes ColorMain4's dialog with dismiss, which, unlike cancel, does not fire
 * a cancel listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain4DismissListener implements android.view.View.OnClickListener {
    final ColorMain4 activity;
    ColorMain4DismissListener(ColorMain4 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
