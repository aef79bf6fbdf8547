/*
 * Static factory methods that pick a GfxArray implementation by element type (double, float or
 * int) and by one or many structures. Overloads that take a single closed flag expand it into one
 * flag per structure. Mutable and transformed copies work only on GfxAbstractArray instances,
 * whose createMutableCopy methods do the work. Any other GfxArray is rejected with
 * IllegalArgumentException.
 */
package com.tallezo.mathdoc.model.graphics;

import java.awt.geom.AffineTransform;
import java.util.Arrays;

public final class GfxArrayFactory {
	public static GfxArray createMultiStructureArrayD(double[][][] array, boolean[] isClosed) {
		return new GfxDoubleArray.MultiStructureArray(array, isClosed);
	}
        
    /**
     * The flag array has one entry per structure, all set to isClosedIn. For example, three
     * structures with true give {true, true, true}.
     */
    public static GfxArray createMultiStructureArrayD(double[][][] array, boolean isClosedIn) {
        boolean[] isClosed = new boolean[array.length];
        Arrays.fill(isClosed, isClosedIn);
        return new GfxDoubleArray.MultiStructureArray(array, isClosed);
    }
    
    public static GfxArray createSingleStructureArrayD(double[][] array, boolean isClosed) {
        return new GfxDoubleArray.SingleStructureArray(array, isClosed);
    }

    public static GfxArray createMultiStructureArrayF(float[][][] array, boolean[] isClosed) {
		return new GfxFloatArray.MultiStructureArray(array, isClosed);
	}
        
    public static GfxArray createMultiStructureArrayF(float[][][] array, boolean isClosedIn) {
        boolean[] isClosed = new boolean[array.length];
        Arrays.fill(isClosed, isClosedIn);
        return new GfxFloatArray.MultiStructureArray(array, isClosed);
    }
    
    public static GfxArray createSingleStructureArrayF(float[][] array, boolean isClosed) {
        return new GfxFloatArray.SingleStructureArray(array, isClosed);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    public static GfxArray createMultiStructureArrayI(int[][][] array, boolean[] isClosed) {
		return new GfxIntArray.MultiStructureArray(array, isClosed);
	}

    /**
     * The instanceof check comes before the cast, so an unsupported type fails with a clear
     * message instead of a ClassCastException.
     */
    public static GfxMutableArray createMutableInstance(GfxArray array) {
        if (!(array instanceof GfxAbstractArray)) {
            throw new IllegalArgumentException("array is not GfxAbstractArray -- not implemented");
	}
        return ((GfxAbstractArray) array).createMutableCopy();
    }

    public static GfxMutableArray createMutableInstance(GfxArray array, AffineTransform transform) {
        if (!(array instanceof GfxAbstractArray)) {
            throw new IllegalArgumentException("array is not GfxAbstractArray -- not implemented");
	}
        return ((GfxAbstractArray) array).createMutableCopy(transform);
    }

    /**
     * Returns the same result as createMutableInstance with a transform, but typed only as a
     * GfxArray, so callers do not depend on its being mutable.
     */
    public static GfxArray createTransformedInstance(GfxArray array, AffineTransform transform) {
        if (!(array instanceof GfxAbstractArray)) {
            throw new IllegalArgumentException("array is not GfxAbstractArray -- not implemented");
	}
        return ((GfxAbstractArray) array).createMutableCopy(transform);
    }

    /**
     * Creates a mutable float array with a single structure and no points, ready to be filled.
     */
    public static GfxMutableArray createEmptySingleStructureArrayF() {
        return new GfxFloatArray.MutableSingleStructureArray();
    }

    public static GfxMutableArray createSingleStructureArray(float[][] xy, boolean isClosed) {
        return new GfxFloatArray.MutableSingleStructureArray(xy, isClosed);
    }

}
