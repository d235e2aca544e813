package com.garmelio.learning.RekkxstnyPitakan;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

/**
 * Starts dragging a label on touch and plays that label's letter sound.
 */
class RrTouchListener implements View.OnTouchListener {

    final RR activity;

    RrTouchListener(RR activity){

        this.activity = activity;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        ClipData data = ClipData.newPlainText("", "");

        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

        // The motion action is never checked, so any touch event starts a drag. Passing the view
        // as local state lets the drag listeners find it.
        view.startDrag(data, shadowBuilder, view, 0);

        // Play sound
        if (view == activity.label1) {
            // Arguments: left and right volume 1, priority 0, loop 0 (play once), rate 1 (normal
            // speed).
            activity.soundPool.play(activity.letterSoundId1, 1, 1, 0, 0, 1);
        }
        if (view == activity.label2) {
            activity.soundPool.play(activity.letterSoundId2, 1, 1, 0, 0, 1);
        }
        if (view == activity.label3) {
            activity.soundPool.play(activity.letterSoundId3, 1, 1, 0, 0, 1);
        }
        if (view == activity.label4) {
            activity.soundPool.play(activity.letterSoundId4, 1, 1, 0, 0, 1);
        }
        if (view == activity.label5) {
            activity.soundPool.play(activity.letterSoundId5, 1, 1, 0, 0, 1);
        }
        if (view == activity.label6) {
            activity.soundPool.play(activity.letterSoundId6, 1, 1, 0, 0, 1);
        }
        // Returning true consumes the touch, so no click handler fires after it.
        return true;

    }

}
