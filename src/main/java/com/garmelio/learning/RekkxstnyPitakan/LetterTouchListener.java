/*
 * Connects R9's six letter tiles to drag-and-drop and to R9's shared SoundPool, using the sound
 * IDs R9 stored when it loaded each clip.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

/**
 * Starts a drag on the press of a letter tile and plays that tile's letter sound.
 */
class LetterTouchListener implements View.OnTouchListener{
    final R9 activity;


    LetterTouchListener(R9 activity) {
        this.activity = activity;

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the first press starts a drag; move and up events are still consumed by returning
        // true.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return true;
        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
        // The ClipData is empty, so a drop target can only learn which tile is dragged from the
        // local state, which is the tile view itself.
        view.startDrag(data, shadowBuilder, view, 0);
        // Each play uses full left and right volume, priority 0, no loop and normal rate.
        if (view== this.activity.word1){
            activity.soundPool.play(this.activity.a_i, 1, 1, 0, 0, 1);
        }
        if (view== this.activity.word2){
            activity.soundPool.play(this.activity.a_bzwenydrezh, 1, 1, 0, 0, 1);
        }
        if (view== this.activity.word3){
            activity.soundPool.play(this.activity.a_s, 1, 1, 0, 0, 1);
        }
        if (view== this.activity.word4){
            activity.soundPool.play(this.activity.a_m, 1, 1, 0, 0, 1);
        }
        if (view== this.activity.word5){
            activity.soundPool.play(this.activity.a_y, 1, 1, 0, 0, 1);
        }
        if (view== this.activity.word6){
            activity.soundPool.play(this.activity.a_t, 1, 1, 0, 0, 1);
        }
        return true;
    }
}
