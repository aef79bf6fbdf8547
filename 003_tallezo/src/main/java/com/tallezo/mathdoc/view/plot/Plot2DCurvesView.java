package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.plot.PlotAxisInfo;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Color;
import java.util.ArrayList;

/**
 * Plot2DCurvesView displays the curve in a 2D plot.
 */
public class Plot2DCurvesView extends AbstractPlot2DComponentView implements PlotView {

    /**
     * Construct the view.
     */
    public Plot2DCurvesView(ModelNode model, WmiMathDocumentView docView) {
        super(model, docView);
    }

    /**
     * Create the set of atoms for this view, by taking the model elements, and
     * rendering it into plot coordinates before storing them.
     */
    public void createAtoms(int returnDimension, Color[] customColors) throws NoReadAccessException {
        // The atoms are built by the canvas's first plot view, which must exist.
        Plot2DViewView viewView = this.findCanvasView().getView(0);
        ArrayList list = new ArrayList();
        // Check if the style is that of pointplot - in which case a different transformation is required.
        if (this.getPlotStyle() == 4) {
            // Style 4 is handled as a point plot, with the line-cap attribute read as the point
            // symbol style.
            int pointStyle = ((PlotAttributes)this.getModel().getAttributes()).getLineCap();
            viewView.convertPointData(((PlotAxisInfo)this.getModel()).getData(), pointStyle, customColors, list);
        } else {
            viewView.convertPolylineData(((PlotAxisInfo)this.getModel()).getData(), customColors, false, false, list);
        }
        // Replaces any earlier atoms entirely on each call.
        this.atoms = (Plot2DDrawingAtom[])list.toArray(new Plot2DDrawingAtom[list.size()]);
    }

    /**
     * @see AbstractPlot2DComponentView#getDrawingDimension()
     */
    protected int getDrawingDimension() {
        return 1;
    }

    /**
     * Computes the bounding box border from the plot attributes.
     */
    protected void calculateBoundingBoxBorder() throws NoReadAccessException {
        PlotAttributes plotSettings = ((PlotAttributes)this.getModel().getAttributes());
        if (plotSettings.getPlotStyle() == 4) {
            // Point plots use half the fill-style value, with integer division: 7 gives 3.
            this.boundingBoxBorder = plotSettings.getFillStyle()/2;
        } else{
            this.boundingBoxBorder = plotSettings.getLineWidth();
        }
    }
}
