/*
 * Turns the polar gridline model's major and minor data into arc drawing atoms. For each
 * structure, it takes a radius and a start and end angle and builds a three-point (r, theta) path,
 * which it hands to the enclosing Plot2DViewView. The major results go into atoms and the minor
 * results into minorAtoms, using one shared list that is cleared between the two passes.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;
import java.util.ArrayList;

/**
 *  View for gridlines for polar plots. The gridlines are drawn as arcs.
 *  
 *  The set of data points is an array of radius and angle ranges.
 */
public class Plot2DPolarRadialGridlineView extends Plot2DGridlineView
{
    public Plot2DPolarRadialGridlineView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent)
    {
        super(model, view, parent);
    }

    public Plot2DPolarRadialGridlineView(WmiModel model, WmiMathDocumentView view)
    {
        super(model, view);
    }

    /**
     * Create the major and minor gridline drawing item arrays.
     */
    protected void createAtoms(int dimensions, Color[] customUnitColors) throws WmiNoReadAccessException 
    {
        Plot2DGridlineModel model = (Plot2DGridlineModel)this.getModel();
        ArrayList atoms = new ArrayList();
        
        // The conversion view is the grandparent, so this view must sit two levels below a
        // Plot2DViewView.
        Plot2DViewView parent = (Plot2DViewView)this.getParentView().getParentView();

        GfxArray gfxData = model.getData();

        // Major gridlines
        int n = gfxData.getStructureCount();

        double[][][] data = new double[n][2][];

        int viewNumber = model.getAttributesForRead().getViewNumber();
        // The angular direction is read from the canvas view that has the gridline model's view
        // number, and it decides the order of the two arc angles below.
        String angularDirection = ((PlotAxisAttributeSet)((Plot2DViewModel) model.findPlotModel().getCanvasModel().getView(viewNumber)).getAttributesForRead()).getAngularDirection();
        for (int i = 0; i < n; i++) {
            
            double translatedStartAngle = gfxData.getXValueD(i, 0);
            double startAngle = gfxData.getYValueD(i, 0);
            // The end angle is capped at one full turn past the start; for example, a start of 0
            // and a stored end of 10 give an end of 2*PI, about 6.283.
            double endAngle = Math.min(startAngle+2*Math.PI, gfxData.getYValueD(i,1));
            double[] radius = new double[3];
            double[] theta = new double[3];
            // Clockwise plots list the end angle before the start angle, so the points passed to
            // the arc conversion follow the same order the plot uses.
            if ("CLOCKWISE".equals(angularDirection)) {    
                theta[0] = 0;
                theta[1] = endAngle;
                theta[2] = startAngle; 
            } else {
                theta[0] = 0;
                theta[1] = startAngle; 
                theta[2] = endAngle;
            }
            radius[0] = 0;
            // The X value of point 0, held in translatedStartAngle, serves as the radius of both
            // arc points; the first point is always at the origin.
            radius[1] = translatedStartAngle;
            radius[2] = translatedStartAngle;
            data[i][0] = radius;
            data[i][1] = theta;
        }
        
        // Zero is passed as the shift, so gridlines are drawn at their data positions without a
        // pixel offset.
        parent.convertAxisArcData(GfxArrayFactory.createMultiStructureArrayD(data, true), 
                                  model.getCoordinateSystem(), null, 0, atoms);
        this.atoms = (Plot2DDrawingAtom[])atoms.toArray(new Plot2DDrawingAtom[atoms.size()]);
        // The list is cleared so that the minor atoms built next do not include the major ones.
        atoms.clear();

        
        // Minor gridlines
        gfxData = model.getMinorData();

        n = gfxData.getStructureCount();

        data = new double[n][2][];

        for (int i = 0; i < n; i++) {
            
            double translatedStartAngle = gfxData.getXValueD(i, 0);
            double startAngle = gfxData.getYValueD(i, 0);
            double endAngle = Math.min(startAngle+2*Math.PI, gfxData.getYValueD(i,1));
            double[] radius = new double[3];
            double[] theta = new double[3];
            if ("CLOCKWISE".equals(angularDirection)) {    
                theta[0] = 0;
                theta[1] = endAngle;
                theta[2] = startAngle; 
            } else {
                theta[0] = 0;
                theta[1] = startAngle; 
                theta[2] = endAngle;
            }
            radius[0] = 0;
            radius[1] = translatedStartAngle;
            radius[2] = translatedStartAngle;
            data[i][0] = radius;
            data[i][1] = theta;
        }
        
        parent.convertAxisArcData(GfxArrayFactory.createMultiStructureArrayD(data, true), 
                                  model.getCoordinateSystem(), null, 0, atoms);
        // The minor pass repeats the major construction using getMinorData, and its atoms are
        // stored separately in minorAtoms.
        this.minorAtoms = (Plot2DDrawingAtom[])atoms.toArray(new Plot2DDrawingAtom[atoms.size()]);
    }
}
