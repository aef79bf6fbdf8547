/*
 * Holds a type 38 Dag together with flag and size arrays, an RtableDataInterface source and an
 * array of data Dags, all supplied after construction through setters. copy makes a new instance
 * that shares these same references, normalization is computed once through DagBuilder and then
 * cached, and hashCode mixes in the table data's array name. toString writes a multi-line
 * diagnostic dump of all these fields.
 */
package com.tallezo.client.dag;

public class RtableDag extends HybridDag
{

	// additional fields specific to RtableDag:
	protected int[] theFlags;
	protected int[] theSizes;
	protected RtableDataInterface theTableData;
	protected Dag[] dataDags;

	/**
	 * Constructs an empty Dag. Will be initialized elsewhere
	 */

	public RtableDag()
	{
		super(38, null, null);
	}

	public void setDataDags(Dag[] theDags)
	{
		dataDags = theDags;
	}

	public Dag[] getDataDags()
	{
		return dataDags;
	}

	/**
	 * @param theFlags
	 *            The theFlags to set.
	 */
	public void setFlags(int[] theFlags) {
		this.theFlags = theFlags;
	}

	/**
	 * @return Returns the theFlags.
	 */
	public int[] getFlags() {
		return this.theFlags;
	}

	/**
	 * @param theSizes
	 *            The theSizes to set.
	 */
	public void setSizes(int[] theSizes) {
		this.theSizes = theSizes;
	}

	/**
	 * @return Returns the theSizes.
	 */
	public int[] getSizes() {
		return this.theSizes;
	}


	public boolean isFortranOrder()
	{
		// Reads flag index 3, so setFlags must have supplied at least four entries; only a value
		// of exactly 1 counts as true.
		return theFlags[3] == 1;
	}

	/**
	 * {@inheritDoc}
	 */
	public Dag copy() {
		RtableDag copy = new RtableDag();
		// Arrays, data Dags and the table data object are assigned by reference, so changing an
		// element through the copy also changes the original.
		copy.theFlags = getFlags();
		copy.theSizes = getSizes();
		copy.dataDags = getDataDags();
		copy.setTableData(theTableData);
		copy.theData = this.theData;
		copy.theDags = this.theDags;
		return copy;
	}

	public int[] getDimensions() {
		// Returns the same array as getSizes.
		return this.theSizes;
	}

    public void setTableData(RtableDataInterface data) {
		theTableData = data;
	}

    public RtableDataInterface getTableData() {
		return theTableData;
	}


	public Dag getNormalized() {
		// The first result is stored in normalized and returned on every later call, even if
		// fields change afterwards.
		if (normalized == null) {
			normalized = DagBuilder.normalize(this);
		}
		return normalized;
	}

	public int hashCode() {
		int hash = super.hashCode();
		// theTableData must be set before hashing; when its array name is null, the parent hash is
		// returned unchanged.
		if (theTableData.getNamedArray() != null) {
			hash = hash ^ theTableData.getNamedArray().hashCode();
		}
		return hash;
	}

	public void dispose() {
	 	theTableData = null;
		super.dispose();
	}


    public String toString() {
		StringBuffer buf = new StringBuffer();

		buf.append("*********************\n");
		buf.append("Type: " + this.theType + " "
				+ DagBuilder.theClasses[this.theType] + "\n");
        // len starts at 1, becomes the child count when theDags is a Dag array, and is replaced by
        // the data string's length when that string is non-empty; three children with data "ab"
        // report Length 2.
        int len = 1; // determine the length of this Dag
        int dataLen = 0;

		// print each operand in prefix order
        if (theDags instanceof Dag[])
        {
            for (int i = 0; i < theDags.length; i++) {
			if (this.theDags[i] != null) {
					buf.append(((Dag) theDags[i]).toString());
				}
			}
			len = theDags.length;
		}

        if (theData instanceof String)
        {
			buf.append("Data: " + theData + "\n");
			dataLen = ((String) theData).length();
		}
		if (dataLen > 0) {
			len = dataLen;
		}

		buf.append("Length: " + len + "\n");
		// print the flags
		for (int i = 0; i < theFlags.length; i++) {
			buf.append("Flag # " + i + " is " + this.theFlags[i] + "\n");
		}
		// print the sizes
		for (int i = 0; i < this.theSizes.length; i++) {
			buf.append("Sizes # " + i + " is " + this.theSizes[i] + "\n");
		}

		buf.append(theTableData);
		buf.append("\nArray Name is " + theTableData.getNamedArray());

		buf.append("\n(");
		// The node kind is chosen in order: a non-empty data string wins, then len equal to 1,
		// then len above 1.
		if (theData instanceof String && dataLen > 0) {
			buf.append("Leaf Node with Data)\n");
		} else if (len == 1) {
			buf.append("Leaf Node -- no Children)\n");
		} else if (len > 1) {
			buf.append("Branch Node)\n");
		} else if (theDags == null && theData == null) {
			buf.append("Leaf Node -- no Children/no Data)\n");
		} else if (theData instanceof String && dataLen == 0) {
			buf.append("Leaf Node with no Data)\n");
		}

		buf.append("End of: " + this.theType + " "
				+ DagBuilder.theClasses[this.theType] + "\n");
		buf.append("*********************" + '\n');

		return buf.toString();
	}


}
