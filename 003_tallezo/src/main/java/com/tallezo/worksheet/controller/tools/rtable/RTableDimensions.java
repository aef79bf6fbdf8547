/*
 * Holds an rtable's per-dimension index bounds, obtained from the kernel. It also holds the
 * viewer's choice of which dimension runs across columns (primary), which runs down rows
 * (secondary), and a fixed current index for every other dimension. The constructor runs a
 * DimensionsQuery that fills the bound arrays and throws if they stay unset. buildIndices turns a
 * table cell position into a full index tuple for retrieve and store queries. The bound and value
 * accessors return 0 for indexes outside their arrays rather than throwing.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.worksheet.model.WmiWorksheetModel;

public class RTableDimensions {

    // rtable reference passed to RTABLE_QUERY
    private long version;

    // lower bound of each dimension
    private int[] lowerBounds = null;

    // upper bound of each dimension
    private int[] upperBounds = null;

    // current value of each dimension
    private int[] values = null;

    // primary index (visible columns)
    private int primaryIndex = 1;

    // secondary index (visible rows)
    private int secondaryIndex = 0;

    // auxilliary value
    private int auxValue = 0;

    // primary offset
    private int primaryOffset = 0;

    // secondary offset
    private int secondaryOffset = 0;

    // model...
    private WmiWorksheetModel model;


    /* Public Constructor */

    public RTableDimensions(WmiWorksheetModel model, long version) throws RTableDataException{

        this.model = model;
        this.version = version;

        // Only the query's update sets the bounds. If they are still null below, construction
        // fails.
        DimensionsQuery dq = new DimensionsQuery(this, model.getKernelListener(), model.getKernelID());
        dq.internalProcess();

        // make sure we got something
        if (lowerBounds == null || upperBounds == null) {
            throw new RTableDataException();
        }

        // default values
        values = new int[getDimensionCount()];
        // Each dimension starts fixed at its lower bound.
        for (int i=0; i<values.length; i++) {
            setValue(i, getLowerBound(i));
        }

    }

    public int getLowerBound(int index) {
        if (index >= 0 && lowerBounds != null && index < lowerBounds.length) {
            return lowerBounds[index];
        } else {
            return 0;
        }
    }

    public int getUpperBound(int index) {
        if (index >= 0 && upperBounds != null && index < upperBounds.length) {
            return upperBounds[index];
        } else {
            return 0;
        }
    }

    public int getValue(int index) {
        if (index >= 0 && values != null && index < values.length) {
            return values[index];
        } else {
            return 0;
        }
    }

    public void setValue(int index, int val) {
        // Out-of-range indexes, and calls made before values exist, are ignored silently.
        if (index >= 0 && values != null && index < values.length) {
            values[index] = val;
        }
    }


    public int getDimensionCount() {
        // The count follows the lower-bound array, which DimensionsQuery sizes to the result.
        return (lowerBounds != null) ? lowerBounds.length :  0;
    }

    public int getPrimaryIndex() {
        return primaryIndex;
    }

    public void setPrimaryIndex(int primaryIndex) {
        // Choosing the dimension already used as secondary swaps the two: with primary 1 and
        // secondary 0, setPrimaryIndex(0) leaves primary 0 and secondary 1.
        if (secondaryIndex == primaryIndex) {
            secondaryIndex = this.primaryIndex;
        }
        this.primaryIndex = primaryIndex;
    }

    public int getPrimaryLower() {
        // With one dimension there is no primary dimension, so the column range is fixed to 1..1
        // and the table gets a single column.
        return (getDimensionCount() > 1) ? getLowerBound(primaryIndex) : 1;
    }

    public int getPrimaryUpper() {
        return (getDimensionCount() > 1) ? getUpperBound(primaryIndex) : 1;
    }

    public int getSecondaryIndex() {
        return secondaryIndex;
    }

    public void setSecondaryIndex(int secondaryIndex) {
        if (primaryIndex == secondaryIndex) {
            primaryIndex = this.secondaryIndex;
        }
        this.secondaryIndex = secondaryIndex;
    }

    public int getSecondaryLower() {
        return getLowerBound(secondaryIndex);
    }

    public int getSecondaryUpper() {
        return getUpperBound(secondaryIndex);
    }

    public long getVersion() {
        return version;
    }

    public int getSecondarySpan() {
        // Example: secondary bounds 2..6 give a span of 5; reversed bounds such as 3..1 give a
        // span of -1.
        return getSecondaryUpper() - getSecondaryLower() + 1;
    }

    public int getPrimarySpan() {
        return getPrimaryUpper() - getPrimaryLower() + 1;
    }


    public WmiWorksheetModel getModel() {
        return model;
    }

    public int getAuxValue() {
        return auxValue;
    }


    public void setAuxValue(int auxValue) {
        this.auxValue = auxValue;
    }

    public int getPrimaryOffset() {
        return primaryOffset;
    }

    public void setPrimaryOffset(int primaryOffset) {
        this.primaryOffset = primaryOffset;
    }

    public int getSecondaryOffset() {
        return secondaryOffset;
    }

    public void setSecondaryOffset(int secondaryOffset) {
        this.secondaryOffset = secondaryOffset;
    }

    // returns indices in an array
    public int[] buildIndices(int secondary,int primary) {
        // Example: for a one-dimensional rtable with bounds 1..5, dimension 0 is secondary and
        // primaryIndex 1 is never reached, so cell row 2 maps to the tuple {3}.
        int[] toRet = new int[getDimensionCount()];
        for (int i=0; i<toRet.length; i++) {
            if (i == primaryIndex) {
                // Table positions are zero-based, so the lower bound is added back; other
                // dimensions use their fixed value.
                toRet[i] = primary + getPrimaryLower();
            } else if( i == secondaryIndex) {
                toRet[i] = secondary + getSecondaryLower();
            } else {
                toRet[i] = getValue(i);
            }
        }

        return toRet;
    }

    public boolean isEmpty() {
        boolean toRet = false;
        int dims = (lowerBounds != null) ? lowerBounds.length : 0;

        // An rtable counts as empty when it has no dimensions or when any dimension's lower bound
        // exceeds its upper bound.
        if(dims == 0) {
            toRet = true;
        } else {
            for (int i=0; i<dims; i++) {
                if (lowerBounds[i] > upperBounds[i]) {
                    toRet = true;
                    break;
                }
            }
        }

        return toRet;
    }

    /**
     * Used by DimensionsQuery; the return value is the array just set.
     */
    static int[] setLowerBounds(RTableDimensions dimensions, int[] lowerBounds) {
        dimensions.lowerBounds = lowerBounds;
        return lowerBounds;
    }

    static int[] setUpperBounds(RTableDimensions dimensions, int[] upperBounds) {
        dimensions.upperBounds = upperBounds;
        return upperBounds;
    }

    static int[] lowerBoundsOf(RTableDimensions dimensions) {
        return dimensions.lowerBounds;
    }

    static int[] upperBoundsOf(RTableDimensions dimensions) {
        return dimensions.upperBounds;
    }
}
