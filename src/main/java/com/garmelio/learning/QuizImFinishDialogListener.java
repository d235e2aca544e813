/*
 * Ends the held QuizIm activity when a dialog button using this listener is clicked.
 */
package com.garmelio.learning;

/**
 * Dialog button that finishes the quiz activity.
 */
class QuizImFinishDialogListener
        implements android.content.DialogInterface.OnClickListener {
    final QuizIm im;

    QuizImFinishDialogListener(QuizIm im) {
        this.im = im;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // The which argument is not read.
        im.finish();
    }
}
