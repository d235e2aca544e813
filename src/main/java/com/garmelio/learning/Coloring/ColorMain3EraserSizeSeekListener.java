/*
 * Mirrors each progress change of the attached seek bar into valueView as decimal text. It then
 * sets the brush size of ColorMain3's coloring view from the activity's opacitySeek progress. The
 * touch-tracking callbacks are no-ops, so updates follow every progress change rather than only
 * the end of a drag.
 */
package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Eraser-size seek bar listener for ColorMain3, behaving the same as the brush-size one.
 */
class ColorMain3EraserSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TextView valueView;
    final ColorMain3 activity;
    ColorMain3EraserSizeSeekListener(ColorMain3 parent, TextView view) {activity=parent; valueView=view;}
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        valueView.setText(""+Integer.toString(progress));
        activity.coloringView.setBrushSize(activity.opacitySeek.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
