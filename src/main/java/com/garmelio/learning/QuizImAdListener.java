package com.garmelio.learning;

/**
 * Ad listener for {@link QuizIm}; only passes the callback on to the
 * base class.
 */
class QuizImAdListener extends com.google.android.gms.ads.b_2 {
    final QuizIm im;

    QuizImAdListener(QuizIm im) {
        this.im = im;
    }

    /**
     * This override only calls super.a(), and the held quiz is not used here.
     */
    @Override
    public void a() {
        super.a();
    }
}
