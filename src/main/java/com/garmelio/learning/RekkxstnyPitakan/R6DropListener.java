/*
 * Handles drags over an R6 drop target: it hides the dragged letter while a drag runs. On a drop
 * that pairs letter txtN with targetN, it moves the letter into that target, locks both, counts
 * the answer, asks the screen to complete the round and fires the burst effect. The five pairs are
 * tested in turn against the same event, and at most one can match because a view has one id.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.garmelio.learning.R;

class R6DropListener implements View.OnDragListener {
    final R6 owner;

    R6DropListener(R6 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        int action = event.getAction();
        // The dragged letter view, taken from the local state given when its drag was started.
        View droppedObj = (View) event.getLocalState();
        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Hiding the original leaves only the drag shadow visible while the letter is
                // carried.
                droppedObj.setVisibility(View.INVISIBLE);
                break;
            case DragEvent.ACTION_DROP:

                // The ids are combined with the non-short-circuit &, so both sides are evaluated
                // even when the first fails; the result equals that of &&.
                boolean condition1 = droppedObj.getId() == R.id.txt1
                        & view.getId() == R.id.target1;
                // A match reparents the letter: it must be removed from its old LinearLayout
                // before addView, since a view can have only one parent.
                if (condition1) {
                    ((LinearLayout) droppedObj.getParent()).removeView(droppedObj);
                    LinearLayout droppedContainer = (LinearLayout) view;
                    owner.answerButton1.setVisibility(View.GONE);
                    owner.dropLayout1.setBackgroundResource(R.drawable.taxta_ic);
                    droppedContainer.addView(droppedObj);
                    owner.letter1View.setEnabled(false);
                    owner.dropLayout1.setEnabled(false);
                    // The count rises before completeRound is called, so that call runs after this
                    // answer is counted.
                    owner.correctCount = owner.correctCount + 1;
                    owner.completeRound();
                    owner.helper.explode(owner.burstButton1);

                }

                boolean condition2 = droppedObj.getId() == R.id.txt2
                        & view.getId() == R.id.target2;
                if (condition2) {
                    ((LinearLayout) droppedObj.getParent()).removeView(droppedObj);
                    LinearLayout droppedContainer = (LinearLayout) view;
                    owner.answerButton2.setVisibility(View.GONE);
                    owner.dropLayout2.setBackgroundResource(R.drawable.taxta_ic);
                    droppedContainer.addView(droppedObj);
                    owner.letter2View.setEnabled(false);
                    owner.dropLayout2.setEnabled(false);
                    owner.correctCount = owner.correctCount + 1;
                    owner.completeRound();
                    owner.helper.explode(owner.burstButton2);

                }
                boolean condition3 = droppedObj.getId() == R.id.txt3
                        & view.getId() == R.id.target3;
                if (condition3) {
                    ((LinearLayout) droppedObj.getParent()).removeView(droppedObj);
                    LinearLayout droppedContainer = (LinearLayout) view;
                    owner.answerButton3.setVisibility(View.GONE);
                    owner.dropLayout3.setBackgroundResource(R.drawable.taxta_ic);
                    droppedContainer.addView(droppedObj);
                    owner.letter3View.setEnabled(false);
                    owner.dropLayout3.setEnabled(false);
                    owner.correctCount = owner.correctCount + 1;
                    owner.completeRound();
                    owner.helper.explode(owner.burstButton3);

                }
                boolean condition4 = droppedObj.getId() == R.id.txt4
                        & view.getId() == R.id.target4;
                if (condition4) {
                    ((LinearLayout) droppedObj.getParent()).removeView(droppedObj);
                    LinearLayout droppedContainer = (LinearLayout) view;
                    owner.answerButton4.setVisibility(View.GONE);
                    owner.dropLayout4.setBackgroundResource(R.drawable.taxta_ic);
                    droppedContainer.addView(droppedObj);
                    // Only the fourth pair also disables the dropped view itself, besides
                    // letter4View.
                    droppedObj.setEnabled(false);
                    owner.letter4View.setEnabled(false);
                    owner.dropLayout4.setEnabled(false);
                    owner.correctCount = owner.correctCount + 1;
                    owner.completeRound();
                    owner.helper.explode(owner.burstButton4);

                }
                boolean condition5 = droppedObj.getId() == R.id.txt5
                        & view.getId() == R.id.target5;
                if (condition5) {
                    ((LinearLayout) droppedObj.getParent()).removeView(droppedObj);
                    LinearLayout droppedContainer = (LinearLayout) view;
                    owner.answerButton5.setVisibility(View.GONE);
                    owner.dropLayout5.setBackgroundResource(R.drawable.taxta_ic);
                    droppedContainer.addView(droppedObj);
                    owner.letter5View.setEnabled(false);
                    owner.dropLayout5.setEnabled(false);
                    owner.correctCount = owner.correctCount + 1;
                    owner.completeRound();
                    owner.helper.explode(owner.burstButton5);
                    // The else below belongs to this fifth check alone, so it runs for every drop
                    // that is not a fifth-pair match, including the first four matches and any
                    // mismatch. Example: txt2 on target2 matches only the second check, then falls
                    // into the else and is shown again.
                    droppedObj.setVisibility(View.VISIBLE);
                } else
                    droppedObj.setVisibility(View.VISIBLE);
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                // Every listener that accepted the drag gets this event, so the letter reappears
                // even if it was dropped outside any target.
                droppedObj.setVisibility(View.VISIBLE);
                break;

        }
        // Returning true at ACTION_DRAG_STARTED registers interest, so this target keeps receiving
        // the drop and end events.
        return true;
    }
}
