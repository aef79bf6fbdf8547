/*
 * Circle outline of radius 0.5 approximated by res = 16 points, drawn as one closed line strip.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.field.CellTypeEnum;

class SymbolFactory$Circle2D extends SymbolFactory$Symbol {
    private final static int res = 16;
    private final static double vertices[] = new double[ res*3 ];
    /**
     * One extra slot (17 entries) closes the strip: the loop fills 0..15, and the last entry keeps
     * its default 0, which points back to the first vertex.
     */
    private final static int indices[][] = new int[1][ res+1 ];
    
    static {
	int i;
	for (i = 0; i < res; i++) {
	    vertices[ i*3 ] =       0.5 * Math.sin( (2 * Math.PI * i)/res );
	    vertices[ i*3+1 ] =     0.5 * Math.cos( (2 * Math.PI * i)/res );
	    indices[ 0 ][ i ] = i;
	}
    }
    
    private SymbolFactory$Circle2D() {
    }
    
    protected CellTypeEnum getCellType() {
	return CellTypeEnum.LINE_STRIP;
    }
    
    protected int[][] getIndices() {
	return indices;
    }
    
    protected double[] getVertices() {
	return vertices;
    }
    
    SymbolFactory$Circle2D(SymbolFactory$1 access) {
	this();
    }
    
}
