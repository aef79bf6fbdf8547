/*
 * Checks that the HMM Observation turns a tiny three-point stroke, spanning two pixels each way,
 * into an empty observation sequence.
 */
package com.tallezo.peninput.recognizer.hmm;

import static org.junit.Assert.assertEquals;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.Stroke;

/** Observation sequences the HMM recognizer reads from ink. */
public class ObservationTest
{
	@org.junit.Test
	public void shortTapGivesNoObservations()
	{
		Stroke tap = new Stroke("[10,10][11,11][12,12]");
		assertEquals(0, new Observation().getObservationSequence(tap, new InkStrokes(tap)).length);
	}
}
