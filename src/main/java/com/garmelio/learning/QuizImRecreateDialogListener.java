/*
 * Restarts the held QuizIm activity when a dialog button using this listener is clicked.
 */
package com.garmelio.learning;

/**
 * Dialog button that restarts the quiz activity.
 */
class QuizImRecreateDialogListener
        implements android.content.DialogInterface.OnClickListener {
    final QuizIm im;

    QuizImRecreateDialogListener(QuizIm im) {
        this.im = im;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // recreate() replaces this activity instance with a new one.
        im.recreate();
    }
}
