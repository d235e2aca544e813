/*
 * Ad listener tied to a QuizImages activity; closing the ad only runs the base callback and adds
 * nothing more.
 */
package com.garmelio.learning;

class QuizImagesAdListener extends com.google.android.gms.ads.AdListener {
    final QuizImages quizImages;

    QuizImagesAdListener(QuizImages quizimages) {
        super();
        quizImages = quizimages;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}
