package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;

import java.awt.Shape;
import java.awt.geom.GeneralPath;

/**
 * A primitive which incorporates a shape based on an array of values detailing a series of cubic splines
 *
 */
class G2DCubicSplinePrimitive extends G2DShapePrimitive implements G2DReusablePrimitive
{
    /**
     * Updates the G2DShapePrimitive by constructing a shape based on cubic splines defined by the given coords array
     */
    public void update(G2DAbstractView parent, ArrayView coords)
    {
        // Each update replaces the whole shape held in the inherited field.
        shape = buildShape(parent,coords);            
    }
    
    /**
     * Returns a GeneralPath representing the array of coordinates given by coords.  The given array of coordinates is
     * expected to be of the Cubic-Spline type.  A GeneralPath is constructed of the form:
     * <p>MoveTo(p00)...CurveTo(p10,p11,p12)-CurveTo(p13,p14,p15)-CurveTo(p16,p17,p18)-...</p>
     */
    public static Shape buildShape(G2DAbstractView parent, ArrayView coords){
        GeneralPath path = new GeneralPath();
        path.moveTo(coords.getX(0),coords.getY(0));
        // Each step reads points i, i+1 and i+2 as the two control points and the end point of one
        // cubic segment. For example, 6 points give curves from points 0-2 and 3-5. The first
        // control point equals the start point set just above.
        for (int i = 0; i < coords.getPointCount(0); i += 3){
            path.curveTo(coords.getX(i),coords.getY(i),coords.getX(i+1),coords.getY(i+1),coords.getX(i+2),coords.getY(i+2));
        }
        // Closing adds a straight segment back to point 0.
        if(coords.isClosed())
            path.closePath();
        return path;
    }
            
}
