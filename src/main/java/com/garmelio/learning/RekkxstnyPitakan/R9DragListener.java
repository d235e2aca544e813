/*
 * Handles drag events on the six drop targets held by R9, using the dragged view that the touch
 * handler stores as local state. A drop is accepted only when the dragged view's txtN id meets the
 * target's targetN id with the same N. The view then moves into the target, the matching slot
 * button disappears, the target gets the taxta_ic background, the word and the target are
 * disabled, placedCount rises, endgame runs and an explode effect starts on that pair's ex view.
 * Any other drop, or a drag ending outside a target, leaves the view in place and makes it visible
 * again.
 */
package com.garmelio.learning.RekkxstnyPitakan;

import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.garmelio.learning.R;

class R9DragListener implements View.OnDragListener {

    final R9 activity;

    R9DragListener(R9 activity){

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
                // target would not receive the drop.
                return true;

            case DragEvent.ACTION_DROP: {

                // Ids are compared as exact pairs, txt1 with target1 and so on, and the six pairs
                // are distinct, so one drop fires at most one branch. For example, txt5 dropped on
                // target2 fails all six tests, falls to break and is shown again where it was.
                boolean rightLetter = ( v.getId() == R.id.txt1  );
                boolean rightTarget = (view.getId()==R.id.target1 );
                boolean drop = rightLetter & rightTarget;

                if (drop) {

                    // Both casts require LinearLayout containers; a parent or target of another
                    // type throws ClassCastException.
                    LinearLayout oldParent=(LinearLayout)(v.getParent());

                    // The view is detached first because addView rejects a view that still has a
                    // parent.
                    oldParent.removeView(v);
                    LinearLayout newParent = (LinearLayout)view;
                    activity.slotButton1.setVisibility(View.GONE);
                    // The taxta_ic background marks this target as filled, while slotButton1 is
                    // removed from the layout with GONE, not just hidden.
                    activity.place1.setBackgroundResource(R.drawable.taxta_ic);
                    newParent.addView(v);
                    activity.word1.setEnabled(false);
                    activity.place1.setEnabled(false);
                    // The count rises once for each accepted pair, and endgame runs after
                    // every match, so it must decide for itself whether all six are done.
                    activity.placedCount++;
                    activity.endgame();
                    // The explode effect starts only after endgame has already run for this match.
                    activity.helper.explode(activity.ex1);

                }

                // Branches are plain ifs, not else-ifs, so after a match the later tests still
                // run; they all fail because v and the target keep their ids.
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
                    // Only the fourth pair also disables the moved view v directly, on top of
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
                    activity.helper.explode(activity.ex6);
                    // Only the sixth pair returns here, so it shows the moved view itself.
                    v.setVisibility(View.VISIBLE);
                    return true;
                }

                // Unmatched drops and pairs one through five leave the switch here and reach the
                // shared visibility reset below.
                break;
            }

            case DragEvent.ACTION_DRAG_ENDED:
                // Drag end reaches every listener, so a view dropped outside all targets is still
                // restored from the invisible state set at drag start.
                break;

            default:
                // Enter, exit and location events return true and leave visibility alone.
                return true;
        }

        // After a drop or when the drag ends, the dragged view is shown again
        v.setVisibility(View.VISIBLE);
        // True is returned for every drop, matched or not.
        return true;

    }

}
