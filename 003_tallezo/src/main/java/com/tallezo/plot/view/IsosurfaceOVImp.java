/*
 * Builds an isosurface from the peer's 4D iso data. getVertices() copies each node's coordinates
 * and scalar into a curvilinear OpenViz field, runs IsoSurface on it at a single level and copies
 * the output points into vertices. createIndices() calls it and then takes the triangle
 * connectivity of the first output cell set as triangleIndices. From those triangles it derives
 * three border edges per triangle and leaves diagIndices empty, flagging the surface empty when no
 * cell set is produced.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.field.DataTagEnum;
import com.avs.openviz2.fw.field.IMesh;
import com.avs.openviz2.io.StructuredFieldBuilder;
import com.avs.openviz2.viz.IsoSurface;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.IsoData;

/**
 * Concrete implementation of an Isosurface plot data node for OpenViz
 */
public class IsosurfaceOVImp extends SurfaceOVImp
{
    private double[][][][] data4D = null;
    private IsoSurface isoSurface = null;

    /**
     *
     * @param peer PlotDataNode
     */
    public IsosurfaceOVImp(PlotDataNode peer)
    {
        super(peer);
    }

    /**
     * Turns the triangles into indices.
     */
    public void createIndices()
    {
        // Rebuilds the isosurface first, so isoSurface is current when its mesh is read below.
        getVertices();
        polygonOffsets = null;
        polygonVertexCounts = null;
        IMesh mesh = isoSurface.getOutputField().getField().getMesh();
        if (mesh.getCellSetCollection().getNumCellSets() > 0) {
            setEmpty(false);
            // The node connectivity list is used directly as triangles, three indices per
            // triangle.
            int[] indices = mesh.getCellSetCollection().getCellSet(0).getNodeConnectivityList().getNativeArrayInt();
            triangleIndices = indices;
            // Three edges of two indices each per triangle: 2 triangles give 6 indices and 12
            // border indices.
            borderIndices = new int[(indices.length / 3) * 6];
            // Isosurface triangles have no grid diagonals, so this array is left empty rather than
            // null.
            diagIndices = new int[0];
            int indices0 = 0;
            int indices1 = 0;
            int indices2 = 0;
            int indices3 = 0;
            for (int i = 0; i < indices.length; i+=3) {
                indices0 = indices[i];
                indices1 = indices[i+1];
                indices2 = indices[i+2];
                borderIndices[indices3++] = indices0;
                borderIndices[indices3++] = indices1;
                borderIndices[indices3++] = indices1;
                borderIndices[indices3++] = indices2;
                borderIndices[indices3++] = indices2;
                borderIndices[indices3++] = indices0;
            }
        } else {
            // No cell set means no triangles; the index arrays keep whatever they held before.
            setEmpty(true);
        }
    }

    /**
     * Gets the vertices for the surface from the data model.
     */
    public void getVertices()
    {
        // data4D is indexed [z][y][x], and each node holds four values: x, y, z and the scalar.
        data4D = ((IsoData) getPeer().getAttribute(AttributeKeyEnum.isoData)).get4DArray();
        int n = 0;
        int nz = data4D.length;
        int ny = data4D[0].length;
        int nx = data4D[0][0].length;
        // sizes is replaced here in x, y, z order, which is the order the curvilinear mesh is
        // given.
        sizes = new int[] { nx, ny, nz };
        double[] scalars = new double[nx * ny * nz];
        double[] coords = new double[nx * ny * nz * 3];
        for (int i = 0; i < nz; i++) {
            for (int j = 0; j < ny; j++) {
                for (int k = 0; k < nx; k++) {
                    // x varies fastest: with nx 4 and ny 3, node (i 1, j 2, k 3) gets n =
                    // (1*3+2)*4+3 = 23.
                    n = ((i * ny) + j) * nx + k;
                    coords[n*3] = data4D[i][j][k][0];
                    coords[n*3+1] = data4D[i][j][k][1];
                    coords[n*3+2] = data4D[i][j][k][2];
                    scalars[n] = data4D[i][j][k][3];
                }
            }
        }

        StructuredFieldBuilder sfb = new StructuredFieldBuilder();
        sfb.setCurvilinearMesh(sizes, coords);
        // Float.NaN is passed as the null value for the scalar array, and setNullMask then works
        // on the built field.
        sfb.addNodeDataArray(double.class, scalars, new Float(Float.NaN), DataTagEnum.NONE);
        setNullMask(sfb.getOutputField());

        isoSurface = new IsoSurface();
        isoSurface.connectInputField(sfb.getOutputField());
        // Double.MIN_VALUE is the smallest positive double, so the surface lies just above zero
        // and separates non-positive from positive scalars.
        double levels[] = new double[] { Double.MIN_VALUE };
        isoSurface.setLevels(levels);
        IMesh mesh = isoSurface.getOutputField().getField().getMesh();
        // An output mesh with no coordinates marks the surface empty; the copy below then yields a
        // zero-length vertices array.
        boolean empty = mesh.getCoordinates().getNumValues() <= 0;
        setEmpty(empty);
        PointFloat3[] pts  = (PointFloat3[]) mesh.getCoordinates().getValues().getNativeArray();
        vertices = new double[pts.length * 3];
        for (int i = 0; i < pts.length; i++) {
            PointFloat3 pt = pts[i];
            vertices[3 * i] = pt.getValue(0);
            vertices[3 * i + 1] = pt.getValue(1);
            vertices[3 * i + 2] = pt.getValue(2);
        }
    }

    /**
     * Release resources
     */
    public void destroy()
    {

        if (data4D != null) {
            data4D = null;
        }
        // The IsoSurface's children are removed before the reference is dropped, and the
        // superclass is cleaned up last.
        if (isoSurface != null) {
            isoSurface.removeAllChildren();
            isoSurface = null;
        }
        super.destroy();
    }
}
