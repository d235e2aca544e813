/*
 * When a ParticleAnimator ends, ParticleRemover takes it out of its owner's animators list, so
 * onDraw stops drawing it.
 */
package app.explosion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ParticleRemover extends AnimatorListenerAdapter {

    final ExplosionView owner;

    ParticleRemover(ExplosionView owner){
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.animators.remove(animation);
    }
}
