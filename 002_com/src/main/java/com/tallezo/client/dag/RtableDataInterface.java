/*
 * Common contract for an rtable's element holder: read and write its stream form, report its
 * dimensions, fetch elements by an index array, and give the name of its array.
 */
package com.tallezo.client.dag;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public interface RtableDataInterface
{
	public void readDotm( ByteArrayInputStream in, int length, int[] rCoeffs ) throws IOException;
	public StringBuffer writeDotm();
	public String toString();
	public int[] getDimensions();
	public int getIntegerAt( int[] location );
	public double getDoubleAt( int[] location );
	public float getFloatAt( int[] location );
	public Dag getDagAt( int[] location );
	public String getNamedArray( );
	
}
