package com.tallezo.mathdoc.model.graphics;

/**
 * <p>
 * An immutable GfxArray of doubles
 * </p>
 *
 */
abstract class GfxDoubleArray extends GfxAbstractArray {
	
	/**
	 * Gets an array of doubles containing the values of the requested structure
	 * @param index a valid structure
	 * @return the array for the requested structure (do not change this array)
	 */
	protected abstract double[][] getStructure0(int index);

	/**
	 * Returns the stored arrays, not copies, so writes through the result change this array.
	 */
	public double[][] getStructureDvv(int structureNum) {
		return getStructure0(structureNum);
	}

	public double[][] getStructure2Dvv(int structureNum) {
		return getStructure0(structureNum);
	}

	public double[][] getStructure3Dvv(int structureNum) {
		return getStructure0(structureNum);
	}
	
	public double[] getPoint2Dv(int structureNum, int valueNum) {
		double vv[][] = getStructureDvv(structureNum);
		return new double[]{vv[X_DIM_INDEX][valueNum], vv[Y_DIM_INDEX][valueNum]};
	}
	
	public double[] getPoint3Dv(int structureNum, int valueNum) {
		double vv[][] = getStructureDvv(structureNum);
		// The Z row exists only in 3-D data. On 2-D data vv[Z_DIM_INDEX] throws
		// ArrayIndexOutOfBoundsException.
		return new double[]{vv[X_DIM_INDEX][valueNum], vv[Y_DIM_INDEX][valueNum], vv[Z_DIM_INDEX][valueNum]};
	}

	public double getXValueD(int structureIndex, int valueIndex) {
		return getStructureDvv(structureIndex)[X_DIM_INDEX][valueIndex];
	}

	public double getYValueD(int structureIndex, int valueIndex) {
		return getStructureDvv(structureIndex)[Y_DIM_INDEX][valueIndex];
	}
	
	public double getZValueD(int structureIndex, int valueIndex) {
		return getStructureDvv(structureIndex)[Z_DIM_INDEX][valueIndex];
	}
	
	/**
	 * Returns the stored row itself, not a copy.
	 */
	public double[] getDimensionDv(int structureIndex, GfxDimension dimValue) {
		return getStructureDvv(structureIndex)[dimValue.getIndex()];
	}
	
	public double getValueD(int structureIndex, GfxDimension dimValue, int valueIndex) {
		return getStructureDvv(structureIndex)[dimValue.getIndex()][valueIndex];
	}

	/**
	 * Builds new arrays for every dimension row. Narrowing to float can lose precision.
	 */
	public float[][] getStructureFvv(int structureNum) {
		double vv[][] = getStructureDvv(structureNum);
		float fvv[][] = new float[vv.length][];
		for (int i=0; i<vv.length; i++) {
			fvv[i] = new float[vv[i].length];
			for (int j=0; j<vv[i].length; j++) {
				fvv[i][j] = (float)vv[i][j];
			}
		}
		return fvv;
	}

	public float getXValueF(int structureIndex, int valueIndex) {
		return (float)getXValueD(structureIndex, valueIndex);
	}

	public float getYValueF(int structureIndex, int valueIndex) {
		return (float)getYValueD(structureIndex, valueIndex);
	}

	public float getZValueF(int structureIndex, int valueIndex) {
		return (float)getZValueD(structureIndex, valueIndex);
	}

	public float getValueF(int structureIndex, GfxDimension dimValue, int valueIndex) {
		return (float)getValueD(structureIndex, dimValue, valueIndex);
	}

	/**
	 * Only the X and Y rows are converted, and any Z row is dropped. The cast truncates toward
	 * zero, e.g. 2.9 becomes 2 and -1.7 becomes -1. NaN becomes 0, and out-of-range values clamp
	 * to the int limits.
	 */
	public int[][] getStructureIvv(int structureNum) {
		double vv[][] = getStructureDvv(structureNum);
		int x[] = new int[vv[X_DIM_INDEX].length];
		int y[] = new int[vv[Y_DIM_INDEX].length];
		
		for (int i=0; i<x.length; i++) {
			x[i] = (int)vv[X_DIM_INDEX][i];
			y[i] = (int)vv[Y_DIM_INDEX][i];
		}
		
		return new int[][]{x, y};
	}

	public int getXValueI(int structureIndex, int valueIndex) {
		return (int)getXValueD(structureIndex, valueIndex);
	}

	public int getYValueI(int structureIndex, int valueIndex) {
		return (int)getYValueD(structureIndex, valueIndex);
	}

	public int getZValueI(int structureIndex, int valueIndex) {
		return (int)getZValueD(structureIndex, valueIndex);
	}

	public int getValueI(int structureIndex, GfxDimension dimValue, int valueIndex) {
		return (int)getValueD(structureIndex, dimValue, valueIndex);
	}

	/**
	 * Gets a textual representation of this array, showing each component to
	 * the same precision that is stored in the array.
	 * @return a string representation of this array
	 */
	public String toString() {
		// Output looks like "0: [1.0,2.0][3.0,4.0]", with one line per structure and no trailing
		// newline.
		StringBuffer sb = new StringBuffer();
		
		for (int i=0; i<getStructureCount(); i++) {
			sb.append(i);
			sb.append(": ");
			for (int j=0; j<getValueCount(i); j++) {
				sb.append('[');
				sb.append(getXValueD(i, j));
				sb.append(',');
				sb.append(getYValueD(i, j));
				if (getDimensionCount() == 3) {
					sb.append(',');
					sb.append(getZValueD(i, j));
				}
				sb.append(']');
			}
			if (i<getStructureCount()-1) {
				sb.append('\n');
			}
		}
		
		return sb.toString();
	}
	
