/*
 * Turns a GRID plot structure into a two-dimensional table of heights plus an x/y range, and
 * answers range, emptiness and structure queries from that state. The constructor reads the second
 * child of the given dag: its third child holds the heights, either as an rtable or as a list of
 * lists, and its first two children hold the x and y range specs. getRange fills in the z extent
 * from the table once and keeps the result. toDag returns a three-child dag built at the end of
 * construction.
 */
package com.tallezo.plot.util;

import com.avs.openviz2.fw.AxisEnum;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;

public class GridData extends SurfaceData {
	private Range range = null;
	private boolean rangeCalculated = false;

	private double[][] rTable = null;
	private Dag rtbDag = null;
	private Dag cachedDag = null;

	public GridData(Dag data) {
		Dag dag = data.getChild(1);
		rtbDag = dag.getChild(2);
		// Only x and y are read here. With is3d false, the z bounds stay at the ±10 default until
		// getRange() replaces them from the table.
		range = getRange(dag, false);
		if (rtbDag instanceof RtableDag) {
			rTable = get2dData((RtableDag) rtbDag);
		} else if (DagUtil.isList(rtbDag)) {
			Dag listDag = rtbDag;
			Dag firstChild = listDag.getChild(0);
			int resiX = listDag.getLength();
			// The column count comes from the first row and is used for every row.
			int resiY = firstChild.getLength();
			rTable = new double[resiX][resiY];
			if (!DagUtil.isList(firstChild)) {
				throw new PlotStructureError("expected list of list in GRID");
			}
			Dag listListDag = rtbDag;

			double value;
			for (int i = 0; i < resiX; i++) {
				Dag childListDag = listListDag.getChild(i);
				for (int j = 0; j < resiY; j++) {
					Dag child = childListDag.getChild(j);
					value = DagUtil.parseDouble(child);
					rTable[i][j] = value;
				}
			}
		} else {
			throw new PlotStructureError("unexpected object of type "
					+ rtbDag.getType() + " in GRID");
		}

		cacheDag(dag);
	}

	/**
	 * Each axis starts at ±10, or ±5 when is3d, and takes only the bounds that parse. For example,
	 * an x spec with lower bound -2 and an unparsable upper bound gives x from -2 to 10.
	 */
	private Range getRange(Dag dag, boolean is3d) {
		// Set up default values
		double default_range = 10;

		if (is3d) {
			default_range = 5;
		}

		Point min = new Point(-default_range, -default_range, -default_range);
		Point max = new Point(default_range, default_range, default_range);

		if (dag != null) { // Attempt to read in ranges.
			double minMax[] = null;
			minMax = getMinMax(dag.getChild(0));
			// x == x is false only for NaN, so a bound that did not parse keeps the default.
			if (minMax[0] == minMax[0]) { // Check if NaN
				min.setX(minMax[0]);
			}

			if (minMax[1] == minMax[1]) { // Check if NaN
				max.setX(minMax[1]);
			}

			if (dag.getLength() > 1) {
				minMax = getMinMax(dag.getChild(1));
				if (minMax[0] == minMax[0]) { // Check if NaN
					min.setY(minMax[0]);
				}
				if (minMax[1] == minMax[1]) { // Check if NaN
					max.setY(minMax[1]);
				}

				if (is3d && dag.getLength() > 2) {
					minMax = getMinMax(dag.getChild(2));
					if (minMax[0] == minMax[0]) { // Check if NaN
						min.setZ(minMax[0]);
					}
					if (minMax[1] == minMax[1]) { // Check if NaN
						max.setZ(minMax[1]);
					}
				}
			}
		}
		return new Range(min, max);
	}

	/**
	 * Only a dag of type code 35 is read. A bound whose parse throws a RuntimeException is left as
	 * NaN for the caller to skip.
	 */
	private double[] getMinMax(Dag dag) {
		double[] minMax = { Double.NaN, Double.NaN };

		if (dag != null && dag.getType() == 35) {
			try
			{
				// Try to find bound.
				minMax[0] = DagUtil.parseDouble(dag.getChild(0));
			}catch(RuntimeException ex){}
			
			try
			{
				// Try to find bound.
				minMax[1] = DagUtil.parseDouble(dag.getChild(1));
			}catch(RuntimeException ex){}
			
			
		}

		return minMax;
	}

	/**
	 * Needs at least three children, which are gathered under a new node of type code 29 with no
	 * data.
	 */
	public void cacheDag(Dag dag) {
		Dag[] dags = new Dag[3];

		for (int i = 0; i < 3; i++) {
			dags[i] = dag.getChild(i);
		}

		cachedDag = Dag.createDag(29, dags, null, false);
	}

	public double[][] get2DArray() {
		return this.rTable;
	}

	@Override
	public Range getRange() {
		// Runs once. The z extent of the finite heights is written into range, which is then
		// replaced by its clone. If no height is finite, z_min stays Double.MAX_VALUE and z_max
		// stays -Double.MAX_VALUE, so the minimum exceeds the maximum.
		if (!rangeCalculated) {
			double z_min = Double.MAX_VALUE;
			double z_max = -Double.MAX_VALUE;
			double _z;
			boolean valid;

			for (int xi = 0; xi < rTable.length; xi++) {
				for (int yi = 0; yi < rTable[xi].length; yi++) {
					_z = rTable[xi][yi];

					if (Double.isInfinite(_z) || Double.isNaN(_z)) {
						valid = false;
					} else {
						valid = true;
					}

					if (valid) {
						if (_z < z_min) {
							z_min = _z;
						}
						if (_z > z_max) {
							z_max = _z;
						}
					}
				}
			}

			range.setMin(AxisEnum.Z, z_min);
			range.setMax(AxisEnum.Z, z_max);
			range = (Range) range.clone();
			rangeCalculated = true;
		}

		return range;
	}

	/**
	 * Returns true when no height is finite, and also for a table with no cells.
	 */
	@Override
	public boolean isEmptyPlot() {
		for (int x = 0; x < rTable.length; x++) {
			for (int y = 0; y < rTable[x].length; y++) {
				if (!Double.isInfinite(rTable[x][y]) && !Double.isNaN(rTable[x][y])) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public Dag toDag() {
		return cachedDag;
	}
}
