/*
 * Runs drag-and-drop matching for an R2Daya screen. Each drop pairs the dragged view's id with the
 * target's id, and six pairs are accepted: txt1 to target1, txt2 to target2, txt3 to target3, txt2
 * or txt4 to target4, and txt4 or txt2 to target2. An accepted drop moves the view into the target
 * and locks that pair. It also raises the activity's matchCount, calls onAllMatched and explodes a
 * burst button. Any other drop, or the end of the drag, shows the view again.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.garmelio.learning.R;

class R2DayaDragListener implements View.OnDragListener {
    // Event listener for handling drag events
    private final R2Daya activity;

    /**
     * The activity supplies every view, the counter and the helper that a drop reads or changes.
     */
    R2DayaDragListener(R2Daya activity) {
        this.activity = activity;
    }

    public boolean onDrag(View v, DragEvent event) {
        int action = event.getAction();
        // This is the view the drag was started with. Every case calls methods on it, so drags
        // must be started with the dragged view as local state.
        View view = (View) event.getLocalState();

        switch (action) {
            // The platform sends this event to every view that has a drag listener, so each target
            // hides the same view. Repeating that is harmless.
            case DragEvent.ACTION_DRAG_STARTED:
                // Hide the dragged view while it is being dragged
                view.setVisibility(View.INVISIBLE);
                break;

            case DragEvent.ACTION_DRAG_ENTERED:
                break;

            case DragEvent.ACTION_DRAG_EXITED:
                break;

            case DragEvent.ACTION_DROP:
                // Handle each drop target with the corresponding text view
                if (view.getId() == R.id.txt1 & v.getId() ==
                        R.id.target1) {
                    // The cast only works if the draggable sits in a LinearLayout. The view must
                    // leave its old parent before addView, or adding a view that still has a
                    // parent throws.
                    LinearLayout owner1 = (LinearLayout) view.getParent();
                    owner1.removeView(view);
                    LinearLayout container = (LinearLayout) v;
                    activity.answerButton1.setVisibility(View.GONE);
                    activity.dropTarget1.setBackgroundResource(R.drawable.taxta_ic);
                    container.addView(view);
                    activity.optionText1.setEnabled(false);
                    activity.dropTarget1.setEnabled(false);
                    // The counter is raised before onAllMatched so that this match is already
                    // counted when the activity checks for completion.
                    activity.matchCount++;
                    activity.onAllMatched();
                    activity.helper.explode(activity.burstButton1);
                }

                if (view.getId() == R.id.txt2 & v.getId() ==
                        R.id.target2) {
                    LinearLayout owner2 = (LinearLayout) view.getParent();
                    owner2.removeView(view);
                    LinearLayout container2 = (LinearLayout) v;
                    activity.answerButton2.setVisibility(View.GONE);
                    activity.dropTarget2.setBackgroundResource(R.drawable.taxta_ic);
                    container2.addView(view);
                    activity.optionText2.setEnabled(false);
                    activity.dropTarget2.setEnabled(false);
                    activity.matchCount++;
                    activity.onAllMatched();
                    activity.helper.explode(activity.burstButton2);
                }
                if (view.getId() == R.id.txt3 & v.getId() ==
                        R.id.target3) {
                    LinearLayout owner3 = (LinearLayout) view.getParent();
                    owner3.removeView(view);
                    LinearLayout container3 = (LinearLayout) v;
                    activity.answerButton3.setVisibility(View.GONE);
                    activity.dropTarget3.setBackgroundResource(R.drawable.taxta_ic);
                    container3.addView(view);
                    activity.optionText3.setEnabled(false);
                    activity.dropTarget3.setEnabled(false);
                    activity.matchCount++;
                    activity.onAllMatched();
                    activity.helper.explode(activity.burstButton3);
                }
                if (view.getId() == R.id.txt4 & v.getId() ==
                        R.id.target4) {
                    LinearLayout owner4 = (LinearLayout) view.getParent();
                    owner4.removeView(view);
                    LinearLayout container4 = (LinearLayout) v;
                    activity.answerButton4.setVisibility(View.GONE);
                    activity.dropTarget4.setBackgroundResource(R.drawable.taxta_ic);
                    container4.addView(view);
                    // Only the branches that drop into target4 or target2 from txt4, and the
                    // txt2-to-target4 branch, also disable the dragged view itself.
                    view.setEnabled(false);
                    activity.optionText4.setEnabled(false);
                    activity.dropTarget4.setEnabled(false);
                    activity.matchCount++;
                    activity.onAllMatched();
                    activity.helper.explode(activity.burstButton4);
                }
                // Dropping txt4 on target2 changes target2's side: answerButton2 is hidden,
                // dropTarget2 is disabled and burstButton2 explodes. The option disabled is
                // optionText4, and matchCount rises by one just as for txt2.
                if (view.getId() == R.id.txt4 & v.getId() ==
                        R.id.target2) {
                    LinearLayout owner5 = (LinearLayout) view.getParent();
                    owner5.removeView(view);
                    LinearLayout container5 = (LinearLayout) v;
                    activity.answerButton2.setVisibility(View.GONE);
                    activity.dropTarget2.setBackgroundResource(R.drawable.taxta_ic);
                    container5.addView(view);
                    view.setEnabled(false);
                    activity.optionText4.setEnabled(false);
                    activity.dropTarget2.setEnabled(false);
                    activity.matchCount++;
                    activity.onAllMatched();
                    activity.helper.explode(activity.burstButton2);
                }

                // Handle the 6th drag-and-drop scenario
                if (view.getId() == R.id.txt2 & v.getId() ==
                        R.id.target4) {
                    // Mirrors the txt4-to-target2 case with target4's button, background and
                    // burst, but disables optionText2.
                    LinearLayout owner5 = (LinearLayout) view.getParent();
                    owner5.removeView(view);
                    LinearLayout container5 = (LinearLayout) v;
                    activity.answerButton4.setVisibility(View.GONE);
                    activity.dropTarget4.setBackgroundResource(R.drawable.taxta_ic);
                    container5.addView(view);
                    view.setEnabled(false);
                    activity.optionText2.setEnabled(false);
                    activity.dropTarget4.setEnabled(false);
                    activity.matchCount++;
                    activity.onAllMatched();
                    activity.helper.explode(activity.burstButton4);
                    view.setVisibility(View.VISIBLE);
                    // Returning here skips the shared visibility reset below. The line just above
                    // does the same work, so the result is unchanged.
                    return true;
                }
                // Runs after every drop except the early return, matched or not. A wrong drop
                // therefore leaves the view visible in its old place.
                view.setVisibility(View.VISIBLE);
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                // Also covers drags released outside any target, where no ACTION_DROP arrives.
                view.setVisibility(View.VISIBLE);
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                // Do nothing
                break;
            default:
                break;
        }
        // Returning true from ACTION_DRAG_STARTED is what makes this view keep getting later
        // events of the same drag.
        return true;
    }
}
