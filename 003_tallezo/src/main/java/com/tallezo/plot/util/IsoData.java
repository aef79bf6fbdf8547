/*
 * Reads an ISOSURFACE structure into a 4-D double array indexed by three grid positions, whose
 * innermost entries hold x, y and z in positions 0 to 2. The constructor takes child 1 of the
 * isosurface and uses that node's child 0 as the data, either an RtableDag or nested lists. It
 * keeps a shallow copy of child 1 for toDag. getRange scans the points once and caches the box,
 * and isEmptyPlot checks whether any point is fully finite. Malformed nesting raises
 * PlotStructureError.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;

public class IsoData extends SurfaceData {

    private double[][][][] data4d = null;
    private Range range = null;
    private Dag sourceDag = null;
    private Dag dag = null;

    public IsoData(Dag isosurface) {
        Dag dag1 = isosurface.getChild(1);
        sourceDag = dag1.getChild(0);
        if (sourceDag instanceof RtableDag) {
            data4d = get4dData(((RtableDag) sourceDag));
        } else if (DagUtil.isListNode(sourceDag)) {
            // Sizes are taken from the first element at each level, so every sublist is read with
            // those lengths. The innermost length is fixed at 4, so exactly four entries are read
            // from each innermost list, whatever its own size.
            Dag l1 = (Dag) sourceDag;
            Dag l2 = l1.getChild(0);
            Dag l3 = l2.getChild(0);
            Dag l4 = l3.getChild(0);
            int dim1 = l1.getChildCount();
            int dim2 = l2.getChildCount();
            int dim3 = l3.getChildCount();
            int dim4 = 4;
            data4d = new double[dim1][dim2][dim3][dim4];
            // These type checks follow only the first path, element 0 at each level; the other
            // branches are read without checks.
            if (!DagUtil.isListNode(l2)) {
                throw new PlotStructureError("invalid object in list in ISOSURFACE");
            }
            if (!DagUtil.isListNode(l3)) {
                throw new PlotStructureError("invalid object in list in ISOSURFACE");
            }
            if (!DagUtil.isListNode(l4)) {
                throw new PlotStructureError("invalid object in list in ISOSURFACE");
            }
            Dag c1 = null;
            Dag c2 = null;
            Dag c3 = null;
            Dag c4 = null;
            double temp = 0.0d;
            c1 = sourceDag;
            for (int i = 0; i < dim1; i++) {
                c2 = c1.getChild(i);
                for (int j = 0; j < dim2; j++) {
                    c3 = c2.getChild(j);
                    for (int k = 0; k < dim3; k++) {
                        c4 = c3.getChild(k);
                        for (int n = 0; n < dim4; n++) {
                            Dag c5 = c4.getChild(n);
                            temp = DagUtil.toDouble(c5);
                            data4d[i][j][k][n] = temp;
                        }
                    }
                }
            }
        } else {
            throw new PlotStructureError("invalid object in ISOSURFACE");
        }
        // toDag returns this copy of child 1, not the isosurface node passed in.
        dag = dag1.shallowCopy();
    }

    public double[][][][] get4DArray() {
        return data4d;
    }

    /**
     * Computes the box on first call and caches it in range. A point counts only if x, y and z are
     * all finite; the fourth value is ignored. For example, points (0,1,2) and (3,-1,NaN) give a
     * box from (0,1,2) to (0,1,2). The bounds are narrowed to float. With no finite point, the
     * mins stay at Double.MAX_VALUE and the maxes at -Double.MAX_VALUE, which cast to float
     * positive and negative infinity.
     */
    public Range getRange() {
        if (range == null) {
            double minX = Double.MAX_VALUE;
            double maxX = -Double.MAX_VALUE;
            double minY = Double.MAX_VALUE;
            double maxY = -Double.MAX_VALUE;
            double minZ = Double.MAX_VALUE;
            double maxZ = -Double.MAX_VALUE;
            double rangeX = 0.0d;
            double rangeY = 0.0d;
            double rangeZ = 0.0d;
            int offset = 1;
            for (int i = 0; i < data4d.length; i++) {
                for (int j = 0; j < data4d[i].length; j++) {
                    for (int k = 0; k < data4d[i][j].length; k++) {
                        double x = data4d[i][j][k][0];
                        double y = data4d[i][j][k][1];
                        double z = data4d[i][j][k][2];
                        boolean inRange = true;
                        inRange = (inRange && !Double.isInfinite(x) && !Double.isNaN(x));
                        inRange = (inRange && !Double.isInfinite(y) && !Double.isNaN(y));
                        inRange = (inRange && !Double.isInfinite(z) && !Double.isNaN(z));
                        if (inRange) {
                            if (x < minX) {
                                minX = x;
                            }
                            if (x > maxX) {
                                maxX = x;
                            }
                            if (y < minY) {
                                minY = y;
                            }
                            if (y > maxY) {
                                maxY = y;
                            }
                            if (z < minZ) {
                                minZ = z;
                            }
                            if (z > maxZ) {
                                maxZ = z;
                            }
                        }
                    }
                }
            }
            range = new Range(new Point((float) minX, (float) minY, (float) minZ), new Point((float) maxX, (float) maxY,
                    (float) maxZ));
        }
        return range;
    }

    /**
     * Returns false at the first point whose x, y and z are all finite, the same test getRange
     * uses. An array with no points returns true.
     */
    public boolean isEmptyPlot() {
        for (int i = 0; i < data4d.length; i++) {
            for (int j = 0; j < data4d[i].length; j++) {
                for (int k = 0; k < data4d[i][j].length; k++) {
                    if (!(Double.isInfinite(data4d[i][j][k][0]) || Double.isNaN(data4d[i][j][k][0]))
                            && !(Double.isInfinite(data4d[i][j][k][1]) || Double.isNaN(data4d[i][j][k][1]))
                            && !(Double.isInfinite(data4d[i][j][k][2]) || Double.isNaN(data4d[i][j][k][2]))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public Dag toDag() {
        return dag;
    }

}
