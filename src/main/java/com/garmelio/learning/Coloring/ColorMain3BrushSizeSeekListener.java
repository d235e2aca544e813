/*
 * Seek-bar listener for ColorMain3 that writes each progress change into valueView as decimal
 * text. It then sets the coloring view's brush size from the progress of the activity's
 * opacitySeek. Touch start and stop do nothing.
 */
package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

class ColorMain3BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TextView valueView;
    final ColorMain3 activity;
    ColorMain3BrushSizeSeekListener(ColorMain3 parent, TextView view) {activity=parent; valueView=view;}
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
