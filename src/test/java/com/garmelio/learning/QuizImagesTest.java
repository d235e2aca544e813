/*
 * Robolectric tests of QuizImages, the word-to-picture quiz. The screen plays a word through
 * wordPlayer and shows several pictures, and clicking the view whose drawable matches moves on to
 * the next word. playRound checks that question i plays SOUNDS[i], clicks the view showing
 * PICTURES[i], and returns the end dialog. Other tests cover the dialog's close and play-again
 * buttons, wrong picks and back.
 */
package com.garmelio.learning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ImageView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class QuizImagesTest {
	ActivityController<QuizImages> controller;
	QuizImages quiz;

	@Before
	public void open() {
		// Each sound gets a 1000 ms duration with no preparation delay, so wordPlayer can report
		// isPlaying.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(QuizImages.class).setup();
		quiz = controller.get();
	}

	// The picture view showing the given drawable, or null.
	static ImageView showing(QuizImages q, int picture) {
		for (ImageView v : q.pictureViews) {
			// Views are matched by the drawable resource they show, not by position, so the lookup
			// doesn't depend on which view holds which picture.
			if (shadowOf(v.getDrawable()).getCreatedFromResId() == picture) {
				return v;
			}
		}
		return null;
	}

	// Answers every question with the picture of the word being played; returns the end dialog.
	static AlertDialog playRound(QuizImages q) {
		for (int i = 0; i < QuizImages.PICTURES.length; i++) {
			// Each new question must already be playing its own word when it appears.
			assertTrue(q.wordPlayer.isPlaying());
			assertEquals(QuizImages.SOUNDS[i], shadowOf(q.wordPlayer).getSourceResId());
			assertFalse(q.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null
					&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
			showing(q, QuizImages.PICTURES[i]).performClick();
		}
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void rightPicturesLeadThroughTheRoundToTheDialog() {
		assertTrue(playRound(quiz).isShowing());
		// After the round the player still holds maimuns, the last sound it loaded.
		assertEquals(R.raw.maimuns, shadowOf(quiz.wordPlayer).getSourceResId());
	}

	@Test
	public void wrongPictureKeepsTheQuestion() {
		ImageView right = showing(quiz, R.drawable.dc_dada);
		for (ImageView v : quiz.pictureViews) {
			if (v != right) {
				v.performClick();
			}
		}
		// Wrong picks leave the first word, dayas, loaded in the player.
		assertEquals(R.raw.dayas, shadowOf(quiz.wordPlayer).getSourceResId());
		assertSame(right, showing(quiz, R.drawable.dc_dada));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void dialogButtonsCloseOrPlayAgain() {
		playRound(quiz).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets any work posted by the dialog click run before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(quiz.isFinishing());

		open();
		playRound(quiz).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(quiz.isFinishing());
		assertNotSame(quiz, controller.get());
		// The replayed round, in a new instance, starts again on dayas.
		assertEquals(R.raw.dayas, shadowOf(controller.get().wordPlayer).getSourceResId());
	}

	@Test
	public void backClosesTheQuiz() {
		quiz.onBackPressed();
		assertTrue(quiz.isFinishing());
	}
}
