/*
 * Loads a 2 by 2 MESH whose vertices carry a fourth number. It checks that MeshData's 3-D array
 * keeps rows and columns in order, with the first three values of each vertex in place.
 */
package com.tallezo.plot.util;

import static org.junit.Assert.assertEquals;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

import org.junit.Test;

/** A MESH given as nested lists of vertices. */
public class MeshDataTest
{
	private static Dag vertex(double... components)
	{
		return DagUtil.createDoubleListDag(components);
	}

	private static Dag list(Dag... children)
	{
		return DagUtil.createListDag(children);
	}

	@Test
	public void meshWithFourComponentVerticesLoads()
	{
		// The outer list holds rows, and each row holds two vertices.
		Dag mesh = DagUtil.createFunctionDag("MESH", new Dag[] {
			list(list(vertex(0, 0, 1, 9), vertex(1, 0, 2, 9)),
				list(vertex(0, 1, 3, 9), vertex(1, 1, 4, 9))) });
		double[][][] points = new MeshData(mesh, true).get3DArray();
		assertEquals(2, points.length);
		assertEquals(2, points[0].length);
		// Row 1 is the second inner list: vertex (0,1,3,9) then vertex (1,1,4,9).
		assertEquals(3.0, points[1][0][2], 0.0);
		assertEquals(1.0, points[1][1][0], 0.0);
		assertEquals(4.0, points[1][1][2], 0.0);
	}
}
