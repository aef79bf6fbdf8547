/*
 * Turns a box read from integer coordinates into a closed four-point diamond path, which update
 * builds at once and getShape builds on demand when none is cached.
 */
package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;
import com.tallezo.util.GeometryUtil;

import java.awt.Shape;

public class G2DDiamondPrimitive extends G2DShapePrimitive implements G2DReusablePrimitive {
    private int[][] vertices;
    public void update(G2DAbstractView parent, ArrayView coords) {
        // Null coordinates leave the previous vertices and shape in place.
        if(coords != null) {
            this.vertices = coords.getIntCoordinates(0);
            this.shape = createShape();
        }
    }
    
    private Shape createShape() {
        // Row 0 holds x values and row 1 y values; index 0 is the corner and index 1 the size.
        // With x=0, y=0, w=10, h=6 the points are (5,0), (0,3), (5,6), (10,3); integer halving
        // truncates odd sizes.
        int x = this.vertices[0][0];
        int y = this.vertices[1][0];
        int w = this.vertices[0][1];
        int h = this.vertices[1][1];
        return GeometryUtil.toIntPath(new int[][]{
            {x + w / 2, x, x + w / 2, x + w},
            {y, y + h / 2, y + h, y + h / 2}
        }, true);
    }
    public Shape getShape() {
        if(shape == null) {
            shape = createShape();
        }
        return shape;
    }
    
}
