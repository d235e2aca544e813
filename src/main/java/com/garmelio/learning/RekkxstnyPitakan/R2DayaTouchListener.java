/*
 * On the first press of an answer view in R2Daya, starts a drag that carries that view and plays
 * its sound through the activity's soundPool.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

class R2DayaTouchListener implements View.OnTouchListener{

    final R2Daya activity;

    R2DayaTouchListener(R2Daya activity) {

        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Move and release events are consumed here with no effect; returning true keeps the
        // gesture with this view.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return true;

        ClipData data = ClipData.newPlainText("", "");
        View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);

        // The touched view is passed as local state so the drop side can find it. Only the press
        // starts the drag.
        view.startDrag(data, shadowBuilder, view, 0);

        // Play sound
        if (view == activity.optionText1) {
            // Identity checks pick the sound, so a view that is none of the four options still
            // starts a drag but plays nothing.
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
