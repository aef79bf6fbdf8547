/*
 * Read access to point data grouped into structures, each a run of points with X and Y coordinates
 * and a closed flag, available as float, double or int values.
 */
package com.tallezo.mathdoc.model.graphics;

public interface ArrayView {
    /**
     * Row numbers into the float[][] from getData, so data[xIndex][i] is the X of point i.
     */
    public final static int xIndex = Axis.X.getIndex();
    public final static int yIndex = Axis.Y.getIndex();
    public final static int zIndex = Axis.Z.getIndex();

    public double getXDouble(int structure, int index);

    public double getYDouble(int structure, int index);

    public float[][] getData(int node);

    float getX(int structure, int index);

    float getY(int structure, int index);

    int[][] getIntCoordinates(int node);

    double getXDouble(int index);

    double getYDouble(int index);

    float getX(int index);

    float getY(int index);

    int getStructureCount();

    int getPointCount(int node);

    boolean isClosed(int structure);

    public boolean isClosed();
}
