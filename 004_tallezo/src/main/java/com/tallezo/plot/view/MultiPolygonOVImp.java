/*
 * Prepares a multi-polygon node's vertices and per-polygon vertex counts for the inherited surface
 * drawing by filling the polygon, border and offset index arrays it reads. createIndices loads the
 * vertices, padding fewer than three to a degenerate triangle, and then computePolygons may layer
 * 2D polygons in z before building the index arrays. Polygons of one or two vertices are padded to
 * three indices, and zero-size polygons get no offset entry.
 */
package com.tallezo.plot.view;

import com.tallezo.plot.model.MultiPolygonNode;
import com.tallezo.plot.model.PlotDataNode;

public class MultiPolygonOVImp extends SurfaceOVImp {

    public MultiPolygonOVImp(PlotDataNode pdNode) {
        super(pdNode);
    }

    public void createIndices() {
        getVertices();
        polygonSizes = getPolygons();
        computePolygons();
    }

    private void computePolygons() {

        // With fewer than 1000 polygons, earlier polygons get a higher z; with z order -1 and 3
        // polygons, polygon 0 gets -0.998 and polygon 2 gets -1. Any z at or above 0 is clamped to
        // 0.
        if (getPeer().is2D() && polygonSizes.length < 1000) {
            // Write the rendering order of the polygons into the
            // z-dimension, offset from the node's z order
            double z = ((MultiPolygonNode)getPeer()).getZOrder();
            double[] vcopy = new double[verts.length];
            int k = 0;
            for (int i = 0; i < polygonSizes.length; i++) {
                for (int j = 0; j < polygonSizes[i]; j++) {
                    vcopy[k + 0] = verts[k + 0];
                    vcopy[k + 1] = verts[k + 1];
                    vcopy[k + 2] = z + (polygonSizes.length - i - 1) / 1000.0;
                    if (vcopy[k + 2] >= 0) vcopy[k + 2] = 0;
                    k += 3;
                }
            }
            verts = vcopy;
        }
        polygonIndices = createPolygonIndices(numVerts, polygonSizes);
        borderIndices = createBorderIndices(numVerts, polygonSizes);
        diagIndices = new int[0];
        // Start offset of each non-empty polygon in polygonIndices, followed by the end offset;
        // sizes {2,4} give [0,3,7]. Zero-size polygons add no entry, and the array is trimmed to
        // fit.
        polygonOffsets = new int[polygonSizes.length + 1];
        int offset = 0;
        polygonOffsets[0] = 0;
        int j = 1;
        for (int i = 0; i < polygonSizes.length; i++) {
            if (polygonSizes[i] != 0) {
                if (polygonSizes[i] < 3)
                    offset += 3;
                else
                    offset += polygonSizes[i];

                polygonOffsets[j++] = offset;
            }
        }
        if (j < polygonOffsets.length) {
            int[] tmp = new int[j];
            System.arraycopy(polygonOffsets, 0, tmp, 0, j);
            polygonOffsets = tmp;
        }
    }

    public void getVertices() {
        verts = getPoints();
        numVerts = verts.length / 3;

        // Pad to a degenerate triangle if there are fewer than 3 points
        if (numVerts < 3) {
            // No points mark the plot empty; one or two points are padded to three by repeating
            // the last point.
            if (numVerts == 0)
                setEmpty(true);
            else {
                setEmpty(false);
                double _verts[] = new double[9];
                for (int i = 0; i < 3; i++) {
                    int _i = i < numVerts? i : numVerts - 1;
                    _verts[3 * i] = verts[3* _i];
                    _verts[3 * i + 1] = verts[3 * _i + 1];
                    _verts[3 * i + 2] = verts[3 * _i + 2];
                }
                verts = _verts;
                numVerts = 3;
            }
        }
    }

    /**
     * Builds a closed edge loop for each non-empty polygon, walking the polygonSizes field; a
     * triangle starting at vertex 0 gives pairs (0,1), (1,2), (2,0).
     */
    private int[] createBorderIndices(int nv, int[] polysize) {
        int[] ds = new int[2 * nv];
        int k = 0;
        for (int j = 0; j < polygonSizes.length; j++)
            if (polygonSizes[j] != 0) {
                int n1 = k;
                for (int i = 0; i < polygonSizes[j] - 1; i++) {
                    ds[2 * k] = k;
                    ds[2 * k + 1] = k + 1;
                    k++;
                }
                ds[2 * k] = k;
                ds[2 * k + 1] = n1;
                k++;
            }

        return ds;
    }

    /**
     * Lists each polygon's vertex indices in order and pads polygons of one or two vertices to
     * three by repeating the last index; sizes {2,4} give [0,1,1,2,3,4,5].
     */
    private int[] createPolygonIndices(int nv, int[] polysize) {

        int[] ds = null;
        int k = 0;
        int n1 = 0;
        for (int i = 0; i < polysize.length; i++)
            if (polysize[i] > 0 && polysize[i] < 3)
                n1 += 3;
            else
                n1 += polysize[i];

        ds = new int[n1];
        k = 0;
        n1 = 0;
        for (int i = 0; i < polysize.length; i++) {
            for (int j = 0; j < polysize[i]; j++)
                ds[k + j] = n1++;
            k += polysize[i];
            if (polysize[i] > 0 && polysize[i] < 3) {
                for (int j = 0; j < 3 - polysize[i]; j++)
                    ds[k + j] = ds[k - 1];
                k += 3 - polysize[i];
            }
        }
        return ds;
    }

    private double[] getPoints() {
        return ((MultiPolygonNode) getPeer()).getPoints();
    }

    private int[] getPolygons() {
        return ((MultiPolygonNode) getPeer()).getPolygons();
    }

}
