package com.tallezo.plot.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Clipping a set of polygons against one plane of the view range. */
public class ClippingAlgorithmsTest
{
	@Test
	public void clippingIsReportedWhenAnEarlierPolygonIsCut()
	{
		double[] triangles = new double[] {
			0, 0, 0,  2, 0, 0,  0, 2, 0,       // crosses the plane x = 1
			0, 0, 0,  0.5, 0, 0,  0, 0.5, 0 }; // lies wholly inside it
		ClipResult result = ClippingAlgorithms.clipPolygons(triangles, new int[] { 3, 3 }, 0, 1.0, true);
		assertTrue(result.clipped);
		assertArrayEquals(new int[] { 4, 3 }, result.vertexCounts);
	}
}
