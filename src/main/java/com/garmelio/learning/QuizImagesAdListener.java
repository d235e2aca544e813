package com.garmelio.learning;

class QuizImagesAdListener extends com.google.android.gms.ads.b_2 {
    final QuizImages quizImages;

    QuizImagesAdListener(QuizImages quizimages) {
        super();
        quizImages = quizimages;
    }

    @Override
    public void a() {
        // Only defers to the base behaviour; the held screen is not used here.
        super.a();
    }
}
