/*
 * Unpacks the flat double storage of an RtableDag into nested Java arrays of rank 2, 3 or 4 for
 * subclasses. Each getter checks that the data is RtableDoubleData and has the matching rank,
 * throwing PlotStructureError otherwise. It then maps every index tuple to a flat offset chosen by
 * the dag's storage order.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.client.dag.RtableDoubleData;

public abstract class SurfaceData
{
	protected SurfaceData()
	{
	}
	
	protected double[][] get2dData( RtableDag dag )
	{
		RtableData tableDag = dag.getData();
		
		if ( !(tableDag instanceof RtableDoubleData ) )
		{
		    throw new PlotStructureError("Array must have datatype = float[8]");
		}
		
		int[] dims = tableDag.getDimensions();
		
		if ( dims.length != 2 )
		{
			throw new PlotStructureError("Array must be 2D");
		}

		// If any dimension is zero, the loops never run, so an empty nested array comes back
		// without reading any data.
		double[][] data = new double[ dims[0] ][ dims[1] ];
		
		// Storage order 1 is read as row-major, and any other value falls back to column-major.
		boolean rowMajor = (dag.getStorageOrder() == 1);
		
		for ( int i = 0; i < dims[0]; i++ )
		{
			for ( int j = 0; j < dims[1]; j++ )
			{
				if ( rowMajor )
				{
					// For dims 2x3, element [1][0] is read from offset 3*1+0 = 3 here, but from
					// offset 2*0+1 = 1 in the column-major branch.
					data[ i ][ j ] = tableDag.getDouble( dims[1] * i + j );
				}
				else
				{
					data[ i ][ j ] = tableDag.getDouble( dims[0] * j + i );
				}
			}
		}
		
		return data;
	}
	
	protected double[][][][] get4dData( RtableDag dag )
	{
		RtableData tableDag = dag.getData();
		
		if ( !(tableDag instanceof RtableDoubleData ) )
		{
		    throw new PlotStructureError("Array must have datatype = float[8]");
		}
		
		int[] dims = tableDag.getDimensions();
		
		if ( dims.length != 4 )
		{
			throw new PlotStructureError("Array must be 4D");
		}

		double[][][][] data = new double[ dims[0] ][ dims[1] ][ dims[2]][dims[3] ];
		
		boolean rowMajor = (dag.getStorageOrder() == 1);
		
		for ( int i = 0; i < dims[0]; i++ )
		{
			for ( int j = 0; j < dims[1]; j++ )
			{
				for ( int k = 0; k < dims[2]; k++ )
				{
					for ( int l = 0; l < dims[3]; l++ )
					{
						// Both offset formulas visit each of the product-of-dims stored values
						// exactly once over the four loops.
						if ( rowMajor )
						{
							//
							// row major: the last index varies fastest
							//
							data[ i ][ j ][ k ][ l ] = tableDag.getDouble( dims[1] * dims[2] * dims[3] * i + dims[3] * dims[2] * j + dims[3] * k + l );
						}
						else
						{
							//
							// column major: the first index varies fastest
							//
							data[ i ][ j ][ k ][ l ] = tableDag.getDouble( i + dims[0] * j + (dims[0] * dims[1] * k ) + (dims[0] * dims[1] * dims[2] * l ) );
						}
					}
				}
			}
		}
		
		return data;
	}
	
	protected double[][][] get3dData( RtableDag dag )
	{
		RtableData tableDag = dag.getData();
		
		if ( !(tableDag instanceof RtableDoubleData ) )
		{
		    throw new PlotStructureError("Array must have datatype = float[8]");
		}
		
		int[] dims = tableDag.getDimensions();
		
		if ( dims.length != 3 )
		{
			throw new PlotStructureError("Array must be 3D");
		}

		double[][][] data = new double[ dims[0] ][ dims[1] ][ dims[2]];
		
		boolean rowMajor = (dag.getStorageOrder() == 1);
		
		for ( int i = 0; i < dims[0]; i++ )
		{
			for ( int j = 0; j < dims[1]; j++ )
			{
				for ( int k = 0; k < dims[2]; k++ )
				{
					if ( rowMajor )
					{
						// For dims 2x3x4, element [1][0][0] sits at offset 12*1 = 12 row-major,
						// but at offset 1 column-major.
						data[ i ][ j ][ k] = tableDag.getDouble( dims[1] * dims[2] * i + dims[2] * j + k );
					}
					else
					{
						data[ i ][ j ][ k] = tableDag.getDouble( i + dims[0] * j + (dims[0] * dims[1] * k ) );
					}
				}
			}
		}
		
		return data;
	}
}
