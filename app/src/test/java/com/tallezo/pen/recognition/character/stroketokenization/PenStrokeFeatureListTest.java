/*
 * Two feature lists that each hold only an end-of-stroke mark must still get a distance between 0
 * and 1 inclusive.
 */
package com.tallezo.pen.recognition.character.stroketokenization;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Distances between feature lists, as the recognizer measures them. */
public class PenStrokeFeatureListTest
{
	@Test
	public void listsThatStartWithAnEndOfStrokeHaveADistance()
	{
		PenStrokeFeatureList stroke = new PenStrokeFeatureList();
		stroke.endStroke();
		PenStrokeFeatureList observed = new PenStrokeFeatureList();
		observed.endStroke();
		double error = PenStrokeFeatureList.distance(stroke, observed);
		assertTrue(error >= 0.0 && error <= 1.0);
	}
}
