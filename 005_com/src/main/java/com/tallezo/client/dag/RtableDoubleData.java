/*
 * Holds a numeric rtable as a flat row-major array of doubles, together with its dimension sizes
 * and per-dimension strides. The data is filled either from a plain array via setDoubleData or
 * from a dotm stream via readDotm. Coordinate accessors turn indices into a flat position through
 * getPosition, which depends on the strides in theOffsets, so data, dimensions and offsets must be
 * set together. readDotm also copies 2- to 4-dimensional data into a nested Java array, or the
 * flat array for other ranks, and registers it with ArrayData. It keeps the returned name until
 * dispose releases it.
 */
package com.tallezo.client.dag;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * A class responsible for storing the data of an rtable of floats.
 */
public class RtableDoubleData extends RtableData {
    
    /**
     * Values in row-major order: the last index varies fastest.
     */
    double[] theData;
    int[] theDimensions;
    /**
     * Stride per dimension: theOffsets[i] is the product of the later dimension sizes, and the
     * last entry is 0 because getPosition adds the last coordinate unscaled. For dimensions
     * {2,3,4} this is {12,4,0}.
     */
    int[] theOffsets;
    /**
     * Name returned by ArrayData.put in readDotm; null before that and after dispose.
     */
    String theName;
    
    
    public double[] getDoubleData() {
        return this.theData;
    }
    
    
    /**
     * Compares only the stored values, element by element; dimensions are not compared, so a 2x3
     * and a 3x2 table with the same values in storage order are equal. Because doubles are
     * compared with !=, a table holding NaN is never equal to a different array object, while 0.0
     * and -0.0 compare equal.
     */
    public boolean equals(Object o) {
        
        if (!(o instanceof RtableDoubleData)) {
            
            return false;
        }
        
        RtableDoubleData otherData = (RtableDoubleData)o;
        
        // The same array object, including both being null, counts as equal without a scan.
        if (theData == otherData.theData) {
            
            return true;
        }
        
        if (theData == null || otherData.theData == null) {
            
            return false;
        }
        
        if (theData.length != otherData.theData.length) {
            
            return false;
        }
        
        for (int i=0; i<theData.length; i++) {
            
            if (theData[i] != otherData.theData[i]) {
                
                return false;
            }
        }
        
        return true;
    }
    
    
    /**
     * Sets the the double data of this <code>Rtable</code> object
     * from an array of double values.
     * 
     * @param data The double data for this <code>Rtable</code>
     */
    void setDoubleData(double[] data) {
        
        // One dimension with an empty stride array: getPosition(int[]) then returns coord[0]
        // unchanged, since its loop never runs.
        this.theDimensions = new int[1];
        this.theDimensions[0] = data.length;
        this.theOffsets = new int[0];
        this.theData = data;
    }
    
    /**
     * Treats data as rows of numberOfColumns values; integer division drops a partial last row
     * from the dimensions, and a zero column count throws ArithmeticException. For 6 values and 3
     * columns the dimensions are {2,3}, and (1,2) maps to 2 + 1*3 = 5.
     */
    void setDoubleData(double[] data, int numberOfColumns) {
        
        this.theDimensions = new int[2];
        this.theDimensions[0] = data.length / numberOfColumns;
        this.theDimensions[1] = numberOfColumns;
        this.theOffsets = new int[2];
        this.theOffsets[0] = numberOfColumns;
        this.theOffsets[1] = 0;
        this.theData = data;
    }

    
    
