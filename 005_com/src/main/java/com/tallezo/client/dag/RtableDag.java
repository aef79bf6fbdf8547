package com.tallezo.client.dag;

/**
 * rtable
 * 
 * Structure of an rtable
 */
public class RtableDag extends HybridDag {

    static final public int RTABLE_NUMDIMS_INDEX = 6;
    static final public int RTABLE_RESERVED_INDEX = 5;
    static final public int RTABLE_READONLY_INDEX = 4;
    static final public int RTABLE_ORDER_INDEX = 3;
    static final public int RTABLE_STORAGE_INDEX = 2;
    static final public int RTABLE_SUBTYPE_INDEX = 1;
    static final public int RTABLE_DATATYPE_INDEX = 0;

    // subtypes
    static public final int RTABLE_ARRAY = 0;
    static public final int RTABLE_MATRIX = 1;
    static public final int RTABLE_COLUMN = 2;
    static public final int RTABLE_ROW = 3;

    // storage types
    static public final int RTABLE_SPARSE = 0;
    static public final int RTABLE_EMPTY = 1;
    static public final int RTABLE_DIAG = 2;
    static public final int RTABLE_BAND = 3;
    static public final int RTABLE_RECT = 4;

    static public final int RTABLE_UPPTRI = 5;
    static public final int RTABLE_UPPTRIMINUS = 6;
    static public final int RTABLE_UPPTRIPLUS = 7;
    static public final int RTABLE_LOWTRI = 8;
    static public final int RTABLE_LOWTRIMINUS = 9;
    static public final int RTABLE_LOWTRIPLUS = 10;
    static public final int RTABLE_SCALAR = 11;
    // DTYPE values
    static public final int RTABLE_DAG = 0;
    static public final int RTABLE_CXDAG = 1;
    static public final int RTABLE_INTEGER8 = 2;
    static public final int RTABLE_INTEGER16 = 3;
    static public final int RTABLE_INTEGER32 = 4;
    static public final int RTABLE_INTEGER64 = 5;
    static public final int RTABLE_FLOAT = 6;
    static public final int RTABLE_FLOAT64 = RTABLE_FLOAT;
    static public final int RTABLE_COMPLEX = 7;
    static public final int RTABLE_FLOAT32 = 8;
    static public final int RTABLE_NUM_DATATYPES = 9;

    // index order: Fortran or C
    static public final int RTABLE_FORTRAN = 0;
    static public final int RTABLE_C = 1;

    protected int[] theFlags;

    protected int[] theSizes; // element count, then lower/upper bound of each dimension

    protected RtableData theTableData;
    protected Dag[] dataDags; // to be deprecated

    public RtableDag() {
        super(38, null, null);
    }

    public void setFlags(int[] flags) {
        theFlags = flags;
    }

    public int[] getFlags() {
        return theFlags;
    }

    public int getDataType() {
        return theFlags[0];
    }

    public int getSubType() {
        return theFlags[1];
    }

    public int getStorage() {
        return theFlags[2];
    }

    public int getOrder() {
        return theFlags[3];
    }

    public int getReadOnly() {
        return theFlags[4];
    }

    public int getReserved() {
        return theFlags[5];
    }

    public int getDimensionCount() {
        return theFlags[6];
    }

    public boolean isReadOnly() {
        return getReadOnly() == 1;
    }

    public boolean isFortranOrder() {
        return getOrder() == 0;
    }

    public void setSizes(int[] sizes) {
        theSizes = sizes;
    }

    public int[] getSizes() {
        return theSizes;
    }

    public int getElementCount() {
        return theSizes[0];
    }

    public int getRangeLowerBound(int dim) {
        return theSizes[(dim * 2) + 1];
    }

    public int getRangeUpperBound(int dim) {
        return theSizes[(dim * 2) + 2];
    }

