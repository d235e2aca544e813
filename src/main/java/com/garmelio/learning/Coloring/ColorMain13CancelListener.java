/*
 * Click listener that cancels whatever dialog the ColorMain13 activity holds in its dialog field
 * when the click arrives.
 */
package com.garmelio.learning.Coloring;

import android.view.View;

class ColorMain13CancelListener implements View.OnClickListener {
    final ColorMain13 activity;

    ColorMain13CancelListener(ColorMain13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.cancel();
    }
}
