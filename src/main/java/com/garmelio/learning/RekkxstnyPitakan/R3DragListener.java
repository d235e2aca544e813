package com.garmelio.learning.RekkxstnyPitakan;

import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.garmelio.learning.R;

/**
 * Drag listener for the R3 matching screen, with four one-to-one option/target pairs.
 */
class R3DragListener implements View.OnDragListener {
    // Listener for handling drag events and managing drag-and-drop logic
    final R3 activity;

    R3DragListener(R3 activity) {
        this.activity = activity;
    }

    /**
     * Every target returns true for every event, so each one keeps receiving the rest of the drag.
     */
    public boolean onDrag(View v, DragEvent event) {
        int action = event.getAction();
        View view = (View) event.getLocalState();

        // Handle different drag actions using a switch statement
        switch (action) {
            // Every target receives this event, so the view is hidden once per target. The
            // repeated calls have no further effect.
            case DragEvent.ACTION_DRAG_STARTED:
                // Hide the dragged view while it is being dragged
                view.setVisibility(View.INVISIBLE);
                break;

            case DragEvent.ACTION_DRAG_ENTERED:
                // Do nothing when the dragged view enters the drop target area
                break;

            case DragEvent.ACTION_DRAG_EXITED:
                // Do nothing when the dragged view exits the drop target area
                break;

            case DragEvent.ACTION_DROP:
                // Handle each drop target with the corresponding text view

                // Handle the 1st drag-and-drop scenario
                if (view.getId() == R.id.txt1 & v.getId() ==
                        R.id.target1) {
                    // The view is detached first, because addView rejects a child that still has a
                    // parent.
                    LinearLayout owner1 = (LinearLayout) view.getParent();
                    owner1.removeView(view); // Remove the view from its current parent
                    LinearLayout container = (LinearLayout) v; // Use the drop target as the container
                    activity.answerBtn1.setVisibility(View.GONE); // Hide the answer button for term 1
                    activity.dropTarget1.setBackgroundResource(R.drawable.taxta_ic);  // Change the background of the drop target
                    container.addView(view); // Add the dragged view to the drop target
                    activity.letterTxt1.setEnabled(false); // Disable the letter text view
                    activity.dropTarget1.setEnabled(false); // Disable the drop target
                    // The count goes up before onPuzzleSolved, so that check includes this match.
                    activity.matchCount++;  // Increment the match count
                    activity.onPuzzleSolved();
                    activity.helper.explode(activity.burstButton1);
                }
                // Handle the 2nd drag-and-drop scenario
                if (view.getId() == R.id.txt2 & v.getId() ==
                        R.id.target2) {
                    LinearLayout owner2 = (LinearLayout) view.getParent();
                    owner2.removeView(view); // Remove the view from its current parent
                    LinearLayout container2 = (LinearLayout) v; // Use the drop target as the container
                    activity.answerBtn2.setVisibility(View.GONE); // Hide the answer button for term 2
                    activity.dropTarget2.setBackgroundResource(R.drawable.taxta_ic); // Change the background of the drop target
                    container2.addView(view); // Add the dragged view to the drop target
                    activity.letterTxt2.setEnabled(false); // Disable the letter text view
                    activity.dropTarget2.setEnabled(false); // Disable the drop target
                    activity.matchCount++; // Increment the match count
                    activity.onPuzzleSolved();
                    activity.helper.explode(activity.burstButton2);
                }
                // Handle the 3rd drag-and-drop scenario
                if (view.getId() == R.id.txt3 & v.getId() ==
                        R.id.target3) {
                    LinearLayout owner3 = (LinearLayout) view.getParent();
                    owner3.removeView(view); // Remove the view from its current parent
                    LinearLayout container3 = (LinearLayout) v; // Use the drop target as the container
                    activity.answerBtn3.setVisibility(View.GONE); // Hide the answer button for term 3
                    activity.dropTarget3.setBackgroundResource(R.drawable.taxta_ic); // Change the background of the drop target
                    container3.addView(view); // Add the dragged view to the drop target
                    activity.letterTxt3.setEnabled(false); // Disable the letter text view
                    activity.dropTarget3.setEnabled(false); // Disable the drop target
                    activity.matchCount++; // Increment the match count
                    activity.onPuzzleSolved();
                    activity.helper.explode(activity.burstButton3);
                }
                // Handle the 4th drag-and-drop scenario
                if (view.getId() == R.id.txt4 & v.getId() ==
                        R.id.target4) {
                    LinearLayout owner4 = (LinearLayout) view.getParent();
                    owner4.removeView(view); // Remove the view from its current parent
                    LinearLayout container4 = (LinearLayout) v; // Use the drop target as the container
                    activity.answerBtn4.setVisibility(View.GONE); // Hide the answer button for term 4
                    activity.dropTarget4.setBackgroundResource(R.drawable.taxta_ic); // Change the background of the drop target
                    container4.addView(view); // Add the dragged view to the drop target
                    view.setEnabled(false); // Disable the dragged view
                    activity.letterTxt4.setEnabled(false); // Disable the letter text view
                    activity.dropTarget4.setEnabled(false); // Disable the drop target
                    activity.matchCount++; // Increment the match count
                    activity.onPuzzleSolved();
                    activity.helper.explode(activity.burstButton4);
                    // A disabled target gets no ACTION_DRAG_ENDED, so the view is shown here.
                    view.setVisibility(View.VISIBLE);
                    return true;
                }
                else {
                    view.setVisibility(View.VISIBLE); // Make the dragged view visible
                }

                break;
            // The end event reaches every target, so a drop outside all targets still makes the
            // view visible again.
            case DragEvent.ACTION_DRAG_ENDED:
                view.setVisibility(View.VISIBLE); // Make the dragged view visible
                break;
            default:
                break;
        }

        return true;
    }

}
