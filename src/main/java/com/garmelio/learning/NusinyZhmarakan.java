/*
 * Number-tracing screen where each of ten level buttons shows a number's outline and hand image,
 * clears the DrawingView and speaks the number through a two-stream SoundPool. onCreate builds the
 * pool, loads the ten samples, starts background music, schedules the intro clip through
 * FinishMusicTimer and binds every view onClick uses. The id of the last number stream is kept in
 * numberStreamId so the next level can stop it, and the sound button's listener is swapped to
 * replay the chosen number. Tool icons and paint swatches switch the canvas between drawing and
 * erasing and set its colour; onDestroy cancels the timer and frees both players and the pool.
 */
package com.garmelio.learning;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Serves as the click listener for the level buttons, the sound button and the three tool icons;
 * the scroll area and the replay role of the sound button use separate listeners.
 */
public class NusinyZhmarakan extends Activity implements View.OnClickListener {

	/**
	 * Sample ids from soundPool.load in onCreate, numbers one to ten in level order; loading is
	 * asynchronous, so a level tapped before its sample is ready may play nothing.
	 */
	int yakSoundId, dwwsSoundId, seSoundId, chwarsSoundId, penjSoundId,
			shashSoundId, hawtsSoundId, hashtsSoundId, noSoundId, dasSoundId;
	SoundPool soundPool;
	// The stream of the number sound last started by a level button, which stopAllSounds stops.
	int numberStreamId;
	/**
	 * backgroundPlayer starts in onCreate and is started again by every onClick; introPlayer is
	 * started only by FinishMusicTimer.
	 */
	MediaPlayer backgroundPlayer, introPlayer;
	private CountDownTimer finishTimer;
	// custom drawing view
	DrawingView drawingView;
	// buttons

	private ImageView outlineView;
	private Button levelOneButton;

	private Button levelTwoButton;
	private Button levelThreeButton;
	private Button levelFourButton;
	private Button levelFiveButton;
	private Button levelSixButton;
	private Button levelSevenButton;
	private Button levelEightButton;
	private Button levelNineButton;
	private Button levelTenButton;
	/**
	 * dastImage shows the current level's hand picture; drawIcon and eraserIcon mark the active
	 * tool with alpha 1.0 against 0.6.
	 */
	ImageView dastImage, soundButton, eraserIcon, drawIcon;
	private ImageView selectedColorView, resetIcon;
	float brushSize;
	LinearLayout scrollLayout;

	private Button captionButton;
	com.google.android.gms.ads.InterstitialAd interstitialAd;

	/**
	 * Needs setContentView to have run, since findViewById searches the inflated layout; onCreate
	 * calls it right before setClickListeners.
	 */
	public void bindViews() {
		// find the level buttons and the sound button
		levelOneButton = (Button) findViewById(R.id.ca1);
		levelTwoButton = (Button) findViewById(R.id.ca2);
		levelThreeButton = (Button) findViewById(R.id.ca3);
		levelFourButton = (Button) findViewById(R.id.ca4);
		levelFiveButton = (Button) findViewById(R.id.ca5);
		levelSixButton = (Button) findViewById(R.id.ca6);
		levelSevenButton = (Button) findViewById(R.id.ca7);
		levelEightButton = (Button) findViewById(R.id.ca8);
		levelNineButton = (Button) findViewById(R.id.ca9);
		levelTenButton = (Button) findViewById(R.id.ca10);
		soundButton = (ImageView) findViewById(R.id.soundypitakan);
	}

	/**
	 * Stops the number started by the previous level. Before any level numberStreamId is 0, which
	 * SoundPool never returns for a playing stream, so the call does nothing.
	 */
	public void stopAllSounds() {
		soundPool.stop(numberStreamId);
	};

