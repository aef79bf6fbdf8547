/*
 * Holds integer rtable values as a flat int array, read from and written to the dotm format with
 * DagBuilder's short-integer routines. readDotm passes sizes and dimensions to the base class
 * first, then reads sizes[0] values. Position-based accessors index the array directly. Every
 * coordinate-based getter ignores its coordinates and returns element 0.
 */
package com.tallezo.client.dag;

import java.io.IOException;
import java.io.InputStream;

public class RtableIntData extends RtableData {

    int[] theData;
    int[] theDimensions;
    String theName;
    
    public void dispose() {
        
        this.theData = null;
        this.theDimensions = null;
        this.theName = null;
    }
    

    /**
     * Equal only to another RtableIntData with the same values in the same order; dimensions are
     * not compared.
     */
    public boolean equals(Object o) {
        
        if (!(o instanceof RtableIntData)) {
            
            return false;
        }
        
        RtableIntData otherData = (RtableIntData)o;
        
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

        // The base class receives sizes and dimensions before this class reads its own values.
        super.readDotm(is, sizes, dimensions);
        
        this.theData = new int[sizes[0]];
        
        this.theDimensions = dimensions;
        
        for (int i=0; i<sizes[0]; i++) {
            
            this.theData[i] = DagBuilder.parseShortInteger(is);
        }
    }

    /**
     * Writes values in stored order with writeShortInteger, matching the per-value read in
     * readDotm.
     */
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
        
        // Output is space-separated values between "[ " and "] ", for example "[ 1 2 3 ] ".
        StringBuffer sb = new StringBuffer("[ ");

        for (int i=0; i<this.theData.length; i++) {
            
            sb.append(this.theData[i]);
            sb.append(" ");
        }
        
        sb.append("] ");
        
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
        
        // coord is ignored and the first stored value is returned; an empty table throws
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
    public double getDoubleAt(int index1, int index2) {
        
        // Both indices are ignored, as in the coordinate getters.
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
        
        // Positions out of range, whether negative or past the end, give null instead of throwing.
        Dag ret = null;
        
        if (position>=0 && position<this.theData.length) {
            
            ret = DagUtil.createIntDag(this.theData[position]);
        }
        
        return ret;
    }


    public String getNamedArray() {
        return this.theName;
    }
}
