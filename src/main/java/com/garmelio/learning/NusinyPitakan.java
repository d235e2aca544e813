/*
 * Sets up a letter-writing screen. onCreate requests an interstitial ad, builds one SoundPool,
 * loads every letter and sound raw into it and keeps the returned sample ids in fields. It then
 * gives each button a listener object built with this activity, and finally readies the
 * DrawingView and its two tool buttons. The sample ids, soundPool, drawingView, brushSize and the
 * buttons are package-visible fields that those listener objects receive through the activity.
 * Back shows the ad if it has loaded and closes the screen.
 */
package com.garmelio.learning;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Writing the letters on a DrawingView: every letter button plays its own letter through one
 * listener of its own; the draw and erase buttons switch the tool.
 */
public class NusinyPitakan extends Activity implements View.OnClickListener {

	/**
	 * Ids returned by soundPool.load in onCreate, one per letter button.
	 */
	int letterSoundId1, letterSoundId2, letterSoundId3, letterSoundId4, letterSoundId5,
			letterSoundId6, letterSoundId7, letterSoundId8, letterSoundId9, letterSoundId10;
	/**
	 * Sample ids of the raws sound1 to sound14, for the buttons with the matching ids; a sample id
	 * only plays through the pool that returned it.
	 */
	int letterSound1, letterSound2, letterSound3, letterSound4, letterSound5, letterSound6,
			letterSound7, letterSound8, letterSound9, letterSound10, letterSound11, letterSound12,
			letterSound13, letterSound14;
	/**
	 * Sample ids of the raws ga, ha, ia, ja, ka, la and ma, for the buttons of the same names.
	 */
	int gaSound, haSound, iaSound, jaSound, kaSound, laSound, maSound;
	/**
	 * Created in onCreate before any load call, since every id above comes from its load calls.
	 */
	SoundPool soundPool;
	// custom drawing view
	DrawingView drawingView;
	/**
	 * Width given to the DrawingView: 30 from onCreate. The erase handler passes the same value
	 * again, so erasing rubs out with the drawing width.
	 */
	float brushSize;
	ImageView drawButton, eraseButton;
	/**
	 * Built and asked to load in onCreate; loading goes on in the background, so back shows the ad
	 * only when isLoaded reports it ready by then.
	 */
	com.google.android.gms.ads.InterstitialAd interstitialAd;

