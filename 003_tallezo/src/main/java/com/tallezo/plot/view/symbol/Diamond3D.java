/*
 * Builds an octahedron wireframe from a square in the y=0 plane and two points at y=±0.5, drawn as
 * three closed loops.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.field.CellTypeEnum;

class Diamond3D extends Symbol {

	Diamond3D() {
		verts = new double[] { 0.5, 0, 0.5, -0.5, 0, 0.5, -0.5, 0, -0.5, 0.5, 0, -0.5, 0, 0.5, 0, 0, -0.5, 0 };
		indices = new int[][] { { 0, 1, 2, 3, 0 }, { 0, 5, 2, 4, 0 }, { 1, 5, 3, 4, 1 } };

		cellType = CellTypeEnum.LINE_STRIP;
		createSymbol();
	}
}
