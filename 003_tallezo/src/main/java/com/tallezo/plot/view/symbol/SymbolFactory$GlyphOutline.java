/*
 * Builds a symbol from the mesh of another field source and caches the result. On the first
 * successful getVertices call, mesh coordinates are copied into a flat x,y,z array and each cell
 * set's connectivity is copied into indices. getIndices calls getVertices first, so either getter
 * can be called first. If any link from source to native array is null, vertices stays null and
 * the lookup runs again on the next call.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.Array;
import com.avs.openviz2.fw.ArrayInt;
import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.IFieldSource;
import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.fw.field.ICellSetCollection;
import com.avs.openviz2.fw.field.IDataArray;
import com.avs.openviz2.fw.field.IField;
import com.avs.openviz2.fw.field.IMesh;

class SymbolFactory$GlyphOutline extends SymbolFactory$Symbol {
	
	private double[] vertices = null;
	private int[][] indices = null;
	private IFieldSource fieldSource = null;
	private boolean useZ = true;

	protected SymbolFactory$GlyphOutline(IFieldSource fieldSource, boolean useZ) {
		this.fieldSource = fieldSource;
		this.useZ = useZ;
	}
	
	protected CellTypeEnum getCellType() {
		return CellTypeEnum.LINE_STRIP;
	}
	
	protected int[][] getIndices() {
		if (vertices == null) {
			getVertices();
		}
		return indices;
	}
	
	protected double[] getVertices() {
		
		if (vertices == null && fieldSource != null) {
			IField field = fieldSource.getField();
			if (field != null) {
				IMesh mesh = field.getMesh();
				if (mesh != null) {
					IDataArray dataArray = mesh.getCoordinates();
					if (dataArray != null) {
						Array arrayValues = dataArray.getValues();
						if (arrayValues != null) {
							Object object = arrayValues.getNativeArray();
							if (object != null) {
								// The cast assumes the coordinates are stored as PointFloat3; any
								// other native array type throws ClassCastException.
								PointFloat3[] someVerts = (PointFloat3[])object;
								vertices = new double[3*someVerts.length];
								for (int i = 0; i < someVerts.length; i++) {
									PointFloat3 thisPoint = someVerts[i];
									vertices[3*i] = thisPoint.getX();
									vertices[3*i+1] = thisPoint.getY();
									// With useZ false the outline is flattened onto z = 0.
									vertices[3*i+2] = useZ ? thisPoint.getZ() : 0;
								}
								
								// copy the connectivity list of each cell set.
								ICellSetCollection cellSets = mesh.getCellSetCollection();
								// One row per cell set. A row stays null when its cell set has no
								// connectivity list; createSymbol in the base class handles null
								// rows separately.
								indices = new int[cellSets.getNumCellSets()][];
							    for (int i = 0; i < cellSets.getNumCellSets(); i++) {
							    	ArrayInt indexList = cellSets.getCellSet(i).getNodeConnectivityList();
							    	if (indexList != null) {
							    		indices[i] = indexList.getNativeArrayInt();
							    	}
							    }
							}
						}
					}
				}
			}
		}
		return vertices;
	}
	
}
