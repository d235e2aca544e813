package com.garmelio.learning.Coloring;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The eraser-size listener for ColorMain12, identical to the brush-size one. It updates the label
 * and then the brush.
 */
class ColorMain12EraserSeekListener implements SeekBar.OnSeekBarChangeListener {
    final ColorMain12 activity;
    final TextView valueText;

    ColorMain12EraserSeekListener(ColorMain12 activity, TextView valueText) {
        this.activity = activity;
        this.valueText = valueText;
    }

    /**
     * Fires for both user drags and progress set in code; fromUser tells them apart but is not
     * checked here.
     */
    @Override
public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        valueText.setText("" + Integer.toString(progress));
        // Uses opacitySeek's progress, which matches the progress argument only for that seek bar.
        activity.coloringView.setBrushSize(activity.opacitySeek.getProgress());
        }

/**
 * Drag start and stop need no handling; every update happens in onProgressChanged.
 */
@Override
public void onStartTrackingTouch(SeekBar seekBar) {

        }

@Override
public void onStopTrackingTouch(SeekBar seekBar) {

        }
        }
