/*
 * Seek bar listener for a ColorMain screen. Each progress change writes the number into the label
 * and passes a size to the activity's coloring view; touch start and stop do nothing.
 */
package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

class ColorMainBrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    ColorMainBrushSizeListener(ColorMain activity, TextView val) {
        this.activity = activity;
        this.valueLabel = val;
    }

    /**
     * Kept to reach coloring and opacitySeekBar on each change.
     */
    final ColorMain activity;
    final TextView valueLabel;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so setProgress from code also updates the label; progress 25
        // shows "25".
        this.valueLabel.setText("" + Integer.toString(progress));
        this.activity.coloring.setBrushSize(this.activity.opacitySeekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
