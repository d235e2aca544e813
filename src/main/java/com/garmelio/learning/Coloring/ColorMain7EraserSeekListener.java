/*
 * Seek bar listener for ColorMain7 with the same code as its brush listener. It writes each
 * progress value to the label and passes a brush size to the drawing view. Touch start and stop do
 * nothing.
 */
package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

class ColorMain7EraserSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ColorMain7 activity;
    final TextView valueText;

    ColorMain7EraserSeekListener(ColorMain7 activity, TextView valueText) {
        this.activity = activity;
        this.valueText = valueText;
    }

    @Override
public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        valueText.setText("" + Integer.toString(progress));
        // The size is read from the activity's opacitySeek field, not from the progress argument.
        activity.coloringView.setBrushSize(activity.opacitySeek.getProgress());
        }

@Override
public void onStartTrackingTouch(SeekBar seekBar) {

        }

@Override
public void onStopTrackingTouch(SeekBar seekBar) {

        }
        }
