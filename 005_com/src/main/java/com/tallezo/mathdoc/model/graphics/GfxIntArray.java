package com.tallezo.mathdoc.model.graphics;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/**
 * Values are stored as int. The float and double accessors widen or copy from this storage.
 */
@Deprecated
public abstract class GfxIntArray extends GfxAbstractArray {

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getStructureDvv(int)
     */
    public double[][] getStructureDvv(int structureIndex) {
        // int to double is exact, and the result is a fresh array.
        int[][] data = getStructureIvv(structureIndex);

        double[][] result = new double[data.length][];
        for (int i = 0; i < data.length; i++) {
            result[i] = new double[data[i].length];
            for (int j = 0; j < data[i].length; j++) {
                result[i][j] = data[i][j];
            }
        }

        return result;
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getStructure2Dvv(int)
     */
    public double[][] getStructure2Dvv(int structureIndex) {
        return getStructureDvv(structureIndex);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getStructure3Dvv(int)
     */
    public double[][] getStructure3Dvv(int structureIndex) {
        return getStructureDvv(structureIndex);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getPoint2Dv(int, int)
     */
    public double[] getPoint2Dv(int structureIndex, int index) {
        return new double[] { getXValueD(structureIndex, index), getYValueD(structureIndex, index) };
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getPoint3Dv(int, int)
     */
    public double[] getPoint3Dv(int structureIndex, int index) {
        return new double[] { getXValueD(structureIndex, index), getYValueD(structureIndex, index), getZValueD(structureIndex, index) };
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getDimensionDv(int, GfxDimension)
     */
    public double[] getDimensionDv(int structureIndex, GfxDimension dimension) {
        int[][] data = getStructureIvv(structureIndex);

        double[] result = new double[data[dimension.getIndex()].length];
        for (int i = 0; i < result.length; i++) {
            result[i] = data[dimension.getIndex()][i];
        }

        return result;
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getValueD(int, GfxDimension, int)
     */
    public double getValueD(int structureIndex, GfxDimension dimension, int index) {
        // int widens to double exactly.
        return getValueI(structureIndex, dimension, index);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getXValueD(int, int)
     */
    public double getXValueD(int structureIndex, int index) {
        return getXValueI(structureIndex, index);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getYValueD(int, int)
     */
    public double getYValueD(int structureIndex, int index) {
        return getYValueI(structureIndex, index);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getZValueD(int, int)
     */
    public double getZValueD(int structureIndex, int index) {
        return getZValueI(structureIndex, index);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getStructureFvv(int)
     */
    public float[][] getStructureFvv(int structureIndex) {
        // The result is a new array, so edits do not reach the stored ints. int to float is exact
        // only up to 2^24 in magnitude, e.g. 16777217 becomes 16777216f.
        int[][] data = getStructureIvv(structureIndex);

        float[][] result = new float[data.length][];
        for (int i = 0; i < data.length; i++) {
            result[i] = new float[data[i].length];
            for (int j = 0; j < data[i].length; j++) {
                result[i][j] = data[i][j];
            }
        }

        return result;
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getValueF(int, GfxDimension, int)
     */
    public float getValueF(int structureIndex, GfxDimension dimension, int index) {
        // Magnitudes above 2^24 may round when converted to float.
        return getValueI(structureIndex, dimension, index);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getXValueF(int, int)
     */
    public float getXValueF(int structureIndex, int index) {
        return getXValueI(structureIndex, index);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getYValueF(int, int)
     */
    public float getYValueF(int structureIndex, int index) {
        return getYValueI(structureIndex, index);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getZValueF(int, int)
     */
    public float getZValueF(int structureIndex, int index) {
        return getZValueI(structureIndex, index);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getStructureIvv(int)
     */
    public int[][] getStructureIvv(int structureIndex) {
        // This is the backing array itself, not a copy. For the mutable subclass the rows can be
        // longer than getValueCount.
        return getStructure0(structureIndex);
    }

    /**
     * Returns the value of the given dimension at the given index.
     */
    public int getValueI(int structureIndex, GfxDimension dimension, int index) {
        return getStructure0(structureIndex)[dimension.getIndex()][index];
    }

    /**
     * Returns the x value at the given index.
     */
    public int getXValueI(int structureIndex, int index) {
        return getStructure0(structureIndex)[X_DIM_INDEX][index];
    }

    /**
     * Returns the y value at the given index.
     */
    public int getYValueI(int structureIndex, int index) {
        return getStructure0(structureIndex)[Y_DIM_INDEX][index];
    }

    /**
     * Returns the z value at the given index.
     */
    public int getZValueI(int structureIndex, int index) {
        // On a 2-dimension structure the z row does not exist, so this throws
        // ArrayIndexOutOfBoundsException.
        return getStructure0(structureIndex)[Z_DIM_INDEX][index];
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getSubArray(int, int)
     */
    public GfxArray getSubArray(int start, int end) {

        // end is inclusive.
        rangeCheck(start, end);

        GfxIntArray result = null;
        if (start == end) {
            // Shares the arrays of structure start unless they hold spare capacity, in which case
            // the values in use are copied. This constructor does no validation.
            int[][] structure = getStructure0(start);
            if (structure[0].length != getValueCount(start)) {
                structure = copyArray(structure, getValueCount(start));
            }
            result = new SingleStructureArray(structure, isClosed(start));
        } else if ((start == 0) && (end == (getStructureCount() - 1))) {
            result = this;
        } else {
            // The outer array is new, and its entries point to this object's inner arrays.
            int[][][] data = new int[end - start + 1][][];
            boolean[] isClosed = new boolean[end - start + 1];

            for (int i = start; i <= end; i++) {
                data[i - start] = getStructure0(i);
                isClosed[i - start] = isClosed(i);
            }

            result = new MultiStructureArray(data, isClosed);
        }

        return result;
    }

    /**
     * Implementers of this abstract class must provide this method that performs the core of the work of the public
     * methods of this class.
     */
    protected abstract int[][] getStructure0(int structureIndex);

    /**
     * Copy the contents of the supplied data into a new two-dimensional array
     */
    private static int[][] copyArray(int[][] data, int length) {
        // If length is longer than a row, System.arraycopy throws IndexOutOfBoundsException.
        int[][] result = new int[data.length][];
        for (int i = 0; i < data.length; i++) {
            result[i] = new int[length];
            System.arraycopy(data[i], 0, result[i], 0, length);
        }

        return result;
    }

    /**
     * Apply an affine transform to the contents of the supplied data into a new two-dimensional array
     * 
     */
    private static int[][] copyArrayWithTransform(int[][] data, int length, AffineTransform transform) {
        // Only rows 0 and 1 are filled below; a z row, if present, stays all zeros.
        int[][] result = new int[data.length][];
        for (int i = 0; i < data.length; i++) {
            result[i] = new int[length];
        }

        // Ints are held as float coordinates, so magnitudes above 2^24 may round. The result is
        // truncated toward zero, e.g. 1.9 gives 1 and -1.9 gives -1.
        Point2D point = new Point2D.Float();
        for (int j = 0; j < length; j++) {
            point.setLocation(data[0][j], data[1][j]);
            transform.transform(point, point);
            result[0][j] = (int) point.getX();
            result[1][j] = (int) point.getY();
        }

        return result;
    }

    /**
     * Same buffer scheme as the float version: length counts the entries in use, data[0].length is
     * the capacity, and only rows 0 and 1 grow.
     */
    static class MutableSingleStructureArray extends SingleStructureArray implements GfxMutableArray {

        private int length;


        public MutableSingleStructureArray(int[][] values, boolean isClosed) {
            // The given arrays become the buffer directly, without a copy. createMutableCopy
            // passes a fresh copy when the source must stay unchanged.
            super(values, isClosed);

            length = values[0].length;
        }


        public MutableSingleStructureArray() {
            // The int constructor does not validate, so null is accepted here. The buffer must be
            // assigned on the next line before any access.
            super((int[][]) null, false);

            // Starts as an open 2-dimension buffer with capacity 10 and no values in use.
            super.data = new int[][] { new int[10], new int[10] };

            length = 0;
        }


        /**
         * Overrides method from GfxAbstractArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getValueCount(int)
         */
        public int getValueCount(int structureIndex) {
            return length;
        }


        /**
         * Overrides method from GfxAbstractArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#appendValue2D(int, double, double)
         */
        public void appendValue2D(int structureIndex, double x, double y) {
            if (structureIndex != 0) {
                throw new IndexOutOfBoundsException("structure: " + structureIndex);
            }

            // The int cast truncates toward zero and clamps values beyond the int range.
            appendValue2I((int) x, (int) y);
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#appendValue2D(double, double)
         */
        public void appendValue2D(double x, double y) {
            appendValue2I((int) x, (int) y);
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#appendValue2F(int, float, float)
         */
        public void appendValue2F(int structureIndex, float x, float y) {
            if (structureIndex != 0) {
                throw new IndexOutOfBoundsException("structure: " + structureIndex);
            }

            appendValue2I((int) x, (int) y);
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#appendValue2F(float, float)
         */
        public void appendValue2F(float x, float y) {
            // The int cast truncates toward zero, e.g. 3.99f gives 3.
            appendValue2I((int) x, (int) y);
        }


        /**
         * Adds the value (x, y) to the rightmost end of the given structure, which must be 0.
         */
        public void appendValue2I(int structureIndex, int x, int y) {
            if (structureIndex != 0) {
                throw new IndexOutOfBoundsException("structure: " + structureIndex);
            }

            appendValue2I(x, y);
        }


        private void ensureCapacity(int capacity) {

            if (capacity >= data[0].length) {
                // Doubles with a minimum of 10, and grows further when the index needs more room.
                int bufferLength = Math.max(Math.max(data[0].length * 2, 10), capacity + 1);

                int[] buffer0 = new int[bufferLength];
                int[] buffer1 = new int[bufferLength];

                System.arraycopy(data[0], 0, buffer0, 0, data[0].length);
                System.arraycopy(data[1], 0, buffer1, 0, data[1].length);

                data[0] = buffer0;
                data[1] = buffer1;
            }
        }


        public void appendValue2I(int x, int y) {

            // Slot length must exist before it is written.
            ensureCapacity(length);

            data[0][length] = x;
            data[1][length] = y;
            length++;
        }


        public void prependValue2F(float x, float y) {
            // One spare slot is needed so the shift into 1..length fits.
            ensureCapacity(length + 1);

            System.arraycopy(data[0], 0, data[0], 1, length);
            System.arraycopy(data[1], 0, data[1], 1, length);

            // The prepended values are truncated toward zero.
            data[0][0] = (int) x;
            data[1][0] = (int) y;
            length++;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#closeStructure(boolean)
         */
        public void closeStructure(boolean isClosed) {
            closed = isClosed;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#commitToArray()
         */
        public GfxArray commitToArray() {
            return null;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#commitToArray(java.awt.geom.AffineTransform)
         */
        public GfxArray commitToArray(AffineTransform transform) {
            return null;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxMutableArray#newStructure()
         * 
         */
        public void newStructure() {
            throw new UnsupportedOperationException("single structure array");
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#setValue2D(int, int, double, double)
         */
        public void setValue2D(int structureIndex, int index, double x, double y) {
            // The doubles are truncated toward zero before storing.
            setValue2I(index, (int) x, (int) y);
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#setValue2D(int, double, double)
         */
        public void setValue2D(int structureIndex, double x, double y) {
            // The first argument is used as the value index.
            setValue2I(structureIndex, (int) x, (int) y);
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#setValue2F(int, float, float)
         */
        public void setValue2F(int index, float x, float y) {
            setValue2I(index, (int) x, (int) y);
        }


        /**
         * Sets the value (x, y) at the given index, growing the structure if needed.
         */
        public void setValue2I(int index, int x, int y) {

            // An index past length grows length to index + 1. Gap entries keep whatever the buffer
            // held.
            ensureCapacity(index);

            if (index >= length) {
                length = index + 1;
            }

            data[X_DIM_INDEX][index] = x;
            data[Y_DIM_INDEX][index] = y;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxMutableArray#deleteValue(int, int, int)
         */
        public void deleteValue(int structureIndex, int start, int delLength) {

            if (structureIndex != 0) {
                throw new IndexOutOfBoundsException("structure: " + structureIndex);
            }

            // Removes entries start to start + delLength - 1.
            if (start < 0 || (start + delLength) > length) {
                throw new IndexOutOfBoundsException("index: " + start);
            }

            int end = start + delLength;

            // Deleting up to the end needs no shift; stale values stay beyond the new length.
            if (end < length) {
                System.arraycopy(data[0], end, data[0], start, length - end);
                System.arraycopy(data[1], end, data[1], start, length - end);
            }

            length -= delLength;
        }

    }

    /**
     * No checks are made, so a null or ragged array only fails later, when it is accessed.
     */
    static class SingleStructureArray extends GfxIntArray {

        protected int[][] data;

        protected boolean closed;


        /**
         * Creates {@code GfxArray} object with a single structure for the given data in int data type. The data are
         * not validated.
         * 
         * @param data An array of structure of the data structure. The structure is an array of dimension in the data
         *        type of {@code int}. A dimension is an array of value describing a coordinate in a shape data type.
         * @param isClosed True is the given shape is closed one to complete automatically the curve with a segment
         *        linking the last and first point.
         */
        public SingleStructureArray(int[][] data, boolean isClosed) {
            this.data = data;
            this.closed = isClosed;
        }


        /**
         * Overrides method from GfxIntArray
         * 
         * @exception IndexOutOfBoundsException if the structure index is different from 0.
         */
        protected int[][] getStructure0(int structureIndex) {
            if (structureIndex != 0) {
                throw new IndexOutOfBoundsException("structure: " + structureIndex);
            }

            return data;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#getStructureCount()
         */
        public int getStructureCount() {
            return 1;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#getValueCount(int)
         */
        public int getValueCount(int index) {
            // The value count comes from the length of dimension 0.
            return data[0].length;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#isClosed()
         */
        public boolean isClosed() {
            return closed;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#isClosed(int)
         */
        public boolean isClosed(int structureIndex) {
            if (structureIndex != 0) {
                throw new IndexOutOfBoundsException("structure: " + structureIndex);
            }

            return closed;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#getDimensionCount()
         */
        public int getDimensionCount() {
            return data.length;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#createMutableCopy()
         */
        public GfxMutableArray createMutableCopy() {
            // The copy keeps edits made through the mutable array out of this one.
            return new MutableSingleStructureArray(copyArray(data, getValueCount(0)), closed);
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#createMutableCopy(java.awt.geom.AffineTransform)
         */
        public GfxMutableArray createMutableCopy(AffineTransform transform) {
            // Transformed values are truncated to int, and a z row, if present, stays all zeros.
            int[][] newData = copyArrayWithTransform(data, data[0].length, transform);

            return new MutableSingleStructureArray(newData, closed);
        }
    }

    /**
     * Neither the data nor the closed table is validated or copied.
     */
    static class MultiStructureArray extends GfxIntArray {

        protected int[][][] data;

        protected boolean[] closed;


        /**
         * Creates a {@code GfxArray} object with multiple structures for the given data in int data type and if each
         * structure is closed or not. The data are not validated.
         * 
         * @param data An array of structures of the data structure. A structure is an array of dimension in the data
         *        type of {@code int}. A dimension is an array of value describing a coordinate in a shape data type.
         * @param isClosed Table of boolean indicating if this shape is closed one. True to complete automatically a
         *        shape with a segment linking the last and first point.
         */
        public MultiStructureArray(int[][][] data, boolean[] isClosed) {
            this.data = data;
            this.closed = isClosed;
        }


        /**
         * Overrides method from GfxIntArray
         */
        protected int[][] getStructure0(int structureIndex) {
            return data[structureIndex];
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#getStructureCount()
         */
        public int getStructureCount() {
            return data.length;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#isClosed(int)
         */
        public boolean isClosed(int index) {
            // Unlike the float version there is no default: a null table throws
            // NullPointerException, and an index outside it throws ArrayIndexOutOfBoundsException.
            return closed[index];
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#getValueCount(int)
         */
        public int getValueCount(int index) {
            return data[index][0].length;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#isClosed()
         */
        public boolean isClosed() {
            // Reports structure 0 only.
            return isClosed(0);
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#getDimensionCount()
         */
        public int getDimensionCount() {
            // With no structures there is nothing to measure, so 2 is reported.
            if (data.length < 1) {
                return 2;
            }

            return data[0].length;
        }
    }
}
