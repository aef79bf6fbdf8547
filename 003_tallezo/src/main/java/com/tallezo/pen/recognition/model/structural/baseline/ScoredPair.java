/*
 * Holds the order of one or two baseline candidates with a probability. setPair stores the more
 * likely candidate first, and a probability above the configured ceiling collapses the pair to a
 * single candidate.
 */
package com.tallezo.pen.recognition.model.structural.baseline;

import com.tallezo.pen.recognition.settings.ScoreCurveSettings;

public class ScoredPair {

	// An "empty" scored pair
	private int first = -1;
	private int second = -1;
	private double probability = 0.0;
	
	
	public ScoredPair(int base) {
		setSingle(base);
	}
	
	public void setSingle(int base) {
		first = base;
		second = -1;
		probability = 1.0;
	}
	
	public void setPair(int baseA, int baseB, double p) {
		// For example, p = 0.3 for (a, b) stores b first with probability 0.7.
		if (p < 0.5) {
			first = baseB;
			second = baseA;
			probability = 1.0-p;
		} else {
			first=baseA;
			second = baseB;
			probability = p;
		}
		if (probability > ScoreCurveSettings.getCeiling()) {
			probability = 1.0;
			second = -1;
		}
		
	}
	
	public double getProbability() {
		return this.probability;
	}
	public int getFirst() {
		return first;
	}
	
	public int getSecond() {
		return second;
	}
	
}
