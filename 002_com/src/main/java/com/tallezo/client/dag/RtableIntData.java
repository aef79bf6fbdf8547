/*
 * Holds integer rtable elements, reading each as one short-integer code and writing it back in the
 * same encoding, so that a read followed by a write round-trips. toString prints them flat, for
 * example "[ 1 2 3 ] ".
 */
package com.tallezo.client.dag;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class RtableIntData implements RtableDataInterface
{
	int[] theData;
	int[] theDimensions;
	String theName;
	
	public void readDotm( ByteArrayInputStream in, int length, int[] rCoeffs ) throws IOException
	{
		// rCoeffs is kept as the extents, but no strides are built, so the elements stay in one
		// flat array.
		theData = new int[length];
		theDimensions = rCoeffs;
		for( int i = 0; i < length; i++ )
		{
			theData[i] = DagBuilder.parseShortInteger(in);
		}
		return;
	}
	public StringBuffer writeDotm()
	{
		StringBuffer out = new StringBuffer("");
		for( int i = 0; i < theData.length; i++ )
		{
			out.append(DagBuilder.writeShortInteger(theData[i]));
		}
		return out;
	}
	public String toString()
	{
		StringBuffer out = new StringBuffer( "[ " );
		for( int i = 0; i < theData.length; i++ )
		{
			out.append( theData[i] );
			out.append( " ");
		}
		out.append("] ");
		
		return out.toString();
	}

	public int[] getDimensions() {
		return theDimensions;
	}

	public int getIntegerAt(int[] location) {
		return theData[0];
	}

	public double getDoubleAt(int[] location) {
		return theData[0];
	}

	public float getFloatAt(int[] location) {
		return theData[0];
	}

	public Dag getDagAt(int[] location) {
		return null;
	}

	public String getNamedArray() {
		return theName;
	}
}
