/*
 * Checks that the cached bounds of an InkStrokes collection follow a removal, and that a stroke
 * with no points leaves no bounds at all.
 */
package com.tallezo.peninput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Rectangle;

import org.junit.Test;

/** Bounds of a collection of strokes, which are cached. */
public class InkStrokesTest
{
	@Test
	public void removingAStrokeShrinksTheBounds()
	{
		InkStrokes ink = new InkStrokes(new Stroke[] { new Stroke("[10,10][20,20]"), new Stroke("[100,100][110,110]") });
		// Points span 10 to 110 inclusive on each axis, so width and height are 101; after the
		// removal, 10 to 20 gives 11.
		assertEquals(new Rectangle(10, 10, 101, 101), ink.getBounds());
		ink.removeElementAt(1);
		assertEquals(new Rectangle(10, 10, 11, 11), ink.getBounds());
	}

	@Test
	public void strokeWithoutPointsLeavesNoBounds()
	{
		InkStrokes ink = new InkStrokes(new Stroke[] { new Stroke("[10,10][20,20]"), new Stroke("") });
		assertNull(ink.getBounds());
		// A second call returns the cached result, which must also be null.
		assertNull(ink.getBounds());
	}
}
