/*
 * Builds a symbol from a single vertex at the origin, drawn as one point cell.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.field.CellTypeEnum;

class PointGlyph extends Symbol {

	PointGlyph() {
		verts = new double[] { 0, 0, 0 };
		indices = new int[][] { { 0 } };

		cellType = CellTypeEnum.POINT;
		createSymbol();
	}
}
