/*
 * Draws a diamond whose four corners sit at the midpoints of the box's edges, in the order top,
 * right, bottom, left. For x=0, y=0, w=10, h=6 they are (5,0), (10,3), (5,6), (0,3).
 */
package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.util.GeometryUtil;

import java.awt.Shape;

public class G2DDiamondPrimitive extends G2DBoundedPrimitive {

    @Override
    protected Shape createShape() {
        float[][] coords = new float[2][4];
        coords[0][0] = this.x + (this.w/2.0f);
        coords[1][0] = this.y;
        coords[0][1] = this.x + this.w;
        coords[1][1] = this.y + (this.h/2.0f);
        coords[0][2] = this.x + (this.w/2.0f);
        coords[1][2] = this.y + this.h;
        coords[0][3] = this.x;
        coords[1][3] = this.y + (this.h/2.0f);

        return GeometryUtil.createPolylineShape(coords, true);
    }

}
