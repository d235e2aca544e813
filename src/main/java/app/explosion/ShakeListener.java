/*
 * Moves a target view to a random translation on every animator frame, giving the shake that
 * precedes an explosion.
 */
package app.explosion;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Random;

class ShakeListener implements ValueAnimator.AnimatorUpdateListener {

    final ExplosionView owner;
    final View target;
    Random random;

    ShakeListener(ExplosionView explosionView, View viewToExplode) {
        this.owner = explosionView;
        this.target = viewToExplode;
        this.random = new Random();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 随机的让视图的水平和垂直方向都有些波动
        target.setTranslationX((random.nextFloat() - 0.5f) * target.getWidth() * 0.05f);
        // Each offset lies within plus or minus 2.5% of the view's size; a 200-pixel-wide view
        // moves up to 5 pixels either way.
        target.setTranslationY((random.nextFloat() - 0.5f) * target.getHeight() * 0.05f);
    }
}
