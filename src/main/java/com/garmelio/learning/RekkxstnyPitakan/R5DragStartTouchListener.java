package com.garmelio.learning.RekkxstnyPitakan;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

/**
 * Starts a drag for the touched letter view and plays that letter's short sound. The screen has
 * five letters.
 */
class R5DragStartTouchListener implements View.OnTouchListener {
    // Event listener for handling the start of a drag operation (touch)

    final R5 activity;

    R5DragStartTouchListener(R5 activity) {
        this.activity = activity;
    }

    /**
     * The touched view is passed as local state so that the drop handler can read it back. The
     * clip data is only an empty placeholder.
     */
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // Called when a touch event occurs on a view
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return true;

        // Create a drag shadow for visual feedback during the drag
        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(v);

        // Start the drag operation with ClipData and the drag shadow
        v.startDrag(ClipData.newPlainText("", ""), myShadow, v, 0);

        // Depending on the touched view, play corresponding sound effects
        // based on the respective pitaxan (letter) views.

        if (v == activity.letter1View) {
            activity.soundPool.play(activity.soundId1, 1, 1, 0, 0, 1); // Play sound for pitax1
        }

        if (v == activity.letter2View) {
            activity.soundPool.play(activity.soundId2, 1, 1, 0, 0, 1); // Play sound for pitax2
        }

        if (v == activity.letter3View) {
            activity.soundPool.play(activity.soundId3, 1, 1, 0, 0, 1); // Play sound for pitax3
        }

        if (v == activity.letter4View) {
            activity.soundPool.play(activity.soundId4, 1, 1, 0, 0, 1); // Play sound for pitax4
        }

        if (v == activity.letter5View) {
            activity.soundPool.play(activity.soundId5, 1, 1, 0, 0, 1); // Play sound for pitax5
        }
        // Returning true consumes the touch.
        return true;
    }
}
