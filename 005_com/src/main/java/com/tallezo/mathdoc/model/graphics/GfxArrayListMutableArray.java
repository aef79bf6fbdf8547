package com.tallezo.mathdoc.model.graphics;

import java.awt.geom.AffineTransform;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Graphics arrays are a way of storing dense, contiguous data values.
 * <p>
 * Clients of this class can use this class as a way of building up an array, much like an ArrayList,
 * but operating in higher dimension footprints. The collected values can then be committed to a
 * double, float or int backed GfxArray.
 */
public final class GfxArrayListMutableArray extends GfxAbstractArray implements GfxMutableArray {
	/**
	 * List of structures, i.e. of list of value.  The value can themselves be arrays.  
	 */
	private ArrayList structures = new ArrayList();
	
	/**
	 * One bit per structure index, matching the positions in structures. BitSet grows on demand,
	 * and bits that were never set read as false.
	 */
	private BitSet closed = new BitSet(); //Assign one bit to each structure, if it turns set it has been closed.
	
	/**
	 * Each element of structures is an ArrayList whose entries are double[], float[] or int[]
	 * values. An index out of range throws IndexOutOfBoundsException.
	 */
	private ArrayList getStructure(int structureIndex) {
		return (ArrayList) structures.get(structureIndex);
	}
	
	/**
	 * Appends without a structure index go to the structure added last. With no structures,
	 * get(-1) throws, so newStructure() must be called first.
	 */
	private ArrayList getCurrentStructure() {
		return (ArrayList) structures.get(structures.size() - 1);
	}
	
	/**
	 * The range is inclusive. For example, startIndex 2 and endIndex 4 give three flags, for
	 * structures 2, 3 and 4.
	 */
	private boolean[] getClosedArray(int startIndex, int endIndex) {
		boolean closedArr[] = new boolean[endIndex - startIndex + 1];
		
		for(int p = 0; p < closedArr.length; p++) {
			closedArr[p] = closed.get(p + startIndex);
		}

		return closedArr;
	}

