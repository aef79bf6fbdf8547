/*
 * Builds a curved path from the data's points, read in groups of three as cubic Bezier segments,
 * and keeps it as the shape until the next update.
 */
package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;

import java.awt.Shape;
import java.awt.geom.GeneralPath;

class G2DCubicSplinePrimitive extends G2DShapePrimitive implements G2DReusablePrimitive {

    @Override
    public void update(G2DAbstractView view, GfxArray data) {
        this.shape = buildShape(view, data);
    }

    public static Shape buildShape(G2DAbstractView view, GfxArray data) {
        GeneralPath path = new GeneralPath();
        // The path starts at point 0, which also serves as the first control point of the first
        // segment. With six points, the segments use points 0-2 and 3-5.
        path.moveTo(data.getXValueF(0), data.getYValueF(0));

        // Each group of three consecutive data points forms one cubic segment
        for(int k = 0; k < data.getValueCount(0); k+= 3) {
            path.curveTo(data.getXValueF(k), data.getYValueF(k),
                         data.getXValueF(k+1), data.getYValueF(k+1),
                         data.getXValueF(k+2), data.getYValueF(k+2));
        }
        if(data.isClosed()) {
            path.closePath();
        }
        return path;
    }

}
