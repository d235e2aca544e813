package com.garmelio.learning;

/**
 * Ad listener for {@link QuizIm}; only passes the callback on to the
 * base class.
 */
class QuizImAdListener extends com.google.android.gms.ads.AdListener {
    final QuizIm im;

    QuizImAdListener(QuizIm im) {
        this.im = im;
    }

    /**
     * This override only calls super.onAdClosed(), and the held quiz is not used here.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}
