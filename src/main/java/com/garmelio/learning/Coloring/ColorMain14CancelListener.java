/*
 * Click listener that cancels whatever dialog the ColorMain14 activity holds in its dialog field
 * when the click arrives.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain14CancelListener implements View.OnClickListener {
    final ColorMain14 activity;

    ColorMain14CancelListener(ColorMain14 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.cancel();
    }
}
