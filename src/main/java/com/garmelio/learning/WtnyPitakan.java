/*
 * Sets up a letter-sound screen with no drawing. onCreate requests an interstitial ad and builds
 * one SoundPool. It loads seventeen letter raws, fourteen sound raws and ten named raws into the
 * pool and keeps each returned sample id in a field. It then wires each button to a listener
 * object built with this activity, which is why the pool and the id fields are package-visible.
 * Back shows the ad if it has loaded and closes the screen. Compared with NusinyPitakan, it loads
 * letter11 to letter17, na, bb and cb in addition to the same raws.
 */
package com.garmelio.learning;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;

/**
 * Saying the letters: every button plays its own letter through one listener of its own.
 */
public class WtnyPitakan extends Activity {

	/**
	 * Ids returned by soundPool.load in onCreate, one per letter button.
	 */
	int letterSoundId1, letterSoundId2, letterSoundId3, letterSoundId4, letterSoundId5,
			letterSoundId6, letterSoundId7, letterSoundId8, letterSoundId9, letterSoundId10,
			letterSoundId11, letterSoundId12, letterSoundId13, letterSoundId14, letterSoundId15,
			letterSoundId16, letterSoundId17;
	/**
	 * Sample ids of the raws sound1 to sound14, one per button with the matching id; an id only
	 * plays through the pool that returned it.
	 */
	int letterSound1, letterSound2, letterSound3, letterSound4, letterSound5, letterSound6,
			letterSound7, letterSound8, letterSound9, letterSound10, letterSound11, letterSound12,
			letterSound13, letterSound14;
	/**
	 * Sample ids of the ten raws ga to ma plus na, bb and cb, for the buttons of the same names.
	 */
	int gaSound, haSound, iaSound, jaSound, kaSound, laSound, maSound, naSound, bbSound, cbSound;
	/**
	 * Created in onCreate before any load call, since every id above comes from its load calls.
	 */
	SoundPool soundPool;
	/**
	 * Built and asked to load in onCreate; loading runs in the background, so back shows it only
	 * if isLoaded is true by then.
	 */
	com.google.android.gms.ads.InterstitialAd interstitialAd;

