/*
 * Keeps a region covered by either input area, forming their union.
 */
package com.tallezo.mathdoc.view.graphics2d.intersection;

public class AreaOp$AddOp extends AreaOp$CAGOp {
    public boolean newClassification(boolean inFirst, boolean inSecond) {
        return inFirst || inSecond;
    }
}
