/*
 * Keeps a region covered by exactly one of the two areas, an exclusive or.
 */
package com.tallezo.mathdoc.view.graphics2d.intersection;

public class AreaOp$XorOp extends AreaOp$CAGOp {
    public boolean newClassification(boolean inFirst, boolean inSecond) {
        return inFirst != inSecond;
    }
}