    /*
     * Bands in rtables use a slightly different second field than usual It is of the form {band_upper_bound,band_lower_bound}
     * and not the standard upper/lower bound for the tables data.
     * 
     * However this extra information is used to compute the band spread which you can treat as the lower/upper bound of the
     * table data
     */

    private Dag getBandExpSeqDag() {
        Dag expseq = getChild(2).getChild(0);
        Dag expseq2 = expseq.getChild(1);
        return expseq2;
    }

    public int getBandLowerBound() {

        Dag expseq2 = getBandExpSeqDag();
        return DagUtil.parseInt(expseq2.getChild(0));
    }

    public int getBandUpperBound() {
        Dag expseq2 = getBandExpSeqDag();
        return DagUtil.parseInt(expseq2.getChild(1));
    }

    public void setTableData(RtableData data) {
        theTableData = data;
    }

    public RtableData getTableData() {
        return theTableData;
    }

    /**
     * setDataDags
     * 
     * Set the reference to an array of dags that represent the data stored in an rtable
     * 
     * This method is deprecated and should not be used.
     * 
     * @deprecated
     * @param dags the array of data dags
     */
    @Deprecated
    public void setDataDags(Dag[] dags) {
        dataDags = dags;
    }

    /**
     * getDataDags
     * 
     * Get a reference to the array of dags that represent the rtable data contents
     * 
     * @deprecated
     * @return the dags that represent the rtable contents
     */
    @Deprecated
    public Dag[] getDataDags() {
        return dataDags;
    }

    /**
     * copy
     * 
     * This method copies all of the RtableDag specific information into a new RtableDag object, and returns it.
     * 
     * The method does not copy the typesetting information for this object.
     * 
     * @return the newly copied RtableDag object
     */
    public Dag copy() {
        RtableDag d = new RtableDag();

        d.theFlags = this.getFlags();
        d.theSizes = this.getSizes();
        d.dataDags = this.getDataDags();
        d.setTableData(this.theTableData);

        d.theData = theData;
        d.theDags = theDags;

        return d;
    }

    /**
     * getNormalized
     * 
     * Returns a normalized version of the object.
     * 
     * In order to compare Dag tree structures you need to normalize them. For example an operator with one operand typcially
     * has the operator dag as the first child of the operator, and the operand as its second child. Normalization will produces
     * an equivalent data structure but with the operand first and the operator second.
     * 
     * Another way to think of tis is that normalization produces a consistent structure for all types of objects. This allows
     * you to directly compare objects in memory using standard code.
     * 
     * @return a normalized version of the object
     */
    @Override
    public Dag getNormalized() {
        if (normalized == null) {
            normalized = DagBuilder.normalize(this);
        }
        return normalized;
    }

    /**
     * equals
     * 
     * Tests all of the fields and variables, except typesetting, of the RtableDag object. Returns true if they are the same,
     * and false if not.
     * 
     * @param obj the obejct to compare this one with
     * @return true if the two objects are the same, false if not
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RtableDag)) {
            return false;
        }

        RtableDag d = (RtableDag) obj;

        // see if the flags are the same
        if (theFlags.length != d.theFlags.length) {
            return false;
        }

        for (int i = 0; i < theFlags.length; i++) {
            if (theFlags[i] != d.theFlags[i]) {
                return false;
            }
        }

        // see if the sizes are the same
        if (theSizes.length != d.theSizes.length) {
            return false;
        }

        for (int i = 0; i < theSizes.length; i++) {
            if (theSizes[i] != d.theSizes[i]) {
                return false;
            }
        }

        // see if the data dags are the same
        if (dataDags == d.dataDags) {
            // they must be the same, or both null. Either way they are equal, so we will continue
        } else {
            if ((dataDags == null) || (d.dataDags == null) || (dataDags.length != d.dataDags.length)) {
                return false;
            }

            for (int i = 0; i < dataDags.length; i++) {
                if (!dataDags[i].equals(d.dataDags[i])) {
                    return false;
                }
            }
        }

        // see if the table data is the same
        if (theTableData == d.theTableData) {
            // they must be the same, or both null. Either way they are equal, so we will continue
        } else {
            return (theTableData != null) && theTableData.equals(d.theTableData);
        }

        return true;
    }

    /**
     * computeHashCode
     * 
     * Compute the hashcode for the object.
     * 
     * The hashcode is based on the super classes hashcode, and RtableDag specific information such as the RtableData objects
     * name.
     * 
     * @return the hashcode of the object
     */
    public int computeHashCode() {
        int hashCode = super.computeHashCode();

        if (theTableData.getNamedArray() != null) {
            hashCode ^= theTableData.getNamedArray().hashCode();
        }

        return hashCode;
    }

