/*
 * Seek bar listener for a ColorMain2 screen. Each progress change writes the number into the label
 * and passes a size to the activity's coloringView; touch start and stop do nothing.
 */
package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

class ColorMain2BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    ColorMain2BrushSizeListener(ColorMain2 activity, TextView val) {
        this.activity = activity;
        this.valueLabel = val;
    }

    /**
     * Kept to reach coloringView and opacitySeekBar on each change.
     */
    final ColorMain2 activity;
    final TextView valueLabel;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so setProgress from code also updates the label; progress 20
        // shows "20".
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
