package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Second seek listener for ColorMain11, identical to the first.
 */
class ColorMain11BrushSizeSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final TextView valueView;
    final ColorMain11 activity;
    ColorMain11BrushSizeSeekListener2(ColorMain11 parent, TextView view) {activity=parent; valueView=view;}
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        valueView.setText(""+Integer.toString(progress));
        // The brush size always follows opacitySeek, regardless of which bar changed.
        activity.coloringView.setBrushSize(activity.opacitySeek.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
