/*
 * Robolectric tests of QuizIm, the picture-to-word quiz. The screen shows one picture and several
 * word buttons, and clicking the button whose text matches moves on to the next picture. playRound
 * answers QuizIm.WORDS in order, checking at step i that QuizImages.PICTURES[i] is shown, and
 * returns the end dialog. The tests then check that dialog's buttons, wrong answers and back.
 */
package com.garmelio.learning;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizImTest {
	ActivityController<QuizIm> controller;
	QuizIm quiz;

	@Before
	public void open() {
		controller = Robolectric.buildActivity(QuizIm.class).setup();
		quiz = controller.get();
	}

	static int picture(QuizIm q) {
		// The resource id the picture's current drawable was created from.
		return shadowOf(q.pictureView.getDrawable()).getCreatedFromResId();
	}

	// The word button showing the given word, or null.
	static Button showing(QuizIm q, String word) {
		for (Button b : q.wordButtons) {
			if (b.getText().toString().equals(word)) {
				return b;
			}
		}
		return null;
	}

	// Answers every picture with its word; returns the end dialog.
	static AlertDialog playRound(QuizIm q) {
		for (int i = 0; i < QuizIm.WORDS.length; i++) {
			assertEquals(QuizImages.PICTURES[i], picture(q));
			// Before every answer the quiz must still be open with no end dialog showing.
			assertFalse(q.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null
					&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
			showing(q, QuizIm.WORDS[i]).performClick();
		}
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void rightWordsLeadThroughTheRoundToTheDialog() {
		assertTrue(playRound(quiz).isShowing());
		assertEquals(R.drawable.dc_monkey, picture(quiz));
	}

	@Test
	public void wrongWordKeepsTheQuestion() {
		// The first question shows dc_dada with the word دایە. Clicking every other button must
		// leave that picture and that button in place and open no dialog.
		Button right = showing(quiz, "دایە");
		for (Button b : quiz.wordButtons) {
			if (b != right) {
				b.performClick();
			}
		}
		assertEquals(R.drawable.dc_dada, picture(quiz));
		assertSame(right, showing(quiz, "دایە"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void dialogButtonsCloseOrPlayAgain() {
		playRound(quiz).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets any work posted by the dialog click run before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(quiz.isFinishing());

		// open() rebuilds the controller and the quiz for a second round.
		open();
		playRound(quiz).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(quiz.isFinishing());
		// Play again replaces the activity, so the controller now holds a new instance that starts
		// back at the first picture.
		assertNotSame(quiz, controller.get());
		assertEquals(R.drawable.dc_dada, picture(controller.get()));
	}

	@Test
	public void backClosesTheQuiz() {
		quiz.onBackPressed();
		assertTrue(quiz.isFinishing());
	}
}
