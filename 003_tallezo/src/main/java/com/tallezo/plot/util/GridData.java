/*
 * Reads a GRID structure from a Dag into a 2-D double array and answers range and emptiness
 * queries about it. The constructor takes child 1 of the grid. That node's children 0 and 1 give
 * the x and y extents, and child 2 holds the values, either an RtableDag or a list of lists. A new
 * Dag built from the node's first three children is cached for toDag. getRange fills the z bounds
 * from the finite values on first call and returns the same object afterwards. Malformed input
 * raises PlotStructureError.
 */
package com.tallezo.plot.util;

import com.avs.openviz2.fw.AxisEnum;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;

public class GridData extends SurfaceData {

    private Range range = null;
    private boolean rangeComputed = false;
    private double[][] data2d = null;
    private Dag values = null;
    private Dag cachedDag = null;

    public GridData(Dag grid) {
        Dag dag = grid.getChild(1);
        values = dag.getChild(2);
        // The x and y extents are fixed here, before the values are parsed; only the z bounds are
        // filled later by getRange.
        range = getRange(dag, false);
        if (values instanceof RtableDag) {
            data2d = get2dData((RtableDag) values);
        } else if (DagUtil.isListNode(values)) {
            // The row count comes from the outer list and the column count from its first row, so
            // every row is read using the first row's width.
            Dag l1 = (Dag) values;
            Dag l2 = l1.getChild(0);
            int dim1 = l1.getChildCount();
            int dim2 = l2.getChildCount();
            data2d = new double[dim1][dim2];
            // Only the first row is checked to be a list; the other rows are read through getChild
            // without a type check.
            if (!DagUtil.isListNode(l2)) {
                throw new PlotStructureError("expected list of list in GRID");
            }
            Dag c1 = values;
            for (int i = 0; i < dim1; i++) {
                Dag row = c1.getChild(i);
                for (int j = 0; j < dim2; j++) {
                    Dag c2 = row.getChild(j);
                    data2d[i][j] = DagUtil.toDouble(c2);
                }
            }
        } else {
            throw new PlotStructureError(
                    new StringBuffer().append("unexpected object of type ").append(values.getType()).append(" in GRID")
                            .toString());
        }
        cacheDag(dag);
    }

    /**
     * Starts from a symmetric box of ±10 (±5 when is3D) and overwrites each bound that getMinMax
     * could read. The x == x tests are NaN checks, because NaN is the only double not equal to
     * itself, so an unreadable bound keeps its default. For example, an x extent of 0..4 with no
     * second child gives x 0..4 and y -10..10. The only call passes is3D as false, so z keeps ±10
     * here.
     */
    private Range getRange(Dag dag, boolean is3D) {
        double defaultExtent = 10.0d;
        if (is3D) {
            defaultExtent = 5.0d;
        }
        Point min = new Point(-defaultExtent, -defaultExtent, -defaultExtent);
        Point max = new Point(defaultExtent, defaultExtent, defaultExtent);
        if (dag != null) {
            double[] extent = getMinMax(dag.getChild(0));
            if (extent[0] == extent[0]) {
                min.setX(extent[0]);
            }
            if (extent[1] == extent[1]) {
                max.setX(extent[1]);
            }
            if (dag.getChildCount() > 1) {
                extent = getMinMax(dag.getChild(1));
                if (extent[0] == extent[0]) {
                    min.setY(extent[0]);
                }
                if (extent[1] == extent[1]) {
                    max.setY(extent[1]);
                }
            }
            if (is3D && (dag.getChildCount() > 2)) {
                extent = getMinMax(dag.getChild(2));
                if (extent[0] == extent[0]) {
                    min.setZ(extent[0]);
                }
                if (extent[1] == extent[1]) {
                    max.setZ(extent[1]);
                }
            }
        }
        return new Range(min, max);
    }

    /**
     * Returns {min, max} taken from the first two children of seq when its type code is 35. A
     * child that is missing or not convertible leaves NaN in its slot, because the
     * RuntimeExceptions are swallowed.
     */
    private double[] getMinMax(Dag seq) {
        double min = Double.NaN;
        double max = Double.NaN;
        if ((seq != null) && (seq.getType() == 35)) {
            try {
                min = DagUtil.toDouble(seq.getChild(0));
            } catch (RuntimeException e) {/* ignore */
            }
            try {
                max = DagUtil.toDouble(seq.getChild(1));
            } catch (RuntimeException e) {/* ignore */
            }
        }
        return new double[] {min, max};
    }

    /**
     * Builds the Dag that toDag returns on every later call from children 0 to 2 of the given
     * node.
     */
    public void cacheDag(Dag dag) {
        Dag[] args = new Dag[3];
        for (int i = 0; i < 3; i++) {
            args[i] = dag.getChild(i);
        }
        cachedDag = Dag.create(29, args, null, false);
    }

    public double[][] get2DArray() {
        return data2d;
    }

    /**
     * Scans every cell and skips NaN and infinities; for example, values {1, NaN, 3} give z 1..3.
     * If no value is finite, the bounds stay at Double.MAX_VALUE and -Double.MAX_VALUE, so min is
     * greater than max. The range is cloned after z is set and rangeComputed is set, so later
     * calls return that clone without rescanning.
     */
    public Range getRange() {
        if (!rangeComputed) {
            double tempMin = Double.MAX_VALUE;
            double tempMax = -Double.MAX_VALUE;
            double indexMin = 0.0d;
            int temp = 1;
            for (int i = 0; i < data2d.length; i++) {
                for (int j = 0; j < data2d[i].length; j++) {
                    double value = data2d[i][j];
                    boolean inRange = true;
                    inRange = (inRange && !Double.isNaN(value));
                    inRange = (inRange && !Double.isInfinite(value));
                    if (inRange) {
                        if (value < tempMin) {
                            tempMin = value;
                        }
                        if (value > tempMax) {
                            tempMax = value;
                        }
                    }
                }
            }
            range.setMin(AxisEnum.Z, tempMin);
            range.setMax(AxisEnum.Z, tempMax);
            range = (Range) range.clone();
            rangeComputed = true;
        }
        return range;
    }

    /**
     * True when no cell holds a finite number, which includes a grid with no rows or no columns.
     */
    public boolean isEmptyPlot() {
        for (int i = 0; i < data2d.length; i++) {
            for (int j = 0; j < data2d[i].length; j++) {
                if (!(Double.isInfinite(data2d[i][j]) || Double.isNaN(data2d[i][j]))) {
                    return false;
                }
            }
        }
        return true;
    }

    public Dag toDag() {
        return cachedDag;
    }

}
