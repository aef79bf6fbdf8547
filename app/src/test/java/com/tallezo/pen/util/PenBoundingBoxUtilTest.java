/*
 * Checks PenBoundingBoxUtil on rectangles with no thickness: zero height counts only as a
 * horizontal line, and zero width only as a vertical one.
 */
package com.tallezo.pen.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;

import org.junit.Test;

/** Perfectly straight strokes are told apart as horizontal and vertical lines. */
public class PenBoundingBoxUtilTest
{
	@Test
	public void perfectlyStraightStrokesAreLines()
	{
		// Rectangle takes x, y, width and height, so this box is 30 wide and 0 high.
		assertTrue(PenBoundingBoxUtil.isHorizontalLine(new Rectangle(10, 40, 30, 0)));
		assertFalse(PenBoundingBoxUtil.isVerticalLine(new Rectangle(10, 40, 30, 0)));
		assertTrue(PenBoundingBoxUtil.isVerticalLine(new Rectangle(10, 40, 0, 30)));
		assertFalse(PenBoundingBoxUtil.isHorizontalLine(new Rectangle(10, 40, 0, 30)));
	}
}
