/*
 * Seek bar listener for a ColorMain14 screen. Each progress change writes the number into the
 * given label and passes a size to the activity's coloringView; touch start and stop do nothing.
 */
package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

class ColorMain14BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    ColorMain14BrushSizeListener(ColorMain14 activity, TextView val) {
        this.activity = activity;
        this.valueLabel = val;
    }

    /**
     * Kept to reach coloringView and opacitySeekBar on every change.
     */
    final ColorMain14 activity;
    final TextView valueLabel;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so a programmatic setProgress also updates the label; progress
        // 12 shows as "12".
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
