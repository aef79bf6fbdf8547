/*
 * Turns a node's flat x,y,z coordinates and per-polygon vertex counts into the inherited vertices,
 * triangleIndices, borderIndices, diagIndices and polygonOffsets arrays used by SurfaceOVImp.
 * Polygons with one or two vertices are padded to three indices by repeating their last vertex,
 * and polygons with no vertices are skipped. In 2D, with fewer than 1000 polygons, each vertex's z
 * is replaced by a per-polygon layer value.
 */
package com.tallezo.plot.view;

import com.tallezo.plot.model.MultiPolygonNode;
import com.tallezo.plot.model.PlotDataNode;

public class MultiPolygonOVImp extends SurfaceOVImp
{

	public MultiPolygonOVImp(PlotDataNode node)
	{
		super(node);
	}

	/**
	 * Must run in this order: vertices and the vertex count are needed before the index arrays are
	 * built.
	 */
	public void createIndices()
	{
		getVertices();
		polygonVertexCounts = getPolygons();
		computePolygons();
	}

	private void computePolygons()
	{
		// Each polygon gets a z just above zOrder, higher for earlier polygons, capped at 0. With
		// 3 polygons and zOrder -1: polygon 0 gets -0.998 and polygon 2 gets -1; with zOrder 0
		// every z becomes 0.
		if (getPeer().is2D() && polygonVertexCounts.length < 1000)
		{
			double zOrder = ((MultiPolygonNode) getPeer()).getZOrder();
			int count = 0;
			double[] nverts = new double[vertices.length];
			for (int pi = 0; pi < polygonVertexCounts.length; pi++)
			{
				for (int vi = 0; vi < polygonVertexCounts[pi]; vi++)
				{
					nverts[count + 0] = vertices[count + 0];
					nverts[count + 1] = vertices[count + 1];
					nverts[count + 2] = zOrder + (polygonVertexCounts.length - pi - 1) / 1000.0;
					if (nverts[count + 2] >= 0)
						nverts[count + 2] = 0;
					count += 3;
				}
			}
			vertices = nverts;
		}
		triangleIndices = createPolygonIndices(vertexCount, polygonVertexCounts);
		borderIndices = createBorderIndices(vertexCount, polygonVertexCounts);
		diagIndices = new int[0];
		// polygonOffsets[k] is where polygon k's indices start in triangleIndices, so the padding
		// rules must match createPolygonIndices. Counts {4,0,2} give [0,4,7].
		polygonOffsets = new int[polygonVertexCounts.length + 1];
		int offset = 0;
		polygonOffsets[0] = 0;
		int k = 1;
		for (int i = 0; i < polygonVertexCounts.length; i++)
		{
			if (polygonVertexCounts[i] == 0)
				continue;
			if (polygonVertexCounts[i] < 3)
				offset += 3;
			else
				offset += polygonVertexCounts[i];
			polygonOffsets[k++] = offset;
		}
		// Skipped empty polygons leave unused slots, so the array is trimmed to the offsets
		// actually written.
		if (k < polygonOffsets.length)
		{
			int[] temp = new int[k];
			System.arraycopy(polygonOffsets, 0, temp, 0, k);
			polygonOffsets = temp;
		}
	}

	public void getVertices()
	{
		vertices = getPoints();
		vertexCount = vertices.length / 3;

		//fill in degenerate polygons
		if(vertexCount < 3)
		{
			if(vertexCount == 0)
			{
				setEmpty(true);
			}
			else
			{
				setEmpty(false);
				double[] verts = new double[9];
				int i = 0;
				int j = 0;
				for(int i1 = 0; i1 < 3; i1++){
					// Repeats the last real vertex to reach three; one vertex becomes three copies
					// of itself.
					int index = (i1 < vertexCount ? i1 : vertexCount - 1);
					verts[i1 * 3] = vertices[index * 3];
					verts[i1 * 3 + 1] = vertices[index * 3 + 1];
					verts[i1 * 3 + 2] = vertices[index * 3 + 2];
				}
				vertices = verts;
				vertexCount = 3;
			}
		}
	}

	private int[] createBorderIndices(int vcount, int[] pcount)
	{
		// Each polygon of n vertices gives n closed-loop segments, for example n=3 gives
		// (0,1),(1,2),(2,0), and k keeps counting across polygons.
		int[] borderIndices = new int[2 * vcount];
		int k = 0;
		for (int i = 0; i < polygonVertexCounts.length; i++)
		{
			if (polygonVertexCounts[i] == 0)
				continue;
			int polyStart = k;
			for (int j = 0; j < polygonVertexCounts[i] - 1; j++)
			{
				borderIndices[2 * k] = k;
				borderIndices[2 * k + 1] = k + 1;
				k++;
			}
			borderIndices[2 * k] = k;
			borderIndices[2 * k + 1] = polyStart;
			k++;
		}
		return borderIndices;
	}

	/**
	 * Lists vertex indices polygon by polygon; a polygon of fewer than three vertices is padded by
	 * repeating its last index, so counts {2} give [0,1,1].
	 */
	private int[] createPolygonIndices(int vcount, int[] pcount)
	{
		int[] polygonIndices = null;
		int sum = 0;
		for (int i = 0; i < pcount.length; i++)
		{
			if (pcount[i] == 0)
				continue;
			if (pcount[i] < 3)
				sum += 3;
			else
				sum += pcount[i];
		}
		polygonIndices = new int[sum];
		int poffset = 0;
		int voffset = 0;
		for (int i = 0; i < pcount.length; i++)
		{
			if (pcount[i] == 0)
				continue;
			for (int j = 0; j < pcount[i]; j++)
			{
				polygonIndices[poffset + j] = voffset++;
			}
			poffset += pcount[i];
			if (pcount[i] < 3)
			{
				for (int j = 0; j < (3 - pcount[i]); j++)
					polygonIndices[poffset + j] = polygonIndices[poffset - 1];
				poffset += 3 - pcount[i];
			}
		}
		return polygonIndices;
	}

	private double[] getPoints()
	{
		return ((MultiPolygonNode) getPeer()).getPoints();
	}

	private int[] getPolygons()
	{
		return ((MultiPolygonNode) getPeer()).getPolygons();
	}

}
