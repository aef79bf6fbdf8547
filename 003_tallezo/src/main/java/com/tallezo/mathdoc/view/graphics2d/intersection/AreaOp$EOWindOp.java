/*
 * Tracks inside or outside along one row of edges by the even-odd rule.
 */
package com.tallezo.mathdoc.view.graphics2d.intersection;

public class AreaOp$EOWindOp extends AreaOp {
    private boolean inside;

    public AreaOp$EOWindOp() {
        super(null);
    }

    /**
     * Each row starts outside, so the row's first edge always enters and returns 1.
     */
    public void newRow() {
        inside = false;
    }

    // Even-odd rule: every edge toggles the inside state
    public int classify(Edge edge) {
        boolean newInside = !inside;
        inside = newInside;
        return newInside ? 1 : -1;
    }

    public int getState() {
        return inside ? 1 : -1;
    }
}
