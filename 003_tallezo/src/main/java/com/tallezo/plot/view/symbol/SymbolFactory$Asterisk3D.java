/*
 * Two five-spoke asterisks that share a centre vertex. Spokes 1–5 lie in the XY plane and spokes
 * 6–10 in the XZ plane, so each of the ten index pairs draws one spoke.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.field.CellTypeEnum;

class SymbolFactory$Asterisk3D extends SymbolFactory$Symbol {
    private final static double vertices[] = new double[11*3];
    private final static int indices[][] = { {0,1}, {0,2}, {0,3}, {0,4}, {0,5},
    					     {0,6}, {0,7}, {0,8}, {0,9}, {0,10}
	};
    
    static {
		int i;
		double radius = 0.5;
		for (i = 1; i < 6; i++) {
		    // The same sine value becomes x for both stars; the cosine goes to y for the first
		    // star and to z for the second, and all other components stay zero.
		    vertices[ i*3 ] =       vertices[ (i+5)*3 ]       =   radius * Math.sin( (2 * Math.PI * i)/5 );
		    vertices[ i*3+1 ] =     vertices[ (i+5)*3+2 ] =   radius * Math.cos( (2 * Math.PI * i)/5 );
		}
    }
    
    private SymbolFactory$Asterisk3D() {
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
    
    SymbolFactory$Asterisk3D(SymbolFactory$1 access) {
	this();
    }
    
}
