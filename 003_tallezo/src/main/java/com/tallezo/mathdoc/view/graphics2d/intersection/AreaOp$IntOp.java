/*
 * Keeps a region only where both input areas cover it, forming their intersection.
 */
package com.tallezo.mathdoc.view.graphics2d.intersection;

public class AreaOp$IntOp extends AreaOp$CAGOp {
    public boolean newClassification(boolean inFirst, boolean inSecond) {
        return inFirst && inSecond;
    }
}
