package com.garmelio.learning;

import android.content.Intent;

class SplashDelayThread extends Thread {
    final Splash splash;

    SplashDelayThread(Splash splash) {
        super();
        this.splash = splash;
    }

    @Override
    public void run() {
        try {
            // Blocks this background thread for four seconds, not the UI thread.
            sleep(4000L);
            Intent intent = new Intent(splash.getApplicationContext(), MainActivity.class);
            splash.startActivity(intent);
            splash.finish();
        } catch (InterruptedException interruptedexception) {
            // Splash.onDestroy interrupts the delay, so a splash that is gone starts no main screen.
            interruptedexception.printStackTrace();
        }
    }
}
