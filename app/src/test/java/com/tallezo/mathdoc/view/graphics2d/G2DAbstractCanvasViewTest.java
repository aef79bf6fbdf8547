/*
 * Checks that snapToGrid on a grid of spacing 10 split into 3 fine steps leaves a point already on
 * a grid line where it is.
 */
package com.tallezo.mathdoc.view.graphics2d;

import static org.junit.Assert.assertEquals;

import java.awt.geom.Point2D;

import org.junit.Test;

/** Snapping uses the fine grid step, spacing divided by the fine spacing. */
public class G2DAbstractCanvasViewTest {

    @Test
    public void pointOnAGridLineStaysThere() {
        G2DAbstractCanvasView.GridProperties grid = new G2DAbstractCanvasView.GridProperties();
        grid.setHorizontalSpacing(10);
        grid.setVerticalSpacing(10);
        grid.setHorizontalFineSpacing(3);
        grid.setVerticalFineSpacing(3);

        // The fine step is 10 / 3 ≈ 3.33, so 10 and 20 are whole steps and must stay put. A step
        // of 3 would move 10 to 9 and 20 to 21.
        Point2D snapped = grid.snapToGrid(new Point2D.Double(10, 20));

        assertEquals(10, snapped.getX(), 0.01);
        assertEquals(20, snapped.getY(), 0.01);
    }
}
