/*
 * Explodes a laid-out button through an ExplosionView attached to the activity. It then checks
 * that one animator is running and that, after two seconds, the button is fully shrunk and
 * transparent and the animator list is empty.
 */
package app.explosion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExplosionViewTest {

    @Test
    public void explodeShrinksTheViewAndRemovesFinishedParticles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button button = new Button(activity);
        button.setText("A");
        activity.setContentView(button, new FrameLayout.LayoutParams(120, 80));
        ExplosionView explosion = ExplosionView.attach(activity);
        // Runs the pending layout pass, so the button has a non-zero size before it is exploded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.getWidth() > 0);

        explosion.explode(button);
        assertEquals(1, explosion.animators.size());
        // Moves the looper clock two seconds ahead, far enough for the checks below to see the
        // animation as over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(0f, button.getScaleX(), 0f);
        assertEquals(0f, button.getScaleY(), 0f);
        assertEquals(0f, button.getAlpha(), 0f);
        assertTrue(explosion.animators.isEmpty());
    }
}
