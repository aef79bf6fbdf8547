/*
 * Square outline centred on the origin with side 1 in the z = 0 plane, drawn as one line strip.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.field.CellTypeEnum;

class SymbolFactory$Box2D extends SymbolFactory$Symbol {
    private final static double vertices[] = 
	{ -0.5, -0.5, 0,
	  -0.5, 0.5,  0,
	   0.5,  0.5, 0,
	   0.5, -0.5, 0 };
    /**
     * Repeating vertex 0 at the end closes the fourth edge.
     */
    private final static int indices[][] = { {0,1,2,3,0} };

    private SymbolFactory$Box2D() {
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

    SymbolFactory$Box2D(SymbolFactory$1 access) {
	this();
    }

}
