/*
 * Loads MESH data into a grid of vertices that always carry at least three components, and serves
 * the vertex range, an emptiness check and its structure. The constructor takes the grid from the
 * first child of the given dag's second child, either as an rtable or as nested lists. It widens
 * short vertices to three components and, for 2-D meshes, zeroes the third one. getRange computes
 * the range on the first call and reuses it, and toDag returns a one-child structure built at the
 * end of construction.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;

public class MeshData extends SurfaceData {
    private double[][][] rTable = null;
    private Range range = null;
    private Dag rtbDag = null;
    private Dag cachedDag = null;

    public MeshData(Dag data, boolean is3d) {
        int vertex_size;
        // 2-D vertices need at least two components and 3-D vertices need three.
        if (is3d) {
            vertex_size = 3;
        } else {
            vertex_size = 2;
        }

        Dag dag = data.getChild(1);
        rtbDag = dag.getChild(0);

        if (rtbDag instanceof RtableDag) {
            rTable = get3dData((RtableDag) rtbDag);
            // The vertex width is taken from the first vertex of the rtable.
            int gridSize = rTable[0][0].length;
            // Narrower rtables are copied into three-wide arrays, and the unset components stay
            // 0.0 from the array defaults; for example, an (x, y) vertex becomes (x, y, 0).
            if (gridSize < 3) {
                // make a new three-component table into which all the data is copied
                double[][][] newTable = new double[rTable.length][rTable[0].length][3];
                for (int i = 0; i < newTable.length; i++) {
                    for (int j = 0; j < newTable[0].length; j++) {
                        System.arraycopy(rTable[i][j], 0, newTable[i][j], 0, gridSize);
                    }
                }

                rTable = newTable;
                newTable = null;
            }
        } else if (DagUtil.isList(rtbDag)) {
            Dag listDag = rtbDag;
            // The row count, the column count and the vertex width all come from the first row and
            // its first vertex.
            int resi1 = listDag.getLength();

            Dag temp1Dag = listDag.getChild(0);
            int resi2 = temp1Dag.getLength();

            Dag child = temp1Dag.getChild(0);
            int size = child.getLength();

            int gridSize = size;
            // For example, a 2-D mesh with 2-component vertices passes, while a 3-D mesh with
            // 2-component vertices throws.
            if (gridSize < vertex_size) {
                throw new PlotStructureError("vertex requires at least "
                        + vertex_size + " components");
            } else {
                gridSize = 3; // Always store three components.
            }
            rTable = new double[resi1][resi2][gridSize];

            if (!DagUtil.isList(temp1Dag)) {
                throw new PlotStructureError(
                        "unexpected object in list in MESH");
            } else if (!DagUtil.isList(child)) {
                throw new PlotStructureError(
                        "unexpected object in list in MESH");
            }

            double value;
            Dag listListDag = rtbDag;
            for (int i = 0; i < resi1; i++) {
                Dag listDag2 = listListDag.getChild(i);
                for (int j = 0; j < resi2; j++) {
                    Dag listDag3 = listDag2.getChild(j);
                    // Reads at most three components: a 4-component vertex loses its fourth, and a
                    // 2-component vertex keeps z at 0.0.
                    for (int k = 0; k < Math.min(size, gridSize); k++) {
                        child = listDag3.getChild(k);
                        value = DagUtil.parseDouble(child);
                        rTable[i][j][k] = value;
                    }
                }
            }
        } else {
            throw new PlotStructureError("invalid object in MESH");
        }

        // Also applies to rtable data, so any z values it carried are dropped for 2-D meshes.
        if (!is3d) {
            for (int i = 0; i < rTable.length; i++) {
                // Uses the first row's length for every row.
                for (int j = 0; j < rTable[0].length; j++) {
                    rTable[i][j][2] = 0.0;
                }
            }
        }

        cacheDag(dag);
    }

    /**
     * Wraps only the table child under a new node of type code 29.
     */
    public void cacheDag(Dag dag) {
        cachedDag = Dag.createDag(29, new Dag[]{dag.getChild(0)}, null, false);
    }

    public double[][][] get3DArray() {
        return this.rTable;
    }

    /**
     * A vertex counts only if x, y and z are all finite. Bounds are cast to float, so if no vertex
     * counts, the minimum becomes positive infinity and the maximum negative infinity.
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
                    _x = rTable[xi][yi][0];
                    _y = rTable[xi][yi][1];
                    _z = rTable[xi][yi][2];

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

            range = new Range(new Point((float) x_min, (float) y_min, (float) z_min),
                    new Point((float) x_max, (float) y_max, (float) z_max));

        }

        return range;
    }

    /**
     * Returns false at the first vertex with finite x, y and z; an empty grid returns true.
     */
    public boolean isEmptyPlot() {
        for (int x = 0; x < rTable.length; x++) {
            for (int y = 0; y < rTable[x].length; y++) {
                if (!Double.isInfinite(rTable[x][y][0])
                        && !Double.isNaN(rTable[x][y][0])
                        && !Double.isInfinite(rTable[x][y][1])
                        && !Double.isNaN(rTable[x][y][1])
                        && !Double.isInfinite(rTable[x][y][2])
                        && !Double.isNaN(rTable[x][y][2])) {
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
