/*
 * Turns a press on a letter view of an R6 screen into a drag and plays that letter's sound from
 * the screen's shared SoundPool, matching the view by identity against the five letter fields.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

class R6DragTouchListener implements View.OnTouchListener {
    final R6 owner;

    R6DragTouchListener(R6 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN starts a drag; moves and releases are swallowed without action.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return true;
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                view);

        // The view itself is the local state, which drop listeners read back to learn what was
        // dragged.
        view.startDrag(data, shadowBuilder, view, 0);

        if (view == owner.letter1View) {

            owner.soundPool.play(owner.soundId1, 1, 1, 0, 0, 1);
        }

        if (view == owner.letter2View) {
            owner.soundPool.play(owner.soundId2, 1, 1, 0, 0, 1);

        }

        if (view == owner.letter3View) {
            owner.soundPool.play(owner.soundId3, 1, 1, 0, 0, 1);

        }
        if (view == owner.letter4View) {
            owner.soundPool.play(owner.soundId4, 1, 1, 0, 0, 1);

        }
        if (view == owner.letter5View) {
            owner.soundPool.play(owner.soundId5, 1, 1, 0, 0, 1);

        }
        // Returning true consumes every touch event; only the press starts a drag.
        return true;
    }
}
