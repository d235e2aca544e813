/*
 * Click listener that closes ColorMain12's dialog with dismiss, which, unlike cancel, does not
 * fire a cancel listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain12DismissListener implements android.view.View.OnClickListener {
    final ColorMain12 activity;
    ColorMain12DismissListener(ColorMain12 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
