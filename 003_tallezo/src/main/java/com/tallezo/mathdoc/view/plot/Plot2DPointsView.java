/*
 * Renders a 2D point plot. createAtoms converts the model's sample data into point atoms through
 * the canvas's first view, passing the line-cap attribute as the lineWidth argument. Drawing swaps
 * the attribute stroke for a default BasicStroke, turns off clipping to the plot range, and draws
 * highlights as highlighted points.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.plot.GridSampleModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * View for 2d points data type.
 */
public class Plot2DPointsView
    extends AbstractPlot2DComponentView
    implements PlotView
{
	public Plot2DPointsView(ModelNode model, WmiMathDocumentView docView)
	{
		super(model, docView);
	}


	public void createAtoms(int exploreLevel, Color[] colors)
		throws NoReadAccessException
	{
		Plot2DViewView viewView = findCanvasView().getView(0);
        ArrayList atoms = new ArrayList();
        int lineWidth = ((PlotAttributes)getModel().getAttributes()).getLineCap();

        viewView.convertPointData( ((GridSampleModel)getModel()).getData(), lineWidth, colors, atoms );

        this.atoms = (Plot2DDrawingAtom[]) atoms.toArray( new Plot2DDrawingAtom[atoms.size()] );
	}


	protected void setRenderState()
		throws NoReadAccessException
	{
		PlotAttributes attribs =(PlotAttributes) getModel().getAttributes();

        // The stroke override must follow setupState, which would otherwise install the stroke
        // from the attributes.
        graphicsState.setupState( attribs );
        // replace the stroke from the attributes with a default one
        graphicsState.overrideStroke( new BasicStroke() );
	}



	protected boolean clipToRange()
		throws NoReadAccessException
	{
		// turn off the clip
		return false;
	}


	protected int getDrawingDimension()
	{
		// Points report dimension 0, where mesh and polygon views report 2.
		return 0;
	}


	protected void calculateBoundingBoxBorder()
		throws NoReadAccessException
	{
		PlotAttributes attributes = (PlotAttributes) getModel().getAttributes();

		// Half the fill-style value by integer division, e.g. 7 gives 3.
		boundingBorder = attributes.getFillStyle()/2;

	}


    /**
     * Draw the highlighted atoms
     *
     */
    protected void drawAtomsHighlighted(Graphics2D g2d, WmiRenderPath hostPath, Rectangle damage)
    {
        drawAsHighlightedPoints( g2d, hostPath, damage );
    }
}
