/*
 * A base class for GfxArray implementations that builds most of the interface from a small set of
 * per-structure methods a subclass provides. The single-index accessors forward to structure 0.
 * Vertex counting, text output and equality loop over getStructureCount, getValueCount and the
 * per-structure X, Y and Z readers. The copy methods throw UnsupportedOperationException unless a
 * subclass overrides them.
 */
package com.tallezo.mathdoc.model.graphics;

import java.awt.geom.AffineTransform;
import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class GfxAbstractArray implements GfxArray {

    /**
     * These final overloads pass 0 as the structure index, so on a multi-structure array they read
     * only the first structure and the argument is a value index within it.
     */
    @Override
    public final double[] getPoint2Dv(int index) {
        return getPoint2Dv(0, index);
    }

    @Override
    public final double[] getPoint3Dv(int index) {
        return getPoint3Dv(0, index);
    }

    @Override
    public final double[] getDimensionDv(GfxDimension dim) {
        return getDimensionDv(0, dim);
    }

    @Override
    public final double getValueD(GfxDimension dim, int index) {
        return getValueD(0, dim, index);
	}

    @Override
    public final double getXValueD(int index) {
        return getXValueD(0, index);
    }

    @Override
    public final double getYValueD(int index) {
        return getYValueD(0, index);
    }

    @Override
    public final double getZValueD(int index) {
        return getZValueD(0, index);
    }

    @Override
    public final float getValueF(GfxDimension dim, int index) {
        return getValueF(0, dim, index);
	}

    @Override
    public final float getXValueF(int index) {
        return getXValueF(0, index);
    }

    @Override
    public final float getYValueF(int index) {
        return getYValueF(0, index);
    }

    @Override
    public final float getZValueF(int index) {
        return getZValueF(0, index);
    }

    /**
     * Sums the point counts of all structures on every call. For example, structures holding 3 and
     * 5 points give 8.
     */
    @Override
    public int getVertexCount() {
        int count = 0;
        for (int i = 0; i < getStructureCount(); i++) {
            count += getValueCount(i);
	}
        return count;
    }

    @Override
    public boolean isClosed() {
        return isClosed(0);
    }

    /**
     * Asks for the range from index to index, which covers exactly one structure because both ends
     * of the range count as valid structure indices.
     */
    @Override
    public final GfxArray getSubArray(int index) {
       return getSubArray(index, index);
    }

    /**
     * Both ends must lie in [0, getStructureCount()), so on an array with no structures every call
     * throws. Start is not compared with end.
     */
    protected final void rangeCheck(int start, int end) {
        if (start < 0 || start >= getStructureCount() || end < 0 || end >= getStructureCount()) {
            throw new IndexOutOfBoundsException("subarray index out of range: from=" + start + ", to=" + end);
        }
    }

    /**
     * GfxArrayFactory's mutable and transformed copies call these methods, so a subclass must
     * override them for those factory methods to succeed.
     */
    public GfxMutableArray createMutableCopy() {
        throw new UnsupportedOperationException("not implemented in " + getClass().getName());
    }

    public GfxMutableArray createMutableCopy(AffineTransform transform) {
        throw new UnsupportedOperationException("not implemented in " + getClass().getName());
    }

    /**
     * Writes each structure on its own line, prefixed with its index. Each point appears in
     * brackets with six decimals, Z is added only when there are three dimensions, and later
     * points of the same structure go on indented continuation lines.
     */
    @Override
    public String toString() {
        StringWriter writer = new StringWriter();
        PrintWriter out = new PrintWriter(writer);
        int dims = getDimensionCount();

        for (int i = 0; i < getStructureCount(); i++) {
            out.printf("%2d: ", i);
            int valueCount = getValueCount(i);

            for (int j = 0; j < valueCount; j++) {
                out.printf("[%4.6f, %4.6f", getXValueF(i, j), getYValueF(i, j));

                if (dims == 3) {
                    out.printf(", %4.6f", getZValueF(i, j));
		}

                out.printf("]");

                if (j < valueCount - 1) {
                    out.printf("\n    ");
		}
            }

            if (i < getStructureCount() - 1) {
                out.println();
            }
        }

        return writer.toString();
    }

    /**
     * Accepts any GfxArray. Two arrays are equal when their first-structure closed flags,
     * structure counts, per-structure point counts and X and Y values all match. Z values and the
     * closed flags of later structures are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        boolean areEqual = false;

        if (obj instanceof GfxArray) {
           GfxArray that = (GfxArray) obj;
           areEqual = this.isClosed() == that.isClosed();
           int structureCount = this.getStructureCount();
           if (structureCount == that.getStructureCount() && areEqual) {
              for (int structureIndex = 0; structureIndex < structureCount; structureIndex++) {
                  int valueCount = this.getValueCount(structureIndex);
                  if (valueCount == that.getValueCount(structureIndex)) {
                     for (int pointIndex = 0; pointIndex < valueCount; pointIndex++) {
                        double thisX, thisY;
                        double thatX, thatY;
                        // Values are read as floats, so doubles that differ only beyond float
                        // precision compare equal.
                        thisX = this.getXValueF(structureIndex, pointIndex);
                        thisY = this.getYValueF(structureIndex, pointIndex);
                        thatX = that.getXValueF(structureIndex, pointIndex);
                        thatY = that.getYValueF(structureIndex, pointIndex);
                        if (thisX != thatX || thisY != thatY) {
                           areEqual = false;
                           break;
                        }
                     }
                  } else {
                     areEqual = false;
                  }
                  // A mismatch in any structure ends the outer loop, so the result stays false.
                  if (!areEqual) {
                     break;
                  }
              }
           } else {
              areEqual = false;
           }
        }

        return areEqual;
    }

}
