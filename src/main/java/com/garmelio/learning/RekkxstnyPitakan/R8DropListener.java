/*
 * Matches R8 letters to four targets: on a drop of txtN on targetN, for N from 1 to 4, the label
 * moves into the target layout and both are disabled. answerCount then grows, checkAnswer runs and
 * the paired burst button explodes. Labels are hidden while dragged and shown again when the drag
 * ends.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.garmelio.learning.R;

class R8DropListener implements View.OnDragListener {
    final R8 owner;

    R8DropListener(R8 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        int action = event.getAction();
        // The dragged view, as handed to startDrag as local state.
        View droppedObj = (View) event.getLocalState();
        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Hides the original so only the drag shadow shows.
                droppedObj.setVisibility(View.INVISIBLE);
                break;
            case DragEvent.ACTION_DROP:

                boolean condition1 = droppedObj.getId() == R.id.txt1 && v.getId() == R.id.target1;
                // Detaching first is required: addView fails on a view that still has a parent.
                if (condition1) {
                    ((LinearLayout) droppedObj.getParent()).removeView(droppedObj);
                    LinearLayout droppedContainer = (LinearLayout) v;
                    owner.answerButton1.setVisibility(View.GONE);
                    owner.targetLayout1.setBackgroundResource(R.drawable.taxta_ic);
                    droppedContainer.addView(droppedObj);
                    owner.letterLabel1.setEnabled(false);
                    owner.targetLayout1.setEnabled(false);
                    // The count goes up before checkAnswer, so that call runs with this drop
                    // counted.
                    owner.answerCount++;
                    owner.checkAnswer();
                    owner.appHelper.explode(owner.burstButton1);

                }
                boolean condition2 = droppedObj.getId() == R.id.txt2 && v.getId() == R.id.target2;
                if (condition2) {
                    ((LinearLayout) droppedObj.getParent()).removeView(droppedObj);
                    LinearLayout droppedContainer = (LinearLayout) v;
                    owner.answerButton2.setVisibility(View.GONE);
                    owner.targetLayout2.setBackgroundResource(R.drawable.taxta_ic);
                    droppedContainer.addView(droppedObj);
                    owner.letterLabel2.setEnabled(false);
                    owner.targetLayout2.setEnabled(false);
                    owner.answerCount++;
                    owner.checkAnswer();
                    owner.appHelper.explode(owner.burstButton2);

                }

                boolean condition3 = droppedObj.getId() == R.id.txt3 && v.getId() == R.id.target3;
                if (condition3) {
                    ((LinearLayout) droppedObj.getParent()).removeView(droppedObj);
                    LinearLayout droppedContainer = (LinearLayout) v;
                    owner.answerButton3.setVisibility(View.GONE);
                    owner.targetLayout3.setBackgroundResource(R.drawable.taxta_ic);
                    droppedContainer.addView(droppedObj);
                    owner.letterLabel3.setEnabled(false);
                    owner.targetLayout3.setEnabled(false);
                    owner.answerCount++;
                    owner.checkAnswer();
                    owner.appHelper.explode(owner.burstButton3);

                }
                boolean condition4 = droppedObj.getId() == R.id.txt4 && v.getId() == R.id.target4;
                if (condition4) {
                    ((LinearLayout) droppedObj.getParent()).removeView(droppedObj);
                    LinearLayout droppedContainer = (LinearLayout) v;
                    owner.answerButton4.setVisibility(View.GONE);
                    owner.targetLayout4.setBackgroundResource(R.drawable.taxta_ic);
                    droppedContainer.addView(droppedObj);
                    // The fourth pair alone also disables the dropped view itself.
                    droppedObj.setEnabled(false);
                    owner.letterLabel4.setEnabled(false);
                    owner.targetLayout4.setEnabled(false);
                    owner.answerCount++;
                    owner.checkAnswer();
                    owner.appHelper.explode(owner.burstButton4);
                    // The else pairs only with the fourth check, so matches of pairs 1 to 3 and
                    // all mismatches show the label again. For example, txt1 on target2 fails all
                    // four checks and the label reappears in its old place.
                    droppedObj.setVisibility(View.VISIBLE);

                } else
                    droppedObj.setVisibility(View.VISIBLE);
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                // This event is delivered to each listener that accepted the drag, so it brings
                // back a label dropped outside every target.
                droppedObj.setVisibility(View.VISIBLE);
                break;
        }
        // Returning true at ACTION_DRAG_STARTED is what keeps this target receiving drop and end
        // events.
        return true;
    }
}