	// set click listeners
	public void setClickListeners() {
		// All eleven views share onClick, which tells the level buttons apart by reference, not by
		// id.
		levelOneButton.setOnClickListener(this);
		levelTwoButton.setOnClickListener(this);
		levelThreeButton.setOnClickListener(this);
		levelFourButton.setOnClickListener(this);
		levelFiveButton.setOnClickListener(this);
		levelSixButton.setOnClickListener(this);
		levelSevenButton.setOnClickListener(this);
		levelEightButton.setOnClickListener(this);
		levelNineButton.setOnClickListener(this);
		levelTenButton.setOnClickListener(this);
		soundButton.setOnClickListener(this);
	}

	/**
	 * The interstitial appears only when its load has finished; otherwise back just closes this
	 * screen.
	 */
	@Override
	public void onBackPressed() {

		super.onBackPressed();
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
			interstitialAd.setAdListener(new NusinyZhmarakanAdListener(this));
		}
		finish();
	}

	/**
	 * Works in two independent parts: tool icons are matched by view id, then level buttons by
	 * reference; a view matching neither only restarts the music.
	 */
	@Override
	public void onClick(View view) {
		// MediaPlayer.start on a finished player plays it again from the beginning, so background
		// music that has ended restarts on the next click.
		backgroundPlayer.start();
		if (view.getId() == R.id.draws) {
			// draw button clicked
			drawingView.setErase(false);
			drawingView.setBrushSize(brushSize);
			drawingView.setLastBrushSize(brushSize);
			drawIcon.setAlpha(1.0f);
			eraserIcon.setAlpha(.6f);

		} else if (view.getId() == R.id.erases) {
			drawingView.setErase(true);
			drawingView.setBrushSize(brushSize);
			eraserIcon.setAlpha(1.0f);
			drawIcon.setAlpha(.6f);
		} else if (view.getId() == R.id.resets) {
			// new button
			drawingView.clearCanvas();
		}
		// Each level branch runs the same steps; for level one: stop the old number, show outline
		// zh1 and hand dast1, set caption R.string.one, clear the drawing, play yakSoundId and
		// rebind the sound button.
		if (view == levelOneButton) {
			stopAllSounds();
			outlineView.setBackgroundResource(R.drawable.zh1);
			dastImage.setImageResource(R.drawable.dast1);
			captionButton.setText(R.string.one);
			drawingView.clearCanvas();
			// play returns the new stream id, or 0 if it failed; saving it is what lets the next
			// stopAllSounds reach this sound.
			numberStreamId = soundPool.play(yakSoundId, 1, 1, 0, 0, 1);
			// Replaces whatever listener the sound button had, so it replays the number of the
			// most recent level.
			soundButton.setOnClickListener(new NusinyZhmarakanNumberSound1Listener( this));
		}
		if (view == levelTwoButton) {
			stopAllSounds();
			outlineView.setBackgroundResource(R.drawable.zh2);
			dastImage.setImageResource(R.drawable.dast2);
			captionButton.setText(R.string.two);
			drawingView.clearCanvas();
			numberStreamId = soundPool.play(dwwsSoundId, 1, 1, 0, 0, 1);
			soundButton.setOnClickListener(new NusinyZhmarakanNumberSound2Listener( this));
		}
		if (view == levelThreeButton) {
			stopAllSounds();
			outlineView.setBackgroundResource(R.drawable.zh3);
			dastImage.setImageResource(R.drawable.dast3);
			captionButton.setText(R.string.three);
			drawingView.clearCanvas();
			numberStreamId = soundPool.play(seSoundId, 1, 1, 0, 0, 1);
			soundButton.setOnClickListener(new NusinyZhmarakanNumberSound3Listener( this));
		}
		if (view == levelFourButton) {
			stopAllSounds();
			outlineView.setBackgroundResource(R.drawable.zh4);
			dastImage.setImageResource(R.drawable.dast4);
			captionButton.setText(R.string.four);
			drawingView.clearCanvas();
			numberStreamId = soundPool.play(chwarsSoundId, 1, 1, 0, 0, 1);
			soundButton.setOnClickListener(new NusinyZhmarakanNumberSound4Listener( this));
		}
		if (view == levelFiveButton) {
			stopAllSounds();
			outlineView.setBackgroundResource(R.drawable.zh5);
			dastImage.setImageResource(R.drawable.dast5);
			captionButton.setText(R.string.five);
			drawingView.clearCanvas();
			numberStreamId = soundPool.play(penjSoundId, 1, 1, 0, 0, 1);
			soundButton.setOnClickListener(new NusinyZhmarakanNumberSound5Listener( this));
		}
		if (view == levelSixButton) {
			stopAllSounds();
			outlineView.setBackgroundResource(R.drawable.zh6);
			dastImage.setImageResource(R.drawable.dast6);
			captionButton.setText(R.string.six);
			drawingView.clearCanvas();
			numberStreamId = soundPool.play(shashSoundId, 1, 1, 0, 0, 1);
			soundButton.setOnClickListener(new NusinyZhmarakanNumberSound6Listener( this));
		}
		if (view == levelSevenButton) {
			stopAllSounds();
			outlineView.setBackgroundResource(R.drawable.zh7);
			dastImage.setImageResource(R.drawable.dast7);
			captionButton.setText(R.string.seven);
			drawingView.clearCanvas();
			numberStreamId = soundPool.play(hawtsSoundId, 1, 1, 0, 0, 1);
			soundButton.setOnClickListener(new NusinyZhmarakanNumberSound7Listener( this));
		}
		if (view == levelEightButton) {
			stopAllSounds();
			outlineView.setBackgroundResource(R.drawable.zh8);
			dastImage.setImageResource(R.drawable.dast8);
			captionButton.setText(R.string.eight);
			drawingView.clearCanvas();
			numberStreamId = soundPool.play(hashtsSoundId, 1, 1, 0, 0, 1);
			soundButton.setOnClickListener(new NusinyZhmarakanNumberSound8Listener( this));
		}
		if (view == levelNineButton) {
			stopAllSounds();
			outlineView.setBackgroundResource(R.drawable.zh9);
			dastImage.setImageResource(R.drawable.dast9);
			captionButton.setText(R.string.nine);
			drawingView.clearCanvas();
			numberStreamId = soundPool.play(noSoundId, 1, 1, 0, 0, 1);
			soundButton.setOnClickListener(new NusinyZhmarakanNumberSound9Listener( this));
		}
		if (view == levelTenButton) {
			stopAllSounds();
			outlineView.setBackgroundResource(R.drawable.zh10);
			dastImage.setImageResource(R.drawable.dast10);
			captionButton.setText(R.string.ten);
			drawingView.clearCanvas();
			numberStreamId = soundPool.play(dasSoundId, 1, 1, 0, 0, 1);
			soundButton.setOnClickListener(new NusinyZhmarakanNumberSound10Listener( this));
		}
	}

	/**
	 * setContentView must come first so every findViewById below finds its view; clicks arrive
	 * only after this returns.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nwsiny_zhmara);
		 introPlayer = MediaPlayer.create(this,
		 R.raw.zhmarakan_bnwsin);
		 // 3000 ms countdown with 1000 ms ticks; onTick does nothing, so the intro starts about
		 // three seconds after creation, over the background music.
		 finishTimer = new FinishMusicTimer(3000, 1000);
		 finishTimer.start();
		 // One interstitial per activity, loaded now so onBackPressed can show it; the request is
		 // tagged as child-directed.
		 interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.InterID));

		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		// SoundPool.Builder and AudioAttributes exist only from API 21; both branches cap the pool
		// at two streams, so a third simultaneous play stops one that is already playing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			AudioAttributes audioAttributes = new AudioAttributes.Builder()
					.setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
					.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
					.build();
			soundPool = new SoundPool.Builder().setMaxStreams(2)
					.setAudioAttributes(audioAttributes).build();
		} else {
			// Constructor for platforms before LOLLIPOP. The 0 is the unused quality argument.
			soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		}
		yakSoundId = soundPool.load(this, R.raw.yak, 1);
		dwwsSoundId = soundPool.load(this, R.raw.dwws, 1);
		seSoundId = soundPool.load(this, R.raw.se, 1);

		chwarsSoundId = soundPool.load(this, R.raw.chwars, 1);
		penjSoundId = soundPool.load(this, R.raw.penj, 1);
		shashSoundId = soundPool.load(this, R.raw.shash, 1);

		hawtsSoundId = soundPool.load(this, R.raw.hawts, 1);
		hashtsSoundId = soundPool.load(this, R.raw.hashts, 1);
		noSoundId = soundPool.load(this, R.raw.no, 1);
		dasSoundId = soundPool.load(this, R.raw.das, 1);

		backgroundPlayer = MediaPlayer.create(this, R.raw.bosaratay_nusin);
		backgroundPlayer.start();
		// The level-button fields must be bound before listeners are attached. dastImage,
		// outlineView and captionButton are assigned below, which works because clicks only arrive
		// after onCreate returns.
		bindViews();
		setClickListeners();

		dastImage = (ImageView) findViewById(R.id.imagedast);

		drawingView = (DrawingView) findViewById(R.id.drawing);
		scrollLayout = (LinearLayout) findViewById(R.id.sv);
		outlineView = (ImageView) findViewById(R.id.resetPitakan);

		// The button with id back serves as the caption that shows the current number's name.
		captionButton = (Button) findViewById(R.id.back);
		// initial color
		LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);
		// set initial color pressed
		selectedColorView = (ImageView) paintLayout.getChildAt(0);
		// paint2 marks the selected swatch; paintClicked moves this marker and returns the
		// previous swatch to press2.
		selectedColorView.setImageDrawable(getResources().getDrawable(
				R.drawable.paint2));
		// Tapping the scroll area is handled by a separate draw-mode listener, not by onClick.
		scrollLayout.setOnClickListener(new NusinyZhmarakanDrawModeListener(this));
		// set initial size
		brushSize = 30;
		drawingView.setBrushSize(brushSize);
		// erase button
		eraserIcon = (ImageView) findViewById(R.id.erases);
		// new button
		resetIcon = (ImageView) findViewById(R.id.resets);
		// draw button
		drawIcon = (ImageView) findViewById(R.id.draws);
		drawIcon.setOnClickListener(this);
		eraserIcon.setOnClickListener(this);
		resetIcon.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The intro is cancelled before its player is freed; leaving stops the music and the sounds.
		finishTimer.cancel();
		backgroundPlayer.release();
		introPlayer.release();
		soundPool.release();
	}

	/**
	 * Countdown that acts only at its end, starting introPlayer; as an inner class it reads the
	 * activity's field directly.
	 */
	public class FinishMusicTimer extends CountDownTimer {

		public FinishMusicTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {

		}

		/**
		 * CountDownTimer calls back on the thread that created it, here the main thread, once the
		 * 3000 ms have passed.
		 */
		@Override
		public void onFinish() {
			introPlayer.start();
		}
	}

	// user clicked paint
	public void paintClicked(View view) {
		// set erase false
		drawingView.setErase(false);
		// Restores the width that the draw branch of onClick saved, so leaving erase mode brings
		// the drawing brush back.
		drawingView.setBrushSize(drawingView.getLastBrushSize());
		drawIcon.setAlpha(1.0f);

		eraserIcon.setAlpha(.6f);
		// Tapping the swatch already selected only switches back to drawing; any other swatch
		// changes the colour and moves the marker.
		if (view != selectedColorView) {
			// update ui
			ImageView imgView = (ImageView) view;
			// get color
			String color = view.getTag().toString();
			// Each swatch's tag must hold the colour string that DrawingView receives.
			drawingView.setColor(color);
			imgView.setImageResource(R.drawable.paint2);
			// The old swatch is reset before selectedColorView moves, so the marker passes from
			// old to new.
			selectedColorView.setImageResource(R.drawable.press2);
			selectedColorView = imgView;
		}

	}
}
