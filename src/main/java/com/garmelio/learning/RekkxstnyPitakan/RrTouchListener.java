/*
 * On the first press of one of RR's six word views, starts a drag that carries the view as local
 * state and plays the sound tied to that word through soundPool.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

class RrTouchListener implements View.OnTouchListener {

    final RR activity;

    RrTouchListener(RR activity){

        this.activity = activity;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true for the ignored events keeps the gesture with this view instead of
        // passing it on.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return true;

        ClipData data = ClipData.newPlainText("", "");

        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

        // Only the press reaches here, so a drag starts once per gesture. Passing the view as local
        // state lets the drag listeners find it.
        view.startDrag(data, shadowBuilder, view, 0);

        // Play sound
        if (view == activity.word1) {
            // The play arguments give full volume on both channels, priority 0, no loop and normal
            // rate; word views are matched by identity, so any other view plays nothing.
            activity.soundPool.play(activity.a_n, 1, 1, 0, 0, 1);
        }
        if (view == activity.word2) {
            activity.soundPool.play(activity.a_w, 1, 1, 0, 0, 1);
        }
        if (view == activity.word3) {
            activity.soundPool.play(activity.a_m, 1, 1, 0, 0, 1);
        }
        if (view == activity.word4) {
            activity.soundPool.play(activity.a_y, 1, 1, 0, 0, 1);
        }
        if (view == activity.word5) {
            activity.soundPool.play(activity.a_bzwenykurt, 1, 1, 0, 0, 1);
        }
        if (view == activity.word6) {
            activity.soundPool.play(activity.a_hz, 1, 1, 0, 0, 1);
        }
        return true;

    }

}
