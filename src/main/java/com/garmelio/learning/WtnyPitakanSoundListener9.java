/*
 * On click, plays WtnyPitakan's letterSound9 through its soundPool at full left and right volume,
 * priority 0, no loop, rate 1.
 */
package com.garmelio.learning;

import android.view.View;

class WtnyPitakanSoundListener9 implements View.OnClickListener
{
   final WtnyPitakan activity;

   WtnyPitakanSoundListener9(WtnyPitakan activity)
   {
       this.activity = activity;
   }

   @Override
   public void onClick(View v)
   {
       activity.soundPool.play(activity.letterSound9, 1f, 1f, 0, 0, 1f);
   }
}
