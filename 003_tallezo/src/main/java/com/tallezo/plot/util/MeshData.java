package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;

/**
 * Utility class to aid in dealing with mesh data in memory.
 *
 */
public class MeshData extends SurfaceData {

    private double[][][] points = null;
    private Range bounds = null;
    private Dag sourceDag = null;
    private Dag cachedDag = null;

	/**
     * Constructor -- creates a new MeshData data holder from the given 
     * data node.
     *
     * @param meshDag Data node which contains the mesh vertices data
     * @param hasZ true if the vertices are 3-dimensional
     * @throws PlotStructureError if there is an error reading the data
     */
	public MeshData(Dag meshDag, boolean hasZ) {

        // Only the list branch checks this; it is the minimum number of components each vertex
        // must have.
        int dim = hasZ ? 3 : 2;

        // The vertex data sits in child 0 of child 1 of the mesh node.
        Dag dataDag = meshDag.getChild(1);
        sourceDag = dataDag.getChild(0);

        if (sourceDag instanceof RtableDag) {

            points = get3dData((RtableDag)sourceDag);

            // if there are less dimensions than 3,
            // we must make sure that we still output 3
            // components per point
            int ndim = points[0][0].length;
            // For example, a 2-component vertex (x, y) becomes (x, y, 0), because new arrays start
            // at zero. Vertices with 3 or more components are kept as they are.
            if (ndim < 3) {

                int d1 = points.length;
                int d2 = points[0].length;

                double[][][] newPoints = new double[d1][d2][3];

                for (int i = 0; i < d1; i++) {
                    for (int j = 0; j < d2; j++) {
                        System.arraycopy(points[i][j],0,newPoints[i][j],0,ndim);
                    }
                }
                points = newPoints;
                newPoints = null;
            }
        } else if (DagUtil.isListNode(sourceDag)) { 

            Dag matrixDag = sourceDag;
            Dag row = matrixDag.getChild(0);
            Dag vertex = row.getChild(0);

            int d1 = matrixDag.getChildCount();
            int d2 = row.getChildCount();
            int n = vertex.getChildCount();

            // Only the first vertex is checked.
            if (n < dim) {
                throw new PlotStructureError("vertex requires at least " + dim + " components");        
            }

            points = new double[d1][d2][Math.max(n, 3)];

            if (!DagUtil.isListNode(row)) {
                throw new PlotStructureError("unexpected object in list in MESH");
            }

            if (!DagUtil.isListNode(vertex)) {
                throw new PlotStructureError("unexpected object in list in MESH");
            }

            Dag tmpDag = null;
            Dag currentRow = null;
            Dag currentVertex = null;
            Dag currentComponent = null;

            currentRow = matrixDag;

            // Each row is read with the first row's length d2, and each vertex with the first
            // vertex's component count n.
            for (int i = 0; i < d1; i++) {

                currentVertex = currentRow.getChild(i);

                for (int j = 0; j < d2; j++) {

                    currentComponent = currentVertex.getChild(j);

                    for (int k = 0; k < n; k++) {

                        tmpDag = currentComponent.getChild(k);
                        points[i][j][k] = DagUtil.toDouble(tmpDag);
                    }
                }
            }
        } else {
            throw new PlotStructureError("invalid object in MESH");
        }

        // In 2-D the z component is forced to 0, even if the data supplied a third value.
        if (!hasZ) {
            for (int i = 0; i < points.length; i++) {
                for (int j = 0; j < points[0].length; j++) {
                    points[i][j][2] = 0;
                }
            }
        }

        cacheDag(dataDag);
    }

    /**
     * Builds a new MESH node whose only child is the source data. toDag returns this node, not the
     * node passed to the constructor.
     */
    public void cacheDag(Dag dataDag) {

        Dag[] meshInfo = new Dag[1];
        meshInfo[0] = dataDag.getChild(0);

        // 29 is the tag of the MESH node
        cachedDag = Dag.create(29, meshInfo, null, false);
    }

    /**
     * Returns the 3-dimensional array of the points that make up this mesh.
     *
     * @return array of points
     */
    public double[][][] get3DArray() {

        return points;
    }

    /**
     * Returns the range this dataset takes up (i.e. the smallest box).
     *
     * @return smallest box the dataset can fit in
     */
    public Range getRange() {

        // The range is computed once and kept. Later changes made through the array from
        // get3DArray do not update it.
        if (bounds == null) {

            // If no point is finite, min stays at MAX_VALUE and max at -MAX_VALUE. After the cast
            // to float these become +Infinity and -Infinity, so the range is inverted.
            double minX = Double.MAX_VALUE;
            double maxX = -Double.MAX_VALUE;
            double minY = minX;
            double maxY = maxX;
            double minZ = minX;
            double maxZ = maxX;
            double x = 0;
            double y = 0;
            double z = 0;
            boolean isValid = true;

            for (int i = 0; i < points.length; i++) {
                for (int j = 0; j < points[i].length; j++) {

                    x = points[i][j][0];
                    y = points[i][j][1];
                    z = points[i][j][2];
 
                    isValid = true;

                    // A point is left out of the range if any of its coordinates is infinite or
                    // NaN.
                    if (Double.isInfinite(x) || Double.isNaN(x) || 
                        Double.isInfinite(y) || Double.isNaN(y)||
                        Double.isInfinite(z) || Double.isNaN(z)){

                        isValid = false;
                    }

                    if (isValid) {

                        if (x < minX) { minX = x; }
                        if (x > maxX) { maxX = x; }
                        if (y < minY) { minY = y; }
                        if (y > maxY) { maxY = y; }
                        if (z < minZ) { minZ = z; }
                        if (z > maxZ) { maxZ = z; }
                    }
                }
            }

            // Bounds are narrowed to float precision here.
            Point p = new Point((float)minX, (float)minY, (float)minZ);
            Point q = new Point((float)maxX, (float)maxY, (float)maxZ);

            bounds = new Range(p, q);
        }

        return bounds;
    }

    /**
     * Determines if the plot of this dataset would be devoid of any plot information.  
     *
     * @return true if the plot would be empty
     */
    public boolean isEmptyPlot() {

        // The plot counts as empty when no point has all three coordinates finite. A mesh with
        // zero rows is also empty.
        for (int i = 0; i < points.length; i++) {
            for (int j = 0; j < points[i].length; j++) {

                if (!Double.isInfinite(points[i][j][0])  &&
                    !Double.isNaN(points[i][j][0])       && 
                    !Double.isInfinite(points[i][j][1])  &&
                    !Double.isNaN(points[i][j][1])       && 
                    !Double.isInfinite(points[i][j][2])  &&
                    !Double.isNaN(points[i][j][2])) {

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
