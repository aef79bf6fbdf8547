/*
 * Base for glyph shapes: a subclass constructor fills verts, indices and cellType, then calls
 * createSymbol to feed them into the inherited glyph pipeline.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.geometry.FieldToGlyph;
import com.avs.openviz2.io.UnstructuredFieldBuilder;

/*
 * Base class for a symbol glyph
 */
abstract class Symbol extends FieldToGlyph {

	UnstructuredFieldBuilder field;
	double verts[];
	int indices[][];
	CellTypeEnum cellType;

	/**
	 * verts is read as flat x,y,z triples, and each row of indices becomes its own cell set.
	 */
	void createSymbol() {

		field = new UnstructuredFieldBuilder();

		field.appendVerts(verts);

		for (int i = 0; i < indices.length; i++) {
			field.addCellSetWithIndices(indices[i], cellType);
		}

		connectInputField(field.getOutputField());
	}
}
