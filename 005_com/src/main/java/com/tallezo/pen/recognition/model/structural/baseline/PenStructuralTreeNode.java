package com.tallezo.pen.recognition.model.structural.baseline;

import com.tallezo.pen.recognition.database.PenRecognitionData;

import java.awt.Rectangle;

/**
 * A node of the baseline structural tree: a region (type 1) or a symbol (type 2). Both rectangles
 * are null until updateBounds has run.
 */
public abstract class PenStructuralTreeNode implements PenRecognitionData {

    // 1 for a region node, 2 for a symbol node
    protected int type;

    // The box of the node's own symbols
    Rectangle bounds;

    // The box of the node's own symbols together with all of their subregions
    Rectangle totalbounds;

    /**
     * Returns 1 for a region node and 2 for a symbol node.
     */
    public int getType() {
        return type;
    }

    /**
     * Returns the bounding box of the node's own symbols, without their subregions.
     */
    public Rectangle getBounds() {
        return bounds;
    }

    /**
     * Returns the bounding box of the node's symbols together with all of their subregions.
     */
    public Rectangle getTotalBounds() {
        return totalbounds;
    }
}
