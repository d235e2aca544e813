/*
 * Seek bar listener for a ColorMain14 screen. Every progress change shows the number in the given
 * label and hands a size to the activity's coloringView; touch start and stop are no-ops.
 */
package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

class ColorMain14EraserSizeListener implements SeekBar.OnSeekBarChangeListener {
    ColorMain14EraserSizeListener(ColorMain14 activity, TextView val) {
        this.activity = activity;
        this.valueLabel = val;
    }

    /**
     * Used on every change to reach coloringView and opacitySeekBar.
     */
    final ColorMain14 activity;
    final TextView valueLabel;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and for setProgress calls alike, since fromUser is ignored; progress
        // 5 shows as "5".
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
