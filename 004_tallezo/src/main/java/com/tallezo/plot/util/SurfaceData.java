/*
 * Abstract base for surface data sets: subclasses report their extents, whether anything can be
 * drawn, and their plot-structure form. The shared helpers unpack an RtableDag holding doubles
 * into nested Java arrays of rank 2, 3 or 4. Each helper first checks that the storage is
 * RtableDoubleData and that its rank matches, throwing PlotStructureError otherwise. It then maps
 * every (i, j, ...) position to a flat index, row-major when the dag's order is 1 and column-major
 * for any other order.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.client.dag.RtableDoubleData;

public abstract class SurfaceData {
	protected SurfaceData() {}

	/** The extents of the data. */
	public abstract Range getRange();

	/** True when the data has no point that can be drawn. */
	public abstract boolean isEmptyPlot();

	/** The data as a plot structure. */
	public abstract Dag toDag();

    protected double[][][] get3dData(RtableDag dag) {
        RtableData tableData = dag.getTableData();

        if( !(tableData instanceof RtableDoubleData)) 
            throw new PlotStructureError("Array must have datatype = float[8]");

        int[] dim = tableData.getDimensions();
        if( dim.length != 3 )
            throw new PlotStructureError("Array must be 3D");

        // The result keeps the table's own dimension order, so data[i][j][k] is the same element
        // whatever the storage order.
        double[][][] data = new double[dim[0]][dim[1]][dim[2]];

        // Order 1 means row-major (C) storage
        boolean rowFirst = (dag.getOrder() == 1) ? true : false;

        for(int i=0; i<dim[0]; i++) {
            for(int j=0; j<dim[1]; j++) {
                for(int k=0; k<dim[2]; k++) {
                    if(rowFirst) {
                        // Row-major: the last index varies fastest. For dimensions 2x3x4, element
                        // (0,1,0) is at 0*12 + 1*4 + 0 = 4.
                        int index = i*dim[1]*dim[2] + j*dim[2] + k;
                        data[i][j][k] = tableData.getDoubleAt(index);
                    } else {
                        // Column-major: the first index varies fastest. For dimensions 2x3x4,
                        // element (0,1,0) is at 0 + 1*2 + 0 = 2.
                        int index = i + j*dim[0] + k*dim[0]*dim[1];
                        data[i][j][k] = tableData.getDoubleAt(index);
                    }
                }
            }
        }

        return data;
    }

	protected double[][] get2dData(RtableDag dag) {
		RtableData tableData = dag.getTableData();

		if( !(tableData instanceof RtableDoubleData)) 
			throw new PlotStructureError("Array must have datatype = float[8]");

		int[] dim = tableData.getDimensions();
		if( dim.length != 2 )
			throw new PlotStructureError("Array must be 2D");

		double[][] data = new double[dim[0]][dim[1]];

		// Any order value other than 1 is read as column-major.
		boolean rowFirst = (dag.getOrder() == 1) ? true : false;

		for(int i=0; i<dim[0]; i++) {
			for(int j=0; j<dim[1]; j++) {
				if(rowFirst) {
					// For a 3x4 table, element (2,1) is at 2*4 + 1 = 9 here.
					int index = i*dim[1] + j;
					data[i][j] = tableData.getDoubleAt(index);
				} else {
					// For a 3x4 table, element (2,1) is at 2 + 1*3 = 5 here.
					int index = i + j*dim[0];
					data[i][j] = tableData.getDoubleAt(index);
				}
			}
		}

		return data;
	}

    protected double[][][][] get4dData(RtableDag dag) {
        RtableData tableData = dag.getTableData();

        if( !(tableData instanceof RtableDoubleData)) 
            throw new PlotStructureError("Array must have datatype = float[8]");

        int[] dim = tableData.getDimensions();
        if( dim.length != 4 )
            throw new PlotStructureError("Array must be 4D");

        double[][][][] data = new double[dim[0]][dim[1]][dim[2]][dim[3]];

        boolean rowFirst = (dag.getOrder() == 1) ? true : false;

        for(int i=0; i<dim[0]; i++) {
            for(int j=0; j<dim[1]; j++) {
                for(int k=0; k<dim[2]; k++) {
                    for(int l=0; l<dim[3]; l++) {
                        if(rowFirst) {
                            // Each index is weighted by the product of all dimensions after it.
                            int index = i*dim[1]*dim[2]*dim[3] + 
                                        j*dim[2]*dim[3] + 
                                        k*dim[3] + 
                                        l;
                            data[i][j][k][l] = tableData.getDoubleAt(index);
                        } else {
                            // Each index is weighted by the product of all dimensions before it.
                            int index = i + 
                                        j*dim[0] + 
                                        k*dim[0]*dim[1] + 
                                        l*dim[0]*dim[1]*dim[2];
                            data[i][j][k][l] = tableData.getDoubleAt(index);
                        }
                    }
                }
            }
        }

        return data;
    }
}
