/*
 * On click, plays WtnyPitakan's letterSound11 through its soundPool at full left and right volume,
 * priority 0, no loop, rate 1.
 */
package com.garmelio.learning;

import android.view.View;

class WtnyPitakanSoundListener11 implements View.OnClickListener
{
   final WtnyPitakan activity;

   WtnyPitakanSoundListener11(WtnyPitakan activity)
   {
       this.activity = activity;
   }

   @Override
   public void onClick(View v)
   {
       activity.soundPool.play(activity.letterSound11, 1f, 1f, 0, 0, 1f);
   }
}