    /**
     * Returns the Dag at the given row and column position of a
     * two-dimensional array.
     * 
     * @param row The row position
     * @param column The column position
     * @return The Dag at the two-dimensional row and column positions
     */
    public Dag getDagAt(int row, int column) {

        int columnPos;
        
        // Uses the sizes array stored by readDotm, not theDimensions, so readDotm must have run.
        // With sizes {n,1,3}, row 1 and column 2 give 2 + (1-1+1)*(3-1+1) = 5; a fourth entry also
        // subtracts sizes[3]-1 from the column.
        columnPos = column - ((sizes.length>3)?sizes[3]-1:0) + (row - sizes[1]+1)*(sizes[2]-sizes[1]+1);
        
        return this.getDagAt(columnPos);
    }
    
    
    /**
     * {@inheritDoc}
     */
    public void readDotm(InputStream is, int[] sizes, int[] dimensions) throws IOException {
        
        // Keeps sizes for getDagAt(row, column); sizes[0] is the number of values to read.
        this.sizes = sizes;
        int numberOfValues = sizes[0];
        this.theData = new double[numberOfValues];
        this.theDimensions = dimensions;
        this.theOffsets = new int[dimensions.length];
        
        // Reads exactly sizes[0] values, one parseDouble call each, before any stride is computed.
        for (int i=0; i<numberOfValues; i++) {
            
            this.theData[i] = DagBuilder.parseDouble(is);
        }
        
        // Builds row-major strides: each non-last offset is the product of all later dimension
        // sizes, and the last is 0. For {2,3,4}: offsets[0] = 3*4 = 12, offsets[1] = 4, offsets[2]
        // = 0.
        for (int i=0; i<dimensions.length; i++) {
            
            if (i==dimensions.length-1) {
                
                this.theOffsets[i] = 0;
            }
            else {
                
                this.theOffsets[i] = 1;
                
                for (int j=i+1; j<dimensions.length; j++) {
                    
                    this.theOffsets[i] *= dimensions[j];
                }
            }
        }
        
        // Ranks 2, 3 and 4 are copied into a nested array of the same shape through the matching
        // getPosition overload; any other rank registers the flat array itself.
        if (dimensions.length == 3) {
            
            double[][][] array = new double[dimensions[0]][dimensions[1]][dimensions[2]];
            
            for (int i=0; i<dimensions[0]; i++) {
                
                for (int j=0; j<dimensions[1]; j++) {
                    
                    for (int k=0; k<dimensions[2]; k++) {
                        
                        int position = this.getPosition(i, j, k);
                        array[i][j][k] = this.theData[position];
                    }
                }
            }
            
            this.theName = ArrayData.put(array);
        }
        else if (dimensions.length == 4) {
            
            double[][][][] array = new double[dimensions[0]][dimensions[1]][dimensions[2]][dimensions[3]];
            
            for (int i=0; i<dimensions[0]; i++) {
                
                for (int j=0; j<dimensions[1]; j++) {
                    
                    for (int k=0; k<dimensions[2]; k++) {
                        
                        for (int l=0; l<dimensions[3]; l++) {

                            int position = this.getPosition(i, j, k, l);
                            array[i][j][k][l] = this.theData[position];
                        }
                    }
                }
            }
            
            this.theName = ArrayData.put(array);
        }
        else if (dimensions.length == 2) {
            
            double[][] array = new double[dimensions[0]][dimensions[1]];
            
            for (int i=0; i<dimensions[0]; i++) {
                
                for (int j=0; j<dimensions[1]; j++) {

                    int position = this.getPosition(i, j);
                    array[i][j] = this.theData[position];
                }
            }
            
            this.theName = ArrayData.put(array);
        }
        else {
            
            this.theName = ArrayData.put(this.theData);
        }
    }

