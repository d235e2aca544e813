package com.garmelio.learning.RekkxstnyPitakan;

import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.garmelio.learning.R;

/**
 * Drag listener for the R4 matching screen. It has five direct pairs plus the crossed pairs txt1
 * to target5 and txt5 to target1.
 */
class R4DragListener implements View.OnDragListener {
    // Listener for handling drag events and managing the drag-and-drop logic

    final R4 activity;

    R4DragListener(R4 activity) {
        this.activity = activity;
    }

    /**
     * This method always returns true, so every target keeps receiving the later events of each
     * drag.
     */
    public boolean onDrag(View v, DragEvent event) {
        // Method executed during a drag operation and handling specific actions

        int action = event.getAction();
        // This is the view passed as local state to startDrag, meaning the dragged option and not
        // the target v.
        View view = (View) event.getLocalState();
        switch (action) {
            // Every target receives this event. Hiding the same view more than once has no further
            // effect.
            case DragEvent.ACTION_DRAG_STARTED:
                // Hide the dragged view while it is being dragged
                view.setVisibility(View.INVISIBLE);
                break;

            case DragEvent.ACTION_DRAG_ENTERED:

                // Do nothing when the view is entered during drag
                break;

            case DragEvent.ACTION_DRAG_EXITED:

                // Do nothing when the view is exited during drag
                break;

            case DragEvent.ACTION_DROP:

                // Handle the drop action for each drop target view.
                // These conditions handle the specific actions for each drag-and-drop scenario.
                // Determine which drop target view and which draggable view are involved in the drag and drop operation.
                // Move the draggable view from its original parent to the drop target container.
                // Apply visual changes, enable or disable view interactions, and update the match count.

                // Handle the 1st drag-and-drop scenario
                if (view.getId() == R.id.txt1 & v.getId() ==
                        R.id.target1) {
                    // Detaching comes first, because addView throws for a child that already has a
                    // parent. Both casts assume LinearLayout.
                    LinearLayout owner1 = (LinearLayout) view.getParent();
                    owner1.removeView(view); // Remove the view from its current parent
                    LinearLayout container = (LinearLayout) v; // Use the drop target as the container
                    activity.answerBtn1.setVisibility(View.GONE); // Hide the answer button for term 1
                    activity.dropTarget1.setBackgroundResource(R.drawable.taxta_ic); // Change the background of the drop target
                    container.addView(view); // Add the dragged view to the drop target
                    activity.letterTxt1.setEnabled(false); // Disable the letter text view
                    activity.dropTarget1.setEnabled(false); // Disable the drop target
                    // The count goes up before onPuzzleSolved, so that check includes this match.
                    activity.matchCount++; // Increment the match count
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
                }
                // Handle the 5th drag-and-drop scenario
                if (view.getId() == R.id.txt5 & v.getId() ==
                        R.id.target5) {
                    LinearLayout owner5 = (LinearLayout) view.getParent();
                    owner5.removeView(view); // Remove the view from its current parent
                    LinearLayout container5 = (LinearLayout) v; // Use the drop target as the container
                    activity.answerBtn5.setVisibility(View.GONE); // Hide the answer button for term 5
                    activity.dropTarget5.setBackgroundResource(R.drawable.taxta_ic); // Change the background of the drop target
                    container5.addView(view); // Add the dragged view to the drop target
                    activity.letterTxt5.setEnabled(false); // Disable the letter text view
                    activity.dropTarget5.setEnabled(false); // Disable the drop target
                    activity.matchCount++; // Increment the match count
                    activity.onPuzzleSolved();
                    activity.helper.explode(activity.burstButton5);
                }
                // Swap drop areas for the first and last views.
                if (view.getId() == R.id.txt1 & v.getId() ==
                        R.id.target5) {
                    LinearLayout owner5 = (LinearLayout) view.getParent();
                    owner5.removeView(view); // Remove the view from its current parent
                    LinearLayout container5 = (LinearLayout) v; // Use the drop target as the container
                    activity.answerBtn5.setVisibility(View.GONE); // Hide the answer button for term 5
                    activity.dropTarget5.setBackgroundResource(R.drawable.taxta_ic); // Change the background of the drop target
                    container5.addView(view); // Add the dragged view to the drop target
                    activity.letterTxt1.setEnabled(false); // Disable the letter text view
                    activity.dropTarget5.setEnabled(false); // Disable the drop target
                    activity.matchCount++; // Increment the match count
                    activity.onPuzzleSolved();
                    activity.helper.explode(activity.burstButton5);
                }
                // txt5 on target1 is accepted the same way, using the first target's button and
                // drop target. The else below pairs only with this if, so every other match and
                // every miss runs it and shows the view.
                if (view.getId() == R.id.txt5 & v.getId() ==
                        R.id.target1) {
                    LinearLayout owner5 = (LinearLayout) view.getParent();
                    owner5.removeView(view); // Remove the view from its current parent
                    LinearLayout container5 = (LinearLayout) v; // Use the drop target as the container
                    activity.answerBtn1.setVisibility(View.GONE); // Hide the answer button for term 1
                    activity.dropTarget1.setBackgroundResource(R.drawable.taxta_ic); // Change the background of the drop target
                    container5.addView(view); // Add the dragged view to the drop target
                    activity.letterTxt5.setEnabled(false); // Disable the letter text view
                    activity.dropTarget1.setEnabled(false); // Disable the drop target
                    activity.matchCount++; // Increment the match count
                    activity.onPuzzleSolved();
                    activity.helper.explode(activity.burstButton1);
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