	@Override
	public void onBackPressed() {

		// The default handling runs first. If the ad is ready, it is then shown over the closing
		// screen with this activity's ad listener, and finish is called whether or not it was
		// shown.
		super.onBackPressed();
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
			interstitialAd.setAdListener(new NusinyPitakanAdListener(this));
		}
		finish();
	}

	/**
	 * The erase button's handler. The eraser gets the same brush size but does not update the
	 * last size, so the drawing width survives erasing. The alphas mirror those that
	 * NusinyDrawModeClickListener sets on the draw button.
	 */
	@Override
	public void onClick(View view) {
		drawingView.setErase(true);
		drawingView.setBrushSize(brushSize);
		eraseButton.setAlpha(1.0f);
		drawButton.setAlpha(.6f);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nusiny_pitakan);
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.InterID));

		// The request is tagged for child-directed treatment.
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		// From Lollipop on, the pool is built with attributes that mark the sounds as short
		// sonification; older versions use the constructor on the music stream, with source
		// quality 0.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			AudioAttributes audioAttributes = new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
					.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
					.build();
			// At most two streams play at once.
			soundPool = new SoundPool.Builder().setMaxStreams(2)
					.setAudioAttributes(audioAttributes).build();
		} else {
			// Same two-stream limit as above: when a third sound starts while two play, the pool
			// stops one of them to make room.
			soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		}
		// load returns each sample id at once and decodes in the background, all at priority 1; a
		// tap that arrives before its sample is decoded may play nothing.
		letterSoundId1 = soundPool.load(this, R.raw.letter1, 1);
		letterSoundId2 = soundPool.load(this, R.raw.letter2, 1);
		letterSoundId3 = soundPool.load(this, R.raw.letter3, 1);
		letterSoundId4 = soundPool.load(this, R.raw.letter4, 1);
		letterSoundId5 = soundPool.load(this, R.raw.letter5, 1);
		letterSoundId6 = soundPool.load(this, R.raw.letter6, 1);
		letterSoundId7 = soundPool.load(this, R.raw.letter7, 1);
		letterSoundId8 = soundPool.load(this, R.raw.letter8, 1);
		letterSoundId9 = soundPool.load(this, R.raw.letter9, 1);
		letterSoundId10 = soundPool.load(this, R.raw.letter10, 1);
		letterSound1 = soundPool.load(this, R.raw.sound1, 1);
		letterSound2 = soundPool.load(this, R.raw.sound2, 1);
		letterSound3 = soundPool.load(this, R.raw.sound3, 1);
		letterSound4 = soundPool.load(this, R.raw.sound4, 1);
		letterSound5 = soundPool.load(this, R.raw.sound5, 1);
		letterSound6 = soundPool.load(this, R.raw.sound6, 1);
		letterSound7 = soundPool.load(this, R.raw.sound7, 1);
		letterSound8 = soundPool.load(this, R.raw.sound8, 1);
		letterSound9 = soundPool.load(this, R.raw.sound9, 1);
		letterSound10 = soundPool.load(this, R.raw.sound10, 1);
		letterSound11 = soundPool.load(this, R.raw.sound11, 1);
		letterSound12 = soundPool.load(this, R.raw.sound12, 1);
		letterSound13 = soundPool.load(this, R.raw.sound13, 1);
		letterSound14 = soundPool.load(this, R.raw.sound14, 1);
		gaSound = soundPool.load(this, R.raw.ga, 1);
		haSound = soundPool.load(this, R.raw.ha, 1);
		iaSound = soundPool.load(this, R.raw.ia, 1);
		jaSound = soundPool.load(this, R.raw.ja, 1);
		kaSound = soundPool.load(this, R.raw.ka, 1);
		laSound = soundPool.load(this, R.raw.la, 1);
		maSound = soundPool.load(this, R.raw.ma, 1);

		// Each button gets its own listener, which plays the sound loaded above under its name.
		findViewById(R.id.letter1).setOnClickListener(new NusinyPitakanLetterSound1Listener(this));
		findViewById(R.id.letter2).setOnClickListener(new NusinyPitakanLetterSound2Listener(this));
		findViewById(R.id.letter3).setOnClickListener(new NusinyPitakanLetterSound3Listener(this));
		findViewById(R.id.letter4).setOnClickListener(new NusinyPitakanLetterSound4Listener(this));
		findViewById(R.id.letter5).setOnClickListener(new NusinyPitakanLetterSound5Listener(this));
		findViewById(R.id.letter6).setOnClickListener(new NusinyPitakanLetterSound6Listener(this));
		findViewById(R.id.letter7).setOnClickListener(new NusinyPitakanLetterSound7Listener(this));
		findViewById(R.id.letter8).setOnClickListener(new NusinyPitakanLetterSound8Listener(this));
		findViewById(R.id.letter9).setOnClickListener(new NusinyPitakanLetterSound9Listener(this));
		findViewById(R.id.letter10).setOnClickListener(new NusinyPitakanLetterSound10Listener(this));
		// The sound1 to sound14 buttons use a second set of listener classes, again one class per
		// button.
		findViewById(R.id.sound1).setOnClickListener(new NusinyPitakanSoundListener1(this));
		findViewById(R.id.sound2).setOnClickListener(new NusinyPitakanSoundListener2(this));
		findViewById(R.id.sound3).setOnClickListener(new NusinyPitakanSoundListener3(this));
		findViewById(R.id.sound4).setOnClickListener(new NusinyPitakanSoundListener4(this));
		findViewById(R.id.sound5).setOnClickListener(new NusinyPitakanSoundListener5(this));
		findViewById(R.id.sound6).setOnClickListener(new NusinyPitakanSoundListener6(this));
		findViewById(R.id.sound7).setOnClickListener(new NusinyPitakanSoundListener7(this));
		findViewById(R.id.sound8).setOnClickListener(new NusinyPitakanSoundListener8(this));
		findViewById(R.id.sound9).setOnClickListener(new NusinyPitakanSoundListener9(this));
		findViewById(R.id.sound10).setOnClickListener(new NusinyPitakanSoundListener10(this));
		findViewById(R.id.sound11).setOnClickListener(new NusinyPitakanSoundListener11(this));
		findViewById(R.id.sound12).setOnClickListener(new NusinyPitakanSoundListener12(this));
		findViewById(R.id.sound13).setOnClickListener(new NusinyPitakanSoundListener13(this));
		findViewById(R.id.sound14).setOnClickListener(new NusinyPitakanSoundListener14(this));
		// The ga to ma buttons use a third set, each class named after its button.
		findViewById(R.id.ga).setOnClickListener(new NusinyGaSoundClickListener(this));
		findViewById(R.id.ha).setOnClickListener(new NusinyHaSoundClickListener(this));
		findViewById(R.id.ia).setOnClickListener(new NusinyIaSoundClickListener(this));
		findViewById(R.id.ja).setOnClickListener(new NusinyJaSoundClickListener(this));
		findViewById(R.id.ka).setOnClickListener(new NusinyKaSoundClickListener(this));
		findViewById(R.id.la).setOnClickListener(new NusinyLaSoundClickListener(this));
		findViewById(R.id.ma).setOnClickListener(new NusinyMaSoundClickListener(this));

		drawingView = (DrawingView) findViewById(R.id.drawing);
		// set initial size
		brushSize = 30;
		// Applied before the tool buttons are wired, so strokes made before any tool tap use width
		// 30.
		drawingView.setBrushSize(brushSize);
		drawButton = (ImageView) findViewById(R.id.draws);
		eraseButton = (ImageView) findViewById(R.id.erases);
		// Drawing mode has a listener class of its own, while erase mode is handled by this
		// activity's onClick.
		drawButton.setOnClickListener(new NusinyDrawModeClickListener(this));
		eraseButton.setOnClickListener(this);
	}
}
