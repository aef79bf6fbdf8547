/*
 * An X made of two separate two-point line strips, one per diagonal of the unit square centred on
 * the origin.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.field.CellTypeEnum;

class SymbolFactory$DiagonalCross2D extends SymbolFactory$Symbol {
    private final static double vertices[] = 
	{ -0.5, 0.5,  0,
	   0.5, -0.5, 0,
	  -0.5, -0.5, 0,
	   0.5,  0.5, 0 };
    /**
     * Vertices 0–1 run from top-left to bottom-right and vertices 2–3 from bottom-left to
     * top-right.
     */
    private final static int indices[][] = { {0,1},{2,3} };

    private SymbolFactory$DiagonalCross2D() {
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

    SymbolFactory$DiagonalCross2D(SymbolFactory$1 access) {
	this();
    }
 
}
