/*
 * Builds a diagonal line of exactly VERYLARGEPLOTCUTOFF collinear points and checks that the atom
 * from createLineAtom still ends at the input's last point, (n-1, n-1).
 */
package com.tallezo.mathdoc.view.plot;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

/** Very large lines keep their end point after the collinear runs are reduced. */
public class Plot2DAtomFactoryTest {

    @Test
    public void veryLargeLineKeepsItsLastPoint() {
        int n = Plot2DAtomFactory.VERYLARGEPLOTCUTOFF;
        float[] x = new float[n];
        float[] y = new float[n];
        for (int i = 0; i < n; i++) {
            x[i] = i;
            y[i] = i;
        }
        Plot2DDrawingAtom line = Plot2DAtomFactory.createLineAtom(Color.black, x, y);
        int last = line.getNumberOfPoints() - 1;
        // A tolerance of zero means the end point must be kept exactly, not approximated.
        assertEquals(n - 1, line.getX(last), 0.0f);
        assertEquals(n - 1, line.getY(last), 0.0f);
    }
}
