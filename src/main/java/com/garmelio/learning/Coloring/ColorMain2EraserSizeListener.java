/*
 * Seek bar listener for a ColorMain2 screen. Every progress change shows the number in the label
 * and hands a size to the activity's coloringView; touch start and stop are no-ops.
 */
package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

class ColorMain2EraserSizeListener implements SeekBar.OnSeekBarChangeListener {
    ColorMain2EraserSizeListener(ColorMain2 activity, TextView val) {
        this.activity = activity;
        this.valueLabel = val;
    }

    /**
     * Used on each change to reach coloringView and opacitySeekBar.
     */
    final ColorMain2 activity;
    final TextView valueLabel;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for drags and setProgress alike, as fromUser is ignored; progress 8 shows "8".
        this.valueLabel.setText("" + Integer.toString(progress));
        this.activity.coloringView.setBrushSize(this.activity.opacitySeekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
