/*
 * Click listener that cancels whatever dialog the ColorMain7 activity holds in its dialog field
 * when the click arrives.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain7CancelListener implements View.OnClickListener {
    final ColorMain7 activity;

    ColorMain7CancelListener(ColorMain7 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.cancel();
    }
}
