package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.client.dag.RtableDoubleData;

/**
 * Wraps a POINTS or PLOT3DVERTICES structure to provide a common
 * interface.
 *
 */
public class Points
{
	/**
	 * Every point is stored as an x,y,z triple, even in 2D, so the point count is always
	 * coordinates.length / 3.
	 */
	private double[] coordinates;
	private int dimension;
	private Range cachedRange = null;
	private Dag dag;

	/**
	 * Create points from a DAG tree.
	 *
	 * @param dag the DAG to convert the POINTS from
	 */
	public Points(Dag dag, boolean is3D)
	{
		this.dag = dag;
		dimension = is3D ? 3 : 2;

		if (dag instanceof RtableDag)
		{
			RtableDoubleData data = (RtableDoubleData) ((RtableDag)dag).getData();
			// One triple for each row of the array, e.g. 10 values in a 5x2 array give 5 points
			// and 15 entries.
			coordinates = new double[3 * (data.getValues().length / dimension)];
			fillPoints(coordinates, 0, (RtableDag) dag, true, is3D);
		}
		else
		{
			int numPoints = dag.getChildCount();
			coordinates = new double[3 * numPoints];
			int q = 0;
			for (int i = 0; i < numPoints; i++ )
			{
				Dag child = dag.getChild(i);

				// Children that are not lists are skipped without error, so q can end below 3 *
				// numPoints.
				if (DagUtil.isListNode(child))
				{
					if (child.getChildCount() != dimension)
					{
						throw new PlotStructureError("invalid dimensions in POINTS");
					}
					for (int j = 0; j < dimension; j++)
					{
						coordinates[q++] = DagUtil.toDouble(child.getChild(j));
					}
					// 2D points get z = 0 so the three-per-point layout holds.
					if (dimension == 2)
					{
						coordinates[q++] = 0.0;
					}
				}
			}

			// E.g. 4 children with one non-list leave q = 9, and the array is cut from 12 to 9
			// entries.
			if (q < 3 * numPoints)
			{
				// resize the array to drop off any trailing bogus entries.
				double[] newCoordinates = new double[q];
				System.arraycopy(coordinates, 0, newCoordinates, 0, q);
				coordinates = newCoordinates;
			}
		}
	}

	/**
	 * Get the POINTS as a flat array of coordinates.
	 *
	 * @return an array of coordinates.  The number of pair/triples in the array
	 * is <code>size()</code>.
	 */
	public double[] getFlatArray()
	{
		// This is the internal array, not a copy; edits made after the first getRange() are not
		// reflected in the cached range.
		return coordinates;
	}

	/**
	 * Calculate the range of the POINTS.
	 *
	 * @return a Range object that encloses the set of points.
	 */
	public Range getRange()
	{
		// lazy instantiation
		if (cachedRange == null)
		{
			double minX = 0.0, minY = 0.0, minZ = 0.0;

			// track non-null components independently
			double xmin = Double.NaN, ymin = Double.NaN, zmin = Double.NaN;
			double xmax = Double.NaN, ymax = Double.NaN, zmax = Double.NaN;

			// NaN means "no finite value seen yet"; an axis with no finite value at all stays NaN
			// in the result.
			for (int i = 0; i < coordinates.length / 3; i++)
			{
				double px = coordinates[3 * i+0];
				double py = coordinates[3 * i+1];

				// Only finite values count; the NaN or infinite test on the running bound lets the
				// first finite value replace the start value.
				if (!Double.isNaN(px) && !Double.isInfinite(px) &&
					 (Double.isNaN(xmin) || Double.isInfinite(xmin) || px < xmin))
				{
					xmin = px;
				}

				if (!Double.isNaN(px) && !Double.isInfinite(px) &&
					 (Double.isNaN(xmax) || Double.isInfinite(xmax) || px > xmax))
				{
					xmax = px;
				}
				if (!Double.isNaN(py) && !Double.isInfinite(py) &&
					 (Double.isNaN(ymin) || Double.isInfinite(ymin) || py < ymin))
				{
					ymin = py;
				}

				if (!Double.isNaN(py) && !Double.isInfinite(py) &&
					 (Double.isNaN(ymax) || Double.isInfinite(ymax) || py > ymax))
				{
					ymax = py;
				}

				// Check z for 3D.
				if (dimension == 3)
				{
					double pz = coordinates[3 * i+2];
					if (!Double.isNaN(pz) && !Double.isInfinite(pz) &&
						 (Double.isNaN(zmin) || Double.isInfinite(zmin) || pz < zmin))
					{
						zmin = pz;
					}

					if (!Double.isNaN(pz) && !Double.isInfinite(pz) &&
						 (Double.isNaN(zmax) || Double.isInfinite(zmax) || pz > zmax))
					{
						zmax = pz;
					}
				}
			}

			// In 2D the z range is always 0 .. 0, whatever the stored z values are.
			if (dimension == 2)
			{
				zmax = zmin = 0.0;
			}

			// Computed once and cached; later changes to the coordinates do not update it.
			cachedRange = new Range(
				 new Point(xmin, ymin, zmin),
				 new Point(xmax, ymax, zmax)
			);
		}

		return cachedRange;
	}

