/*
 * Seek bar listener for a ColorMain8 screen. Every progress change shows the number in the label
 * and hands a size to the activity's coloringView; touch start and stop are no-ops.
 */
package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

class ColorMain8EraserSizeListener implements SeekBar.OnSeekBarChangeListener {
    ColorMain8EraserSizeListener(ColorMain8 activity, TextView val) {
        this.activity = activity;
        this.valueLabel = val;
    }

    /**
     * Used on each change to reach coloringView and opacitySeek.
     */
    final ColorMain8 activity;
    final TextView valueLabel;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for drags and setProgress alike, since fromUser is ignored; progress 3 shows "3".
        this.valueLabel.setText("" + Integer.toString(progress));
        this.activity.coloringView.setBrushSize(this.activity.opacitySeek.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