	public GfxArray getSubArray(int startIndex, int endIndex) {
		rangeCheck(startIndex, endIndex);
		GfxDoubleArray subArray;
		
		if (startIndex == endIndex) {
			// The new array shares the stored rows rather than copying them.
			subArray = new SingleStructureArray(getStructure0(startIndex), isClosed(startIndex));
		} else if (startIndex == 0 && endIndex == getStructureCount() - 1) {
			// The full range returns this instance, since the data is not changed after
			// construction.
			subArray = this;
		} else {
			double newData[][][] = new double[endIndex - startIndex + 1][][];
			boolean newClosed[] = new boolean[endIndex - startIndex + 1];
			for (int i=startIndex; i<=endIndex; i++) {
				// Shares structure references; only the outer array is new.
				newData[i - startIndex] = getStructure0(i);
				newClosed[i - startIndex] = isClosed(i);
			}
			subArray = new MultiStructureArray(newData, newClosed);
		}
		
		return subArray;
	}


	/**
	 * A GfxDoubleArray that holds only a single structure.
	 */
	protected static final class SingleStructureArray extends GfxDoubleArray {
		private double[][] data;
		private boolean closed;
		
		/**
		 * A null row makes data[p].length throw NullPointerException. Zero-length rows are
		 * accepted and give an empty structure.
		 */
		public SingleStructureArray(double[][] data, boolean closed) {
			if(data == null) {
				throw new NullPointerException("Attempt to create GfxDoubleArray with null data.");
			}
	    	/* The data array should be two dimensional in 2D, three in 3D.
	    	 * x and y (and optionally z) will all have the same length as those
	    	 * arrays should be constructed. (Safechecking here.)
	    	 */
			if(data.length < 2 || data.length > 3) {
				throw new IllegalArgumentException("Structures of a GfxDoubleArray must be dimension 2 or 3. (" 
						+ data.length + ")");
			}
	    	int len = data[0].length; //Get the length of the x dimension.
			for(int p = 1; p < data.length; p++) {
				if(data[p].length != len) {
			    	throw new IllegalArgumentException("Structures of GfxDoubleArray do not have the same number" +
			    			" of value in each dimension. (" 
			    			+ data[p].length 
			    			+ "!=" 
			    			+ len 
			    			+ ")");
				}
			}
			
			this.data = data;
			this.closed = closed;
		}
		
		/**
		 * Only index 0 exists in a single-structure array.
		 */
		protected double[][] getStructure0(int index) {
			if (index != 0) {
				throw new IndexOutOfBoundsException("structure: " + index);
			}
			return this.data;
		}
		
		public int getStructureCount() {
			return 1;
		}

	    public int getValueCount(int structureIndex) {
	    	//All dimension lengths are guaranteed to be equal.
	    	return data[0].length;
	    }
		
		public boolean isClosed() {
			return this.closed;
		}

		public boolean isClosed(int structureIndex) {
			if (structureIndex != 0) {
				throw new IndexOutOfBoundsException("structure: " + structureIndex);
			}
			return this.closed;
		}
		
	    public int getDimensionCount() {
	    	return data.length;
	    }
		
	}
	
	protected static final class MultiStructureArray extends GfxDoubleArray {
		private double[][][] data;
		private boolean[] closed;
		
	    /*
	     * NOTE: This is a package private constructor.
	     */
		MultiStructureArray(double[][][] data, boolean[] closed) {
			if(data == null) {
				throw new NullPointerException("Attempt to create GfxDoubleArray with null data.");
			}
	    	/* The data array should be two dimensional in 2D, three in 3D.
	    	 * x and y (and optionally z) will all have the same length as those
	    	 * arrays should be constructed. (Safechecking here.)
	    	 */
	    	int dim = -1;
			for(int p = 0; p < data.length; p++) {
				if(data[p] == null) {
					throw new NullPointerException("One structure of a GfxDoubleArray is null data.");
				}					
				else if(data[p].length < 2 || data[p].length > 3) {
					throw new IllegalArgumentException("Structures of a GfxDoubleArray must be dimension 2 or 3. (" 
							+ data[p].length + ")");
				}
				// The first structure fixes the dimension count the others must match.
				if(dim < 0) {
					dim = data[p].length;
				}
				if(dim != data[p].length) {
					throw new IllegalArgumentException("Dimensions of structures of GfxDoubleArray are not all the same. ("
							+ data[p].length 
							+ "!=" 
							+ dim
							+ ")");
				}
		    	int len = data[p][0].length; //Get the length of the first dimension.

				//Now check the other dimensions.
				for(int q = 1; q < data[p].length; q++) {
					if(len != data[p][q].length) {
						throw new IllegalArgumentException("Structures of GfxDoubleArray do not have the same number" +
			    			" of value in each dimension. (" 
			    			+ data[p][q].length 
			    			+ "!=" 
			    			+ len 
			    			+ ")");						
					}
				}
			}
			
			this.data = data;
			this.closed = closed;			
		}
		
		protected double[][] getStructure0(int index) {
			return this.data[index];
		}
		
		public int getStructureCount() {
			return this.data.length;
		}

		public boolean isClosed(int structureIndex) {
			return this.closed[structureIndex];
		}
		
	    public int getValueCount(int structureIndex) {
	    	//All dimension lengths in this structure are guaranteed to be equal.
	    	return data[structureIndex][0].length;
	    }
		
		public boolean isClosed() {
			return isClosed(0);
		}
		
	    public int getDimensionCount() {
	    	//All structures in the array are required to have the same number of dimensions.
	    	if(this.data.length < 1) {
	    		return 2;
	    	}
	    	
	    	return this.data[0].length;
	    }

	}
		
}
