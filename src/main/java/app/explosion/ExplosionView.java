/*
 * Shows a particle burst on a full-screen overlay. attach adds the overlay to an activity's
 * content root. explode shakes and shrinks a target view, then hands its bitmap and padded rect to
 * explodeBitmap, which starts a ParticleAnimator. Running animators share the animators list:
 * onDraw paints each one, and a ParticleRemover takes each out when it ends.
 */
package app.explosion;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 释放出粒子效果的视图
 * 粒子的颜色是源视图的颜色：我们使用它得到了源视图的位图
 */
public class ExplosionView extends View {

    // 为了让粒子效果能够完全显示出来，我们可以对源视图的位置进行一些像素偏移
    private int[] padding = new int[2];

    /**
     * Animators drawn by onDraw; explodeBitmap adds to it and ParticleRemover removes from it when
     * an animation ends.
     */
    List<ParticleAnimator> animators = new ArrayList<ParticleAnimator>();

    public ExplosionView(Context context) {
        super(context);
        initPadding();
    }

    public static ExplosionView attach(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        ExplosionView explosionView = new ExplosionView(activity);
        rootView.addView(explosionView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return explosionView;
    }

    private void initPadding() {
        Arrays.fill(padding, ExplosionUtils.dpToPx(32));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ParticleAnimator animator : animators) {
            animator.drawParticles(canvas);
        }
    }

    public void explodeBitmap(Bitmap bitmap, Rect bound, long startDelay, long duration) {
        ParticleAnimator pa = new ParticleAnimator(this, bitmap, bound);
        pa.addListener(new ParticleRemover(this));
        pa.setStartDelay(startDelay);
        // This overrides the duration set in the ParticleAnimator constructor.
        pa.setDuration(duration);
        animators.add(pa);
        pa.start();
    }

    public void explode(View v) {
        Rect rect = new Rect();
        v.getGlobalVisibleRect(rect);
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        // Shifts the rect by minus this view's on-screen position, so particles are placed
        // relative to this overlay.
        rect.offset(-location[0], -location[1]);
        // A negative inset grows the rect by the padding on every side; a 100-pixel-wide view with
        // 40-pixel padding gives a 180-pixel-wide rect.
        rect.inset(-padding[0], -padding[1]);

        ValueAnimator shake = ValueAnimator.ofFloat(0f, 1f).setDuration(150);
        shake.addUpdateListener(new ShakeListener(this, v));
        shake.start();

        // The shrink and fade begin after 100 ms, the same delay the particles get, so the view
        // vanishes as they appear.
        v.animate().setDuration(150).setStartDelay(100).scaleX(0f).scaleY(0f).alpha(0f).start();

        explodeBitmap(ExplosionUtils.toBitmap(v), rect, 100, ParticleAnimator.duration);
    }
}
