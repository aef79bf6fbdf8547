/*
 * Builds drawing atoms, layout limits and label offsets for a radial axis of a polar plot, which
 * is a line along which R varies. createAtoms sends one or two axis lines and every subtick to the
 * parent Plot2DViewView for conversion into atoms. The layout enumeration converts the polar
 * coordinate extents to cartesian ones. calculateLabelOffsets places the label outside the tick
 * marks according to its direction angle. getLowExtentPixels drops the low-end extension when the
 * axis begins near the origin.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModelInterface;
import com.tallezo.mathdoc.model.plot.Plot2DPolarRadialAxisModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * View for a radial axis (R, theta=const)
 */
public class Plot2DPolarRadialAxisView extends Plot2DAxisView implements Plot2DAxisViewInterface
{
    /**
     * Constructor that does not have any relation to the observed model.
     * 
     * @param model The observed model.
     * @param view The document view.
     */
    public Plot2DPolarRadialAxisView(WmiModel model, WmiMathDocumentView view)
    {
        super(model, view);
    }

    /**
     * Constructor for nested View.
     */
    public Plot2DPolarRadialAxisView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parentView)
    {
        super(model, view, parentView);
    }

    /**
     * Convert the model's GfxArray of point data into drawable objects that can
     * be added to the widget's scene graph.
     */
    protected void createAtoms(int dimension, Color[] theCustomUnitColors) throws WmiNoReadAccessException
    {
        // The atoms field stays null when the axes style is 4; otherwise it holds the axis line
        // atoms followed by one tick group per subtick.
        int i;

        // Get the drawing list from the model
        this.atoms = null;
        Plot2DPolarRadialAxisModel model = (Plot2DPolarRadialAxisModel)this.getModel();

        // Show the axis unless the axes style is 4
        PlotAxisAttributeSet axisAttrs = model.getAttributesForRead();
        if (axisAttrs.getAxesstyle() != 4)
        {
            ArrayList atoms = new ArrayList();
            
            Plot2DViewView parent = (Plot2DViewView)this.getParentView();

            // Create the "bracket"
            assert(model.getData().getStructureCount() > 0 && 
                       model.getData().getStructureCount() < 3) : "Must have one or two lines in an axis structure";
            // Structure 0 of the model data supplies the X and Y values for the first line,
            // trimmed or extended by the low and high extent pixel counts.
            parent.convertAxislineData(model.getData().getDimensionDv(0, GfxDimension.X_DIMENSION),
                                       model.getData().getDimensionDv(0, GfxDimension.Y_DIMENSION),
                                       model.getCoordinateSystem(), null, null,
                                       getLowExtentPixels(), getHighExtentPixels(),
                                       atoms);

            // Second axis line, if present
            if (model.getData().getStructureCount() > 1) {
                // A second structure, when present, is drawn with the same extents; the assertion
                // above allows no more than two structures.
                parent.convertAxislineData(model.getData().getDimensionDv(1, GfxDimension.X_DIMENSION),
                                           model.getData().getDimensionDv(1, GfxDimension.Y_DIMENSION),
                                           model.getCoordinateSystem(), null, null,
                                           getLowExtentPixels(), getHighExtentPixels(),
                                           atoms);
            }
            
            // Add the tickmarks
            double subtickPositions[][] = model.getSubtickPositions();
            if (subtickPositions != null && subtickPositions.length > 0 &&
                subtickPositions[0].length > 0)
            {
                for (i = 0; i < subtickPositions[0].length; i++)
                {
                    double data[][] = new double[2][1];
                    data[0][0] = subtickPositions[0][i];
                    data[1][0] = subtickPositions[1][i];
                    // Unlike the circumpolar axis, each tick's direction here comes from its R
                    // value, and the shift is passed with its sign kept.
                    double rvalue = data[0][0];
                    double directionAngle = model.getAngularTickmarkDirection(rvalue);
                    parent.convertTickData(data, model.getCoordinateSystem(), model.getAxis(),
                                           this.tickSize/2.0f, directionAngle,
                                           getShiftPixels(), atoms);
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
    
        // Only a present model with a matching view number and an axis location other than -2 gets
        // a real enumeration; otherwise the empty one is returned.
        if (model != null  && ((PlotAxisAttributeSet)model.getAttributesForRead()).getViewNumber() == viewNumber &&
             model.getAxisLocation() != -2 ) {
            enumeration = new PlotLayoutLimitRadialAxisEnumeration(extents, viewNumber);
        }
    
        if (enumeration == null) {
            enumeration = new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();        
        }
        
        return enumeration;
    }

    
    // Axis extents are the polar coordinate extents converted to cartesian ones
    protected class PlotLayoutLimitRadialAxisEnumeration extends PlotLayoutLimitAxisEnumeration
    {
        public PlotLayoutLimitRadialAxisEnumeration(double[] extents, int viewNumber)
       {
            super(extents, viewNumber);
        }


        protected double[] getAxisExtents() 
        {
            // Indices 2 and 0 of the extents form the low pair and indices 3 and 1 form the high
            // pair. Each pair is converted by the model's coordinate system, and the results are
            // written back into the same array at the same indices.
            double[] opts = model.getCoordinateExtents();
            double[] extLow = new double[2];
            double[] extHigh = new double[2];
            extLow[0] = opts[2];
            extLow[1] = opts[0];
            extHigh[0] = opts[3];
            extHigh[1] = opts[1];

            extLow = model.getCoordinateSystem().convertToCartesian(extLow);
            extHigh = model.getCoordinateSystem().convertToCartesian(extHigh);
            opts[2] = extLow[0];
            opts[0] = extLow[1];
            opts[3] = extHigh[0];
            opts[1] = extHigh[1];
        
            return opts;
        }
    }
    
    /**
     * Determine label placement at end of line or radius line.
     */
    protected void calculateLabelOffsets() throws WmiNoReadAccessException
    {
    	// Offsets are reset to zero before the -2 check, so a hidden axis always ends with zero
    	// label offsets.
    	Plot2DAxisModelInterface model = (Plot2DAxisModelInterface)this.getModel();
        this.labelOffsets[0] = 0.0f;
        this.labelOffsets[1] = 0.0f;
    	if (model.getAxisLocation() == -2) {
    		return;
    	}
        // The label's direction is the model's tick direction at the Y value of the label
        // position; there is no snapping to cardinal angles and no clockwise flip, unlike the
        // circumpolar axis.
        double theta = model.getAngularTickmarkDirection(model.getLabelPosition().getY());
        double half = computeMaximumTickDistance();

        Rectangle2D bounds = this.getLabelBoundingBox();

        // Brings theta into the range [0, 2*PI); for example, -PI/4 becomes 7*PI/4.
        while (theta >= 2*Math.PI) {
            theta -= 2*Math.PI;
        }
        while (theta < 0) {
            theta += 2*Math.PI;
        }
        // Each quadrant shifts the label by half its width and half its height toward that
        // quadrant. At 7*PI/4 the shift is plus half the width and plus half the height.
        if (theta < Math.PI/2) {
            this.labelOffsets[0] += bounds.getWidth()/2;
            this.labelOffsets[1] -= bounds.getHeight()/2;
        } else if (theta < Math.PI) {
            this.labelOffsets[0] -= bounds.getWidth()/2;  
            this.labelOffsets[1] -= bounds.getHeight()/2;
        } else if (theta < 3*Math.PI/2) {
            this.labelOffsets[0] -= bounds.getWidth()/2;    
            this.labelOffsets[1] += bounds.getHeight()/2;
        } else {
            this.labelOffsets[0] += bounds.getWidth()/2;  
            this.labelOffsets[1] += bounds.getHeight()/2;              
        }
        // The push by half along theta follows; at 7*PI/4, cos adds 0.707 times half to x, and
        // negating sin adds 0.707 times half to y.
        this.labelOffsets[0] += half*Math.cos(theta);
        this.labelOffsets[1] += -half*Math.sin(theta);
    }

    public float getShiftConstant() 
    {
        // No shift constant is applied to a radial axis.
        return 0;
    }

    /**
     * If the axis starts near the origin, the low extent is zero pixels.
     */
    float getLowExtentPixels()
    {
        // The low extension becomes zero when the first X value of the axis data lies below 1% of
        // the view's extent span. For example, with extents 0 and 10, a first X of 0.05 is below
        // 0.1, so low is 0. If the data is empty or the read fails, the superclass value is kept.
        float low = super.getLowExtentPixels();
        
        Plot2DAxisModel model = (Plot2DAxisModel)this.getModel();
        if (model != null) {
            GfxArray data = model.getData();
            if (data != null && data.getStructureCount() > 0 && data.getValueCount(0) > 0) {
                try {
                    double[] axisExtents = model.get2DViewModel().getCoordinateExtents();
                    if (data.getXValueD(0, 0) < 0.01*(axisExtents[1]-axisExtents[0])) {
                        low = 0;
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
        }
        return low;
    }
}
