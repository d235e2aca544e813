package com.garmelio.learning;

import android.os.Bundle;

public class Splash extends androidx.appcompat.app.AppCompatActivity {

	private SplashDelayThread splashDelayThread;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
		// The default font is replaced before any other screen is opened, so later screens pick it
		// up.
		FontLoader.setDefaultFont(this, "DEFAULT" , "notonaxsh.ttf" );

		// Start the splash delay thread
		splashDelayThread = new SplashDelayThread(this);
		// The splash delay and the move to the next screen happen on this thread, not on the UI
		// thread.
		splashDelayThread.start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A splash that is left (Back) during the delay opens no main screen.
		splashDelayThread.interrupt();
	}

}
