package com.garmelio.learning;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Picture quiz: plays a word of the word game and shows three pictures. The right picture leads to
 * the next question; after the last one a dialog offers to play again or to close the quiz.
 */
public class QuizImages extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {

	// The word game's pictures and the sounds of their words, pair by pair.
	static final int[] PICTURES = { R.drawable.dc_dada, R.drawable.dc_baba, R.drawable.shuty,
			R.drawable.dc_kalak, R.drawable.dc_hanar, R.drawable.zstan_01, R.drawable.dc_panir,
			R.drawable.dc_zhishk, R.drawable.dc_crocodile, R.drawable.dc_monkey };
	static final int[] SOUNDS = { R.raw.dayas, R.raw.babas, R.raw.shutys, R.raw.kallaks,
			R.raw.hanars, R.raw.zstan, R.raw.panirs, R.raw.zhishks, R.raw.timsahs, R.raw.maimuns };

	ImageView[] pictureViews;
	int question;
	MediaPlayer wordPlayer;
	com.google.android.gms.ads.InterstitialAd interstitialAd;

	@Override
	public void onBackPressed() {

		super.onBackPressed();
		// The ad only shows once loading has finished, and the screen closes either way.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
			// The listener is attached only when an ad is actually shown.
			interstitialAd.setAdListener(new QuizImagesAdListener(this));
		}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_quiz_images);

		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.InterID));

		// The request is tagged for child-directed treatment.
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().tagForChildDirectedTreatment(true).build());

		pictureViews = new ImageView[] { (ImageView) findViewById(R.id.pic1),
				(ImageView) findViewById(R.id.pic2), (ImageView) findViewById(R.id.pic3) };
		for (ImageView pictureView : pictureViews) {
			pictureView.setOnClickListener(this);
		}
		showQuestion();
	}

	/**
	 * The right picture stands at place question % 3 and its neighbours in the list at the other
	 * places; then the word is played.
	 */
	void showQuestion() {
		for (int i = 0; i < pictureViews.length; i++) {
			// Worked example with 10 pictures: question 4 gives indexes 3, 4, 5, and the right
			// one, 4, lands at place 4 % 3 = 1. Question 9 gives 9, 0, 1 because the modulo wraps.
			pictureViews[i].setImageResource(PICTURES[(question + i - question % 3 + PICTURES.length) % PICTURES.length]);
		}
		// The previous word's player is released before a new one replaces it.
		if (wordPlayer != null) {
			wordPlayer.release();
		}
		// SOUNDS is indexed like PICTURES, so it needs an entry for every question below
		// PICTURES.length.
		wordPlayer = MediaPlayer.create(this, SOUNDS[question]);
		wordPlayer.start();
	}

	// A wrong picture keeps the question; the right one leads on, after the last to the dialog.
	@Override
	public void onClick(View view) {
		if (view != pictureViews[question % 3]) {
			return;
		}
		question++;
		if (question < PICTURES.length) {
			showQuestion();
		} else {
			// The dialog cannot be cancelled, so only one of its two buttons closes it.
			new AlertDialog.Builder(this).setTitle("ئافەرین").setCancelable(false)
					.setPositiveButton("دووبارە", new QuizImagesRecreateDialogListener(this))
					.setNegativeButton("تەواو", new QuizImagesDialogOkListener(this)).show();
		}
	}

	@Override
	protected void onDestroy() {
		// wordPlayer is set by showQuestion, which onCreate calls.
		wordPlayer.release();
		super.onDestroy();
	}

}
