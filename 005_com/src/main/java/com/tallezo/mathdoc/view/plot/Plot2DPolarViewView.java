package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.Plot2DPolarViewModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.geom.Point2D;

/**
 * A 2D view in polar coordinates.
 */
public class Plot2DPolarViewView extends Plot2DViewView {

	/**
	 * Instantiate a new Plot2DPolarViewView associated with the given Model
	 * and View.
	 * 
	 * @param model
	 *            a WmiModel, that should be a Plot2DPolarViewModel 
	 *            or a descendant.
	 * @param documentView
	 *            the MathDocumentView associated with this view. 
	 * @param root
	 *            the parent view of this view.
	 */
	public Plot2DPolarViewView(WmiModel model, WmiMathDocumentView documentView, 
			WmiCompositeView root) {
	    super(model, documentView, root);
	}
	
    /**
     * Instantiate a new Plot2DPolarViewView associated with the given Model
     * and View.
     * 
     * @param model
     *            a WmiModel, that should be a Plot2DPolarViewModel 
     *            or a descendant.
     * @param documentView
     *            the MathDocumentView associated with this view. 
     */
    public Plot2DPolarViewView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }
    
    /**
     * Convert a coordinate in viewport space (user space) to toroidal range space.
     * This method converts the given coordinates to data space and 
     * then brings them within the valid range or radians.
     * 
     * @param pt 
     *        the point in viewport space to be converted.
     * @return 
     *        the data space point that results.
     * @throws WmiNoReadAccessException
     *         if there's a problem accessing the attributes.
     */
    @Override
    public Point2D convertPixelsToCoordinates(Point2D pt) throws WmiNoReadAccessException {
        // The superclass gives a Cartesian data point. Converting it out of Cartesian through the
        // model's coordinate system and applying the inverse plot transform gives a point whose X
        // is the radius and whose Y is the angle in radians.
        Point2D result = super.convertPixelsToCoordinates(pt);
        
        Plot2DPolarViewModel model = (Plot2DPolarViewModel)getModel();
        PlotAxisAttributeSet attr = (PlotAxisAttributeSet)model.getAttributesForRead();
        Point2D plotPoint = model.inversePlotTransform(model.getCoordinateSystem().convertFromCartesian(result));

        
        // Now, we bring the angular value within the associated range. 
        Double angle = plotPoint.getY();
        // Elements 2 and 3 of the coordinate extents are the angular start and end used for
        // wrapping below.
        double[] range = model.getCoordinateExtents();
        double start = range[2];
        double end = range[3];
        // Whole turns are added or removed until the angle lies in the range. For example, with
        // start 0, end 2π and angle -π/2, one pass gives 3π/2.
        while (angle < start) {
            angle = angle + 2.0*Math.PI;
        }
        while (angle > end) {
            angle = angle - 2.0*Math.PI;
        }
        
        //The angle unit matters.  If we are using degrees, we must multiply by 180/PI
        if (attr.getAngularUnit().equals("DEGREES")) {
            // Wrapping has already been done in radians, so the conversion comes last. For
            // example, π/2 becomes 90.
            angle = (angle / Math.PI) * 180;
        }
        // The radius is kept as computed; only the angle is replaced.
        result = new Point2D.Double(plotPoint.getX(), angle.doubleValue());

        return result;
    }

}
