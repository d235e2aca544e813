package com.garmelio.learning;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Word quiz: shows a picture of the word game and three words. The right word leads to the next
 * question; after the last one a dialog offers to play again or to close the quiz.
 */
public class QuizIm extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {

	// The words the word game spells, in the order of QuizImages.PICTURES.
	static final String[] WORDS = { "دایە", "بابە", "شوتی", "کاڵەک", "هەنار", "زستان", "پەنیر",
			"ژیشک", "تیمساح", "مەیمون" };

	ImageView pictureView;
	Button[] wordButtons;
	/**
	 * Current question, from 0 up to WORDS.length; it reaches WORDS.length only after the last
	 * right answer.
	 */
	int question;
	com.google.android.gms.ads.InterstitialAd interstitialAd;

	@Override
	public void onBackPressed() {

		super.onBackPressed();
		// The ad only shows once loading has finished, and the screen closes either way.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
			interstitialAd.setAdListener(new QuizImAdListener(this));
		}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_quiz_im);

		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.InterID));

		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().tagForChildDirectedTreatment(true).build());

		pictureView = (ImageView) findViewById(R.id.picture);
		wordButtons = new Button[] { (Button) findViewById(R.id.word1),
				(Button) findViewById(R.id.word2), (Button) findViewById(R.id.word3) };
		for (Button wordButton : wordButtons) {
			wordButton.setOnClickListener(this);
		}
		showQuestion();
	}

	// The right word stands on button question % 3 and its neighbours in the list on the others.
	void showQuestion() {
		// QuizImages.PICTURES needs at least WORDS.length entries.
		pictureView.setImageResource(QuizImages.PICTURES[question]);
		for (int i = 0; i < wordButtons.length; i++) {
			// For question 4, 4 % 3 is 1, so the buttons show WORDS[3], WORDS[4], WORDS[5]; for
			// question 9 they show WORDS[9], WORDS[0], WORDS[1].
			wordButtons[i].setText(WORDS[(question + i - question % 3 + WORDS.length) % WORDS.length]);
		}
	}

	// A wrong word keeps the question; the right one leads on, after the last to the dialog.
	@Override
	public void onClick(View view) {
		if (view != wordButtons[question % 3]) {
			return;
		}
		question++;
		// Past the last question showQuestion is not called, so PICTURES is never read at
		// WORDS.length; the dialog cannot be cancelled, so one of its buttons must be chosen.
		if (question < WORDS.length) {
			showQuestion();
		} else {
			new AlertDialog.Builder(this).setTitle("ئافەرین").setCancelable(false)
					.setPositiveButton("دووبارە", new QuizImRecreateDialogListener(this))
					.setNegativeButton("تەواو", new QuizImFinishDialogListener(this)).show();
		}
	}

}
