/*
 * Keeps a region covered by the first area but not the second, a difference.
 */
package com.tallezo.mathdoc.view.graphics2d.intersection;

public class AreaOp$SubOp extends AreaOp$CAGOp {
    public boolean newClassification(boolean inFirst, boolean inSecond) {
        return inFirst && !inSecond;
    }
}
