/*
 * Stores an rtable of small integers in an int array, using the same dotm short-integer routines
 * and accessor layout as the integer table. readDotm first hands sizes and dimensions to the base
 * class, then reads sizes[0] values; writeDotm emits them back in order. Coordinate-based getters
 * ignore their coordinates and return the first value. getDagAt(int) wraps the value at a position
 * in an integer Dag.
 */
package com.tallezo.client.dag;

import java.io.IOException;
import java.io.InputStream;

public class RtableShortData extends RtableData {

    int[] theData;
    int[] theDimensions;
    String theName;
    
    public void dispose() {
        
        this.theData = null;
        this.theDimensions = null;
        this.theName = null;
    }
    
    
    /**
     * Compares values only, in order; arrays of different length, or with one side null, are
     * unequal.
     */
    public boolean equals(Object o) {
        
        if (!(o instanceof RtableShortData)) {
            
            return false;
        }
        
        RtableShortData otherData = (RtableShortData)o;
        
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
    
    
    @Override
    public void readDotm(InputStream is, int[] sizes, int[] dimensions) 
            throws IOException {

        // The base class gets sizes and dimensions before this class reads the values.
        super.readDotm(is, sizes, dimensions);
        
        this.theData = new int[sizes[0]];
        
        this.theDimensions = dimensions;
        
        for (int i=0; i<sizes[0]; i++) {
            
            this.theData[i] = DagBuilder.parseShortInteger(is);
        }
    }

    
    public StringBuffer writeDotm() {
        
        StringBuffer buffer = new StringBuffer();
        
        for (int i=0; i<this.theData.length; i++) {
            
            DagBuilder.writeShortInteger(buffer, this.theData[i]);
        }
        
        return buffer;
    }
    
    
    /**
     * {@inheritDoc}
     */
    public String toString() {
        
        // Same format as the integer table, except that it ends with "]" and a newline.
        StringBuffer sb = new StringBuffer("[ ");

        for (int i=0; i<this.theData.length; i++) {
            
            sb.append(this.theData[i]);
            sb.append(" ");
        }
        
        sb.append("]\n");
        
        return sb.toString();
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
        
        // coord is ignored and the first value is returned; an empty table throws
        // ArrayIndexOutOfBoundsException.
        return this.theData[0];
    }

    
    /**
     * {@inheritDoc}
     */
    public double getDoubleAt(int[] coord) {
        
        return this.theData[0];
    }

    
    /**
     * {@inheritDoc}
     */
    public float getFloatAt(int[] coord) {
        
        return this.theData[0];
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
        
        return this.theData[position];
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

        return this.theData[position];
    }

    
    /**
     * {@inheritDoc}
     */
    public Dag getDagAt(int position) {
        
        // There is no range check here: positions outside the array throw
        // ArrayIndexOutOfBoundsException instead of returning null.
        return DagUtil.createIntDag(this.theData[position]);
    }



    public String getNamedArray() {
        return this.theName;
    }
}
