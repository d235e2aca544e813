/*
 * Matches R7 letters to their targets: a drag hides the carried label. A drop of txtN on targetN,
 * for N from 1 to 5, moves the label into that target layout, disables the label and target,
 * increments answerCount, calls checkAnswer and triggers the burst on the paired button. Any drag
 * end restores the label's visibility.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.garmelio.learning.R;

class R7DropListener implements View.OnDragListener {
    final R7 owner;

    R7DropListener(R7 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        int action = event.getAction();
        // The dragged view, taken from the local state given to startDrag.
        View droppedObj = (View) event.getLocalState();
        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                // While the label is carried, only the drag shadow is shown.
                droppedObj.setVisibility(View.INVISIBLE);
                break;
            case DragEvent.ACTION_DROP:

                // Both the dragged label and the target receiving the drop must carry the matching
                // ids; a label dropped on another pair's target matches nothing.
                boolean condition1 = droppedObj.getId() == R.id.txt1 && v.getId() == R.id.target1;
                // removeView comes first because addView on a view that still has a parent throws.
                if (condition1) {
                    ((LinearLayout) droppedObj.getParent()).removeView(droppedObj);
                    LinearLayout droppedContainer = (LinearLayout) v;
                    owner.answerButton1.setVisibility(View.GONE);
                    owner.targetLayout1.setBackgroundResource(R.drawable.taxta_ic);
                    // The answer button is hidden and the target gets the taxta_ic background
                    // before the label is placed in it.
                    droppedContainer.addView(droppedObj);
                    owner.letterLabel1.setEnabled(false);
                    owner.targetLayout1.setEnabled(false);
                    // answerCount is raised before checkAnswer is called, so the check runs with
                    // this answer counted; the burst follows the check.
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
                    // In the fourth pair the dropped view itself is also disabled, in addition to
                    // letterLabel4.
                    droppedObj.setEnabled(false);
                    owner.letterLabel4.setEnabled(false);
                    owner.targetLayout4.setEnabled(false);
                    owner.answerCount++;
                    owner.checkAnswer();
                    owner.appHelper.explode(owner.burstButton4);
                    
                }
                boolean condition5 = droppedObj.getId() == R.id.txt5 && v.getId() == R.id.target5;
                if (condition5) {
                    ((LinearLayout) droppedObj.getParent()).removeView(droppedObj);
                    LinearLayout droppedContainer = (LinearLayout) v;
                    owner.answerButton5.setVisibility(View.GONE);
                    owner.targetLayout5.setBackgroundResource(R.drawable.taxta_ic);
                    droppedContainer.addView(droppedObj);
                    owner.letterLabel5.setEnabled(false);
                    owner.targetLayout5.setEnabled(false);
                    owner.answerCount++;
                    owner.checkAnswer();
                    owner.appHelper.explode(owner.burstButton5);
                    // The else binds only to the fifth check, so a matched first-to-fourth pair
                    // and every mismatch also make the label visible. Example: txt3 on target3
                    // matches the third check, fails the fifth and lands in the else.
                    droppedObj.setVisibility(View.VISIBLE);

                } else
                    droppedObj.setVisibility(View.VISIBLE);
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                // This event is sent to every listener that took part in the drag, so it also
                // restores a label dropped outside any target.
                droppedObj.setVisibility(View.VISIBLE);
                break;
        }
        // Returning true, above all at ACTION_DRAG_STARTED, keeps this view subscribed to the drop
        // and end events.
        return true;
    }
}
