/*
 * Keeps ColorMain5's eraser size in step with its seek bar by writing each progress value into the
 * given text view and passing it to coloringView.setBrushSize.
 */
package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

class ColorMain5EraserSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final ColorMain5 colorMain5;
    final TextView valueText;

    ColorMain5EraserSizeSeekListener(ColorMain5 cm5, TextView tv) {
        colorMain5 = cm5;
        valueText = tv;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        valueText.setText("" + Integer.toString(i));
        // The eraser has no separate size call here, so it shares setBrushSize, and that bar's
        // progress, with drawing.
        colorMain5.coloringView.setBrushSize(colorMain5.opacitySeek.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
