/*
 * Turns the peer's 2D grid data into surface geometry. getVertices() spreads cols by rows vertices
 * evenly across the x and y range, taking z from the grid value in 3D plots and using 0 otherwise.
 * createIndices() calls it and then emits, for each grid cell, two triangles, four border edges
 * and one diagonal. The results go into the vertices, sizes, triangleIndices, borderIndices and
 * diagIndices fields that the class inherits.
 */
package com.tallezo.plot.view;

import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.GridData;
import com.tallezo.plot.util.Range;

/**
 * Implementation of a grid plot data node.
 */
public class GridOVImp extends SurfaceOVImp
{
    /**
     * Grid values indexed [column][row], kept until destroy().
     */
    private double[][] vertexGrid = null;

    /**
     *
     * @param peer PlotDataNode
     */
    public GridOVImp(PlotDataNode peer)
    {
        super(peer);
    }

    /**
     * Gives this object the chance to calculate vertices for the surface mesh
     */
    public void getVertices()
    {
        GridData data = (GridData) getPeer().getAttribute(AttributeKeyEnum.gridData);
        vertexGrid = data.get2DArray();
        Range r = data.getRange();
        double value0 = 0.0;
        double value1 = 0.0;
        double value2 = 0.0;
        double x = 0.0;
        double y = 0.0;
        double minx = r.getMin(0);
        double miny = r.getMin(1);
        // These hold the range spans from getDelta, not maxima, so x runs from minx to minx plus
        // the span.
        double maxx = r.getDelta(0);
        double maxy = r.getDelta(1);
        double minv = 0;
        double mult = 0;
        double mind = 0;
        // The first dimension counts columns, so the grid needs at least one column to read rows
        // from vertexGrid[0].
        int cols = vertexGrid.length;
        int rows = vertexGrid[0].length;
        int index = -1;
        vertices = new double[cols * rows * 3];
        setEmpty(vertices.length <= 0);
        // sizes is filled in, not allocated, so the inherited array must already have room for
        // three entries.
        sizes[0] = cols;
        sizes[1] = rows;
        sizes[2] = 3;
        boolean is3D = getPeer().is3D();
        for (int i = 0; i < cols; i++) {
            for (int j = 0; j < rows; j++) {
                // Even spacing over the span: with minx 0, span 10 and 3 columns, x is 0, 5 and
                // 10.
                x = minx + (i * maxx / (cols - 1));
                y = miny + (j * maxy / (rows - 1));
                value2 = ((is3D) ? vertexGrid[i][j] : 0.0);
                // Vertices are stored column by column, so vertex (i, j) has index i*rows+j,
                // matching the k, l, m, n arithmetic in createIndices().
                vertices[++index] = x;
                vertices[++index] = y;
                vertices[++index] = value2;
            }
        }
    }

    /**
     *  Takes the grid data array for the surface or curve and turns it into
     *  triangles, border lines and diagonals.
     */
    public void createIndices()
    {
        getVertices();
        double value1 = 0.0;
        double value2 = 0.0;
        int k = 0;
        int l = 0;
        int m = 0;
        int n = 0;
        int cols = sizes[0];
        int rows = sizes[1];
        int index0 = 0;
        int index1 = 0;
        int index2 = 0;

        // Each cell adds 6 triangle indices, 8 border indices (4 edges) and 2 diagonal indices.
        triangleIndices = new int[(cols - 1) * (rows - 1) * 6 ];
        borderIndices = new int[(cols - 1) * (rows - 1) * 8];
        diagIndices = new int[(cols - 1) * (rows - 1) * 2];
        polygonOffsets = null;
        polygonVertexCounts = null;

        for (int col = 0; col < cols - 1; col++) {
            for (int row = 0; row < rows - 1; row++) {
                // Example with rows 2: the cell at col 1, row 0 gives k=2, l=3, m=4, n=5.
                k = col * rows + row; //bottom left
                l = col * rows + row + 1; //top left
                m = (col + 1) * rows + row; //bottom right
                n = m + 1; // top right
                // Triangles (k,l,m) and (m,l,n) share the edge m to l, which is the same diagonal
                // recorded in diagIndices.
                triangleIndices[index0++] = k;
                triangleIndices[index0++] = l;
                triangleIndices[index0++] = m;
                triangleIndices[index0++] = m;
                triangleIndices[index0++] = l;
                triangleIndices[index0++] = n;
                //borders
                borderIndices[index1++] = k;
                // The cell outline is k-m, m-n, n-l, l-k as index pairs, so edges shared by
                // neighbouring cells are listed twice.
                borderIndices[index1++] = m;
                borderIndices[index1++] = m;
                borderIndices[index1++] = n;
                borderIndices[index1++] = n;
                borderIndices[index1++] = l;
                borderIndices[index1++] = l;
                borderIndices[index1++] = k;
                //diagonal from bottom right to top left
                diagIndices[index2++] = m;
                diagIndices[index2++] = l;
            }
        }
    }

    /**
     * Release resources
     */
    public void destroy()
    {
         // Dropping the grid reference lets the data array be released before the superclass
         // cleans up.
         if (vertexGrid != null) {
            vertexGrid = null;
        }
        super.destroy();
    }
}
