package com.tallezo.mathdoc.model.graphics;

/**
 * A class which encapsulates different spatial dimensions.
 * In a GfxArray, for instance, a "dimension" is a list of 
 * one-dimensional values.
 * For instance, in a two-dimensional array, two dimensions, x and y, give the
 * x-values and y-values respectively of 2-D points.
 * these should be of size 2 (for 2-D) or 3 (for 3-D)
 * 
 */
public class GfxDimension {

	/**
	 * The names for the axes starting with 0
	 */
	private static final String AXIS_NAMES[] = { "X", "Y", "Z" };
	
	/*
	 * Pre-defined instances, one for each of the cartesian and polar axes
	 */
	
	public static final GfxDimension X_DIMENSION = new GfxDimension(0);
	public static final GfxDimension Y_DIMENSION = new GfxDimension(1);
	public static final GfxDimension Z_DIMENSION = new GfxDimension(2);
	
	/**
	 * These aliases share the X and Y instances. So == cannot tell radial from X or angular from
	 * Y, and both print as "X" and "Y".
	 */
	public static final GfxDimension RADIAL_DIMENSION = X_DIMENSION;
	public static final GfxDimension ANGULAR_DIMENSION = Y_DIMENSION;
	
	int index;
	
	/**
	 * Constructs an instance for the specified axis number
	 * @param index the axis number (starting with 0)
	 */
	private GfxDimension(int index) {
		this.index = index;
	}
	
	/**
	 * Gets the index of this axis
	 * @return the axis number (0 for x, 1 for y, etc)
	 */
	public int getIndex() {
		return this.index;
	}
	
	/**
	 * Gets a textual representation of this axis (X, Y, etc)
	 * @return a textual representation of this object
	 */
	public String toString() {
		return AXIS_NAMES[this.index];
	}
	
	/**
	 * Gets an axis, given its index
	 * @param index the dimension to return
	 * @return the <code>GfxDimension</code> object for the specified axis
	 */
	public static GfxDimension fromIndex(int index) {
		// Returns the shared instances and never creates new ones.
		switch (index) {
			case 0:
				return X_DIMENSION;
			case 1:
				return Y_DIMENSION;
			case 2:
				return Z_DIMENSION;
			default:
				throw new IllegalArgumentException("GfxDimension.fromIndex() must have an argument in the range 0-2");
		}
	}
}
