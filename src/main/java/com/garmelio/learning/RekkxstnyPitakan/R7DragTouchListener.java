/*
 * Serves the six letter labels of an R7 screen. The labels are told apart by reference, and each
 * maps to one SoundPool sound id held by the screen.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

/**
 * Starts a drag on touch and plays the sound matching the touched letter label.
 */
class R7DragTouchListener implements View.OnTouchListener {
    final R7 owner;

    R7DragTouchListener(R7 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Non-press events return true without starting a drag, so one touch gives one drag.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return true;
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                view);

        // Passing the view as local state lets a drop listener recover the dragged label.
        view.startDrag(data, shadowBuilder, view, 0);

        if (view == owner.letterLabel1) {
            owner.soundPool.play(owner.soundR, 1, 1, 0, 0, 1);
        }
        if (view == owner.letterLabel2) {
            owner.soundPool.play(owner.soundY, 1, 1, 0, 0, 1);
        }
        if (view == owner.letterLabel3) {
            owner.soundPool.play(owner.soundN, 1, 1, 0, 0, 1);
        }
        if (view == owner.letterLabel4) {
            owner.soundPool.play(owner.soundBzwenykurt, 1, 1, 0, 0, 1);
        }
        if (view == owner.letterLabel5) {
            owner.soundPool.play(owner.soundP, 1, 1, 0, 0, 1);
        }
        if (view == owner.letterLabel6) {
            owner.soundPool.play(owner.soundSlot, 1, 1, 0, 0, 1);
        }
        // Returning true consumes the whole gesture, so the label keeps getting the later events
        // of this touch.
        return true;
    }
}
