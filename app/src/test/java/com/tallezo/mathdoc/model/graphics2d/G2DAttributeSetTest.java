/*
 * Checks that a canvas set and a copy with an equal reference compare equal, and that adding one
 * set's attributes to another does not tie their spatial states together.
 */
package com.tallezo.mathdoc.model.graphics2d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Copies of drawing attribute sets compare equal and do not share a live spatial state. */
public class G2DAttributeSetTest {

    @Test
    public void canvasSetEqualsItsCopy() {
        G2DCanvasAttributeSet canvas = new G2DCanvasAttributeSet();
        // The reference is built at run time, so the two sets hold equal but distinct strings and
        // equality must compare them by value.
        canvas.setReference(new StringBuilder("canvas").append(1).toString());
        G2DCanvasAttributeSet copy = new G2DCanvasAttributeSet();
        copy.addAttributes(canvas);
        copy.setReference(new StringBuilder("canvas").append(1).toString());

        assertTrue(canvas.equals(copy));
    }

    @Test
    public void movingTheSourceLeavesTheAddedSetInPlace() {
        G2DDefaultAttributeSet source = new G2DDefaultAttributeSet();
        G2DDefaultAttributeSet target = new G2DDefaultAttributeSet();
        target.addAttributes(source);

        source.getSpatialState().translateBy(40, 30);

        assertEquals(new G2DDefaultAttributeSet().getSpatialState(), target.getSpatialState());
    }
}
