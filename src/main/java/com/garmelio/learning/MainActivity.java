/*
 * onCreate inflates activity_main and looks up the eight section buttons, the title image and the
 * sound toggle. It gives each of them a listener object built with this activity. The title runs
 * scale2 with one pair of interpolator values from the start, and a second scale2 copy with other
 * values goes to its click listener. onDestroy stops the music.
 */
package com.garmelio.learning;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Home menu screen. It plays background music, animates the title, and opens each
 * section from its own button.
 */
public class MainActivity extends AppCompatActivity {

    MediaPlayer backgroundMusic,clapSound;
    ImageView soundToggleButton;
    Button button2,button3,button4,button5,button6,button7,button8,button9;
    ImageView  titleImageView;
    AlertDialog exitDialog;
    
    int savedScreen;
    
    @Override
    public void onBackPressed()
    {
       // The superclass is not called, so Back opens the exit dialog and does not close the screen
       // by itself.
       showExitDialog();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_main );
        
        button2 =(Button) findViewById(R.id.btn2);
		button3 =(Button) findViewById(R.id.btn3);
		button4 =(Button) findViewById(R.id.btn4);
		button5 =(Button) findViewById(R.id.btn5);
		button6 =(Button) findViewById(R.id.btn6);
		button7 =(Button) findViewById(R.id.btn7);
        button8 =(Button) findViewById(R.id.btn8);
		button9 =(Button) findViewById(R.id.btn9);
        
        titleImageView =(ImageView) findViewById(R.id.btnTitle);
          
      Animation animationTitle = AnimationUtils.loadAnimation(this,R.anim.scale2);
      DampedCosineInterpolator interpolatorTitle = new DampedCosineInterpolator(0.2d, 20.0d);     
      animationTitle.setInterpolator(interpolatorTitle);
      
      final Animation animationTitle2 = AnimationUtils.loadAnimation(this,R.anim.scale2);
      final DampedCosineInterpolator interpolatorTitle2 = new DampedCosineInterpolator(0.5d, 15.0d);
      animationTitle2.setInterpolator(interpolatorTitle2);
      
      titleImageView.setAnimation(animationTitle);
      // The click listener gets its own Animation instance, so the one attached with setAnimation
      // is left as it is.
      titleImageView.setOnClickListener(new TitleClickListener(this, animationTitle2));
        
        soundToggleButton = (ImageView) findViewById(R.id.btnSound1);
		final AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		// MediaPlayer.create returns an already prepared player, so start can follow without a
		// prepare call.
		backgroundMusic = MediaPlayer.create(this, R.raw.hi_all);
    	final float curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		final float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        clapSound = MediaPlayer.create(this, R.raw.clap);
		// The track plays at one sixth of the current music-stream level taken as a fraction of
		// the maximum; for example, level 9 of 15 gives 0.6 / 6 = 0.1 for each channel.
		final float volume = (curVolume / maxVolume)/6;
		backgroundMusic.setVolume( volume, volume );
		backgroundMusic.start();
		soundToggleButton.setOnClickListener(new MainActivityMusicToggleListener(this));
    	
      SharedPreferences myPrefs=PreferenceManager.getDefaultSharedPreferences(this);
    // Reads the int stored under sc in the default preferences, or 0 when nothing is stored.
    savedScreen=myPrefs.getInt("sc", 0);
      
		button2.setOnClickListener(new MainActivitySaratayOpenListener(this));
        button3.setOnClickListener(new MainActivityWtnyOpenListener(this));
        button4.setOnClickListener(new MainActivityNusinyPitakanOpenListener(this));
        button5.setOnClickListener(new MainActivityNusinyZhmarakanOpenListener(this));
        button6.setOnClickListener(new MainActivityWshakanOpenListener(this));
        button7.setOnClickListener(new MainActivityQuizImagesOpenListener(this));
        button8.setOnClickListener(new MainActivityQuizImOpenListener(this));
        button9.setOnClickListener(new MainActivityRouteListener(this));
    }
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // The music is stopped after the superclass call, so destroying the menu ends playback.
        backgroundMusic.stop();
        this.finish();
       
    }
	/**
	 * Builds and shows the exit confirmation. Music is stopped first, and the "naxer" button's
	 * listener closes the dialog and plays the music again if the user stays.
	 */
	public void showExitDialog(){
    	backgroundMusic.stop();
    	AlertDialog.Builder alertDialog = new  AlertDialog.Builder  (this);
		// The dialog body is a custom layout; its bale, naxer and title views are looked up on the
		// inflated view, not on the activity.
		final View customView = getLayoutInflater().inflate(R.layout.dialog, null);
		alertDialog.setView(customView);
		final Button baleButton = (Button) customView.findViewById(R.id.bale);
		final Button naxerButton = (Button) customView.findViewById(R.id.naxer);
		final TextView title = (TextView) customView.findViewById(R.id.title);
		title.setText(" \u062f\u06d5\u0631\u0686\u0648\u0646 ");


		baleButton.setOnClickListener(new MainActivityExitListener(this));
        naxerButton.setOnClickListener(new MainActivityMusicPlayListener(this));
		// show builds and displays the dialog in one step, and the result is kept in exitDialog so
		// it can be dismissed later.
		exitDialog = alertDialog.show();
    }
}
