package com.garmelio.learning;

import android.view.View;
import android.view.animation.Animation;

/**
 * Replays the animation the activity handed in each time the title is tapped.
 */
class TitleClickListener implements View.OnClickListener {
    final MainActivity a;
    /**
     * The same Animation instance is reused on every tap.
     */
    final Animation animation;

    TitleClickListener(MainActivity a, Animation animation) {
        this.a = a;
        this.animation = animation;
    }

    @Override
    public void onClick(View view) {
        // Replays the bounce on the title with the second, softer animation.
        a.titleImageView.startAnimation(animation);
    }
}
