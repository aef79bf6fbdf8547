package com.tallezo.mathdoc.model.graphics;

/**
 * Conceptually, a GfxArray is a collection of points in 2D or 3D space
 * which can be connected to form lines, polygons or quadrilateral grids,
 * depending on the graphics attributes that are applied to these vertices.
 * <p>
 * GfxArray is an abstract interface that stores one or more "structures".
 * Each structure in turn consists of zero or more "values".  Each value
 * consists of one or more dimensions of a coordinate, often two (X, Y)
 * or three (X, Y, Z).
 * <h3>Synopsis of Terminology</h3>
 * <ul>
 *   <li>
 *     A <i>structure</i> is a sequence of points that can be connected by a line,
 *     and optionally closed.  Each individual structure is designated by the
 *     <i>structure index</i>, which ranges over <code>[0, getStructureCount())</code>.
 *   </li>
 *   <li>
 *     A <i>value</i> is a point within a structure.  Each value is designated by
 *     the <i>value index</i>, which ranges over <code>[0, getValueCount(i))</code>
 *     for the structure with index <code>i</code>.
 *   </li>
 *   <li>
 *     A <i>dimension</i> is an X, Y, or Z coordinate in space, represented
 *     by a <code>GfxDimension</code> enum value.  The number of dimensions of
 *     an array is given by <code>getDimensionCount()</code>.
 *   </li>
 *   <li>
 *     The <i>vertex count</i> is the total number of values over all structures.
 *   </li>
 * </ul>
 *
 */
public interface GfxArray {

    /**
     * Interface constants taken from GfxDimension, for indexing coordinate arrays.
     */
    int X_DIM_INDEX = GfxDimension.X_DIMENSION.getIndex();
    int Y_DIM_INDEX = GfxDimension.Y_DIMENSION.getIndex();
    int Z_DIM_INDEX = GfxDimension.Z_DIMENSION.getIndex();

   /**
    * The default does nothing. It is there for implementations that hold resources.
    */
   public default void dispose() {
   }

    /**
     * Returns the values of the specified structure as an array.
     *
     * @param index the structure index
     * @return the values of the structure
     */
    public double[][] getStructureDvv(int index);
	public double[][] getStructure2Dvv(int index);
	public double[][] getStructure3Dvv(int index);
    public double[] getPoint2Dv(int structIndex, int valIndex);
    public double[] getPoint3Dv(int structIndex, int valIndex);
    public double[] getDimensionDv(int structIndex, GfxDimension dim);
    public double getValueD(int structIndex, GfxDimension dim, int valIndex);
    public double getXValueD(int structIndex, int valIndex);
    public double getYValueD(int structIndex, int valIndex);
    public double getZValueD(int structIndex, int valIndex);
    public float[][] getStructureFvv(int index);
    public float getValueF(int structIndex, GfxDimension dim, int valIndex);
    public float getXValueF(int structIndex, int valIndex);
    public float getYValueF(int structIndex, int valIndex);
    public float getZValueF(int structIndex, int valIndex);
    
    /**
     * Retrieves the values of the specified structure as ints.
     */
    public int[][] getStructureIvv(int index);

    /**
     * The overloads without a structure index refer to the first structure, index 0, in
     * GfxAbstractArray.
     */
    public double[] getPoint2Dv(int valIndex);
    public double[] getPoint3Dv(int valIndex);
    public double[] getDimensionDv(GfxDimension dim);
    public double getValueD(GfxDimension dim, int valIndex);
    public double getXValueD(int valIndex);
    public double getYValueD(int valIndex);
    public double getZValueD(int valIndex);
    public float getValueF(GfxDimension dim, int valIndex);
    public float getXValueF(int valIndex);
    public float getYValueF(int valIndex);
    public float getZValueF(int valIndex);

    /**
     * Returns the number of structures this array contains.
     */
    public int getStructureCount();

    /**
     * Returns the number of points in the specified structure.
     */
    public int getValueCount(int structIndex);

    /**
     * Returns the total number of points in all structures that
     * are managed by this array.
     */
    public int getVertexCount();

    /**
     * Returns the dimensionality of the points.
     */
    public int getDimensionCount();

    /**
     * Returns the closed flag for the specified structure.
     */
    public boolean isClosed(int structIndex);

    /**
     * Returns the closed flag for the first structure.
     */
    public boolean isClosed();

    /**
     * Gets the subarray consisting of a single structure
     * of the array.
     */
    public GfxArray getSubArray(int index);

    /**
     * Gets the subarray consisting of a range of structures
     * of the array.
     */
    public GfxArray getSubArray(int from, int to);

}
