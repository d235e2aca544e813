/*
 * Click listener that closes ColorMain10's confirm dialog with dismiss, which, unlike cancel, does
 * not fire a cancel listener.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain10DismissListener implements android.view.View.OnClickListener {
    final ColorMain10 activity;
    ColorMain10DismissListener(ColorMain10 parent) {activity = parent;}

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}
