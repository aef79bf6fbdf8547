/*
 * Walks start indices, bounds and spatial states held in parallel arrays as a cursor. The caller
 * calls next before reading the getters, and hasNext turns false at the last start index. The
 * constructor keeps the given arrays by reference.
 */
package com.tallezo.mathdoc.view.graphics2d.highlighter;

import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;

import java.awt.geom.Rectangle2D;

@Deprecated
public class G2DCompoundShapeIterator 
{

    private int totalLength, startIndices[];
    private Rectangle2D bounds[];
    private G2DSpatialState states[];
    private int currentIndex;

    public G2DCompoundShapeIterator(int totalLength, int startIndices[],
                                    Rectangle2D bounds[], G2DSpatialState states[]) {
        this.totalLength = totalLength; 
        this.startIndices = startIndices; 
        this.bounds = bounds;
        this.states = states; 
        this.currentIndex = -1;
    }

    public boolean hasNext() {
        return this.currentIndex < (this.startIndices.length - 1);
    }

    public void next() {
        this.currentIndex ++;
    }

    public int getStartIndex() {
        return this.startIndices[this.currentIndex];
    }

    /**
     * The span is the gap to the next start index, or totalLength minus the start for the last
     * entry.
     */
    public int getSpan() {
        return (this.currentIndex < (this.startIndices.length - 1)) ?
            this.startIndices[this.currentIndex + 1] - this.startIndices[this.currentIndex] :
            this.totalLength - this.startIndices[this.currentIndex];
    }

    public Rectangle2D getBounds() {
        return this.bounds[this.currentIndex];
    }

    public G2DSpatialState getSpatialState() {
        return this.states[this.currentIndex];
    }

}
