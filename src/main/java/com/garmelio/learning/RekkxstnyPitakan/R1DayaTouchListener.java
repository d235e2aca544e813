/*
 * Starts a drag of the touched answer view on the R1Daya screen and plays the sound tied to that
 * view from the activity's soundPool.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

class R1DayaTouchListener implements View.OnTouchListener {

    final R1Daya activity;

    R1DayaTouchListener(R1Daya activity) {

        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Move and release events are consumed with no effect, so each press starts exactly one
        // drag.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return true;
        ClipData data = ClipData.newPlainText("", "");

        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

        // The view is passed as local state so the drag listener can fetch and move it; the
        // listener reads that state, not the clip.
        view.startDrag(data, shadowBuilder, view, 0);

        // Play sound
        if (view == activity.optionText1) {
            // The play arguments give full left and right volume, priority 0, loop 0 so it plays
            // once, and rate 1 for normal speed.
            activity.soundPool.play(activity.soundId1, 1, 1, 0, 0, 1);
        }
        if (view == activity.optionText2) {
            activity.soundPool.play(activity.soundId2, 1, 1, 0, 0, 1);
        }
        if (view == activity.optionText3) {
            activity.soundPool.play(activity.soundId3, 1, 1, 0, 0, 1);
        }
        if (view == activity.optionText4) {
            activity.soundPool.play(activity.soundId4, 1, 1, 0, 0, 1);
        }


        return true;
    }
}
