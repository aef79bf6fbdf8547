/*
 * Builds what a polar plot needs to draw and lay out a circumpolar axis, which is an arc of
 * constant radius. createAtoms passes the model's arc data and each subtick position to the parent
 * Plot2DViewView, which turns them into drawing atoms. getLayoutLimitEnumeration supplies layout
 * limits in cartesian form. getAxisBoundary returns a one-pixel-wide band along the arc, or a ring
 * when the angle range spans a full circle. calculateLabelOffsets fills labelOffsets from the
 * label's angle, moving the label straight out when that angle is near a multiple of 90 degrees.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModelInterface;
import com.tallezo.mathdoc.model.plot.Plot2DPolarCircumpolarAxisModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * View for a circumpolar axis (an arc of constant radius)
 */
public class Plot2DPolarCircumpolarAxisView extends Plot2DAxisView implements Plot2DAxisViewInterface
{

    // Angle tolerance (in radians) around 0, 90, 180 and 270 degrees
    private double ANGLETOLERANCE = Math.PI/16;
    
    /**
     * Constructor that does not have any relation to the observed model.
     * 
     * @param model
     *            The observed model.
     * @param view
     *            The document view.
     */
    public Plot2DPolarCircumpolarAxisView(WmiModel model, WmiMathDocumentView view)
    {
        super(model, view);
    }

