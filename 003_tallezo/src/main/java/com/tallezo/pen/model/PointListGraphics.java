/*
 * Exposes a PenStroke's point list as a FloatStructureArray with one open structure, index 0. It
 * lazily builds a cached pair of x and y columns from that list. The shared flag tells editors
 * made from the list that it may still be held elsewhere, so they copy it before changing it.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.graphics.FloatStructureArray;
import com.tallezo.mathdoc.model.graphics.WritableArray;

import java.util.ArrayList;

// Package-private point array backing the points of a PenStroke.
class PointListGraphics extends FloatStructureArray {
	protected ArrayList points;
	/**
	 * The cache holds the columns [xIndex] and [yIndex], each as long as the point list was when
	 * the cache was built. It is transient, so it is left out of Java serialization.
	 */
	protected transient float[][] cachedColumns;
	protected boolean shared;	
	
	
	public PointListGraphics(ArrayList points, boolean isShared) {
		this.points = points;
		this.shared = isShared;
	}
	
	public void setShared(boolean isShared) {
			this.shared = isShared;
	}

	protected PointF getPointAt (int i) {
		return (PointF) points.get(i);
	}
	
	public ArrayList getPoints() {
		return this.points;
	}
	
	public float[][] getData(int structure) {
		// Returns the cached arrays themselves, not copies.
		return getRawData(structure);
	}
	
	public float getX (int stroke, int index) {
		if (stroke == 0) {
			return getPointAt(index).x;
		}
		throw new ArrayIndexOutOfBoundsException(stroke);
    }

    public float getY (int stroke, int index) {
		if (stroke == 0) {
			return getPointAt(index).y;
		}
		throw new ArrayIndexOutOfBoundsException(stroke);
    }
    
    protected float[][] getRawData(int structure) {
		if (structure == 0) {
			// The columns are built once and reused. Changes made to the list directly, rather
			// than through editor methods that clear or patch the cache, do not appear here until
			// the cache is cleared.
			if (cachedColumns == null) {
				cachedColumns = new float[2][points.size()];
				for (int index = 0; index < points.size(); index++) {
					final PointF pt = getPointAt(index);
					cachedColumns[xIndex][index] = pt.x;
					cachedColumns[yIndex][index] = pt.y;
				}
			}
			return cachedColumns;
		}
		throw new ArrayIndexOutOfBoundsException(structure);
	}

    public int getStructureCount() {
		return 1;
	}

	public int getPointCount(int structure) {
		if (structure == 0) return points.size();
		throw new ArrayIndexOutOfBoundsException(structure);
	}

	public boolean isClosed(int structure) {
		if (structure == 0) return false;
		throw new ArrayIndexOutOfBoundsException(structure);
	}
	
	public WritableArray toWritable () {
		return new PenStroke.PointListEditor(points,true);
	}
}
