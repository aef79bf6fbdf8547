package com.tallezo.mathdoc.model.graphics;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/**
 * <p>Implementation in float data type of the generic data structure class for drawing shapes on a screen. 
 * See {@link GfxArray} for the complete definition of the data structure. This implementation is memory efficient 
 * by storing real numbers with a~{@code float} type instead of~{@code double}. Elements of the data structure can 
 * still be consumed with either type {@code double} or type {@code float}.</p>
 * 
 * @see GfxArray
 * 
 */
public abstract class GfxFloatArray extends GfxAbstractArray {

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getStructureDvv(int)
     */
    public double[][] getStructureDvv(int structureIndex) {
        // The widening copy from float to double is exact. The result is a fresh array, so writing
        // to it does not change the stored floats.
        float[][] data = getStructureFvv(structureIndex);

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
        // Returns every dimension of the structure, not only x and y. A 3-dimension structure
        // therefore yields three rows.
        return getStructureDvv(structureIndex);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getStructure3Dvv(int)
     */
    public double[][] getStructure3Dvv(int structureIndex) {
        // Same data as the 2D form. A 2-dimension structure yields only two rows, so reading a z
        // row from it throws ArrayIndexOutOfBoundsException.
        return getStructureDvv(structureIndex);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getPoint2Dv(int, int)
     */
    public double[] getPoint2Dv(int structureIndex, int index) {
        // Goes through the double accessors, so each float is widened exactly before it is boxed
        // into the new array.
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
        // getStructureFvv returns the stored arrays without copying, so only the selected
        // dimension is copied here.
        float[][] data = getStructureFvv(structureIndex);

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
        return getValueF(structureIndex, dimension, index);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getXValueD(int, int)
     */
    public double getXValueD(int structureIndex, int index) {
        return getXValueF(structureIndex, index);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getYValueD(int, int)
     */
    public double getYValueD(int structureIndex, int index) {
        return getYValueF(structureIndex, index);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getZValueD(int, int)
     */
    public double getZValueD(int structureIndex, int index) {
        return getZValueF(structureIndex, index);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getStructureFvv(int)
     */
    public float[][] getStructureFvv(int structureIndex) {
        // This is the backing array itself, not a copy, so changes made by a caller show up in
        // this object. For the mutable subclass the rows can be longer than getValueCount, and
        // only the first getValueCount entries are in use.
        return getStructure0(structureIndex);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getValueF(int, GfxDimension, int)
     */
    public float getValueF(int structureIndex, GfxDimension dimension, int index) {
        return getStructure0(structureIndex)[dimension.getIndex()][index];
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getXValueF(int, int)
     */
    public float getXValueF(int structureIndex, int index) {
        return getStructure0(structureIndex)[X_DIM_INDEX][index];
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getYValueF(int, int)
     */
    public float getYValueF(int structureIndex, int index) {
        return getStructure0(structureIndex)[Y_DIM_INDEX][index];
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getZValueF(int, int)
     */
    public float getZValueF(int structureIndex, int index) {
        // On a 2-dimension structure the z row does not exist, so this throws
        // ArrayIndexOutOfBoundsException.
        return getStructure0(structureIndex)[Z_DIM_INDEX][index];
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getStructureIvv(int)
     */
    public int[][] getStructureIvv(int structureIndex) {
        // Only x and y are returned; a z row, if present, is dropped. The int cast truncates
        // toward zero, e.g. 2.9f gives 2 and -1.7f gives -1. NaN gives 0, and values beyond the
        // int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        float[][] data = getStructureFvv(structureIndex);

        int[] x = new int[data[X_DIM_INDEX].length];
        int[] y = new int[data[Y_DIM_INDEX].length];
        for (int j = 0; j < x.length; j++) {
            x[j] = (int) data[X_DIM_INDEX][j];
            y[j] = (int) data[Y_DIM_INDEX][j];
        }

        return new int[][] { x, y };
    }

    /**
     * Returns the value of the given dimension at the given index, truncated to an int.
     */
    public int getValueI(int structureIndex, GfxDimension dimension, int index) {
        // Truncates toward zero, e.g. -0.5f gives 0.
        return (int) getValueF(structureIndex, dimension, index);
    }

    /**
     * Returns the x value at the given index, truncated to an int.
     */
    public int getXValueI(int structureIndex, int index) {
        return (int) getXValueF(structureIndex, index);
    }

    /**
     * Returns the y value at the given index, truncated to an int.
     */
    public int getYValueI(int structureIndex, int index) {
        return (int) getYValueF(structureIndex, index);
    }

    /**
     * Returns the z value at the given index, truncated to an int.
     */
    public int getZValueI(int structureIndex, int index) {
        return (int) getZValueF(structureIndex, index);
    }

    /**
     * Method override from GfxAbstractArray
     * 
     * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getSubArray(int, int)
     */
    public GfxArray getSubArray(int start, int end) {

        // end is inclusive. For example, start 1 and end 3 select three structures.
        rangeCheck(start, end);

        GfxFloatArray result = null;
        if (start == end) {
            // The new array shares the stored arrays of structure start rather than copying them.
            // Its constructor re-checks that there are 2 or 3 dimensions.
            result = new SingleStructureArray(getStructure0(start), isClosed(start));
        } else if ((start == 0) && (end == (getStructureCount() - 1))) {
            // The full range returns this object itself, not a new wrapper.
            result = this;
        } else {
            // The outer array is new, but each entry points to the same inner arrays as this
            // object.
            float[][][] data = new float[end - start + 1][][];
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
    protected abstract float[][] getStructure0(int structureIndex);

    /**
     * Copy the contents of the supplied data into a new two-dimensional array
     */
    private static float[][] copyArray(float[][] data, int length) {
        // length may be shorter than the rows, which keeps only the entries in use. If length is
        // longer than a row, System.arraycopy throws IndexOutOfBoundsException.
        float[][] result = new float[data.length][];
        for (int i = 0; i < data.length; i++) {
            result[i] = new float[length];
            System.arraycopy(data[i], 0, result[i], 0, length);
        }

        return result;
    }

    /**
     * Apply an affine transform to the contents of the supplied data into a new two-dimensional array
     * 
     */
    private static float[][] copyArrayWithTransform(float[][] data, int length, AffineTransform transform) {
        // Every row is allocated, but only rows 0 and 1 are filled below. A z row, if present,
        // stays all zeros.
        float[][] result = new float[data.length][];
        for (int i = 0; i < data.length; i++) {
            result[i] = new float[length];
        }

        // Point2D.Float holds float coordinates, so the transformed point is stored at float
        // precision.
        Point2D point = new Point2D.Float();
        for (int j = 0; j < length; j++) {
            point.setLocation(data[0][j], data[1][j]);
            // AffineTransform allows the source and destination to be the same point, so one
            // object is reused for every value.
            transform.transform(point, point);
            result[0][j] = (float) point.getX();
            result[1][j] = (float) point.getY();
        }

        return result;
    }

    /**
     * The rows act as a growable buffer. length counts the entries in use, and data[0].length is
     * the capacity. Only rows 0 and 1 are ever grown, so the buffer is treated as 2-dimensional.
     */
    static class MutableSingleStructureArray extends SingleStructureArray implements GfxMutableArray {

        private int length;


        public MutableSingleStructureArray(float[][] values, boolean isClosed) {
            // The values are copied so that appending to or editing this array never touches the
            // caller's arrays. The super constructor still validates the dimensions.
            super(copyArray(values, values[0].length), isClosed);

            length = values[0].length;
        }


        public MutableSingleStructureArray() {
            // Starts as an open 2-dimension buffer with capacity 10 and no values in use. Both
            // rows have equal length, so the super constructor's check passes.
            super(new float[][] { new float[10], new float[10] }, false);

            length = 0;
        }


        /**
         * Overrides method from GfxAbstractArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxAbstractArray#getValueCount(int)
         */
        public int getValueCount(int structureIndex) {
            // Reports the entries in use, not the buffer capacity.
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

            // Narrowing from double to float can lose precision.
            appendValue2F((float) x, (float) y);
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#appendValue2D(double, double)
         */
        public void appendValue2D(double x, double y) {
            // Narrowing from double to float can lose precision.
            appendValue2F((float) x, (float) y);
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

            appendValue2F(x, y);
        }


        /**
         * Makes index capacity writable by growing once, doubling with a minimum of 10 (10, 20,
         * 40, …). A single doubling only covers indices below twice the old capacity, e.g. writing
         * index 50 into a buffer of 10 still fails after the buffer grows to 20. The whole old
         * rows are copied so that no slot is lost.
         */
        private void ensureCapacity(int capacity) {

            if (capacity >= data[0].length) {
                int bufferLength = Math.max(data[0].length * 2, 10);

                float[] buffer0 = new float[bufferLength];
                float[] buffer1 = new float[bufferLength];

                System.arraycopy(data[0], 0, buffer0, 0, data[0].length);
                System.arraycopy(data[1], 0, buffer1, 0, data[1].length);

                data[0] = buffer0;
                data[1] = buffer1;
            }
        }


        /**
         * Overrides method from GfxArray
         * 
         * Adds the value (x, y) to the rightmost end of this data structure.
         * 
         */
        public void appendValue2F(float x, float y) {

            // Slot length must exist before it is written.
            ensureCapacity(length);

            data[0][length] = x;
            data[1][length] = y;
            length++;
        }


        /**
         * Overrides method from GfxArray
         * 
         * Adds the value (x, y) to the leftmost end of this data structure.
         */
        public void prependValue2F(float x, float y) {
            // Asks for one more slot than is in use, so the shifted entries 0..length-1 fit into
            // 1..length.
            ensureCapacity(length + 1);

            // System.arraycopy handles overlapping source and destination as if through a
            // temporary copy, so the shift does not smear values.
            System.arraycopy(data[0], 0, data[0], 1, length);
            System.arraycopy(data[1], 0, data[1], 1, length);

            data[0][0] = x;
            data[1][0] = y;
            length++;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#closeStructure(boolean)
         */
        public void closeStructure(boolean isClosed) {
            // Writes the closed field inherited from SingleStructureArray.
            closed = isClosed;
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#commitToArray()
         */
        public GfxArray commitToArray() {
            // Copies only the first length entries. The result is therefore independent of this
            // buffer and of later edits to it.
            return GfxArrayFactory.createSingleStructureArrayF(copyArray(data, length), closed);
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#commitToArray(java.awt.geom.AffineTransform)
         */
        public GfxArray commitToArray(AffineTransform transform) {
            // Only x and y are transformed, and only the entries in use are copied.
            return GfxArrayFactory.createSingleStructureArrayF(copyArrayWithTransform(data, length, transform), closed);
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
            setValue2F(index, (float) x, (float) y);
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#setValue2D(int, double, double)
         */
        public void setValue2D(int structureIndex, double x, double y) {
            // The first argument is used as the value index.
            setValue2F(structureIndex, (float) x, (float) y);
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#setValue2F(int, float, float)
         */
        public void setValue2F(int index, float x, float y) {

            // An index past length grows length to index + 1. Gap entries keep whatever the buffer
            // held: zeros in a fresh buffer, or old values after a delete. For example, length 3
            // and index 5 give length 6, and entries 3 and 4 are not written.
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

            // Deleting up to the end needs no shift; the old values beyond the new length stay in
            // the buffer. For example, length 8, start 2 and delLength 3 give end 5: entries 5..7
            // move to 2..4, and length becomes 5.
            if (end < length) {
                System.arraycopy(data[0], end, data[0], start, length - end);
                System.arraycopy(data[1], end, data[1], start, length - end);
            }

            length -= delLength;
        }


        /**
         * Creates a mutable copy holding only the values currently in use.
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#createMutableCopy()
         */
        public GfxMutableArray createMutableCopy() {

            // The default buffer is replaced right away by an exact-size copy, so the capacity
            // equals length. With length 0 the rows are empty, and the first append grows them to
            // 10.
            MutableSingleStructureArray result = new MutableSingleStructureArray();

            result.data = copyArray(data, length);
            result.length = length;
            result.closed = closed;

            return result;
        }
    }

    /**
     * The constructor keeps the given arrays without copying them, so the caller and this object
     * share them.
     */
    protected static class SingleStructureArray extends GfxFloatArray {

        protected float[][] data;

        protected boolean closed;


        /**
         * Creates {@code GfxArray} object with a single structure for the given data in float data type.
         * 
         * @param data An array of structure of the data structure. The structure is an array of dimension in the data
         *        type of {@code float}. A dimension is an array of value describing a coordinate in a shape data type.
         * @param isClosed True is the given shape is closed one to complete automatically the curve with a segment
         *        linking the last and first point.
         * 
         * @throws NullPointerException if the given data are null.
         * @throws IllegalArgumentException if the given data do not describe the expected structure or if the structure
         *         are bigger than 3-dimension.
         */
        public SingleStructureArray(float[][] data, boolean isClosed) {
            if (data == null) {
                throw new NullPointerException("Attempt to create GfxFloatArray with null data.");
            }

            // Only 2 or 3 dimensions are accepted. A null row makes the length check below throw
            // NullPointerException.
            if ((data.length < 2) || (data.length > 3)) {
                final String errorMsg = "Structures of a GfxFloatArray must be dimension 2 or 3. (" + data.length + ")";
                throw new IllegalArgumentException(errorMsg);
            }

            final int sizeofDimension = data[0].length;
            for (int dim = 1; dim < data.length; dim++) {
                if (data[dim].length != sizeofDimension) {
                    final String errorMsg = "Structures of GfxFloatArray do not have the same "
                        + "number of value in each dimension:" + data[dim].length + "!=" + sizeofDimension;
                    throw new IllegalArgumentException(errorMsg);
                }
            }

            this.data = data;
            this.closed = isClosed;
        }


        /**
         * Overrides method from GfxFloatArray
         * 
         * @exception IndexOutOfBoundsException if the structure index is different from 0.
         */
        protected float[][] getStructure0(int structureIndex) {
            if (structureIndex != 0) {
                throw new IndexOutOfBoundsException("structure: " + structureIndex);
            }

            return data;
        }


        /**
         * Overrides method from GfxFloatArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxFloatArray#getStructureCount()
         */
        public int getStructureCount() {
            return 1;
        }


        /**
         * Overrides method from GfxFloatArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxFloatArray#getValueCount(int)
         */
        public int getValueCount(int index) {
            // The value count comes from the length of dimension 0, which the constructor made
            // equal to every other dimension.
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
            return new MutableSingleStructureArray(copyArray(data, data[0].length), closed);
        }


        /**
         * Overrides method from GfxArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxArray#createMutableCopy(java.awt.geom.AffineTransform)
         */
        public GfxMutableArray createMutableCopy(AffineTransform transform) {
            // For a 3-dimension structure the z row of the copy stays all zeros, because only x
            // and y are transformed.
            float[][] newData = copyArrayWithTransform(data, data[0].length, transform);

            return new MutableSingleStructureArray(newData, closed);
        }
    }

    /**
     * Every structure must have the same dimension count, 2 or 3, with rows of equal length inside
     * it. Structures may differ in length. An empty outer array is accepted.
     */
    protected static class MultiStructureArray extends GfxFloatArray {

        private float[][][] data;

        private boolean[] closed;


        /**
         * Creates a {@code GfxArray} object with multiple structures for the given data in float data type and if each
         * structure is closed or not. The array of booleans must have the same length as the data array has dimension.
         * 
         * Note if the given table of booleans is null then the structures will be considered as open.
         * 
         * @param data An array of structures of the data structure. A structure is an array of dimension in the data
         *        type of {@code float}. A dimension is an array of value describing a coordinate in a shape data type.
         * @param isClosed Table of boolean indicating if this shape is closed one. True to complete automatically a
         *        shape with a segment linking the last and first point.
         * 
         * @throws NullPointerException if the given data are null.
         * @throws IllegalArgumentException if the given data do not describe the expected structures or if a table in
         *         is not exact dimension.
         */
        public MultiStructureArray(float[][][] data, boolean[] isClosed) {
            if (data == null) {
                throw new NullPointerException("Attempt to create GfxFloatArray with null data.");
            }

            // -1 means no structure has been seen yet; the first structure fixes the dimension
            // count for the rest.
            int dimension = -1;
            for (int structure = 0; structure < data.length; structure++) {
                if (data[structure] == null) {
                    throw new NullPointerException("One structure of a GfxFloatArray is null data.");
                }

                // Assuming structure of array has only 2 or 3 dimensions.
                if ((data[structure].length < 2) || (data[structure].length > 3)) {
                    final String errorMsg = "Structures of a GfxFloatArray must be dimension 2 or 3. ("
                        + data[structure].length + ")";
                    throw new IllegalArgumentException(errorMsg);
                }

                if (dimension < 0) {
                    dimension = data[structure].length;
                }

                // Check all structures are the same dimension
                if (dimension != data[structure].length) {
                    final String errorMsg = "Dimensions of structures of GfxFloatArray are not all the same:"
                        + data[structure].length + "!=" + dimension;
                    throw new IllegalArgumentException(errorMsg);
                }

                // Check if a structure is unbalanced.
                final int sizeofDimension = data[structure][0].length;
                for (int dim = 1; dim < data[structure].length; dim++) {
                    if (data[structure][dim].length != sizeofDimension) {
                        final String errorMsg = "Structures of GfxFloatArray do not have the same "
                            + "number of value in each dimension:" + data[structure][dim].length + "!="
                            + sizeofDimension + ")";
                        throw new IllegalArgumentException(errorMsg);
                    }
                }
            }

            this.data = data;
            // A null table is kept as is; isClosed then reports every structure as open.
            this.closed = isClosed;
        }


        /**
         * Overrides method from GfxFloatArray
         */
        protected float[][] getStructure0(int structureIndex) {
            // No explicit check here, so an index outside the structures throws
            // ArrayIndexOutOfBoundsException.
            return data[structureIndex];
        }


        /**
         * Overrides method from GfxFloatArray
         * 
         * @see com.tallezo.mathdoc.model.graphics.GfxFloatArray#getStructureCount()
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

            boolean result = false;
            // A null table, or an index outside it, gives false instead of throwing.
            if ((closed != null) && (index >= 0 && index < closed.length)) {
                result = closed[index];
            }

            return result;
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
            // Reports structure 0 only. With no structures the result is false.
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
