/*
 * Holds an rtable's elements as a flat double array in row-major order, together with
 * per-dimension extents and strides that getPosition combines into a flat offset. readDotm fills
 * all three from the stream. For two to four dimensions it also copies the values into a nested
 * Java array before passing it to ArrayData.put, and the returned name is what getNamedArray gives
 * back. toString walks the flat array with a one-based index counter and lists the nonzero
 * entries.
 */
package com.tallezo.client.dag;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public class RtableDoubleData implements RtableDataInterface
{
	double[] theData;
	int[] theDimensions;
	/**
	 * theMultipliers[i] is the product of the extents after dimension i; the last entry is 0, and
	 * getPosition never reads it.
	 */
	int[] theMultipliers;
	String theName;
	
    public double[] getDoubleData( )
    {
    	return theData;
    }
    void setDoubleData( double[] d )
    {
    	theDimensions = new int[1];
    	theDimensions[0] = d.length;
    	// An empty stride array fits one dimension, because getPosition then just returns the
    	// single index.
    	theMultipliers = new int[0];
    	
    	theData = d;
    }
	public void readDotm( ByteArrayInputStream in, int length, int[] rCoeffs ) throws IOException
	{
		theData = new double[length];
		theDimensions = rCoeffs;
		theMultipliers = new int[rCoeffs.length];
		for( int i = 0; i < length; i++ )
		{
			theData[i] = DagBuilder.parseDouble(in);
		}
		// Example: extents {2, 3, 4} give strides {12, 4, 0}, so (1, 2, 3) maps to offset 3 + 12 +
		// 8 = 23.
		for( int i = 0; i < rCoeffs.length; i++ )
		{
			if( i == rCoeffs.length - 1 )
			{
				theMultipliers[i] = 0;
			}
			else
			{
				theMultipliers[i] = 1;
				for( int j = i + 1; j < rCoeffs.length; j++ )
				{
					theMultipliers[i] *= rCoeffs[j];
				}
			}
		}
		
		if( rCoeffs.length == 3 )
		{
			// The check runs before the copy, so every offset computed below stays under length.
			checkDimensions( rCoeffs, length );
			double[][][] dArray = new double[rCoeffs[0]][rCoeffs[1]][rCoeffs[2]];
			for( int i = 0; i < rCoeffs[0]; i++ )
			{
				for( int j = 0; j < rCoeffs[1]; j++ )
				{
					for( int k = 0; k < rCoeffs[2]; k++ )
					{
						int offset = getPosition(new int[]{i, j, k} );
						dArray[i][j][k] = theData[offset];
					}
				}
			}
			theName = ArrayData.put(dArray);
		}
		else if( rCoeffs.length == 4 )
		{
			checkDimensions( rCoeffs, length );
			double[][][][] dArray = new double[rCoeffs[0]][rCoeffs[1]][rCoeffs[2]][rCoeffs[3]];
			for( int i = 0; i < rCoeffs[0]; i++ )
			{
				for( int j = 0; j < rCoeffs[1]; j++ )
				{
					for( int k = 0; k < rCoeffs[2]; k++ )
					{
						for( int l = 0; l < rCoeffs[3]; l++ )
						{
							int offset = getPosition(new int[]{i, j, k, l} );
							dArray[i][j][k][l] = theData[offset];
						}
					}
				}
			}
			theName = ArrayData.put(dArray);
		}
		else if( rCoeffs.length == 2 )
		{
			checkDimensions( rCoeffs, length );
			double[][] dArray = new double[rCoeffs[0]][rCoeffs[1]];
			for( int i = 0; i < rCoeffs[0]; i++ )
			{
				for( int j = 0; j < rCoeffs[1]; j++ )
				{
					int offset = getPosition(new int[]{i, j} );
					dArray[i][j] = theData[offset];
				}
			}
			theName = ArrayData.put(dArray);
		}
		else
		{
			// One dimension, or five or more, registers the flat array itself.
			theName = ArrayData.put(theData);
		}
		return;
	}
	private static void checkDimensions( int[] rCoeffs, int length ) throws IOException
	{
		boolean empty = false;
		for( int i = 0; i < rCoeffs.length; i++ )
		{
			if( rCoeffs[i] < 0 )
			{
				throw new IOException( "Invalid rtable dimension: " + rCoeffs[i] );
			}
			if( rCoeffs[i] == 0 )
			{
				empty = true;
			}
		}
		if( empty )
		{
			return;
		}
		// Any zero extent has already returned early, since no copy loop runs for it. count is a
		// long and is checked after each factor, so it cannot wrap; for {2, 3, 4} with length 20
		// the product reaches 24 and throws.
		long count = 1;
		for( int i = 0; i < rCoeffs.length; i++ )
		{
			count *= rCoeffs[i];
			if( count > length )
			{
				throw new IOException( "Rtable dimensions exceed data length: " + length );
			}
		}
	}
	public StringBuffer writeDotm()
	{
		StringBuffer out = new StringBuffer("");
		for( int i = 0; i < theData.length; i++ )
		{
			out.append(DagBuilder.doubleToHex(theData[i]));
		}
		return out;
	}
	public String toString()
	{
		StringBuffer out = new StringBuffer( "{ " );
		int length = theDimensions.length;
		int[] rCoeffs = new int[length];
		// The counter starts at all ones and moves like an odometer, last index fastest; for
		// extents {2, 2} it visits (1, 1), (1, 2), (2, 1) and (2, 2). Each nonzero value is
		// printed with its counter, followed by a comma unless it is the final element.
		Arrays.fill(rCoeffs, 1);
		for( int i = 0; i < theData.length; i++ )
		{
			if( theData[i] != 0 )
			{
				out.append("(");
				for( int j = 0; j < length; j++ )
				{
					out.append( rCoeffs[j] );
					if( j < length - 1 )
					{
						out.append( ", " );
					}
				}
				out.append( ") = ");
				out.append( theData[i] );
				if( i < theData.length - 1 )
				{
					out.append( "," );
				}
			}
			
			int[] coeffs = updateCounts( theDimensions, rCoeffs, length - 1 );
			rCoeffs = checkCounts( theDimensions, coeffs );
		}
		out.append( " }" );
		
		return out.toString();
	}
	private int[] updateCounts( int[] rWorkSizes, int[] rCoeffs, int index )
	{
		// Overflow resets this index to 1 and carries into the index before it; index 0 wraps
		// without carrying.
		rCoeffs[index]++;
		if( rCoeffs[index] > rWorkSizes[index] )
		{
			rCoeffs[index] = 1;
			if( index > 0 )
			{
				rCoeffs = updateCounts( rWorkSizes, rCoeffs, index - 1 );
			}
		}
		return rCoeffs;
	}
	private int[] checkCounts( int[] rWorkSizes, int[] rCoeffs )
	{
		// Sets to 0 any counter that is still above its extent, which happens when an extent is
		// zero.
		for( int i = 0; i < rCoeffs.length; i++ )
		{
			if( rCoeffs[i] > rWorkSizes[i] )
			{
				rCoeffs[i] = 0;
			}
		}
		return rCoeffs;
	}

	public int[] getDimensions() {
		return theDimensions;
	}

	/**
	 * The cast truncates toward zero.
	 */
	public int getIntegerAt(int[] location) {
		return (int)(theData[getPosition( location )]);
	}

	public double getDoubleAt(int[] location) {
		int offset = getPosition( location );
		return theData[offset];
	}

	public float getFloatAt(int[] location) {
		return (float)(theData[getPosition( location )]);
	}

	public Dag getDagAt(int[] location) {
		return null;
	}
	
	protected int getPosition( int[] location )
	{
		int ret = location[location.length-1];
		for( int i = 0; i < location.length - 1; i++ )
		{
			ret += (theMultipliers[i] * location[i]);
		}
		return ret;
	}

	public String getNamedArray() {
		return theName;
	}
}
