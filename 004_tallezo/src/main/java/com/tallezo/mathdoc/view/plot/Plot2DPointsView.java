/*
 * Shows a points model as symbols. createAtoms always converts the data with point conversion and
 * the model's shading scheme. Layout uses a default BasicStroke, no range clipping, a border of
 * half the symbol size and a drawing dimension of 0, and highlighting draws the atoms as
 * highlighted points.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.Plot2DPointsModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;

public class Plot2DPointsView extends AbstractPlot2DComponentView implements PlotView
{
    public Plot2DPointsView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    public Plot2DPointsView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent)
    {
        super(model, documentView, parent);
    }

    /**
     * Always converts point data through the canvas's first view, using the model's shading
     * scheme, and stores the result as the atoms array.
     */
    public void createAtoms(int plotStyle, Color[] subdomainColors)
            throws WmiNoReadAccessException
    {
        final Plot2DViewView dataView = findCanvasView().getView(0);
        ArrayList newAtoms = new ArrayList();
        final PlotAttributeSet attributes = (PlotAttributeSet) getModel().getAttributesForRead();
        dataView.convertPointData(((Plot2DPointsModel) getModel()).getData(),
                attributes.getShadingscheme(), subdomainColors, newAtoms);
        atoms = (Plot2DDrawingAtom[]) newAtoms.toArray(new Plot2DDrawingAtom[newAtoms.size()]);
    }

    protected void setRenderState() throws WmiNoReadAccessException
    {
        final PlotAttributeSet attributes = (PlotAttributeSet) getModel().getAttributesForRead();
        renderState.setupState(attributes);
        // Applied after setupState so the default BasicStroke replaces any stroke the attributes
        // set up.
        renderState.overrideStroke(new BasicStroke());
    }

    /**
     * Returning false keeps points outside the plot range instead of clipping them.
     */
    protected boolean clipToRange() throws WmiNoReadAccessException
    {
        return false;
    }

    /**
     * Calculates how much space in pixels to clip off the edge of the bounding box of
     * the graphs.
     */
    protected void calculateBoundingBoxBorder() throws WmiNoReadAccessException
    {
        final PlotAttributeSet attributes = (PlotAttributeSet) getModel().getAttributesForRead();
        // Integer division: symbol size 7 gives a border of 3.
        boundingBoxBorder = attributes.getSymbolsize() / 2;
    }

    /**
     *  Draws the atoms as highlighted points
     */
    protected void drawAtomsHighlighted(Graphics2D g, WmiRenderPath path, Rectangle bounds)
    {
        drawAsHighlightedPoints(g, path, bounds);
    }

    protected int getDrawingDimension()
    {
        // Reports a drawing dimension of 0, unlike the 2 used by the mesh and polygon views.
        return 0;
    }
}
