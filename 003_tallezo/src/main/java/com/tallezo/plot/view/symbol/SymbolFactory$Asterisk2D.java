/*
 * Five-spoke 2D asterisk of radius 0.5. Vertex 0 is the centre, and each index pair draws one
 * spoke out to a rim point.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.field.CellTypeEnum;

class SymbolFactory$Asterisk2D extends SymbolFactory$Symbol {
    private final static double vertices[] = new double[18];
    private final static int indices[][] = { {0,1}, {0,2}, {0,3}, {0,4}, {0,5} };
    
    static {
		int i;
		double radius = 0.5;
		// Starts at i = 1 so vertex 0 keeps its default zeros as the centre; i = 5 gives angle 2π,
		// placing that tip at (0, 0.5).
		for (i = 1; i < 6; i++) {
		    vertices[i*3]   = radius * Math.sin( (2 * Math.PI * i)/5 );
		    vertices[i*3+1] = radius * Math.cos( (2 * Math.PI * i)/5 );
		}
    }
    
    private SymbolFactory$Asterisk2D() {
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
    
    SymbolFactory$Asterisk2D(SymbolFactory$1 access) {
	this();
    }
    
}