	@Override
	public void onBackPressed() {

		// Default back handling runs first. If the ad is ready, it is then shown with this
		// activity's ad listener. finish is called whether or not the ad was shown, so the screen
		// closes either way.
		super.onBackPressed();
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
			interstitialAd.setAdListener(new WtnyAdListener(this));
		}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wtny_pitakan);
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.InterID));

		// The ad request is tagged for child-directed treatment.
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		// From Lollipop on, the pool gets attributes marking its sounds as short sonification;
		// older versions fall back to the constructor on the music stream with source quality 0.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			AudioAttributes audioAttributes = new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
					.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
					.build();
			// At most two streams play at once.
			soundPool = new SoundPool.Builder().setMaxStreams(2)
					.setAudioAttributes(audioAttributes).build();
		} else {
			// Same limit of two as the builder branch: a third sound started while two play makes
			// the pool stop one of them.
			soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		}
		// Each load returns its sample id at once, all at priority 1, while decoding goes on in
		// the background; a tap before a sample is ready may play nothing.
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
		letterSoundId11 = soundPool.load(this, R.raw.letter11, 1);
		letterSoundId12 = soundPool.load(this, R.raw.letter12, 1);
		letterSoundId13 = soundPool.load(this, R.raw.letter13, 1);
		letterSoundId14 = soundPool.load(this, R.raw.letter14, 1);
		letterSoundId15 = soundPool.load(this, R.raw.letter15, 1);
		letterSoundId16 = soundPool.load(this, R.raw.letter16, 1);
		letterSoundId17 = soundPool.load(this, R.raw.letter17, 1);
		// The fourteen sound raws come next, into the letterSound fields rather than the
		// letterSoundId ones.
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
		// Then the ten raws named after their buttons.
		gaSound = soundPool.load(this, R.raw.ga, 1);
		haSound = soundPool.load(this, R.raw.ha, 1);
		iaSound = soundPool.load(this, R.raw.ia, 1);
		jaSound = soundPool.load(this, R.raw.ja, 1);
		kaSound = soundPool.load(this, R.raw.ka, 1);
		laSound = soundPool.load(this, R.raw.la, 1);
		maSound = soundPool.load(this, R.raw.ma, 1);
		naSound = soundPool.load(this, R.raw.na, 1);
		bbSound = soundPool.load(this, R.raw.bb, 1);
		cbSound = soundPool.load(this, R.raw.cb, 1);

		// Each button gets its own listener, which plays the sound loaded above under its name.
		findViewById(R.id.letter1).setOnClickListener(new WtnyPitakanLetterSound1Listener(this));
		findViewById(R.id.letter2).setOnClickListener(new WtnyPitakanLetterSound2Listener(this));
		findViewById(R.id.letter3).setOnClickListener(new WtnyPitakanLetterSound3Listener(this));
		findViewById(R.id.letter4).setOnClickListener(new WtnyPitakanLetterSound4Listener(this));
		findViewById(R.id.letter5).setOnClickListener(new WtnyPitakanLetterSound5Listener(this));
		findViewById(R.id.letter6).setOnClickListener(new WtnyPitakanLetterSound6Listener(this));
		findViewById(R.id.letter7).setOnClickListener(new WtnyPitakanLetterSound7Listener(this));
		findViewById(R.id.letter8).setOnClickListener(new WtnyPitakanLetterSound8Listener(this));
		findViewById(R.id.letter9).setOnClickListener(new WtnyPitakanLetterSound9Listener(this));
		findViewById(R.id.letter10).setOnClickListener(new WtnyPitakanLetterSound10Listener(this));
		findViewById(R.id.letter11).setOnClickListener(new WtnyPitakanLetterSound11Listener(this));
		findViewById(R.id.letter12).setOnClickListener(new WtnyPitakanLetterSound12Listener(this));
		findViewById(R.id.letter13).setOnClickListener(new WtnyPitakanLetterSound13Listener(this));
		findViewById(R.id.letter14).setOnClickListener(new WtnyPitakanLetterSound14Listener(this));
		findViewById(R.id.letter15).setOnClickListener(new WtnyPitakanLetterSound15Listener(this));
		findViewById(R.id.letter16).setOnClickListener(new WtnyPitakanLetterSound16Listener(this));
		findViewById(R.id.letter17).setOnClickListener(new WtnyPitakanLetterSound17Listener(this));
		// The sound1 to sound14 buttons use a second set of listener classes, one per button.
		findViewById(R.id.sound1).setOnClickListener(new WtnyPitakanSoundListener1(this));
		findViewById(R.id.sound2).setOnClickListener(new WtnyPitakanSoundListener2(this));
		findViewById(R.id.sound3).setOnClickListener(new WtnyPitakanSoundListener3(this));
		findViewById(R.id.sound4).setOnClickListener(new WtnyPitakanSoundListener4(this));
		findViewById(R.id.sound5).setOnClickListener(new WtnyPitakanSoundListener5(this));
		findViewById(R.id.sound6).setOnClickListener(new WtnyPitakanSoundListener6(this));
		findViewById(R.id.sound7).setOnClickListener(new WtnyPitakanSoundListener7(this));
		findViewById(R.id.sound8).setOnClickListener(new WtnyPitakanSoundListener8(this));
		findViewById(R.id.sound9).setOnClickListener(new WtnyPitakanSoundListener9(this));
		findViewById(R.id.sound10).setOnClickListener(new WtnyPitakanSoundListener10(this));
		findViewById(R.id.sound11).setOnClickListener(new WtnyPitakanSoundListener11(this));
		findViewById(R.id.sound12).setOnClickListener(new WtnyPitakanSoundListener12(this));
		findViewById(R.id.sound13).setOnClickListener(new WtnyPitakanSoundListener13(this));
		findViewById(R.id.sound14).setOnClickListener(new WtnyPitakanSoundListener14(this));
		// The ten named buttons use a third set, each class named after its button.
		findViewById(R.id.ga).setOnClickListener(new WtnyGaSoundClickListener(this));
		findViewById(R.id.ha).setOnClickListener(new WtnyHaSoundClickListener(this));
		findViewById(R.id.ia).setOnClickListener(new WtnyIaSoundClickListener(this));
		findViewById(R.id.ja).setOnClickListener(new WtnyJaSoundClickListener(this));
		findViewById(R.id.ka).setOnClickListener(new WtnyKaSoundClickListener(this));
		findViewById(R.id.la).setOnClickListener(new WtnyLaSoundClickListener(this));
		findViewById(R.id.ma).setOnClickListener(new WtnyMaSoundClickListener(this));
		// na, bb and cb are the three named buttons this screen wires and NusinyPitakan does not.
		findViewById(R.id.na).setOnClickListener(new WtnyNaSoundClickListener(this));
		findViewById(R.id.bb).setOnClickListener(new WtnyBbSoundClickListener(this));
		findViewById(R.id.cb).setOnClickListener(new WtnyCbSoundClickListener(this));
	}
}