	/**
	 * Indicate whether the set of points is empty (e.g., because all points
	 * are NaN).
	 *
	 * @return true if the set of points is empty (all pair/triples are Infinite or
	 * NaN).
	 */
	public boolean isEmptyPlot()
	{
		// A point counts as present only if all its coordinates are finite; no points at all gives
		// true.
		for (int i = 0; i < coordinates.length / 3; i++)
		{
			double px = coordinates[3 * i+0];
			double py = coordinates[3 * i+1];
			if (dimension == 2)
			{
				if (!(Double.isInfinite(px) || Double.isNaN(px) ||
				 Double.isInfinite(py) || Double.isNaN(py)))
				{
					return false;
				}
			}
			else
			{
				double pz = coordinates[3 * i+2];
				if (!(Double.isInfinite(px) || Double.isNaN(px) ||
				 Double.isInfinite(py) || Double.isNaN(py) ||
				 Double.isInfinite(pz) || Double.isNaN(pz)))
				{
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Return the number of points managed by this object.
	 *
	 * @return the number of points
	 */
	public int size()
	{
		return coordinates.length / 3;
	}

	/**
	 * Return a DAG tree representing these set of points as used in a POINTS or
	 * PLOT3DVERTICES structure.
	 *
	 * @param is3D not used; the dimension given at construction decides
	 */
	public Dag toDag(boolean is3D)
	{
		// The DAG given at construction is returned unchanged.
		if (dag == null)
		{
			// only recompute the DAG if it wasn't sent to us in the first place.
			dag = Dag.create(30, null, null, false);

			// convert the points into a DAG
			Dag[] children = new Dag[coordinates.length / 3];

			// Each child is built from p before p is overwritten for the next point.
			Point p = new Point(0.0, 0.0); // reuse the point
			for (int i = 0; i < coordinates.length / 3; i++)
			{
				p.setX(coordinates[3 * i+0]);
				p.setY(coordinates[3 * i+1]);
				if (dimension == 3)
				{
					p.setZ(coordinates[3 * i+2]);
				}

				children[i] = p.toDag(dimension == 3);
			}

			// With no points, the new DAG gets no children.
			if (children.length > 0)
			{
				dag.setChildren(children);
			}
		}

		return dag;
	}

	/**
	 * Debugging method to provide a string representation of this set of points.
	 *
	 * @return a string representing this object's content.
	 */
	public String toString()
	{
		return toString("");
	}

	/**
	 * Debugging method to provide a string representation of this set of points.
	 *
	 * @param prefix the string put in front of each line
	 * @return a string representing this object's content.
	 */
	public String toString(String prefix)
	{
		String ret = "";
		// Shows at most the first 10 points.
		for (int i = 0; i < coordinates.length / 3 && i < 10; i++)
		{
			ret += prefix + i + "  " + coordinates[3 * i+0] + " " + coordinates[3 * i+1];

			if (dimension == 3)
			{
				ret += " " + coordinates[3 * i+2];
			}

			ret += "\n";
		}

		return ret;
	}

	/**
	 * Converts POINT data presented as a non-RTable DAG tree or a RTable DAG into
	 * a 3D coordinate format required internally.
	 *
	 * @param ret         the return array of the data, to be filled
	 * @param idx         the index to start filling in <code>ret</code>
	 * @param dag         the DAG node containing either a POINTS structure or PLOT3DVERTICES structure
	 * @param padWithZero true to write only the given points, false to repeat the last point
	 *                    for each missing entry up to three
	 * @param is3D indicates whether or not the node should contain 3D coordinates
	 * @return the index of the next entry to be written in <code>ret</code>, or equivalently, the count of
	 *         the total number of points written.
	 */
	public static int fillPoints(double[] ret, int idx, Dag dag, boolean padWithZero, boolean is3D)
	{
		// idx counts points, not doubles; ret must hold at least 3 * (idx + points written)
		// entries, since every point is written as a triple.
		int dim = is3D ? 3 : 2;

		if (dag instanceof RtableDag) {
			RtableDag rgn = (RtableDag) dag;
			RtableData data = rgn.getData();

			// We only handle float[8] data
			if (!(data instanceof RtableDoubleData)) {
				throw new PlotStructureError("Array must have datatype = float[8]");
			}

			int[] sizes = data.getSizes();

			// Only a 2-dimensional N x dim array is accepted.
			if (sizes.length != 2 || sizes[1] != dim) {
				throw new PlotStructureError("Array must be Nx" + dim);
			}

			// With flag3 == 1 the values run point by point (x0,y0,x1,y1,...), so point i starts
			// at i*dim. Otherwise they run column by column (x0,x1,x2,y0,y1,y2); in a 3x2 array
			// point 1 is (values[1], values[4]).
			boolean transpose = rgn.getFlag3() == 1;
			for (int i = 0, sz = sizes[0]; i < sizes[0]; i++) {
				if (transpose) {
					ret[3 * idx] = data.getValue(i*dim);
					ret[3 * idx + 1] = data.getValue(i*dim + 1);
					if (sizes[1] == 2) {
						ret[3 * idx + 2] = 0;
					} else {
						ret[3 * idx + 2] = data.getValue(i*dim + 2);
					}
				} else {
					ret[3 * idx] = data.getValue(i);
					ret[3 * idx + 1] = data.getValue(sz + i);
					if (sizes[1] == 2) {
						ret[3 * idx + 2] = 0;
					} else {
						ret[3 * idx + 2] = data.getValue(2*sz + i);
					}
				}

				idx += 1;
			}
		}
		else
		{
			for (int i = 0; i < dag.getChildCount(); i++)
			{
				Dag child = dag.getChild(i);
				// Each vertex must have exactly dim components.
				if (child.getChildCount() != dim)
				{
					throw new PlotStructureError("vertex requires " + dim + " components");
				}

				// assign initial value for z. If the point is only 2D or there is less
				// than 3D then 0 is a good default.
				ret[3 * idx + 2] = 0;
				for (int j = 0; j < child.getChildCount(); j++)
				{
					ret[3 * idx + j] = DagUtil.toDouble(child.getChild(j));
				}
				idx += 1;
			}
		}

		// Fewer than three children get the last point repeated until there are three, e.g. one
		// child yields three identical points. At least one point must have been written before
		// this runs.
		if (!padWithZero)
		{
			// repeat the last point for each missing entry up to three

			for (int i = dag.getChildCount(); i < 3; i++)
			{
				ret[3 * idx + 0] = ret[3 * (idx - 1) + 0];
				ret[3 * idx + 1] = ret[3 * (idx - 1) + 1];
				ret[3 * idx + 2] = ret[3 * (idx - 1) + 2];
				idx += 1;
			}
		}
		// A point index, so the next free array slot is 3 * the returned value.
		return idx;
	}

}