    protected void finalize() throws Throwable {
        dispose();
        super.finalize();
    }

    public void dispose() {
        if (theTableData != null) {
            theTableData.dispose();
            theTableData = null;
        }
        super.dispose();
    }

    /**
     * toString
     * 
     * Writes out all relevant information about the object to a String.
     * 
     * The information consists of all relevant static fields and variables associated with the RtableDag object.
     * 
     * @return a String comprised of all relevant RtableDag information
     */
    public String toString() {
        int length;
        int v1 = 1;
        int v2 = 0;
        int i;
        StringBuffer sb = new StringBuffer("*********************\n");

        sb.append("Type: " + theType + " " + DagBuilder.CLASS_NAMES[theType] + "\n");

        // set the length of a Dag object
        if (theDags != null) {
            for (i = 0; i < theDags.length; i++) {
                if (theDags[i] != null) {
                    sb.append(theDags[i].toString());
                }
            }
            v1 = theDags.length;
        }
        if ((theData instanceof String)) {
            sb.append("Data: " + theData + "\n");
            v2 = ((String) theData).length();
        }
        if (v2 > 0) {
            length = v2;
        } else {
            length = v1;
        }
        sb.append("Length: " + length + "\n");

        // display all the pieces of an rtable
        for (i = 0; i < theFlags.length; i++) {
            sb.append("Flag # " + i + " is " + theFlags[i] + "\n");
        }

        for (i = 0; i < theSizes.length; i++) {
            sb.append("Sizes # " + i + " is " + theSizes[i] + "\n");
        }

        sb.append(theTableData);
        sb.append("\nArray Name is " + theTableData.getNamedArray());
        sb.append("\n(");
        if ((theData instanceof String) && (v2 > 0)) {
            sb.append("Leaf Node with Data)\n");
        } else if (length == 1) {
            sb.append("Leaf Node -- no Children)\n");
        } else if (length > 1) {
            sb.append("Branch Node)\n");
        } else if ((theDags == null) && (theData == null)) {
            sb.append("Leaf Node -- no Children/no Data)\n");
        } else if ((theData instanceof String) && (v2 == 0)) {
            sb.append("Leaf Node with no Data)\n");
        }

        // end it all
        sb.append("End of: " + theType + " " + DagBuilder.CLASS_NAMES[theType] + "\n");
        sb.append("*********************\n");

        return sb.toString();
    }

    /**
     * clone
     * 
     * Copy theRtableDag object and all of its information. The clone is of a depth equivalent to that of the original.
     * 
     * The method does not copy the typesetting information for this object.
     * 
     * @return the new clone
     */
    public Dag clone() {
        RtableDag d = (RtableDag) super.clone();

        // copy the contents of the flags array
        d.theFlags = theFlags.clone();

        // copy the contents of the sizes array
        d.theSizes = theSizes.clone();

        d.dataDags = (dataDags == null) ? null : new Dag[dataDags.length];

        d.theTableData = theTableData.clone();

        // copy the dags for this array
        for (int i = 0; (dataDags != null) && (i < dataDags.length); i++) {
            d.dataDags[i] = dataDags[i].clone();
        }

        return d;
    }

}
