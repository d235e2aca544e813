/*
 * Handles drag events on the four drop targets of an R1Daya matching screen, using the dragged
 * view that the touch listeners pass as drag local state. On a drop, the dragged view's id is
 * checked against the target's id. A right pair moves the view into the target, hides that pair's
 * answer button, gives the target the taxta_ic background, disables both, raises matchCount, calls
 * onAllMatched and starts an explode effect. A wrong drop, or a drag that ends outside any target,
 * leaves the view where it was and makes it visible again.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.garmelio.learning.R;

class R1DayaDragListener implements View.OnDragListener {

    final R1Daya activity;

    R1DayaDragListener(R1Daya activity) {

        this.activity = activity;
    }
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        int action = dragEvent.getAction();
        final View v=(View)dragEvent.getLocalState(); //View v is the view dragged and dropped

        switch(action) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Hide the dragged view while it is being dragged
                v.setVisibility(View.INVISIBLE);
                // Returning true on start asks for the rest of this drag's events; without it this
                // target would not get the drop.
                return true;

            case DragEvent.ACTION_DROP: {

                // Each test needs both ids to match, as in txt1 with target1, and the four pairs
                // are distinct, so at most one branch runs per drop. For example, txt2 dropped on
                // target1 fails every test, reaches break and is shown again in its old place.
                boolean rightLetter = ( v.getId() == R.id.txt1  );
                boolean rightTarget = (view.getId()==R.id.target1 );
                boolean drop = rightLetter & rightTarget;

                if (drop) {

                    // Both casts require the current parent and the target to be LinearLayouts;
                    // any other container type throws ClassCastException.
                    LinearLayout oldParent=(LinearLayout)(v.getParent());

                    // The view is detached first because addView rejects a view that still has a
                    // parent.
                    oldParent.removeView(v);
                    LinearLayout newParent = (LinearLayout)view;
                    activity.answerButton1.setVisibility(View.GONE);
                    activity.dropTarget1.setBackgroundResource(R.drawable.taxta_ic);
                    newParent.addView(v);
                    activity.optionText1.setEnabled(false);
                    activity.dropTarget1.setEnabled(false);
                    // onAllMatched is called after every right drop, not only the last, and the
                    // count already includes this match when it runs.
                    activity.matchCount++;
                    activity.onAllMatched();
                    // The explode effect starts on the burst button of the same pair, after the
                    // count and onAllMatched have run.
                    activity.helper.explode(activity.burstButton1);

                }

                boolean rightLetter1 = ( v.getId() == R.id.txt2  );
                boolean rightTarget1 = (view.getId()==R.id.target2 );
                boolean drop1 = rightLetter1 & rightTarget1;
                if (drop1) {

                    LinearLayout oldParent=(LinearLayout)(v.getParent());

                    oldParent.removeView(v);
                    LinearLayout newParent = (LinearLayout)view;
                    activity.answerButton2.setVisibility(View.GONE);
                    activity.dropTarget2.setBackgroundResource(R.drawable.taxta_ic);
                    newParent.addView(v);
                    activity.optionText2.setEnabled(false);
                    activity.dropTarget2.setEnabled(false);
                    activity.matchCount++;
                    activity.onAllMatched();
                    activity.helper.explode(activity.burstButton2);
                }

                boolean rightLetter2 = ( v.getId() == R.id.txt3  );
                boolean rightTarget2 = (view.getId()==R.id.target3 );
                boolean drop2 = rightLetter2 & rightTarget2;
                if (drop2) {

                    LinearLayout oldParent=(LinearLayout)(v.getParent());

                    oldParent.removeView(v);
                    LinearLayout newParent = (LinearLayout)view;
                    activity.answerButton3.setVisibility(View.GONE);
                    activity.dropTarget3.setBackgroundResource(R.drawable.taxta_ic);
                    newParent.addView(v);
                    activity.optionText3.setEnabled(false);
                    activity.dropTarget3.setEnabled(false);
                    activity.matchCount++;
                    activity.onAllMatched();
                    activity.helper.explode(activity.burstButton3);
                }
                boolean rightLetter3 = ( v.getId() == R.id.txt4  );
                boolean rightTarget3 = (view.getId()==R.id.target4 );
                boolean drop3 = rightLetter3 & rightTarget3;
                if (drop3) {

                    LinearLayout oldParent=(LinearLayout)(v.getParent());

                    oldParent.removeView(v);
                    LinearLayout newParent = (LinearLayout)view;
                    activity.answerButton4.setVisibility(View.GONE);
                    activity.dropTarget4.setBackgroundResource(R.drawable.taxta_ic);
                    newParent.addView(v);
                    // Only this fourth pair also disables the dragged view v directly, in addition
                    // to optionText4.
                    v.setEnabled(false);
                    activity.optionText4.setEnabled(false);
                    activity.dropTarget4.setEnabled(false);
                    activity.matchCount++;
                    activity.onAllMatched();
                    activity.helper.explode(activity.burstButton4);
                    // Only the fourth match returns here, so it shows the view itself.
                    v.setVisibility(View.VISIBLE);
                    return true;
                }

                // Unmatched drops and the first three pairs leave the switch here and reach the
                // shared visibility reset below.
                break;
            }

            case DragEvent.ACTION_DRAG_ENDED:
                // Drag end reaches every listener, so a view dropped outside all targets is still
                // made visible again.
                break;

            default:
                // Enter, exit and location events return true with no visual change.
                return true;
        }

        // After a drop or when the drag ends, the dragged view is shown again
        v.setVisibility(View.VISIBLE);
        // True is returned for every drop, whether or not a pair matched.
        return true;

    }

}
