/*
 * Diamond outline with its corners on the x and y axes at ±0.5, drawn as one line strip.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.field.CellTypeEnum;

class SymbolFactory$Diamond2D extends SymbolFactory$Symbol {
    private final static double vertices[] = 
	{ -0.5, 0,   0,
	   0,     0.5,   0,
	   0.5,    0,   0,
	   0,   -0.5,  0 };
    /**
     * Returning to vertex 0 closes the fourth side.
     */
    private final static int indices[][] = { {0,1,2,3,0} };

    private SymbolFactory$Diamond2D() {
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

    SymbolFactory$Diamond2D(SymbolFactory$1 access) {
	this();
    }

}
