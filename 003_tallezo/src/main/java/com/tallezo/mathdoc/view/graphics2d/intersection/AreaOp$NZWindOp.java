/*
 * Sums signed edge directions along a row, and counts any non-zero total as inside.
 */
package com.tallezo.mathdoc.view.graphics2d.intersection;

public class AreaOp$NZWindOp extends AreaOp {
    private int windingCount;

    public AreaOp$NZWindOp() {
        super(null);
    }

    public void newRow() {
        windingCount = 0;
    }

    // Non-zero rule: returns 1 when entering, -1 when leaving, 0 otherwise
    public int classify(Edge edge) {
        int previous = this.windingCount;
        int result = previous == 0 ? 1 : 0;
        // Example: a count of 0 plus direction 1 gives 1 and returns 1; a count of 1 plus
        // direction -1 gives 0 and returns -1.
        int updated = previous + edge.getCurve().getDirection();
        this.windingCount = updated;
        return updated == 0 ? -1 : result;
    }

    public int getState() {
        return windingCount == 0 ? -1 : 1;
    }
}
