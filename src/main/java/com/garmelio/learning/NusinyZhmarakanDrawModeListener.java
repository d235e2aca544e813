package com.garmelio.learning;

import android.view.View;

/**
 * Switches the drawing view back to the brush: turns erase mode off,
 * restores the brush size and highlights the draw icon over the eraser
 * icon.
 */
class NusinyZhmarakanDrawModeListener implements View.OnClickListener {
    /**
     * drawingView, brushSize and both icons are read from the activity at click time, so they must
     * be set before the first click.
     */
    final NusinyZhmarakan zhmarakan;

    NusinyZhmarakanDrawModeListener(NusinyZhmarakan zhmarakan) {
        this.zhmarakan = zhmarakan;
    }

    @Override
    public void onClick(View view) {
        zhmarakan.drawingView.setErase(false);
        // Both the current and the last brush size are reset, so a later restore of the last size
        // gives back this brush size rather than an eraser size.
        zhmarakan.drawingView.setBrushSize(zhmarakan.brushSize);
        zhmarakan.drawingView.setLastBrushSize(zhmarakan.brushSize);

        // Full opacity marks the active tool and 0.6 dims the inactive one.
        zhmarakan.drawIcon.setAlpha(1.0f);
        zhmarakan.eraserIcon.setAlpha(0.6f);
    }
}
