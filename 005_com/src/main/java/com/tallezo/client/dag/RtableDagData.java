package com.tallezo.client.dag;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The RtableDagData class represents the data stored in Dag data format.
 * 
 */
public class RtableDagData extends RtableData {

    private Dag[] theData;

    private String theName;

    public RtableDagData() {
    }

    public RtableDagData(Dag[] data, String name, int[] theSizes, int[] theDimensions) {
        super();
        this.theDimensions = theDimensions; // bounds
        this.sizes = theSizes; // always sizes[0] == elements
        theData = data;
        theName = name;

        calculatedMultipliers();
    }

    /**
     * readDotm
     * 
     * Reads the array elements from the stream, one dag per element.
     * 
     * @param is the raw byte input stream containing the imported array
     * @param sizes the sizes, where sizes[0] is the number of elements
     * @param theDimensions the dimensions of the array
     * @throws IOException
     */
    public void readDotm(InputStream is, int[] sizes, int[] theDimensions) throws IOException {
        super.readDotm(is, sizes, theDimensions);

        int count = sizes[0];
        if (count < 0) {
            throw new IOException("Invalid rtable element count: " + count);
        }
        List<Dag> elements = new ArrayList<Dag>();
        for (int i = 0; i < count; i++) {
            elements.add(DagBuilder.create(is));
        }
        theData = elements.toArray(new Dag[elements.size()]);
    }

    public void dispose() {
        theData = null;
    }

    public StringBuffer writeDotm() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < theData.length; i++) {
            DagBuilder.writeDotm(sb, theData[i]);
        }
        return sb;
    }

    public String toString() {

        StringBuffer sb = new StringBuffer("[ ");
        for (int i = 0; i < theData.length; i++) {
            DagBuilder.linePrint(sb, theData[i]);
            if (i < theData.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("] ");

        return sb.toString();
    }

    /**
     * getIntegerAt
     * 
     * Get the datum stored at a specific dimension position, treated as an integer. This method applies to an array of any
     * dimension.
     * 
     * @param indices indicates what position in the array (multidimintional) to use
     * @return the integer datum in the array
     */
    public int getIntegerAt(int[] indices) {

        int pos = getPosition(indices);
        return DagUtil.parseInt(theData[pos]);
    }

    /**
     * getDoubleAt
     * 
     * Get the datum stored at a specific position, treated as an double. This method applies to an array of any dimension.
     * 
     * @param indices indicates what position in the array (multidimintional) to use
     * @return the double datum in the array
     */
    public double getDoubleAt(int[] indices) {

        int pos = getPosition(indices);
        return DagUtil.parseDouble(theData[pos]);
    }

    /**
     * getFloatAt
     * 
     * Get the datum stored at a specific position, treated as an float. This method applies to an array of any dimension.
     * 
     * @param indices indicates what position in the array (multidimintional) to use
     * @return the float datum in the array
     */
    public float getFloatAt(int[] indices) {

        int pos = getPosition(indices);
        return DagUtil.parseFloat(theData[pos]);
    }

    /**
     * getDagAt
     * 
     * Get the datum stored at a specific position, treated as an expression dag. This method applies to an array of any
     * dimension.
     * 
     * @param indices indicates what position in the array (multidimintional) to use
     * @return the expression datum in the array
     */
    public Dag getDagAt(int indices[]) {

        int pos = getPosition(indices);
        return theData[pos];
    }

    /**
     * getIntegerAt
     * 
     * Get the datum stored at a specific position, treated as an integer. This method applies to a one-dimensional array.
     * 
     * @param index the position in the data
     * @return the integer datum in the array
     */
    public int getIntegerAt(int index) {
        return DagUtil.parseInt(theData[index]);
    }

    /**
     * getDoubleAt
     * 
     * Get the datum stored at a specific position, treated as an double. This method applies to a one-dimensional array.
     * 
     * @param index the position in the data
     * @return the double datum in the array
     */
    public double getDoubleAt(int index) {
        return DagUtil.parseDouble(theData[index]);
    }

    /**
     * getFloatAt
     * 
     * Get the datum stored at a specific position, treated as an float. This method applies to a one-dimensional array.
     * 
     * @param index the position in the data
     * @return the float datum in the array
     */
    public float getFloatAt(int index) {
        return DagUtil.parseFloat(theData[index]);
    }

    /**
     * getDagAt
     * 
     * Get the datum stored at a specific position, treated as an expression dag. This method applies to a one-dimensional
     * array.
     * 
     * @param index the position in the data
     * @return the expression datum in the array, or null if the position is out of range
     */
    public Dag getDagAt(int index) {
        if (index >= 0 && index < theData.length) {
            return theData[index];
        }
        return null;
    }

    public String getNamedArray() {
        return theName;
    }

    public void setDagAt(int indices[], Dag d) {
        int pos = getPosition(indices);
        theData[pos] = d;
    }

    public void setDagAt(int row, int column, Dag d) {
        int pos = getPosition(row, column);
        theData[pos] = d;
    }
}
