/*
 * Seek bar listener for a ColorMain screen. Every progress change shows the number in the label
 * and hands a size to the activity's coloring view; touch start and stop are no-ops.
 */
package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

class ColorMainEraserSizeListener implements SeekBar.OnSeekBarChangeListener {
    ColorMainEraserSizeListener(ColorMain activity, TextView val) {
        this.activity = activity;
        this.valueLabel = val;
    }

    /**
     * Used on each change to reach coloring and opacitySeekBar.
     */
    final ColorMain activity;
    final TextView valueLabel;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for drags and setProgress alike, since fromUser is ignored; progress 4 shows "4".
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
