/*
 * Animation interpolator computing 1 - e^(-t/decay)·cos(cycles·t): at t = 0 it gives -1·1·1 + 1 =
 * 0, then swings around 1 with amplitude e^(-t/decay).
 */
package com.garmelio.learning;

import android.view.animation.Interpolator;

public class DampedCosineInterpolator implements Interpolator {

	private double decay = 1.0d;
	private double cycles = 10.0d;

	DampedCosineInterpolator(double decay, double cycles) {
		this.decay = decay;
		this.cycles = cycles;
	}

	@Override
	public float getInterpolation(float progress) {
		return (float) ((-1d * Math.pow(Math.E, -progress / decay)
				* Math.cos(cycles * progress)) + 1d);
	}
}