    /**
     * Constructor for nested View.
     */
    public Plot2DPolarCircumpolarAxisView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parentView)
    {
        super(model, view, parentView);
    }

    /**
     * Convert the model's GfxArray of point data into drawable objects that can
     * be added to the widget's scene graph.
     */
    protected void createAtoms(int dimension, Color[] theCustomUnitColors) throws WmiNoReadAccessException
    {
        // The atoms field is cleared first, so when the axes style is 4 it stays null and nothing
        // is drawn; otherwise it ends up holding the arc atoms followed by one atom group per
        // subtick.
        int i;

        // Get the drawing list from the model
        this.atoms = null;
        Plot2DPolarCircumpolarAxisModel model = (Plot2DPolarCircumpolarAxisModel)this.getModel();

        // Show the axis unless the axes style is 4
        PlotAxisAttributeSet axisAttrs = model.getAttributesForRead();
        if (axisAttrs.getAxesstyle() != 4)
        {
            ArrayList atoms = new ArrayList();
            
            // The parent view must be a Plot2DViewView, since both the arc and the tick
            // conversions are delegated to it; any other parent makes this cast throw.
            Plot2DViewView parent = (Plot2DViewView)this.getParentView();

            // Create the "bracket"
            parent.convertAxisArcData(model.getData(), model.getCoordinateSystem(), null,
                                      getShiftPixels(), atoms);
            
            // Add the tickmarks
            double subtickPositions[][] = model.getSubtickPositions();
            // Row 0 of the subtick array holds R values and row 1 holds theta values; row 1 is
            // read at the same index, so it must be at least as long as row 0.
            if (subtickPositions != null && subtickPositions.length > 0 &&
                subtickPositions[0].length > 0)
            {
                for (i = 0; i < subtickPositions[0].length; i++)
                {
                    // Each subtick is wrapped as its own one-point 2x1 array, so every tick gets
                    // its own direction angle, taken from the model for that tick's theta.
                    double data[][] = new double[2][1];
                    data[0][0] = subtickPositions[0][i]; // R value
                    data[1][0] = subtickPositions[1][i]; // Theta value
                    double theta = data[1][0];
                    double directionAngle = model.getAngularTickmarkDirection(theta);
                    // Ticks extend half of tickSize, and the shift is passed as an absolute pixel
                    // count, so a negative shift still offsets ticks by a positive distance.
                    parent.convertTickData(data, model.getCoordinateSystem(), model.getAxis(),
                                           this.tickSize/2.0f, directionAngle,
                                           Math.abs(getShiftPixels()), atoms);
                }
            }

            this.atoms = (Plot2DDrawingAtom[])atoms.toArray(new Plot2DDrawingAtom[atoms.size()]);
        }       
    }

    
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] extents, int viewNumber) 
    throws WmiNoReadAccessException
    {
        PlotLayoutLimitEnumeration enumeration = null;
        Plot2DAxisModelInterface model =  (Plot2DAxisModelInterface)this.getModel();
    
        // A real enumeration is built only when the model exists, its view number matches the
        // requested one and its axis location is not -2; in every other case the empty enumeration
        // is returned, so callers never get null.
        if (model != null  && ((PlotAxisAttributeSet)model.getAttributesForRead()).getViewNumber() == viewNumber &&
             model.getAxisLocation() != -2 ) {
            enumeration = new PlotLayoutLimitCirumpolarAxisEnumeration(extents, viewNumber);
        }
    
        if (enumeration == null) {
            enumeration = new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();        
        }
        
        return enumeration;
    }

    
    protected class PlotLayoutLimitCirumpolarAxisEnumeration extends PlotLayoutLimitAxisEnumeration
    {

       public PlotLayoutLimitCirumpolarAxisEnumeration(double[] extents, int viewNumber)
       {
            super(extents, viewNumber);
        }


        protected double[] getAxisExtents() 
        {
            // Takes the superclass extents and converts them to cartesian through the 2D view
            // model while holding a read lock. If the lock is not granted or the read fails, the
            // unconverted extents are returned, and the failure is only logged.
            double[] axisExtents = super.getAxisExtents();
            Plot2DPolarCircumpolarAxisModel model = 
                (Plot2DPolarCircumpolarAxisModel) Plot2DPolarCircumpolarAxisView.this.getModel();
            if (WmiModelLock.readLock(model, true)) {
                try {
                    axisExtents = model.get2DViewModel().convertRangeToCartesian(axisExtents);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(model);
                }

               
            }
            return axisExtents;
        }

        protected PlotLayoutLimitEnumeration.LayoutLimitData axisLayoutLimitData(double[] extents, int valuePointIndex)
        {
            // Every index argument is valuePointIndex except the third, which is raised to at
            // least 1; for example, index 0 gives 0, 1, 0, 0.
            return new PlotLayoutLimitEnumeration.LayoutLimitData(extents, valuePointIndex, 
                                                                  Math.max(valuePointIndex, 1), valuePointIndex, 
                                                                  valuePointIndex, this.viewNumber);
        }

    }

    protected Shape getAxisBoundary() throws WmiNoReadAccessException
    {

        // Builds the clip shape for the axis as an Area. The bounding square of the arc's circle
        // comes from points converted at the upper radial extent, and a copy inset by one pixel on
        // each side is subtracted from it.
        Plot2DAxisModel model = (Plot2DAxisModel) this.getModel();
        Plot2DViewView parentView = (Plot2DViewView)getParentView();
        double[] extent = model.getCoordinateExtents();
        PlotAxisAttributeSet attrs = (PlotAxisAttributeSet) model.get2DViewModel().getAttributesForRead();
        String angularDirection = attrs.getAngularDirection();
        double zeroTheta = attrs.getZeroThetaLocation();
        double tickmarkDirection = 0;

        // Theta extents are stored in radians but Arc2D takes degrees, so both ends are converted
        // here.
        double tmin = Math.toDegrees(extent[2]);
        double tmax = Math.toDegrees(extent[3]);
        double rmin = extent[1]; // upper radial extent
        Area outerarea;
        Area innerarea;

        // With zeroTheta 0 and a counterclockwise direction, theta0 is PI/2 and tickmarkDirection
        // is PI; with a clockwise direction they become -PI/2 and -PI.
        double theta0 = Math.PI/2 - zeroTheta;
        if (angularDirection == "CLOCKWISE") {
            theta0 *= -1;
        }

        tickmarkDirection = theta0;
        if (angularDirection == "COUNTERCLOCKWISE") {
            tickmarkDirection += Math.PI/2;
        } else {
            tickmarkDirection -= Math.PI/2;
        }

        // The ends are compared in degrees with a tolerance of 0.0001: a 0 to 360 range takes the
        // ellipse branch, while 0 to 180 takes the arc branch.
        if (Math.abs(360-Math.abs(tmax - tmin)) > 0.0001) {
            Point2D p1 = parentView.convertOnePoint(rmin, theta0,
                                                   model.getCoordinateSystem());

            Point2D p2 = parentView.convertOnePoint(rmin, tickmarkDirection,
                                                    model.getCoordinateSystem());

            // Get the bounds of the large arc outline
            double x = p2.getX();
            // The square's left edge comes from p2's x and its top edge from p1's y, and its side
            // is twice p2's distance from the converted origin.
            double y = p1.getY();
            double diameter = 2*p2.distance(parentView.convertOnePoint(0, 0,
                                                                       model.getCoordinateSystem()));
            if (angularDirection == "CLOCKWISE") {
                // Arc2D measures angles counterclockwise, so a clockwise range is mirrored; for
                // example, 30..90 becomes 270..330.
                double tmp = tmin;
                tmin = 360 - tmax;
                tmax = 360 - tmp;
            }

            // Get the Arc2D draw shapes; the small arc inlay is inset by one pixel
            Arc2D.Double a1 = new Arc2D.Double(x, y, diameter, diameter, tmin,
                                               Math.min(tmax - tmin, 360),
                                               Arc2D.PIE);
            // The inner arc is 2 pixels narrower and offset by 1 pixel, so it shares the outer
            // arc's centre and angles and leaves a band one pixel wide.
            double innerDiameter = diameter - 2;
            Arc2D.Double a2 = new Arc2D.Double(x + 1, y + 1, innerDiameter, innerDiameter, tmin,
                                               Math.min(tmax - tmin, 360),
                                               Arc2D.PIE);

            // Combine the large and small and inverse clipping area (annulus)
            outerarea = new Area(a1);
            innerarea = new Area(a2);
            // The two PIE shapes share their radial edges, so after the subtraction only the thin
            // curved band along the arc remains.
            outerarea.subtract(innerarea);
        } else {
            Point2D p1 = parentView.convertOnePoint(rmin, theta0,
                                                   model.getCoordinateSystem());

            Point2D p2 = parentView.convertOnePoint(rmin, tickmarkDirection,
                                                    model.getCoordinateSystem());
            double x = p2.getX();
            double y = p1.getY();
            double diameter = 2*p2.distance(parentView.convertOnePoint(0, 0,
                                                                       model.getCoordinateSystem()));
            // For a full circle, ellipses replace arcs; the same one-pixel inset gives a closed
            // ring.
            Ellipse2D.Double e1 = new Ellipse2D.Double(x, y, diameter, diameter);
            double innerDiameter = diameter - 2;
            Ellipse2D.Double e2 = new Ellipse2D.Double(x + 1, y + 1, innerDiameter, innerDiameter);
            outerarea = new Area(e1);
            innerarea = new Area(e2);
            outerarea.subtract(innerarea);
        }
        return outerarea;

    }
    
    private boolean isClose(double a, double b)
    {
        // Two angles count as close when they differ by no more than ANGLETOLERANCE, which is
        // PI/16 radians, or 11.25 degrees.
        return (Math.abs(a-b) <= ANGLETOLERANCE);
    }

    
   /**
     * Determine label placement (NE, SE, etc) and required label gap.
     */
    protected void calculateLabelOffsets() throws WmiNoReadAccessException
    {
    	// When the axis location is -2, the method returns before touching labelOffsets, so any
    	// earlier offsets are left in place.
    	Plot2DAxisModelInterface model =  (Plot2DAxisModelInterface)this.getModel();
    	if (model.getAxisLocation() == -2) {
    		return;
    	}

        Plot2DPolarCircumpolarAxisModel axisModel 
            = (Plot2DPolarCircumpolarAxisModel)model;
        PlotAxisAttributeSet attrs 
            = (PlotAxisAttributeSet) axisModel.get2DViewModel().getAttributesForRead();
        String angularDirection = attrs.getAngularDirection();
        this.labelOffsets[0] = 0.0f;
        this.labelOffsets[1] = 0.0f;
        // half is the distance from computeMaximumTickDistance; it is added to half the label's
        // width or height so that the label clears the ticks.
        double half = computeMaximumTickDistance();
        Rectangle2D bounds = this.getLabelBoundingBox();
        double theta = model.getLabelPosition().getY();
        // The clockwise factor is 1, or -1 for a clockwise direction, and it flips every vertical
        // offset computed below.
        float clockwise = 1.0f;

        // Brings theta into the range [0, 2*PI); for example, 5*PI/2 becomes PI/2 and -PI/2
        // becomes 3*PI/2.
        while (theta >= 2*Math.PI) {
            theta -= 2*Math.PI;
        }
        while (theta < 0) {
            theta += 2*Math.PI;
        }
        if (angularDirection == "CLOCKWISE") {
            clockwise = -1.0f;
        }
        
        // Angles within the tolerance of 0, 90, 180 or 270 degrees move the label along a single
        // axis only; 2*PI is tested too, so values just under 2*PI also snap to east.
        if (isClose(theta, 0) || isClose(theta, 2*Math.PI)) {
            // Label is at (rmax, 0), move east
            this.labelOffsets[0] = (float)(half + bounds.getWidth()/2);            
        } else if (isClose(theta, Math.PI/2)) {
            // Label is at (rmax, PI/2), move north 
            this.labelOffsets[1] = -clockwise*(float)(half + bounds.getHeight()/2);            
        } else if (isClose(theta, Math.PI)) {
            // Label is at (rmax, PI), move west
            this.labelOffsets[0] = -(float)(half + bounds.getWidth()/2);            
        } else if (isClose(theta, 3*Math.PI/2)) {
            // Label is at (rmax, 3*PI/2), move south
            this.labelOffsets[1] = clockwise*(float)(half + bounds.getHeight()/2);            
        } else {
            // Normal positioning
            if (theta < Math.PI/2) {
                // In the general case the label is first shifted by half its size toward the
                // quadrant it lies in, so that a corner of its box, rather than its centre, faces
                // the axis.
                this.labelOffsets[0] += bounds.getWidth()/2;
                this.labelOffsets[1] -= clockwise*bounds.getHeight()/2;
            } else if (theta < Math.PI) {
                this.labelOffsets[0] -= bounds.getWidth()/2;  
                this.labelOffsets[1] -= clockwise*bounds.getHeight()/2;
            } else if (theta < 3*Math.PI/2) {
                this.labelOffsets[0] -= bounds.getWidth()/2;    
                this.labelOffsets[1] += clockwise*bounds.getHeight()/2;
            } else {
                this.labelOffsets[0] += bounds.getWidth()/2;  
                this.labelOffsets[1] += clockwise*bounds.getHeight()/2;              
            }
            // The label is then pushed out along theta by half. For example, with theta PI/4,
            // counterclockwise, half 10 and a 20 by 10 box, the offsets come to about 17.07 and
            // -12.07.
            this.labelOffsets[0] += half*Math.cos(theta);
            this.labelOffsets[1] += -clockwise*half*Math.sin(theta);
        }
    }
}
