/*
 * A 2D curve component that turns its model's data into drawing atoms and sizes its bounding-box
 * border. Plot style 4 produces point atoms only. Style 8 produces points followed by a polyline.
 * Any other style produces a polyline only. Probe interpolation is refused for style 4.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.Plot2DCurvesModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;
import java.util.ArrayList;

public class Plot2DCurvesView extends AbstractPlot2DComponentView implements PlotView {

    public Plot2DCurvesView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parentView) {
        super(model, documentView, parentView);
    }

    public Plot2DCurvesView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public void createAtoms(int plotStyle, Color[] markerColors) throws WmiNoReadAccessException {
        ArrayList atomsList = new ArrayList();
        Plot2DCurvesModel model = (Plot2DCurvesModel)getModel();
        if (model != null) {
            PlotAttributeSet attrs = (PlotAttributeSet) model.getAttributesForRead();
            int viewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(attrs);
            
            // This needs a canvas ancestor, and the canvas view at this view number must be a
            // Plot2DViewView; otherwise this line throws.
            Plot2DViewView view = (Plot2DViewView)findCanvasView().getView(viewNumber);

            // The style used is the view's own, from getPlotStyle(), not the argument passed in.
            plotStyle = getPlotStyle();
            if ((plotStyle == 4) || (plotStyle == 8)){
                int shader = attrs.getShadingscheme();
                GfxAttributeKeys.SymbolType pointStyle = GfxAttributeKeys.SymbolType.get(attrs.getSymbol());
                
                view.convertPointData(model.getData(), model.getCoordinateSystem(), shader, markerColors, pointStyle, getPixelSymbolSize(), atomsList);
            }

            if (plotStyle != 4) { //Not discrete points
                // Polyline atoms are appended after any point atoms, so for style 8 the points
                // come first in the atoms array.
                view.convertPolylineData(((Plot2DCurvesModel)getModel()).getData(), model.getCoordinateSystem(), markerColors, false, false, atomsList);
            }
            
            // The atoms array is replaced as a whole. When the model is null, the previous atoms
            // are left unchanged.
            atoms = (Plot2DDrawingAtom[]) atomsList.toArray(new Plot2DDrawingAtom[atomsList.size()]);
        }
    }
    
    protected int getDrawingDimension() {
        return 1;
    }        
    
    protected void calculateBoundingBoxBorder() throws WmiNoReadAccessException { 
        PlotAttributeSet attrs = (PlotAttributeSet) getModel().getAttributesForRead();
        int plotStyle = attrs.getPlotstyle();
        
        if ((plotStyle == 4) || (plotStyle == 8)) {
            
            // Half the scaled symbol size, rounded. For example, if getSymbolFactor() times
            // symbolsize is 15, the border is round(7.5) = 8.
            boundingBoxBorder = (int) Math.round((getSymbolFactor() * attrs.getSymbolsize())/2.0);
            
        }else{
            // The cast truncates the thickness, so 1.5 gives 1.
            boundingBoxBorder = (int) attrs.getLinethickness();
        }
    }
    
    boolean allowProbeInterpolation() {
        // Interpolation is not done on "point" curves
        boolean allowInterpolation = false;
        // False when renderState is null or the style is 4 (discrete points).
        if (renderState != null && renderState.getPlotstyle() != 4) {
            allowInterpolation = true;
        }
        return allowInterpolation;
    }
}