	public GfxArrayListMutableArray() {
		super();
	}	

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxMutableArray#closeStructure(boolean)
	 */
	public void closeStructure(boolean structClosed) {
		// Marks the structure added last. With no structures the index is -1, and BitSet.set
		// throws IndexOutOfBoundsException.
		closed.set(structures.size()-1, structClosed);
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxMutableArray#newStructure()
	 */
	public void newStructure() {
		// The new structure will sit at index size(). Its flag is cleared before the list grows,
		// so every new structure starts open.
		closed.set(structures.size(), false);
		structures.add(new ArrayList());
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#commitToArray()
	 */
	public GfxArray commitToArray() {
		// This is always double-backed, whatever value types were appended.
		return this.commitToDoubleArray();
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#commitToArray(java.awt.geom.AffineTransform)
	 */
	public GfxArray commitToArray(AffineTransform ctm) {
		return this.commitToDoubleArray();
	}
	
	public GfxArray commitToDoubleArray() {
		// With no structures the range is 0..-1. It matches neither branch, so null is returned.
		return this.commitToDoubleArray(0,structures.size()-1);
	}
	
	/**
	 * The range is inclusive. Array.getDouble widens int and float entries, so any mix of value
	 * types commits as doubles. Null is returned when startIndex != endIndex and there are fewer
	 * than two structures.
	 */
	public GfxArray commitToDoubleArray(int startIndex, int endIndex) {
		GfxArray newArray = null;
		
		//Processing a single structure is simpler.
		if(startIndex == endIndex) {
			newArray = GfxArrayFactory.createSingleStructureArrayD(getStructureDvv(startIndex), closed.get(startIndex));
		}
		//Don't process multi structures when you have no structures.
		else if(structures.size() > 1) {
			double newStructure[][][] = new double[endIndex - startIndex+1][][];
			for(int p = 0; p < newStructure.length; p++) {
				newStructure[p] = getStructureDvv(p + startIndex);
			}
			newArray = GfxArrayFactory.createMultiStructureArrayD(newStructure, getClosedArray(startIndex, endIndex));
		}
		//No structures, we don't know how to attempt an array.
				
		return newArray;
	}
	
	public GfxArray commitToFloatArray() {
		return this.commitToFloatArray(0,structures.size() - 1);
	}
	
	/**
	 * Array.getFloat widens only int and float entries. A structure holding double[] values makes
	 * this throw IllegalArgumentException.
	 */
	public GfxArray commitToFloatArray(int startIndex, int endIndex) {
		GfxArray newArray = null;
		
		if(startIndex == endIndex) {
			newArray = GfxArrayFactory.createSingleStructureArrayF(getStructureFvv(startIndex), closed.get(startIndex));
		}
		else {
			if(structures.size() > 1) {
				float newStructure[][][] = new float[endIndex - startIndex + 1][][];
				for(int p = 0; p < newStructure.length; p++) {
					newStructure[p] = getStructureFvv(p+startIndex);
				}
				newArray = GfxArrayFactory.createMultiStructureArrayF(newStructure, getClosedArray(startIndex, endIndex));
			}
		}
		
		return newArray;
	}	

	public GfxArray commitToIntArray() {
		return this.commitToIntArray(0, structures.size() - 1);
	}
	
	/**
	 * The single-structure branch reads entries as floats, so int or float values work. The
	 * multi-structure branch reads them with Array.getInt, which accepts only int[] values. Unlike
	 * the double and float variants, an empty list is not guarded here.
	 */
	public GfxArray commitToIntArray(int startIndex, int endIndex) {
		GfxArray newArray = null;
		
		if(startIndex == endIndex) {
			//A single structure is committed as a float array.
			newArray = GfxArrayFactory.createSingleStructureArrayF(getStructureFvv(startIndex), closed.get(startIndex));
		}
		else {
			int newStructure[][][] = new int[endIndex - startIndex + 1][][];
			for(int p = 0; p < newStructure.length; p++) {
				newStructure[p] = getStructureIvv(p+startIndex);
			}
			
			newArray = GfxArrayFactory.createMultiStructureArrayI(newStructure, getClosedArray(startIndex, endIndex));
		}
		
		return newArray;
	}		

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxMutableArray#setValue2D(int, double, double)
	 */
	public void setValue2D(int value, double x_value, double y_value) {
		// ArrayList.set only replaces an entry. valueIndex must already exist, so this never grows
		// a structure, and it always targets structure 0.
		getStructure(0).set(value, new double[]{x_value, y_value});
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxMutableArray#setValue2D(int, int, double, double)
	 */
	public void setValue2D(int structure, int value, double x_value, double y_value) {
		getStructure(structure).set(value, new double[]{x_value, y_value});			
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxMutableArray#setValue2F(int, float, float)
	 */
	public void setValue2F(int value, float x_value, float y_value) {
		getStructure(0).set(value, new float[]{x_value, y_value});
	}
	
	/**
	 * Sets the value in the array.
	 * 
	 * @param value Which value to set in the array.
	 * @param x_value x value in the array for the specified value
	 * @param y_value y value in the array for the specified value
	 */
	public void setValue2I(int value, int x_value, int y_value) {
		getStructure(0).set(value, new int[]{x_value, y_value});
	}
	
	/**
	 * Appends a value to the specified structure of the array.
	 * 
	 * @param structure specifies which structure of the array to append the value to
	 * @param x_value x value to append to the array
	 * @param y_value y value to append to the array
	 */
	public void appendValue2D(int structure, double x_value, double y_value) {
		getStructure(structure).add(new double[]{x_value, y_value});
	}
	
	public void appendValue2F(int structure, float x_value, float y_value) {
		getStructure(structure).add(new float[]{x_value, y_value});
	}
	
	/**
	 * Appends a value to the specified structure of the array.
	 *
	 * @param structure specifies which structure of the array to append the value to
	 * @param x_value x value to append to the array
	 * @param y_value y value to append to the array
	 */
	public void appendValue2I(int structure, int x_value, int y_value) {
		getStructure(structure).add(new int[]{x_value, y_value});
	}
	
	/**
	 * Append the specified value to the end of the current array.
	 * 
	 * @param x_value x dimension value to append
	 * @param y_value y dimension value to append
	 */
	public void appendValue2D(double x_value, double y_value) {
		getCurrentStructure().add(new double[]{x_value, y_value});
	}
	
	public void appendValue2F(float x_value, float y_value) {
		getCurrentStructure().add(new float[]{x_value, y_value});
	}

	public void appendValue2I(int x_value, int y_value) {
		getCurrentStructure().add(new int[]{x_value,y_value});
	}
		
	/**
	 * Inserts at the front of the structure added last, shifting every existing value up by one.
	 */
	public void prependValue2F(float x_value, float y_value) {
		getCurrentStructure().add(0, new float[]{x_value, y_value});
	}
	
	/**
	 * Each remove shifts later entries down, so the same index is removed repeatedly. For example,
	 * valueIndex 2 with numberOfValues 3 removes the original entries 2, 3 and 4. If the run
	 * passes the end, the removals already made stay.
	 */
	public void deleteValue(int structureIndex, int valueIndex, int numberOfValues) {
		for(int p = 0; p < numberOfValues; p++) {
			getStructure(structureIndex).remove(valueIndex);	
		}
	}
	
	/**
	 * Array.getDouble accepts int, float and double entries. A dimension beyond the entry's length
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private double getValueD0(int structure, int dimension, int value) {
		return Array.getDouble(getStructure(structure).get(value), dimension);
	}
	
	/**
	 * Array.getFloat accepts int and float entries. A double[] entry throws
	 * IllegalArgumentException.
	 */
	private float getValueF0(int structure, int dimension, int value) {
		return Array.getFloat(getStructure(structure).get(value), dimension);
	}
	
	/**
	 * Of the stored types, only int[] entries are accepted. float[] or double[] entries throw
	 * IllegalArgumentException.
	 */
	private int getValueI0(int structure, int dimension, int value) {
		return Array.getInt(getStructure(structure).get(value), dimension);
	}
	
	/**
	 * The value type is taken from the first value of the start structure only. That structure
	 * must be non-empty. Null is returned if the value is none of the three array types.
	 */
	public GfxArray getSubArray(int startIndex, int endIndex) {
		GfxArray subArray = null;
		Object dim0 = getStructure(startIndex).get(0);
		
		//Just return the correct GfxArray mapping to the data, chosen by the type
		//of the first value of the start structure.
		if(dim0 instanceof int[]) {
			subArray = this.commitToIntArray(startIndex, endIndex);
		}
		else if(dim0 instanceof float[]) {
			subArray = this.commitToFloatArray(startIndex, endIndex);
		}
		else if(dim0 instanceof double[]) {
			subArray = this.commitToDoubleArray(startIndex, endIndex);
		}
		
		return subArray;
	}
	

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getStructureDvv(int)
	 */	
	public double[][] getStructureDvv(int index) {
		// Always exactly two rows, X then Y, whatever the length of the stored entries.
		double vv[][] = new double[2][];
		int numValues = getValueCount(index);
		
		vv[0] = new double[numValues];
		vv[1] = new double[numValues];
		
		for(int p = 0; p < numValues; p++) {
			vv[GfxMutableArray.X_DIM_INDEX][p] = getValueD0(index, GfxMutableArray.X_DIM_INDEX, p);
			vv[GfxMutableArray.Y_DIM_INDEX][p] = getValueD0(index, GfxMutableArray.Y_DIM_INDEX, p);
		}
		
		return vv;
	}	

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getStructure2Dvv(int)
	 */	
	public double[][] getStructure2Dvv(int index) {
		return this.getStructureDvv(index);
	}	

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getStructure3Dvv(int)
	 */	
	public double[][] getStructure3Dvv(int index) {
		return this.getStructureDvv(index);
	}	

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getPoint2Dv(int, int)
	 */	
	public double[] getPoint2Dv(int structureIndex, int valueIndex) {
		return new double[]{this.getXValueD(structureIndex, valueIndex), this.getYValueD(structureIndex, valueIndex)};
	}	

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getPoint3Dv(int, int)
	 */	
	public double[] getPoint3Dv(int structureIndex, int valueIndex) {
		return new double[]{getXValueD(structureIndex, valueIndex), getYValueD(structureIndex, valueIndex), getZValueD(structureIndex, valueIndex)};
	}
		
	/**
	 * dim.getIndex() must be less than the length of every entry in the structure.
	 */
	public double[] getDimensionDv(int index, GfxDimension dim) {
		int numValues = getValueCount(index);
		double valueVector[] = new double[numValues];
		
		for(int p = 0; p < numValues; p++) {			
			valueVector[p] = getValueD0(index, dim.getIndex(), p);
		}
		
		return valueVector;
	}

	public double getValueD(int structure, GfxDimension dim, int value) {
		return getValueD0(structure, dim.getIndex(), value);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getXValueD(int, int)
	 */
	public double getXValueD(int structureIndex, int valueIndex) {
		return getValueD0(structureIndex, GfxMutableArray.X_DIM_INDEX, valueIndex);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getYValueD(int, int)
	 */
	public double getYValueD(int structureIndex, int valueIndex) {
		return getValueD0(structureIndex, GfxMutableArray.Y_DIM_INDEX, valueIndex);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getZValueD(int, int)
	 */
	public double getZValueD(int structureIndex, int valueIndex) {
		return getValueD0(structureIndex, GfxMutableArray.Z_DIM_INDEX, valueIndex);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getStructureFvv(int)
	 */	
	public float[][] getStructureFvv(int index) {
		float vv[][] = new float[2][];
		int numValues = getValueCount(index);
		
		vv[0] = new float[numValues];
		vv[1] = new float[numValues];
		
		for(int p = 0; p < numValues; p++) {
			vv[GfxMutableArray.X_DIM_INDEX][p] = getValueF0(index, GfxMutableArray.X_DIM_INDEX, p);
			vv[GfxMutableArray.Y_DIM_INDEX][p] = getValueF0(index, GfxMutableArray.Y_DIM_INDEX, p);
		}
		
		return vv;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getValueF(int, com.tallezo.mathdoc.model.graphics.GfxDimension, int)
	 */	
	public float getValueF(int structure, GfxDimension dim, int value) {
		return getValueF0(structure, dim.getIndex(), value);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getXValueF(int, int)
	 */
	public float getXValueF(int structureIndex, int valueIndex) {
		return getValueF0(structureIndex, GfxMutableArray.X_DIM_INDEX, valueIndex);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getYValueF(int, int)
	 */
	public float getYValueF(int structureIndex, int valueIndex) {
		return getValueF0(structureIndex, GfxMutableArray.Y_DIM_INDEX, valueIndex);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getZValueF(int, int)
	 */
	public float getZValueF(int structureIndex, int valueIndex) {
		return getValueF0(structureIndex, GfxMutableArray.Z_DIM_INDEX, valueIndex);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getStructureIvv(int)
	 */	
	public int[][] getStructureIvv(int index) {
		int vv[][] = new int[2][];
		int numValues = getValueCount(index);
		
		vv[0] = new int[numValues];
		vv[1] = new int[numValues];
		
		for(int p = 0; p < numValues; p++) {
			vv[GfxMutableArray.X_DIM_INDEX][p] = getValueI0(index, GfxMutableArray.X_DIM_INDEX, p);
			vv[GfxMutableArray.Y_DIM_INDEX][p] = getValueI0(index, GfxMutableArray.Y_DIM_INDEX, p);
		}
		
		return vv;
	}

	public int getValueI(int structure, GfxDimension dim, int value) {
		return getValueI0(structure, dim.getIndex(), value);
	}

	public int getXValueI(int structureIndex, int valueIndex) {
		return getValueI0(structureIndex, GfxMutableArray.X_DIM_INDEX, valueIndex);
	}

	public int getYValueI(int structureIndex, int valueIndex) {
		return getValueI0(structureIndex, GfxMutableArray.Y_DIM_INDEX, valueIndex);
	}

	public int getZValueI(int structureIndex, int valueIndex) {
		return getValueI0(structureIndex, GfxMutableArray.Z_DIM_INDEX, valueIndex);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getStructureCount()
	 */	
	public int getStructureCount() {
		return structures.size();
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getValueCount(int)
	 */	
	public int getValueCount(int structure) {
		return getStructure(structure).size();
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#isClosed(int)
	 */
	public boolean isClosed(int structure) {
		// For indexes never set, BitSet returns false instead of throwing. A negative index still
		// throws.
		return closed.get(structure);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.model.graphics.GfxArray#getDimensionCount()
	 */
	public int getDimensionCount() {
		// Defaults to 2 when there are no structures or structure 0 is empty. Otherwise the count
		// is the length of the first value of structure 0 alone. Any RuntimeException, such as a
		// non-array entry rejected by Array.getLength, also yields 2.
		int dimensions = 2;
		try {
			if (structures.size() > 0 && ((List)structures.get(0)).size() > 0) {
				dimensions = Array.getLength(((List)structures.get(0)).get(0));
			}
		}
		catch(RuntimeException e) {
			//Just catch it and return default value of 2
		}
		return dimensions;
	}


}
