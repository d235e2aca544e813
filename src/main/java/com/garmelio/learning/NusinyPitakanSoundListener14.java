/*
 * Plays the given NusinyPitakan's letterSound14 through its soundPool at full volume on both
 * channels, priority 0, once, at normal rate.
 */
package com.garmelio.learning;

import android.view.View;

class NusinyPitakanSoundListener14 implements View.OnClickListener
{
   final NusinyPitakan activity;

   NusinyPitakanSoundListener14(NusinyPitakan activity)
   {
       this.activity = activity;
   }

   @Override
   public void onClick(View v)
   {
       activity.soundPool.play(activity.letterSound14, 1f, 1f, 0, 0, 1f);
   }
}
