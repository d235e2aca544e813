/*
 * Handles drag-and-drop of letter views onto target layouts. The dragged view arrives as the
 * drag's local state; it is hidden while dragging and shown again afterwards. On a drop it moves
 * into the target only when the letter and target ids form one of five fixed pairs, txt1 with
 * target1 up to txt5 with target5. Each accepted drop changes views on the R5 instance passed in,
 * raises correctCount and then calls completeRound, so completeRound sees a count that includes
 * this drop.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.garmelio.learning.R;

class DragDropListener implements View.OnDragListener {
    /**
     * Set once by the constructor; every accepted drop reads and writes this object's views,
     * counter and helper.
     */
    final R5 activity;

    DragDropListener(R5 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {

        int action = event.getAction();
        // The drag must have been started with the dragged View as its local state; a null value
        // makes the calls below fail.
        View view = (View) event.getLocalState();

        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Hides the letter at its starting place during the drag. Because onDrag returns
                // true for this event, the view keeps receiving the rest of this drag's events.
                view.setVisibility(View.INVISIBLE);
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                // Shows the letter again when the drag finishes, whether or not it was accepted,
                // so a letter dropped in the wrong place reappears where it was.
                view.setVisibility(View.VISIBLE);
                break;
            // Here v is the view the letter was dropped on. A letter dropped on another pair's
            // target, or anywhere else, matches no branch and is only made visible again.
            case DragEvent.ACTION_DROP: {
                // if the view is dropped into linear layout the the view will be accepted
                if (view.getId() == R.id.txt1 & v.getId() == R.id.target1) {
                    // The view must leave its old parent before addView, because a view that still
                    // has a parent cannot be added to another one. Both casts require the old
                    // parent and the target to be LinearLayouts.
                    LinearLayout owner = (LinearLayout) view.getParent();
                    owner.removeView(view);
                    LinearLayout container = (LinearLayout) v;
                    activity.answerButton1.setVisibility(View.GONE);
                    activity.dropLayout1.setBackgroundResource(R.drawable.taxta_ic);
                    container.addView(view);
                    activity.letter1View.setEnabled(false);
                    activity.dropLayout1.setEnabled(false);
                    // Raised before completeRound, so that call counts this pair; explode on the
                    // pair's burst button runs last.
                    activity.correctCount++;
                    activity.completeRound();
                    activity.helper.explode(activity.burstButton1);
                }

                // if the view is dropped into linear layout the the view will be accepted
                if (view.getId() == R.id.txt2 & v.getId() == R.id.target2) {
                    LinearLayout owner = (LinearLayout) view.getParent();
                    owner.removeView(view);
                    LinearLayout container = (LinearLayout) v;
                    activity.answerButton2.setVisibility(View.GONE);
                    activity.dropLayout2.setBackgroundResource(R.drawable.taxta_ic);
                    container.addView(view);
                    activity.letter2View.setEnabled(false);
                    activity.dropLayout2.setEnabled(false);
                    activity.correctCount++;
                    activity.completeRound();
                    activity.helper.explode(activity.burstButton2);
                }

                if (view.getId() == R.id.txt3 & v.getId() == R.id.target3) {
                    LinearLayout owner = (LinearLayout) view.getParent();
                    owner.removeView(view);
                    LinearLayout container = (LinearLayout) v;
                    activity.answerButton3.setVisibility(View.GONE);
                    activity.dropLayout3.setBackgroundResource(R.drawable.taxta_ic);
                    container.addView(view);
                    activity.letter3View.setEnabled(false);
                    activity.dropLayout3.setEnabled(false);
                    activity.correctCount++;
                    activity.completeRound();
                    activity.helper.explode(activity.burstButton3);
                }

                if (view.getId() == R.id.txt4 & v.getId() == R.id.target4) {
                    LinearLayout owner = (LinearLayout) view.getParent();
                    owner.removeView(view);
                    LinearLayout container = (LinearLayout) v;
                    activity.answerButton4.setVisibility(View.GONE);
                    activity.dropLayout4.setBackgroundResource(R.drawable.taxta_ic);
                    container.addView(view);
                    // Pair 4 is the only one that also disables the dragged view itself, in
                    // addition to letter4View.
                    view.setEnabled(false);
                    activity.letter4View.setEnabled(false);
                    activity.dropLayout4.setEnabled(false);
                    activity.correctCount++;
                    activity.completeRound();
                    activity.helper.explode(activity.burstButton4);
                }

                if (view.getId() == R.id.txt5 & v.getId() == R.id.target5) {
                    LinearLayout owner = (LinearLayout) view.getParent();
                    owner.removeView(view);
                    LinearLayout container = (LinearLayout) v;
                    activity.answerButton5.setVisibility(View.GONE);
                    activity.dropLayout5.setBackgroundResource(R.drawable.taxta_ic);
                    container.addView(view);
                    activity.letter5View.setEnabled(false);
                    activity.dropLayout5.setEnabled(false);
                    activity.correctCount++;
                    activity.completeRound();
                    activity.helper.explode(activity.burstButton5);
                    // Returns here, so this pair shows the letter itself.
                    view.setVisibility(View.VISIBLE);
                    return true;
                }
                // Reached after every drop except a pair-5 match; it restores the letter's
                // visibility.
                view.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Every event returns true, including actions the switch does not list.
        return true;
    }
}
