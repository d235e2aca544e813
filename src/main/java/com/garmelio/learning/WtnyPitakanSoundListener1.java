/*
 * On click, plays WtnyPitakan's letterSound1 through its soundPool at full left and right volume,
 * priority 0, no loop, rate 1.
 */
package com.garmelio.learning;

import android.view.View;

class WtnyPitakanSoundListener1 implements View.OnClickListener
{
   final WtnyPitakan activity;

   WtnyPitakanSoundListener1(WtnyPitakan activity)
   {
       this.activity = activity;
   }

   @Override
   public void onClick(View v)
   {
       activity.soundPool.play(activity.letterSound1, 1f, 1f, 0, 0, 1f);
   }
}
