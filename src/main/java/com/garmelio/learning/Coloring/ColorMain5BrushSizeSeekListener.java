/*
 * Keeps ColorMain5's brush size in step with its seek bar by writing each new progress value into
 * the given text view and passing it to coloringView.setBrushSize.
 */
package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

class ColorMain5BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final ColorMain5 colorMain5;
    final TextView valueText;

    ColorMain5BrushSizeSeekListener(ColorMain5 cm5, TextView tv) {
        colorMain5 = cm5;
        valueText = tv;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        valueText.setText("" + Integer.toString(i));
        // Takes the size from the activity's opacitySeek, not from the callback's bar, so the two
        // match only while this listener is attached to that bar.
        colorMain5.coloringView.setBrushSize(colorMain5.opacitySeek.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
