package com.tallezo.client.dag;

import java.io.IOException;
import java.io.InputStream;

/**
 * Element storage for an rtable. Indexes are computed from the bounds in sizes: sizes[0] is the
 * element count, sizes[2i+1] the lower bound and sizes[2i+2] the upper bound of dimension i.
 */
public abstract class RtableData implements Cloneable {

    // A differential array, keeping track of the multipliers needed
    // to calculate the index at any dimension
    protected int[] theMultipliers;

    // The information about the dimensions
    protected int[] theDimensions;

    /**
     * The size data supplied by the table: the element count followed by
     * the lower and upper bound of each dimension.
     */
    protected int[] sizes;

    /**
     * Here sizes is the full bounds buffer and dim holds the per-dimension extents. Both must be
     * set before the multipliers are computed.
     */
    public void readDotm(InputStream stream, int[] sizes, int[] dim) throws IOException {
        theDimensions = dim;
        this.sizes = sizes;

        calculatedMultipliers();
    }

    public abstract StringBuffer writeDotm();

    @Override
    public abstract String toString();

    /**
     * Fetches dimensions data
     * @return the dimensions
     */
    public int[] getDimensions() {
        return theDimensions;
    }

    /**
     * Retrieves a value from the table assuming the data is of integer format.
     * We assume the user has verified this fact.
     * @param n Array specifying which data point to extract.
     * @return The integer value of the data point if possible.
     */
    public abstract int getIntegerAt(int[] n);

    /**
     * Retrieves a value from the table assuming the data is of double format.
     * We assume the user has verified this fact.
     * @param n Array specifying which data point to extract.
     * @return The double value of the data point if possible.
     */
    public abstract double getDoubleAt(int[] n);
  

    /**
     * Extracts a Dag from the table assuming the data is of Dag format. We
     * assume the user has verified this fact.
     * @param i Index of the first dimension specifying which data point to get.
     * @param j Index of the second dimension specifying which data point to get.
     * @return The dag of the data point if possible.
     */
    public Dag getDagAt(int i, int j){
      // Two-dimensional lookup through getPosition(i, j).
      return(getDagAt(getPosition(i, j)));
    }

    public abstract float getFloatAt(int[] n);

    public abstract Dag getDagAt(int[] n);

    public abstract int getIntegerAt(int index);

    public abstract double getDoubleAt(int index);

    public abstract float getFloatAt(int index);

    public abstract Dag getDagAt(int index);

    public abstract String getNamedArray();

    /**
     * Get a (rough) index from the position of an element. We are only
     * concerned with relative positioning later on.
     *
     */   
    protected int getPosition(int i, int j){
	// Uses the first dimension's lower bound. j is added unchanged.
	return j + theMultipliers[0]*(i - sizes[1] + 1);
    }

    /**
     * Get an index from the position of an element. We are only concerned with
     * relative positioning later on.
     *
     */   
    protected int getPosition(int i, int j, int k){
	return k + theMultipliers[0]*(i - sizes[1] + 1) + theMultipliers[1]*(j - sizes[3] + 1);
    }

    /**
    * Get an index from the position of an element. We are only concerned with
    * relative positioning later on.
    *
    */
    protected int getPosition(int i, int j, int k, int l) {
        return l + theMultipliers[0] * (i - sizes[1] + 1) + theMultipliers[1] * (j - sizes[3] + 1) + theMultipliers[2] * (k - sizes[5] + 1);
    }

    /**
     * Get an index from the position of an element. We are only concerned with
     * relative positioning later on. We can be assured that the length of n is
     * the same as that of theDimensions.
     */
    protected int getPosition(int[] n) {
        // Relies on n having one entry per dimension. The last index is added as is, and the
        // others are scaled by their multiplier after subtracting the lower bound.
        int index = n[n.length-1];
        // We don't touch the last dimension, since it's a plain adding
        for (int i = 0; i < n.length-1; i++) {
            index = index + theMultipliers[i]*(n[i] - sizes[2*i+1] + 1);
        }
        
        return index;
    }

    /**
     * Calculates how much extra addition we'll need to do to get the value of
     * the dimensions.
     */
    protected void calculatedMultipliers() {
       // Multiplier i is the product of the extents of dimensions i through n-2. The last is 0 and
       // never used by getPosition. Extents 2, 3, 4 give {6, 3, 0}.
       theMultipliers = new int[theDimensions.length];
       for (int i = 0; i < theDimensions.length; i++) {
           if (i == theDimensions.length-1) {
               theMultipliers[i] = 0;
           } else {
               theMultipliers[i] = 1;
               for (int k = i; k < theDimensions.length-1; k++) {
                   theMultipliers[i] = theMultipliers[i] * (sizes[2*k+2] - sizes[2*k+1] + 1);
               }
           }
       }
    }

    @Override
    public RtableData clone() {
        RtableData clone = null;

        try {
            clone = (RtableData) super.clone();
        } catch (CloneNotSupportedException e) {}
        // theMultipliers
        clone.theMultipliers = (theMultipliers == null) ? null : theMultipliers.clone();

        // theDimensions
        clone.theDimensions = (theDimensions == null) ? null : theDimensions.clone();

        // sizes
        clone.sizes = (sizes == null) ? null : sizes.clone();

        return clone;
    }
    public abstract void dispose();

}
