/*
 * Animates a 15-by-15 grid of particles colored from a bitmap, each along its own parabola. The
 * constructor samples the colors, builds every particle against a copy of the bounds and drives a
 * value from 0 to 1.4. On each frame, drawParticles (called from the host view's onDraw) updates
 * the particles from that value, draws the visible ones and invalidates the view to ask for the
 * next frame.
 */
package app.explosion;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Random;

public class ParticleAnimator extends ValueAnimator {

    /**
     * Default length in milliseconds; it is static and not final, so all instances share it, and
     * explodeBitmap overrides it per animator.
     */
    static long duration = 1024;
    private static final float baseRadius = ExplosionUtils.dpToPx(1);
    private static final float maxRadius = ExplosionUtils.dpToPx(5);
    private static final float startRadius = ExplosionUtils.dpToPx(2);
    private static final float spread = ExplosionUtils.dpToPx(20);

    private static final Interpolator interpolator = new AccelerateInterpolator(0.6f);

    private Paint paint = new Paint();
    private Particle[] particles;

    private View view;
    private Rect bounds;

    public ParticleAnimator(View view, Bitmap bitmap, Rect bounds) {
        // Copied before the particle loop because createParticle reads bounds for heights, speeds
        // and the center.
        this.bounds = new Rect(bounds);
        particles = new Particle[15 * 15];

        // Seeded from the clock, so animators built in the same millisecond get identical
        // particles.
        Random rnd = new Random(System.currentTimeMillis());
        // Samples sit at 1/17 to 15/17 of each side and never reach the edge; a 170-pixel-wide
        // bitmap samples x = 10, 20, ..., 150, and one under 17 pixels wide samples only column 0.
        int xDelta = bitmap.getWidth() / (15 + 2);
        int yDelta = bitmap.getHeight() / (15 + 2);
        for (int i = 0; i < 15; i++) {
            for (int j = 0; j < 15; j++) {
                particles[i * 15 + j] = createParticle(bitmap.getPixel((j + 1) * xDelta, (i + 1) * yDelta), rnd);
            }
        }

        this.view = view;
        // The extra 0.4 lets particles keep falling past their landing point; Particle.update
        // divides it back out.
        setFloatValues(0f, 1f + 0.4f);
        setInterpolator(interpolator);
        setDuration(duration);
    }

    private Particle createParticle(int color, Random rnd){
        Particle particle = new Particle();
        particle.color = color;
        particle.radius = startRadius;

        // About one particle in five grows to between startRadius and maxRadius; the rest shrink
        // toward baseRadius.
        if (rnd.nextFloat() < 0.2f) {
            particle.endRadius = startRadius + (maxRadius - startRadius) * rnd.nextFloat();
        } else {
            particle.endRadius = baseRadius + (startRadius - baseRadius) * rnd.nextFloat();
        }

        // a single draw shapes both the peak height and the horizontal speed
        float chance = rnd.nextFloat();
        particle.peakHeight = bounds.height() * (0.2f + rnd.nextFloat() * 0.18f);

        if (chance < 0.2f) {
            particle.peakHeight = particle.peakHeight;
        } else {
            particle.peakHeight = particle.peakHeight + particle.peakHeight * 0.2f * rnd.nextFloat();
        }

        // Horizontal speed spans plus or minus 0.9 bounds heights, then the shared draw scales it
        // by 1, 0.6 or 0.3.
        particle.speedX = bounds.height() * (rnd.nextFloat() - 0.5f) * 1.8f;

        if (chance < 0.2f) {
            particle.speedX = particle.speedX;
        } else if (chance < 0.8f) {
            particle.speedX = particle.speedX * 0.6f;
        } else {
            particle.speedX = particle.speedX * 0.3f;
        }

        // With these two values, y = startY - 4 peakHeight t(1 - t), where t is the motion ratio:
        // a particle rises by peakHeight at t = 0.5 and is back at startY at t = 1.
        particle.slope = 4 * particle.peakHeight / particle.speedX;
        particle.curvature = -particle.slope / particle.speedX;
        particle.startX = bounds.centerX() + (spread * (rnd.nextFloat() - 0.5f));
        particle.x = particle.startX;
        particle.startY = bounds.centerY() + (spread * (rnd.nextFloat() - 0.5f));
        particle.y = particle.startY;
        particle.fadeInRatio = rnd.nextFloat() * 0.14f;
        particle.fadeOutRatio = rnd.nextFloat() * 0.4f;
        particle.alpha = 1f;

        return particle;
    }

    public boolean drawParticles(Canvas canvas) {
        // Before start() and after the end, nothing is drawn and no further redraw is asked for.
        if (!isStarted()) return false;

        for (Particle particle : particles) {
            particle.update((Float) getAnimatedValue());

            if (particle.alpha > 0.0f) {
                paint.setColor(particle.color);
                // setAlpha must follow setColor; it scales the color's alpha by the particle's
                // fade, so 255 at a fade of 0.5 gives 127.
                paint.setAlpha((int) (Color.alpha(particle.color) * particle.alpha));
                canvas.drawCircle(particle.x, particle.y, particle.radius, paint);
            }
        }

        view.invalidate();
        return true;
    }

    @Override
    public void start() {
        super.start();
        // Asks for a first draw of the particle area so the frame loop in drawParticles begins.
        view.invalidate(bounds);
    }

    private class Particle {
        float x;
        float y;
        float startX;
        float startY;
        float endRadius;
        float radius;
        float fadeInRatio;
        float fadeOutRatio;
        float alpha;
        float peakHeight; // 抛物线最高点高度
        float speedX;     // 水平速度
        float slope;      // 斜率
        float curvature;  // 曲率
        int color;

        public void update(float ratio) {
            ratio = ratio / (1f + 0.4f);

            if(ratio < fadeInRatio || ratio > 1f - fadeOutRatio){
                alpha = 0.0f;
                return;
            }

            // Outside the fade window nothing is drawn. Inside it, time is stretched so the whole
            // path still fits. For fadeIn 0.1, fadeOut 0.2 and a raw value of 0.7, ratio is 0.5
            // and progress is about 0.57.
            float progress = (ratio - fadeInRatio) / (1f - fadeInRatio - fadeOutRatio);

            // Puts progress back on the 0 to 1.4 scale, so each particle still travels its full
            // path within its shorter visible window.
            ratio = progress * (1f + 0.4f);

            float alphaRatio = 0.0f;
            // Alpha falls linearly over the last 30% of progress, so 0.85 gives alpha 0.5.
            if (progress >= 0.7f) {
                alphaRatio = (progress - 0.7f) / 0.3f;
            }
            alpha = 1.0f - alphaRatio;

            float dx = speedX * ratio;
            x = startX + dx;
            // At t = 1.4, y is startY + 2.24 peakHeight, below where the particle started.
            y = (float) (startY - curvature * Math.pow(dx, 2.0D)) - dx * slope;
            // Radius reaches endRadius at t = 1 and passes it by 40% of the gap at t = 1.4.
            radius = startRadius + (endRadius - startRadius) * ratio;
        }
    }
}
