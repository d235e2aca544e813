/*
 * Puts a NusinyPitakan drawing view back into drawing: it clears erase, sets the activity's
 * brushSize as both current and last size, shows draw fully opaque and dims erase to 0.6.
 */
package com.garmelio.learning;

import android.view.View;

class NusinyDrawModeClickListener implements View.OnClickListener {
    final NusinyPitakan pitakan;

    NusinyDrawModeClickListener(NusinyPitakan nuspitakan) {
        pitakan = nuspitakan;
    }

    @Override
    public void onClick(View view) {
        pitakan.drawingView.setErase(false);
        pitakan.drawingView.setBrushSize(pitakan.brushSize);
        pitakan.drawingView.setLastBrushSize(pitakan.brushSize);
        pitakan.drawButton.setAlpha(1.0F);
        pitakan.eraseButton.setAlpha(0.6F);
    }
}
