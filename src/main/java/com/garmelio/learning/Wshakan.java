/*
 * Lesson menu where each of five buttons opens one lesson activity and plays that lesson's spoken
 * name, over background music started in onCreate. onCreate binds the buttons and creates one
 * MediaPlayer per button for onClick to start, and loads an interstitial that onBackPressed shows
 * only once it has loaded. onDestroy frees the players.
 */
package com.garmelio.learning;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garmelio.learning.WshakantLeran.ChooseColor;
import com.garmelio.learning.WshakantLeran.MangyKurdy;
import com.garmelio.learning.WshakantLeran.MangyZainy;
import com.garmelio.learning.WshakantLeran.RozhakanyHafta;
import com.garmelio.learning.WshakantLeran.Warzakan;

public class Wshakan extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {

	Button warzakanButton, rozhakanyButton, mangyZainyButton, mangyKurdyButton,
			chooseColorButton;

	com.google.android.gms.ads.InterstitialAd interstitialAd;
	/**
	 * One spoken label per button plus the background music, all created in onCreate before any
	 * click can reach onClick.
	 */
	MediaPlayer warzakanSoundPlayer, rozhakanySoundPlayer,
			mangyZainySoundPlayer, mangyKurdySoundPlayer, chooseColorSoundPlayer, backgroundPlayer;

	/**
	 * The interstitial shows only if loading finished; either way the menu closes.
	 */
	@Override
	public void onBackPressed() {

		super.onBackPressed();
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
			interstitialAd.setAdListener(new WshakanAdListener(this));
		}
		finish();
	}

	// Open the chosen lesson and play its sound
	@Override
	public void onClick(View view) {

		// startActivity only queues the launch, so the label sound starts while the lesson is
		// opening and can go on playing as it appears.
		if (view == warzakanButton) {
			// warzakanys all
			startActivity(new Intent(this, Warzakan.class));
			warzakanSoundPlayer.start();
		}

		if (view == rozhakanyButton) {
			// Rozhakany hafta

			startActivity(new Intent(this, RozhakanyHafta.class));
			rozhakanySoundPlayer.start();
		}
		if (view == mangyZainyButton) {
			// Mangy Zainy
			startActivity(new Intent(this, MangyZainy.class));
			mangyZainySoundPlayer.start();
		}
		if (view == mangyKurdyButton) {
			// Mangy Kurdy
			startActivity(new Intent(this, MangyKurdy.class));
			mangyKurdySoundPlayer.start();
		}
		if (view == chooseColorButton) {
			// Choose color
			startActivity(new Intent(this, ChooseColor.class));
			chooseColorSoundPlayer.start();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_wshakan);

		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.InterID));

		// Tagged as child-directed; one ad is loaded per menu instance.
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().tagForChildDirectedTreatment(true).build());

		warzakanButton = (Button) findViewById(R.id.l1);
		rozhakanyButton = (Button) findViewById(R.id.l2);
		mangyZainyButton = (Button) findViewById(R.id.l3);
		mangyKurdyButton = (Button) findViewById(R.id.l4);
		chooseColorButton = (Button) findViewById(R.id.l5);
		// All five buttons share onClick, which matches them by reference.
		warzakanButton.setOnClickListener(this);
		rozhakanyButton.setOnClickListener(this);
		mangyZainyButton.setOnClickListener(this);
		mangyKurdyButton.setOnClickListener(this);
		chooseColorButton.setOnClickListener(this);

		warzakanSoundPlayer = MediaPlayer.create(this, R.raw.warzakanysall);
		rozhakanySoundPlayer = MediaPlayer
				.create(this, R.raw.rozhakanyhafta);
		mangyZainySoundPlayer = MediaPlayer
				.create(this, R.raw.mangakany_sall);
		mangyKurdySoundPlayer = MediaPlayer
				.create(this, R.raw.manga_kurdiakan);
		chooseColorSoundPlayer = MediaPlayer.create(this, R.raw.rangakan);

		backgroundPlayer = MediaPlayer.create(this, R.raw.saratay_quiz);
		backgroundPlayer.start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving the menu stops its music and frees all six players.
		warzakanSoundPlayer.release();
		rozhakanySoundPlayer.release();
		mangyZainySoundPlayer.release();
		mangyKurdySoundPlayer.release();
		chooseColorSoundPlayer.release();
		backgroundPlayer.release();
	}

}
