package com.garmelio.learning.RekkxstnyPitakan;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

/**
 * Starts a drag for the touched letter view and plays that letter's short sound. The screen has
 * five letters.
 */
class R4DragStartTouchListener implements View.OnTouchListener {
    // Listener for handling touch events and initiating drag operations

    final R4 activity;

    R4DragStartTouchListener(R4 activity) {
        this.activity = activity;
    }

    /**
     * The touched view is passed as local state, which is how R4DragListener finds the dragged
     * option.
     */
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // Method executed when a touch event occurs on the view
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return true;
        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);
        // Start the drag operation when the view is touched
        v.startDrag(ClipData.newPlainText("", ""), myShadow, v, 0);

        // Check if the touched view is one of the letter views and play corresponding sounds
        if (v == activity.letterTxt1) {
            activity.soundPool.play(activity.soundId1, 1, 1, 0, 0, 1);
        }

        if (v == activity.letterTxt2) {
            activity.soundPool.play(activity.soundId2, 1, 1, 0, 0, 1);
        }

        if (v == activity.letterTxt3) {
            activity.soundPool.play(activity.soundId3, 1, 1, 0, 0, 1);
        }

        if (v == activity.letterTxt4) {
            activity.soundPool.play(activity.soundId4, 1, 1, 0, 0, 1);
        }

        if (v == activity.letterTxt5) {
            activity.soundPool.play(activity.soundId5, 1, 1, 0, 0, 1);
        }
        // Returning true consumes the touch.
        return true;
    }
}
