package com.tallezo.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The turn between two mouse angles, as a drag that rotates a plot or a gradient reads it. */
public class GeometryUtilTest
{
	@Test
	public void dragAcrossTheHorizontalTurnsTheWayTheMouseMoves()
	{
		assertEquals(-0.2, GeometryUtil.angleDistance(-0.1, 0.1), 1e-9);
		assertEquals(0.2, GeometryUtil.angleDistance(0.1, -0.1), 1e-9);
		assertEquals(-Math.PI / 2, GeometryUtil.angleDistance(7 * Math.PI / 4, Math.PI / 4), 1e-9);
	}
}
