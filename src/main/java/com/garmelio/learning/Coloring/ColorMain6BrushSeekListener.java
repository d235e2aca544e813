/*
 * Seek bar listener for ColorMain6. Each progress change is written to the label and a brush size
 * is passed to the drawing view. Touch start and stop do nothing.
 */
package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

class ColorMain6BrushSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ColorMain6 activity;
    final TextView valueText;

    ColorMain6BrushSeekListener(ColorMain6 activity, TextView valueText) {
        this.activity = activity;
        this.valueText = valueText;
    }

    @Override
public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        valueText.setText("" + Integer.toString(progress));
        // The size is read from the activity's opacitySeekBar field, not from the progress
        // argument.
        activity.coloringView.setBrushSize(activity.opacitySeekBar.getProgress());
        }

@Override
public void onStartTrackingTouch(SeekBar seekBar) {

        }

@Override
public void onStopTrackingTouch(SeekBar seekBar) {

        }
        }
