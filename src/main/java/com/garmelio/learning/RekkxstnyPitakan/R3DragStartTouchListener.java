package com.garmelio.learning.RekkxstnyPitakan;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

/**
 * Starts a drag when a letter view is touched and plays that letter's short sound.
 */
class R3DragStartTouchListener implements View.OnTouchListener {
    // Listener for initiating a drag operation when a view is touched
    final R3 activity;

    R3DragStartTouchListener(R3 activity) {
        this.activity = activity;
    }

    /**
     * The touched view itself is passed as local state, and R3DragListener reads it back from
     * there. The clip data is an empty placeholder.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return true;
        // Create a drag shadow for visual feedback
        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
        // Start a drag operation with the specified data and shadow
        view.startDrag(ClipData.newPlainText("", ""), myShadow, view, 0);

        // Play specific sounds based on the view that was touched
        // These conditions check if the touched view is one of the letter views
        // and then play the corresponding sound using the SoundPool.

        if (view == activity.letterTxt1) {
            // If touched view is letterTxt1, play soundId1
            activity.soundPool.play(activity.soundId1, 1, 1, 0, 0, 1);
        }

        if (view == activity.letterTxt2) {
            // If touched view is letterTxt2, play soundId2
            activity.soundPool.play(activity.soundId2, 1, 1, 0, 0, 1);
        }

        if (view == activity.letterTxt3) {
            // If touched view is letterTxt3, play soundId3
            activity.soundPool.play(activity.soundId3, 1, 1, 0, 0, 1);
        }

        if (view == activity.letterTxt4) {
            // If touched view is letterTxt4, play soundId4
            activity.soundPool.play(activity.soundId4, 1, 1, 0, 0, 1);
        }
        // Returning true consumes the touch.
        return true;
    }
}
