/*
 * Array view backed by float columns: each structure is a float[][] whose xIndex row holds X
 * values and yIndex row holds Y values, supplied by subclasses through getRawData. Every read,
 * including the double and int forms, goes through that one method. The nested GrowableFloatArray
 * keeps its points in inherited columns that are usually longer than its count, grows them as
 * points are set or added, and hands out copies trimmed to count through snapshot.
 */
package com.tallezo.mathdoc.model.graphics;

public abstract class FloatStructureArray extends AbstractArrayView {
    public FloatStructureArray() {
    }

    public double getXDouble(int structure, int index) {
        return getX(structure, index);
    }

    public double getYDouble(int structure, int index) {
        return getY(structure, index);
    }

    public float[][] getData(int structure) {
        return getRawData(structure);
    }

    public float getX(int structure, int index) {
        return getRawData(structure)[ArrayView.xIndex][index];
    }

    public float getY(int structure, int index) {
        return getRawData(structure)[ArrayView.yIndex][index];
    }

    /**
     * Each coordinate is cast to int, which truncates toward zero: 2.7 becomes 2 and -2.7 becomes
     * -2.
     */
    public int[][] getIntCoordinates(int structure) {
        float[][] data = getData(structure);
        int[] a = new int[data[ArrayView.xIndex].length];
        int[] b = new int[data[ArrayView.yIndex].length];
        for (int i = 0; i < a.length; i++) {
            a[i] = (int) data[ArrayView.xIndex][i];
            b[i] = (int) data[ArrayView.yIndex][i];
        }
        return new int[][]{a, b};
    }

    protected abstract float[][] getRawData(int structure);

    /**
     * Copies only the first pointCount entries of each row into new arrays; a row shorter than
     * pointCount makes arraycopy throw IndexOutOfBoundsException.
     */
    private static float[][] copyColumnsImpl(float[][] a, int pointCount) {
        float[][] result = new float[a.length][];
        for (int i = 0; i < a.length; i++) {
            result[i] = new float[pointCount];
            System.arraycopy(a[i], 0, result[i], 0, pointCount);
        }
        return result;
    }

    static float[][] copyColumns(float[][] a, int pointCount) {
        return copyColumnsImpl(a, pointCount);
    }

    static class GrowableFloatArray extends SingleStructureArray implements WritableArray {

        private int count;

        public GrowableFloatArray(float[][] a, boolean closed) {
            // The caller's columns are copied, so later edits here do not reach them; a[0].length
            // sets the count, so a needs at least one row.
            super(FloatStructureArray.copyColumns(a, a[0].length), closed);
            count = a[0].length;
        }

        public GrowableFloatArray() {
            // Starts with null columns, then puts in two rows of 10 slots, giving room for 10
            // points and a count of 0.
            super((float[][]) null, false);
            data = new float[][]{new float[10], new float[10]};
            count = 0;
        }

        /**
         * Returns count whatever structure is passed; removeRange, by contrast, rejects any
         * structure but 0.
         */
        public int getPointCount(int structure) {
            return count;
        }

        private void ensureCapacity(int index) {
            if (index >= data[0].length) {
                // The new size is the largest of double the old size, 10, and index + 1: with 10
                // slots and index 10 it is 20, with 4 slots and index 50 it is 51.
                int newSize = Math.max(Math.max(data[0].length * 2, 10), index + 1);
                float[] newIX = new float[newSize];
                float[] newIY = new float[newSize];
                System.arraycopy(data[0], 0, newIX, 0, data[0].length);
                System.arraycopy(data[1], 0, newIY, 0, data[1].length);
                data[0] = newIX;
                data[1] = newIY;
            }
        }

        public void addPoint(float x, float y) {
            ensureCapacity(count);
            data[0][count] = x;
            data[1][count] = y;
            count++;
        }

        public void setClosed(boolean closed) {
            this.closed = closed;
        }

        public ArrayView snapshot() {
            // Copies the columns trimmed to count, so the view shows exactly the current points
            // and later edits do not show through it.
            return GraphicsArrays.createView(copyColumns(data, count), closed);
        }

        public void setPoint(int index, double x, double y) {
            setPoint(index, (float) x, (float) y);
        }

        public void setPoint(int index, float x, float y) {
            ensureCapacity(index);
            // Setting past the end raises count to index + 1, so skipped slots read as whatever
            // the buffer holds there: zero in freshly grown slots, old values left behind by
            // removeRange.
            if (index >= count) {
                count = index + 1;
            }
            data[xIndex][index] = x;
            data[yIndex][index] = y;
        }

        public void removeRange(int structure, int index, int length) {
            if (structure != 0) throw new IndexOutOfBoundsException("structure: " + structure);
            // Example: with count 5, removeRange(0, 1, 2) moves points 3 and 4 down to 1 and 2 and
            // leaves count 3; when the range ends at count nothing moves.
            if (index < 0 || index + length > count) throw new IndexOutOfBoundsException("index: " + index);
            if (index + length < count) {
                System.arraycopy(data[0], index + length, data[0], index, count - (index + length));
                System.arraycopy(data[1], index + length, data[1], index, count - (index + length));
            }
            count -= length;
        }
    }
}
