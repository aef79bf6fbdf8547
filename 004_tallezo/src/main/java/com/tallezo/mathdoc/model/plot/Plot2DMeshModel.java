package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * The coordinate data is laid out as data[row][coordinate][column], with m rows and n columns.
 */
public class Plot2DMeshModel extends AbstractPlot2DComponentModel {

    
    /** 
     * The number of points ("rows") in the X dimension of the mesh. 
     * for a mxn plot, there will be m*n points to plot.
     */
    
    protected int m = 0;
    
    /** 
     * The number of points ("columns") in the Y dimension of the mesh
     * for a mxn plot, there will be m*n points to plot.
     */
    
    protected int n = 0;
	
    public Plot2DMeshModel(WmiMathDocumentModel document) {
        super(document);
    }
    
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_MESH;
    }
    
    /**
     * extracts a row of (x,y,z) coordinates out of the data matrix 
     * 
     * @param i the row to copy from the data matrix. 
     * @return the row of coordinates
     */
    public double[][] getRow(int i) throws NullPointerException, 
    ArrayIndexOutOfBoundsException {
    	
    	// This throws before allocating when data is null or i is outside 0..m-1.
    	double result[][] = null;    	
    	rowIndexCheck(i);
    	
    	// The inner arrays allocated here are replaced by the fresh copies assigned below.
    	result = new double[3][n];
    	     	
    	result[0] = getRowForCoord(i, PlotCoordinate.X_COORDINATE);
    	result[1] = getRowForCoord(i, PlotCoordinate.Y_COORDINATE);
    	result[2] = getRowForCoord(i, PlotCoordinate.Z_COORDINATE);
    	
    	return result;
    }
  
    /**
     * extracts a column of (x,y,z) coordinates out of the data matrix 
     * 
     * @param i the column to copy from the data matrix. 
     * @return the column of coordinates
     */
    public double[][] getColumn(int i) throws NullPointerException, 
    ArrayIndexOutOfBoundsException {

    	double result[][] = null;
    	colIndexCheck(i);
    	
    	
    	// Each coordinate array has m values, one per row.
    	result = new double[3][m];	
    	result[0] = getColumnForCoord(i, PlotCoordinate.X_COORDINATE);
    	result[1] = getColumnForCoord(i, PlotCoordinate.Y_COORDINATE);
    	result[2] = getColumnForCoord(i, PlotCoordinate.Z_COORDINATE);

    	return result;
    	 
    }
    
    /**
     * extracts a single value of one of the coordinates (x, y OR z) from the 
     * data matrix
     * 
     * @param i the row index 
     * @param j the column index 
     * @param coord the coordinate (x,y OR z) to read 
     * @return the value of the specified coordinate.
     */
    public double getValue(int i, int j, PlotCoordinate coord) throws 
    NullPointerException, ArrayIndexOutOfBoundsException {
    	// Both indices are checked against m and n, not against the stored array sizes.
    	rowIndexCheck(i);
    	colIndexCheck(j);
    	
    	return data[i][coord.getIndex()][j];
    }
    
    
    
    /**
     * extracts a row of one of the coordinates (x, y OR z) from the 
     * data matrix
     * 
     * @param rowIndex the row to copy from the data matrix 
     * @param coord the coordinate (x,y OR z) to copy 
     * @return a row of the specified coordinate.
     */
    public double[] getRowForCoord(int rowIndex, PlotCoordinate coord) {

    	// assert that the row is valid (throws a Runtime Exception if not)
    	rowIndexCheck(rowIndex);

    	// The copy has exactly n values. arraycopy throws if the stored row is shorter than n.
    	double result[] = new double[n];
    	// simply copy from the models data matrix and hand it back
    	System.arraycopy(data[rowIndex][coord.getIndex()], 0, result, 0, n);
    	
    	return result;
    }
    
    
    /**
     * extracts a column of one of the coordinates (x, y OR z) from the
     * data matrix
     * 
     * @param colIndex the column to copy from the data matrix 
     * @param coord the coordinate (x,y OR z) to copy 
     * @return a column of the specified coordinate.
     */
    public double[] getColumnForCoord(int colIndex, PlotCoordinate coord) {
    	// assert that the column is valid (throws a Runtime Exception if not)
    	colIndexCheck(colIndex);

    	double result[] = new double[m];
    
    	// Column values are spread across rows, so they are gathered one by one instead of copied
    	// in bulk.
    	for (int i = 0; i < m; i++) {
    		result[i] = data[i][coord.getIndex()][colIndex];
    	}    	

    	return result;
    }
    
    public int getRowCount() {
        return m;
    }
    
    public int getColumnCount() {
        return n;
    }
    
    /**
     * The counts are not checked against data. Setting them larger than the stored arrays makes
     * later reads throw.
     */
    public void setRowCount(int m) {
        this.m = m;
    }
        
    public void setColumnCount(int n) {
        this.n = n;
    }
    
    
    /**
     * checks to see if the specified rowIndex resides in the 
     * range 0 <= i <= rowCount - 1 and if the data matrix 
     * is properly initialized. If i is out of range
     * throw ArrayIndexOutOfBoundsException. 
     * 
     * @param rowIndex the row index to check
     * @throws NullPointerException
     * @throws ArrayIndexOutOfBoundsException
     */
    private void rowIndexCheck(int rowIndex) throws NullPointerException, ArrayIndexOutOfBoundsException {
    	
    	if (data == null) {
    		throw new NullPointerException("data is null");
    	}
    	
    	// With m equal to 0, every row index is rejected.
    	if ((rowIndex < 0) || (rowIndex > m - 1)) {
    		throw new ArrayIndexOutOfBoundsException(rowIndex);
    	}
    	
    }
    
    /**
     * Checks to see if the specified colIndex resides in the 
     * range 0 <= i <= colCount - 1 and if the data matrix 
     * is properly initialized. If j is out of range
     * throws ArrayIndexOutOfBoundsException. Note that
     * this test does not presuppose a certain row length, although
     * it checks that the array is at least of dimension 1.
     * 
     * 
     * @param colIndex the column index to check
     * 
     * @throws NullPointerException
     * @throws ArrayIndexOutOfBoundsException
     */
    private void colIndexCheck(int colIndex) throws NullPointerException, ArrayIndexOutOfBoundsException {

    	if (data == null) {
    		throw new NullPointerException("data is null");
    	}

    	// An empty outer array rejects every column index, even when n is positive.
    	boolean test = 
    		(data.length < 1) || 
    		(colIndex < 0) || 
    		(colIndex > n - 1);
    	
    	if (test) {
    		throw new ArrayIndexOutOfBoundsException(colIndex);
    	}
    }
    
    /**
     * A 4 by 5 mesh gives 20.
     */
    public int getDataCount() {
        return m * n;
    }
    
    /**
     * this method calculates the drawing complexity, 
     * which currently is equal to the dataCount,
     * 
     * @return the drawing complexity measure. 
     */
    public int calculateDrawingComplexity() {
    	return getDataCount();
    }
    
    public int getDrawingDimension() {
        return 2;
    }
}
