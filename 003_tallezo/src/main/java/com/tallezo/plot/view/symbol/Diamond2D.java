/*
 * Builds a flat diamond outline from four points at distance 0.375 on the x and y axes, joined in
 * one closed line strip.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.field.CellTypeEnum;

class Diamond2D extends Symbol {

	Diamond2D() {
		verts = new double[] { 0, 0.375, 0, 0.375, 0, 0, 0, -0.375, 0, -0.375, 0, 0 };
		indices = new int[][] { { 0, 1, 2, 3, 0 } };

		cellType = CellTypeEnum.LINE_STRIP;
		createSymbol();
	}
}
