/*
 * Click listener that closes ColorMain11's confirm dialog with dismiss, which, unlike cancel, does
 * not fire a cancel listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain11DismissListener implements android.view.View.OnClickListener {
    final ColorMain11 activity;
    ColorMain11DismissListener(ColorMain11 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}
