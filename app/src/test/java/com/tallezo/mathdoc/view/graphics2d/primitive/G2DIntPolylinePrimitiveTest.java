/*
 * Fills a primitive with three points forming a right triangle and checks that contains, called
 * with true, hits a point inside it but not one far outside.
 */
package com.tallezo.mathdoc.view.graphics2d.primitive;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;

import java.awt.geom.Point2D;

import org.junit.Test;

/** A filled polyline is hit only inside the points it holds. */
public class G2DIntPolylinePrimitiveTest {

    @Test
    public void filledTriangleIsHitOnlyInsideItsOwnPoints() {
        GfxMutableArray data = GfxArrayFactory.createEmptySingleStructureArrayF();
        data.appendValue2F(100f, 100f);
        data.appendValue2F(110f, 100f);
        // The corners (100,100), (110,100) and (100,110) bound the region where x + y ≤ 210 with
        // both coordinates at least 100.
        data.appendValue2F(100f, 110f);

        G2DIntPolylinePrimitive triangle = new G2DIntPolylinePrimitive();
        triangle.update(null, data);

        // (102,102) lies inside, since 102 + 102 = 204 ≤ 210.
        assertTrue(triangle.contains(new Point2D.Double(102, 102), true));
        assertFalse("point far outside the triangle", triangle.contains(new Point2D.Double(50, 52), true));
    }
}
