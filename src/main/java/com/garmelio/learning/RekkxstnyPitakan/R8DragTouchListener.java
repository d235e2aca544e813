/*
 * Serves the six letter labels of an R8 screen. Each label, found by reference, plays its own
 * SoundPool id, with the fifth and sixth using soundSlot2 and soundSlot.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

/**
 * Starts a drag on touch and plays the sound of the touched letter label.
 */
class R8DragTouchListener implements View.OnTouchListener {
    final R8 owner;

    R8DragTouchListener(R8 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the initial press starts a drag; later events of the gesture are consumed and
        // ignored.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return true;
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                view);

        // The label is the drag's local state, read back by the drop listener to identify it.
        view.startDrag(data, shadowBuilder, view, 0);

        if (view == owner.letterLabel1) {
            owner.soundPool.play(owner.soundK, 1, 1, 0, 0, 1);
        }
        if (view == owner.letterLabel2) {
            owner.soundPool.play(owner.soundSh, 1, 1, 0, 0, 1);
        }
        if (view == owner.letterLabel3) {
            owner.soundPool.play(owner.soundY, 1, 1, 0, 0, 1);
        }
        if (view == owner.letterLabel4) {
            owner.soundPool.play(owner.soundJ, 1, 1, 0, 0, 1);
        }
        if (view == owner.letterLabel5) {
            owner.soundPool.play(owner.soundSlot2, 1, 1, 0, 0, 1);
        }
        if (view == owner.letterLabel6) {
            owner.soundPool.play(owner.soundSlot, 1, 1, 0, 0, 1);
        }
        // Returning true keeps delivering this gesture's events to the label.
        return true;
    }
}
