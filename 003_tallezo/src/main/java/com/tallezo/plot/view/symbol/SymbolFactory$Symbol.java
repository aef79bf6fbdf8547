/*
 * Abstract glyph that builds its geometry from subclass data. createSymbol reads the vertices,
 * index rows and cell type, feeds them to an UnstructuredFieldBuilder, and connects the built
 * field as the glyph's input.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.geometry.FieldToGlyph;
import com.avs.openviz2.io.UnstructuredFieldBuilder;

/**
 * Base symbol object that creates a field source that can be connected to
 * a renderer.
 * 
 */
abstract class SymbolFactory$Symbol extends FieldToGlyph {
	
   private double[] vertices;
   private int[][] indices;
   private CellTypeEnum cellType;
   
   
   protected SymbolFactory$Symbol() {
       
   }
   
   protected abstract double[] getVertices();
   protected abstract int[][] getIndices();
   protected abstract CellTypeEnum getCellType();
   
    /**
     * Must be called before the glyph has any input; the subclass getters are read once here and
     * their results cached in the fields.
     */
    protected void createSymbol() {
	UnstructuredFieldBuilder builder = new UnstructuredFieldBuilder();
	vertices = getVertices();
	indices = getIndices();
	cellType = getCellType();
	builder.appendVerts(vertices);
	
	int tot=0;
	// Each non-null row adds a cell set with explicit indices and adds its length to tot. A null
	// row instead calls addCellSet(1, tot, cellType), using the count of indices added so far.
	for (int i = 0; i < indices.length; i++) {
	    
	    if (indices[i] != null) {
		builder.addCellSetWithIndices( indices[i], cellType );
		tot = tot + indices[i].length;
	    } else {
		builder.addCellSet( 1, tot, cellType );
	    }
	}
	connectInputField( builder.getOutputField() );
    }
 
}