    /**
     * The name is released before it is cleared, so a second dispose makes no second release call.
     */
    public void dispose() {
        
        if (this.theName != null) {
            
            ArrayData.release(this.theName);
            this.theName = null;
        }
        
        this.theData = null;
        this.theDimensions = null;
        this.theOffsets = null;
    }
    
    
    /**
     * {@inheritDoc}
     */
    public StringBuffer writeDotm() {
        
        // Each value is hex-encoded by DagBuilder.doubleToHex in storage order, with no separator
        // added here.
        StringBuffer buffer = new StringBuffer("");
        
        for (int i=0; i<this.theData.length; i++) {
            
            DagBuilder.doubleToHex(this.theData[i], buffer);
        }
        
        return buffer;
    }
    
    
    /**
     * {@inheritDoc}
     */
    public String toString() {
        
        // Lists only nonzero entries, as (i, j, ...) = value with 1-based indices, so zero entries
        // leave no trace.
        StringBuffer sb = new StringBuffer("{ ");
        int[] positions = new int[this.theDimensions.length];
        // positions is a 1-based odometer over the dimensions, starting at (1, ..., 1) to match
        // element 0.
        Arrays.fill(positions, 1);

        for (int i=0; i<this.theData.length; i++) {
            
            if (this.theData[i] != 0) {
                
                sb.append("(");
                
                for (int j=0; j<positions.length; j++) {
                    
                    sb.append(positions[j]);
                    
                    if (j < positions.length-1) {
                        
                        sb.append(", ");
                    }
                }
                
                sb.append(") = ");
                sb.append(this.theData[i]);
                
                if (i < this.theData.length-1) {
                    
                    sb.append(",");
                }
            }
            
            // The odometer advances after every element, zero or not, so it stays aligned with i;
            // for dimensions {2,2} it runs (1,1), (1,2), (2,1), (2,2).
            positions = updateCounts(this.theDimensions, positions, positions.length-1);
            positions = checkCounts(this.theDimensions, positions);
        }
        
        sb.append(" }");
        
        return sb.toString();
    }
    
    
    /**
     * Increments the given index; when it passes its dimension size, it resets to 1 and carries
     * into the index on its left, recursively. The leftmost index wraps to 1 with no further
     * carry.
     */
    private int[] updateCounts(int[] dimensions, int[] positions, int currentIndex) {
        
        positions[currentIndex]++;
        
        if (positions[currentIndex] > dimensions[currentIndex]) {
            
            positions[currentIndex] = 1;
            
            if (currentIndex > 0) {
                
                positions = updateCounts(dimensions, positions, currentIndex-1);
            }
        }
        
        return positions;
    }
    
    
    /**
     * Sets to 0 any position that exceeds its dimension size, and returns the same array it was
     * given.
     */
    private int[] checkCounts(int[] dimensions, int[] positions) {
        
        for (int i=0; i<positions.length; i++) {
            
            if (positions[i] > dimensions[i]) {
                
                positions[i] = 0;
            }
        }
        
        return positions;
    }
    
    
    /**
     * {@inheritDoc}
     */
    public int[] getDimensions() {

        return this.theDimensions;
    }

    
    /**
     * {@inheritDoc}
     */
    public int getIntegerAt(int[] coord) {
        
        // The cast truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
        return (int)this.theData[this.getPosition(coord)];
    }

    
    /**
     * {@inheritDoc}
     */
    public double getDoubleAt(int[] coord) {
        
        int position = this.getPosition(coord);
        
        return this.theData[position];
    }

    
    /**
     * {@inheritDoc}
     */
    public float getFloatAt(int[] coord) {
        
        int position = this.getPosition(coord);
        
        return (float)this.theData[position];
    }

    
    /**
     * {@inheritDoc}
     */
    public Dag getDagAt(int[] coord) {
        
        return null;
    }

    
    /**
     * {@inheritDoc}
     */
    public int getIntegerAt(int position) {
        
        return (int)this.theData[position];
    }

    
    /**
     * {@inheritDoc}
     */
    public double getDoubleAt(int position) {
        
        return this.theData[position];
    }

    
    /**
     * {@inheritDoc}
     */
    public float getFloatAt(int position) {

        return (float)this.theData[position];
    }

    
    /**
     * {@inheritDoc}
     */
    public Dag getDagAt(int position) {
        
        // Negative positions give null; positions at or past the end throw
        // ArrayIndexOutOfBoundsException.
        if (position < 0) return null;
        else return DagUtil.createDoubleDag(this.theData[position]);
    }

    
    /**
     * {@inheritDoc}
     */
    protected int getPosition(int row, int column) {
        
        // offsets[0] is the row length here, so with 3 columns (1,2) is at 5.
        return column + row*this.theOffsets[0];
    }

    
    /**
     * {@inheritDoc}
     */
    protected int getPosition(int row, int column, int depth) {
        
        // Row-major for three indices: with dimensions {2,3,4} and offsets {12,4,0}, (1,2,3) is 3
        // + 12 + 8 = 23.
        return depth + row*this.theOffsets[0] + column*this.theOffsets[1];
    }
    
    
    /**
     * {@inheritDoc}
     */
    protected int getPosition(int index1, int index2, int index3, int index4) {
        
        // Same scheme for four indices; the fourth index has stride 1 and is added unscaled.
        return index4 + index1*this.theOffsets[0] + index2*this.theOffsets[1] + index3*this.theOffsets[2];
    }
    
    
    /**
     * {@inheritDoc}
     */
    protected int getPosition(int[] coord) {
        
        // Starts from the last coordinate, which has stride 1, and adds each earlier coordinate
        // times its stride; a one-element coord is returned as is.
        int position = coord[coord.length-1];
        
        for (int i=0; i<coord.length-1; i++) {
            
            position += coord[i]*this.theOffsets[i];
        }
        
        return position;
    }


    /**
     * Null unless readDotm registered the array and dispose has not run since.
     */
    public String getNamedArray() {
        return this.theName;
    }
    
}
