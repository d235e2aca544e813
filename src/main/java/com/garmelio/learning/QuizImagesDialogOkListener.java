/*
 * Dialog button listener that finishes the QuizImages activity when pressed, whatever button index
 * arrives, so any button it is attached to closes the screen.
 */
package com.garmelio.learning;

import android.content.DialogInterface;

class QuizImagesDialogOkListener implements android.content.DialogInterface.OnClickListener {
    final QuizImages quizImages;

    QuizImagesDialogOkListener(QuizImages quizimages) {
        quizImages = quizimages;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        quizImages.finish();
    }
}
