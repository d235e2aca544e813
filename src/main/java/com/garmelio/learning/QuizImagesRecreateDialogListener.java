/*
 * Restarts the held QuizImages activity when a dialog button using this listener is clicked.
 */
package com.garmelio.learning;

/**
 * Dialog button that restarts the quiz activity.
 */
class QuizImagesRecreateDialogListener
        implements android.content.DialogInterface.OnClickListener {
    final QuizImages images;

    QuizImagesRecreateDialogListener(QuizImages images) {
        this.images = images;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // recreate() replaces this activity instance with a new one; the which argument is not
        // read.
        images.recreate();
    }
}
