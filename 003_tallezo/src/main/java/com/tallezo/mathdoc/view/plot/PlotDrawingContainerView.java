/*
 * Container for drawings inside a 2D plot that also keeps the enclosing plot view repainted and
 * its legend entry informed about edits. Whenever it repaints or finishes an edit, it finds the
 * ancestor plot view, clears that view's cache and repaints it at once. Opening a popup editor
 * registers a parent legend entry as an edit listener, and resetActiveEdit removes it again, so
 * the two calls form a pair. Drawing shifts the graphics by the render-path offsets around the
 * inherited draw.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

public class PlotDrawingContainerView extends G2DDrawingContainerView
{

	public PlotDrawingContainerView(ModelNode model, WmiMathDocumentView parent)
	{
		super(model,parent);
	}

	/**
	 * Also repaints the enclosing plot view.
	 */
	public void forceRepaint()
	{
		// A null result, when there is no plot ancestor, skips the plot refresh but still repaints
		// this container.
		Plot2DView parentPlotView = (Plot2DView)WmiViewUtil.findAncestorOfTag(this, PlotComponentType.plot2d);
		if (parentPlotView != null)
		{
			parentPlotView.invalidateCache();
			parentPlotView.forceImmediateRepaint();
		}
		super.forceRepaint();
	}

    public boolean resetActiveEdit()
    {
        // The inherited result is kept and returned after the cleanup below.
        boolean stopEdit = super.resetActiveEdit();

        // see if my parent is a legend entry
        WmiView parentView = this.getParentView();
        // Removes the listener added in createPopupEditor, but only when the direct parent is a
        // legend entry.
        if (parentView != null && parentView.getModel()!= null && parentView.getModel().getTag() == PlotComponentType.plot2dLegendEntry)
            removeEditListener((Plot2DLegendEntryView) parentView);

        // force a repaint of the entire plot
        Plot2DView parentPlotView = (Plot2DView)WmiViewUtil.findAncestorOfTag(this, PlotComponentType.plot2d);
        if (parentPlotView != null)
        {
            parentPlotView.invalidateCache();
            parentPlotView.forceImmediateRepaint();
        }
        return stopEdit;
    }

    public void draw(Graphics g, WmiRenderPath renderPath, Rectangle updateRegion)
    {
    	int xOff = renderPath.getHorizontalOffset();
    	int yOff = renderPath.getVerticalOffset();
    	
    	// Translates into render-path space for the inherited draw, then translates back so the
    	// caller's Graphics is left as it was.
    	g.translate(xOff, yOff);
    	
    	super.draw(g, renderPath, updateRegion);
    	
        g.translate(-xOff, -yOff);
    }

    /**
     * Registers a parent legend entry as edit listener before creating the popup editor.
     *
     * @param mouseEvent The mouse event that caused this popup.
     */
    public void createPopupEditor(MouseEvent mouseEvent)
    {
        WmiView parentView = this.getParentView();

         // Registered before the inherited editor is created, so the legend entry is already
         // listening when editing starts.
         if (parentView != null && parentView.getModel() != null &&
            parentView.getModel().getTag() == PlotComponentType.plot2dLegendEntry)
             addEditListener((Plot2DLegendEntryView)parentView);

        super.createPopupEditor(mouseEvent);
    }


}
