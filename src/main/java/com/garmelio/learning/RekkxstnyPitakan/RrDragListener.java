/*
 * Handles drag events on RR's six drop targets, using the dragged view passed as drag local state.
 * A drop is accepted when txtN lands on targetN, and also when txt3 lands on target6 or txt6 lands
 * on target3. An accepted drop moves the view into the target, hides that target's slot button,
 * disables the dragged answer's word view and the target's place, raises placedCount, runs endgame
 * and starts the explode effect on the target's ex view. Any other drop, or a drag ending outside
 * a target, leaves the view where it was and makes it visible again.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.garmelio.learning.R;

class RrDragListener implements View.OnDragListener {

    final RR activity;

    RrDragListener(RR activity){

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
                // Returning true here keeps this listener receiving the drag, including the later
                // drop and end events.
                return true;

            case DragEvent.ACTION_DROP: {

                // All eight id pairs tested below are distinct, so at most one branch fires per
                // drop. For example, txt6 on target3 fails drop5, which needs target6, and fires
                // only drop6; txt1 on target2 fails every test and falls to break.
                boolean rightLetter = ( v.getId() == R.id.txt1  );
                boolean rightTarget = (view.getId()==R.id.target1 );
                boolean drop = rightLetter & rightTarget;

                if (drop) {

                    // The casts require the old parent and the target to be LinearLayouts; any
                    // other container type throws ClassCastException.
                    LinearLayout oldParent=(LinearLayout)(v.getParent());

                    // The view must be detached before addView, which rejects a view that already
                    // has a parent.
                    oldParent.removeView(v);
                    LinearLayout newParent = (LinearLayout)view;
                    activity.slotButton1.setVisibility(View.GONE);
                    // taxta_ic marks the filled target, and GONE removes slotButton1 from the
                    // layout, not just from sight.
                    activity.place1.setBackgroundResource(R.drawable.taxta_ic);
                    newParent.addView(v);
                    activity.word1.setEnabled(false);
                    activity.place1.setEnabled(false);
                    // The count grows once per accepted pair. endgame runs after every
                    // match and must check the total itself.
                    activity.placedCount++;
                    activity.endgame();
                    // The explode effect runs after endgame, on the ex view of the target just
                    // filled.
                    activity.helper.explode(activity.ex1);

                }

                // These are separate ifs, not else-ifs, so every later test still runs after a
                // match; each fails because neither id changes when the view is moved.
                boolean rightLetter1 = ( v.getId() == R.id.txt2  );
                boolean rightTarget1 = (view.getId()==R.id.target2 );
                boolean drop1 = rightLetter1 & rightTarget1;
                if (drop1) {

                    LinearLayout oldParent=(LinearLayout)(v.getParent());

                    oldParent.removeView(v);
                    LinearLayout newParent = (LinearLayout)view;
                    activity.slotButton2.setVisibility(View.GONE);
                    activity.place2.setBackgroundResource(R.drawable.taxta_ic);
                    newParent.addView(v);
                    activity.word2.setEnabled(false);
                    activity.place2.setEnabled(false);
                    activity.placedCount++;
                    activity.endgame();
                    activity.helper.explode(activity.ex2);
                }

                boolean rightLetter2 = ( v.getId() == R.id.txt3  );
                boolean rightTarget2 = (view.getId()==R.id.target3 );
                boolean drop2 = rightLetter2 & rightTarget2;
                if (drop2) {

                    LinearLayout oldParent=(LinearLayout)(v.getParent());

                    oldParent.removeView(v);
                    LinearLayout newParent = (LinearLayout)view;
                    activity.slotButton3.setVisibility(View.GONE);
                    activity.place3.setBackgroundResource(R.drawable.taxta_ic);
                    newParent.addView(v);
                    activity.word3.setEnabled(false);
                    activity.place3.setEnabled(false);
                    activity.placedCount++;
                    activity.endgame();
                    activity.helper.explode(activity.ex3);
                }
                boolean rightLetter3 = ( v.getId() == R.id.txt4  );
                boolean rightTarget3 = (view.getId()==R.id.target4 );
                boolean drop3 = rightLetter3 & rightTarget3;
                if (drop3) {

                    LinearLayout oldParent=(LinearLayout)(v.getParent());

                    oldParent.removeView(v);
                    LinearLayout newParent = (LinearLayout)view;
                    activity.slotButton4.setVisibility(View.GONE);
                    activity.place4.setBackgroundResource(R.drawable.taxta_ic);
                    newParent.addView(v);
                    // Only the fourth pair also disables the moved view v itself, in addition to
                    // word4.
                    v.setEnabled(false);
                    activity.word4.setEnabled(false);
                    activity.place4.setEnabled(false);
                    activity.placedCount++;
                    activity.endgame();
                    activity.helper.explode(activity.ex4);
                }
                boolean rightLetter4 = ( v.getId() == R.id.txt5  );
                boolean rightTarget4 = (view.getId()==R.id.target5 );
                boolean drop4 = rightLetter4 & rightTarget4;
                if (drop4) {

                    LinearLayout oldParent=(LinearLayout)(v.getParent());

                    oldParent.removeView(v);
                    LinearLayout newParent = (LinearLayout)view;
                    activity.slotButton5.setVisibility(View.GONE);
                    activity.place5.setBackgroundResource(R.drawable.taxta_ic);
                    newParent.addView(v);
                    activity.word5.setEnabled(false);
                    activity.place5.setEnabled(false);
                    activity.placedCount++;
                    activity.endgame();
                    activity.helper.explode(activity.ex5);
                }
                boolean rightLetter5 = ( v.getId() == R.id.txt6  );
                boolean rightTarget5 = (view.getId()==R.id.target6 );
                boolean drop5 = rightLetter5 & rightTarget5;
                if (drop5) {

                    LinearLayout oldParent=(LinearLayout)(v.getParent());

                    oldParent.removeView(v);
                    LinearLayout newParent = (LinearLayout)view;
                    activity.slotButton6.setVisibility(View.GONE);
                    activity.place6.setBackgroundResource(R.drawable.taxta_ic);
                    newParent.addView(v);
                    activity.word6.setEnabled(false);
                    activity.place6.setEnabled(false);
                    activity.placedCount++;
                    activity.endgame();
                    // A straight txt6 on target6 match does not return early here, unlike the
                    // cross match txt3 on target6 below; it falls through to break and the shared
                    // reset.
                    activity.helper.explode(activity.ex6);
                }
                // The third and sixth answers are also accepted in each other's targets
                boolean rightLetter6 = ( v.getId() == R.id.txt6  );
                // The target-side views come from pair 3 (slotButton3, place3, ex3) and the word
                // from pair 6, so the disabled views follow where the answer actually landed.
                boolean rightTarget6 = (view.getId()==R.id.target3 );
                boolean drop6 = rightLetter6 & rightTarget6;
                if (drop6) {

                    LinearLayout oldParent=(LinearLayout)(v.getParent());

                    oldParent.removeView(v);
                    LinearLayout newParent = (LinearLayout)view;
                    activity.slotButton3.setVisibility(View.GONE);
                    activity.place3.setBackgroundResource(R.drawable.taxta_ic);
                    newParent.addView(v);
                    activity.word6.setEnabled(false);
                    activity.place3.setEnabled(false);
                    // A cross placement adds one to placedCount, the same as a straight one, so
                    // endgame sees the same count either way.
                    activity.placedCount++;
                    activity.endgame();
                    activity.helper.explode(activity.ex3);
                }
                boolean rightLetter7 = ( v.getId() == R.id.txt3  );
                // This mirrors the branch above, with the target-side views of pair 6 and the word
                // view of pair 3.
                boolean rightTarget7 = (view.getId()==R.id.target6 );
                boolean drop7 = rightLetter7 & rightTarget7;
                if (drop7) {

                    LinearLayout oldParent=(LinearLayout)(v.getParent());

                    oldParent.removeView(v);
                    LinearLayout newParent = (LinearLayout)view;
                    activity.slotButton6.setVisibility(View.GONE);
                    activity.place6.setBackgroundResource(R.drawable.taxta_ic);
                    newParent.addView(v);
                    activity.word3.setEnabled(false);
                    activity.place6.setEnabled(false);
                    activity.placedCount++;
                    activity.endgame();
                    activity.helper.explode(activity.ex6);
                    // Only this last branch returns early, so it shows the dragged view itself.
                    v.setVisibility(View.VISIBLE);
                    return true;
                }

                // Every unmatched drop, and every accepted drop except txt3 on target6, reaches
                // the reset below.
                break;
            }

            case DragEvent.ACTION_DRAG_ENDED:
                // Drag end reaches every listener, so a view released outside any target is still
                // shown again after being hidden at start.
                break;

            default:
                // Enter, exit and location events return true and change nothing.
                return true;
        }

        // After a drop or when the drag ends, the dragged view is shown again
        v.setVisibility(View.VISIBLE);
        // True is returned for every drop, whether or not a pair was accepted.
        return true;

    }

}
