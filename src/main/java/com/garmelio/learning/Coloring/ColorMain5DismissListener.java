/*
 * Click listener that closes ColorMain5's dialog with dismiss, which, unlike cancel, does not fire
 * a cancel listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain5DismissListener implements android.view.View.OnClickListener {
    final ColorMain5 activity;
    ColorMain5DismissListener(ColorMain5 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
