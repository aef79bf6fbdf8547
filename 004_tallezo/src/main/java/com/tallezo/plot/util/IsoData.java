/*
 * Loads ISOSURFACE data into a four-level table whose innermost entries hold x, y, z and a value,
 * and serves its spatial range, an emptiness check and its structure. The constructor takes the
 * table from the first child of the given dag's second child, either as an rtable or as nested
 * lists, and keeps dag.copy() of that second child for toDag. getRange builds the range on the
 * first call and returns the same object after that.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;

public class IsoData extends SurfaceData {
	private double[][][][] rTable = null; // last dimension: x y z v
	private Range range = null;
	private Dag rtbDag = null;
	private Dag cachedDag = null;

	public IsoData(Dag data) {
		Dag dag = data.getChild(1);
		rtbDag = dag.getChild(0);

		if (rtbDag instanceof RtableDag) {
			rTable = get4dData((RtableDag) rtbDag);
		} else if (DagUtil.isList(rtbDag)) {
			Dag listDag = rtbDag;

			Dag temp1Dag = listDag.getChild(0);
			Dag temp2Dag = temp1Dag.getChild(0);
			Dag temp3Dag = temp2Dag.getChild(0);

			// The sizes of the three outer levels come from the first element at each level, and
			// the innermost level is always read as four entries.
			int resi0 = listDag.getLength();
			int resi1 = temp1Dag.getLength();
			int resi2 = temp2Dag.getLength();
			int resi3 = 4;
			rTable = new double[resi0][resi1][resi2][resi3];
			if (!DagUtil.isList(temp1Dag)) {
				throw new PlotStructureError(
						"invalid object in list in ISOSURFACE");
			} else if (!DagUtil.isList(temp2Dag)) {
				throw new PlotStructureError(
						"invalid object in list in ISOSURFACE");
			} else if (!DagUtil.isList(temp3Dag)) {
				throw new PlotStructureError(
						"invalid object in list in ISOSURFACE");
			}

			Dag child;
			Dag listListListDag = rtbDag;
			for (int i = 0; i < resi0; i++) {
				Dag listListDag = listListListDag.getChild(i);
				for (int j = 0; j < resi1; j++) {
					Dag listDag2 = listListDag.getChild(j);
					for (int k = 0; k < resi2; k++) {
						Dag listDag3 = listDag2.getChild(k);
						for (int l = 0; l < resi3; l++) {
							child = listDag3.getChild(l);
							// Exactly four entries are parsed per point, so any further entries
							// are ignored.
							rTable[i][j][k][l] = DagUtil.parseDouble(child);
						}
					}
				}
			}
		} else {
			throw new PlotStructureError("invalid object in ISOSURFACE");
		}

		cachedDag = dag.copy();
	}

	public double[][][][] get4DArray() {
		return rTable;
	}

	/**
	 * Only x, y and z feed the range; the fourth entry is never read here. A point counts only if
	 * all three are finite. Bounds are cast to float, so if no point counts, the minimum becomes
	 * positive infinity and the maximum negative infinity.
	 */
	public Range getRange() {
		if (range == null) {
			double x_min = Double.MAX_VALUE;
			double x_max = -Double.MAX_VALUE;
			double y_min = x_min;
			double y_max = x_max;
			double z_min = x_min;
			double z_max = x_max;
			double _x;
			double _y;
			double _z;
			boolean valid;

			for (int xi = 0; xi < rTable.length; xi++) {
				for (int yi = 0; yi < rTable[xi].length; yi++) {
					for (int zi = 0; zi < rTable[xi][yi].length; zi++) {
						_x = rTable[xi][yi][zi][0];
						_y = rTable[xi][yi][zi][1];
						_z = rTable[xi][yi][zi][2];

						if (Double.isInfinite(_x) || Double.isNaN(_x)
								|| Double.isInfinite(_y) || Double.isNaN(_y)
								|| Double.isInfinite(_z) || Double.isNaN(_z)) {
							valid = false;
						} else {
							valid = true;
						}

						if (valid) {
							if (_x < x_min) {
								x_min = _x;
							}
							if (_x > x_max) {
								x_max = _x;
							}
							if (_y < y_min) {
								y_min = _y;
							}
							if (_y > y_max) {
								y_max = _y;
							}
							if (_z < z_min) {
								z_min = _z;
							}
							if (_z > z_max) {
								z_max = _z;
							}
						}
					}
				}
			}

			range = new Range(new Point((float) x_min, (float) y_min,
					(float) z_min), new Point((float) x_max, (float) y_max,
					(float) z_max));

		}

		return range;
	}

	/**
	 * Returns false as soon as one point has finite x, y and z; the fourth entry plays no part.
	 */
	@Override
	public boolean isEmptyPlot() {
		for (int w = 0; w < rTable.length; w++) {
			for (int x = 0; x < rTable[w].length; x++) {
				for (int y = 0; y < rTable[w][x].length; y++) {
					if (!Double.isInfinite(rTable[w][x][y][0])
							&& !Double.isNaN(rTable[w][x][y][0])
							&& !Double.isInfinite(rTable[w][x][y][1])
							&& !Double.isNaN(rTable[w][x][y][1])
							&& !Double.isInfinite(rTable[w][x][y][2])
							&& !Double.isNaN(rTable[w][x][y][2])) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public Dag toDag() {
		return cachedDag;
	}
}
