/*
 * Walks the views packed into a compound point array one at a time, exposing each view's start
 * index, point count, bounds and spatial state. The arrays are held as given rather than copied.
 * next must be called before any getter.
 */
package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.model.graphics2d.Transform2D;

import java.awt.geom.Rectangle2D;

public class G2DCompoundShapeIterator {


    private int totalLength;


    private int[] startIndices;


    private Rectangle2D[] shapeBounds;


    private Transform2D[] shapeSpatialStates;


    private int currentIndex;


    public G2DCompoundShapeIterator(int totalLength, int[] startIndices,
                                    Rectangle2D[] shapeBounds, Transform2D[] shapeSpatialStates) {
        this.totalLength = totalLength;
        this.startIndices = startIndices;
        this.shapeBounds = shapeBounds;
        this.shapeSpatialStates = shapeSpatialStates;
        // Starting at -1 makes the first call to next land on index 0.
        this.currentIndex = -1;
    }


    public boolean hasNext() {
        return (this.currentIndex < this.startIndices.length - 1);
    }


    public void next() {
        this.currentIndex++;
    }


    public int getStartIndex() {
        return startIndices[this.currentIndex];
    }


    /**
     * For example, with starts {0,2,4} and a total of 6, every span is 2.
     */
    public int getSpan() {
        // The number of points belonging to the current shape: up to the start of the
        // next shape, or up to the total length for the last shape.
        return (this.currentIndex < (this.startIndices.length - 1)) ? (this.startIndices[this.currentIndex + 1] - this.startIndices[this.currentIndex])
                : (this.totalLength - this.startIndices[this.currentIndex]);
    }


    public Rectangle2D getBounds() {
        return this.shapeBounds[this.currentIndex];
    }


    public Transform2D getSpatialState() {
        return this.shapeSpatialStates[this.currentIndex];
    }
}
