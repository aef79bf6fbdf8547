package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;

/**
 *
 * This is the top of the plot view 'class tree'. These are views that
 * represent model objects that are children of a plot2d.
 *
 * This class is designed to hold common functionality to all concrete plot view types.
 * This is generally responsible for handling the association of graphical state
 * information held by the client for rendering purposes.
 */

public abstract class AbstractPlotView extends WmiArrayCompositeView implements PlotView {
	/**
	 * The default size of the component
	 */
	protected final float defaultSize = 10.0f;

	/**
	 * This field keeps the plot properties that may apply to this plot component. Not all
	 * of the properties will apply to all components. This information is gathered from
	 * the attached model.
	 */
	protected PlotGraphicsState graphicsState;

	/**
	 * Create an instance of this class to represent the given model within the given document view.
	 * 
	 * @param model the model this view will represent
	 * @param documentView the document this view will be associated with
	 */
	public AbstractPlotView(ModelNode model, WmiMathDocumentView documentView) {
		super(model, documentView);

		// Each view owns its own state object. Until setRenderState fills it, drawing uses the
		// defaults of a fresh PlotGraphicsState.
		this.graphicsState = new PlotGraphicsState();
	}

	/**
	 * Create an instance of this class to represent the given model within the given document view pointed to by the given parent view.
	 * 
	 * @param model the model this view will represent
	 * @param documentView the document this view will be associated with
	 * @param parent the parent view of this view
	 */
	public AbstractPlotView(ModelNode model, WmiMathDocumentView documentView, WmiCompositeView parent) {
		super(model, documentView, parent);

		this.graphicsState = new PlotGraphicsState();
	}

	/**
	 * Draw the view.
	 * <p/>
	 * This sets the graphics state on the graphics context before drawing the component.
	 */
	public void draw(Graphics g, WmiRenderPath renderPath, Rectangle clipArea) {
		// This method is responsible for cloning a graphics context.
		Graphics2D g2;
		// Either a copy is drawn on and disposed, or the caller's context is used and then
		// restored. The check is repeated below and both checks must agree, or a shared context is
		// disposed or a copy is left undisposed.
		if (renderPath.cloneGCForClip()) {
			g2 = (Graphics2D)g.create();
		} else {
			g2 = (Graphics2D)g;
		}

		// setup the graphics context
		this.graphicsState.setGraphics(g2);

		// draw the component
		doDraw(g2, renderPath, clipArea);

		// dispose of, or restore graphics context.
		if (renderPath.cloneGCForClip()) {
			g2.dispose();
		} else {
			// A shared context must get back what setGraphics changed, or later siblings draw with
			// this view's stroke and paint.
			this.graphicsState.restoreGraphics(g2);
		}
	}

	/**
	 * Draw the specific component.
	 * 
	 * @param g2 the Graphics2D object
	 * @param renderPath WmiRenderPath instance
	 * @param clipArea current clip area
	 */
	protected abstract void doDraw(Graphics2D g2, WmiRenderPath renderPath, Rectangle clipArea);

	/**
	 * Draw the highlight for this plot view. Not all plot views will use this, but for those that do, this should be overridden
	 * 
	 * @param g2
	 *           The <code>Graphics2D</code> object to draw on.
	 * @param renderPath
	 *           The <code>WmiRenderPath</code> instance to use for the rendering operation
	 */
	public void drawHighlight(Graphics2D g2, WmiRenderPath renderPath) {
		// By default, there is no highlight
	}

	/**
	 * Sets up the graphics state for this view from the model's attributes.
	 */
	protected void setRenderState() throws NoReadAccessException {

		// The cast assumes the model's attributes are PlotAttributes.
		PlotAttributes props = (PlotAttributes)this.getModel().getAttributes();

		// apply the styling attributes
		graphicsState.setupState(props);

		// Plot style 4 is drawn with a default stroke
		if (graphicsState.getPlotstyle() == 4) {
			// This runs after setupState, so it replaces any stroke taken from the attributes.
			graphicsState.overrideStroke(new BasicStroke());
		}

		// Use the canvas color shader unless the attribute is set.
		if (!props.isStoredIn(GraphicsAttributeSet.COLOR)) {

			int colorLoc = props.getLineCap();

			// Needs a Plot2DView ancestor whose canvas has a view at index 0. An explicitly stored
			// color always wins. A null shader leaves the attribute paint in place.
			Paint overridePaint = this.findPlotView().getPlotCanvas().getView(0).getColorShader(colorLoc);
			if (overridePaint != null) {
				this.graphicsState.overridePaint(overridePaint);
			}
		}
	}

	/**
	 * Provides an opportunity to perform any required pre-layout calculations
	 */
	public void preLayoutCalculations() throws NoReadAccessException {
		// do nothing in the default implementation
	}

	/**
	 * Find the plot2dView that is the parent of this view.
	 * <p/>
	 * Default implementation looks for a parent plotview. For composite components, this is the default, assume no deviation.
	 */
	public Plot2DView findPlotView() {
		return (Plot2DView)WmiViewUtil.findAncestorOfTag(this, PlotComponentType.plot2d);
	}

	/**
	 * Draws the rollover component in the associated rollover canvas.
	 * <p/>
	 * Default implementation does nothing (no rollover support).
	 */
	public void drawRollover(Graphics2D g2, WmiRenderPath renderPath) {
		// do nothing.
	}

	/**
	 * If this view is selectable, selects it in the document view and sets the position marker
	 * on the plot view.
	 * 
	 * @param mouseX the new position marker
	 */
	public void setPositionMarker(int mouseX) {

		// Views that are not selectable leave both the document selection and the position marker
		// unchanged.
		if (isSelectable()) {
			PlotSelection selection = new PlotSelection(this);
			this.getDocumentView().setSelection(selection);
			// update the position marker on the plot view
			this.findPlotView().setPositionMarker(mouseX);
		}

	}

	
    /**
     * Utility to provide dynamically generated string describing each plot component view.
     *
     * @return string indicating the tag of the component as well as its dimensions
     */
    public String toString()
    {
      // Produces the model tag followed by "[x=10, y=20, w=100, h=50]" for a view at offset (10,
      // 20) with size 100 by 50.
      final StringBuffer buf = new StringBuffer();

      buf.append(getModel().getTag()).append("[x=").append(
         horizontalOffset).append(", y=").append(verticalOffset).append(
         ", w=").append(width).append(", h=").append(height).append(
         "]");

      return buf.toString();
    }

	/**
	 * We need to implement the functions from the documentView family. But the plot views aren't actually a part of this
	 * family. By leaving the implementations empty, the best route should be found by the navigator
	 */

	/**
	 * Finds the nearest editable view for navigation. Since we won't be editing, return nothing
	 */
	public WmiPositionedView getNearestChildView(Point queryPoint) {
		return null;
	}

	/**
	 * Locates the nearest child view for navigation. Plot views have none, so this returns nothing.
	 */
	protected WmiPositionedView getNearestChildView(Point queryPoint, int positionCode) {
		return null;
	}
	
	
	/**
	 * WmiPlotView classes do not support navigataion. This should be overridden on a class by class basis.
	 */
	public boolean isNavagableView() {
		return false;
	}
	
	
	
	/**
	 * Select one or more views that gets positioned near the query point.
	 * 
	 * @return the view suitable for navigation
	 */
	public WmiPositionedView getViewForNavigation(int direction, Point queryPoint) {
		return null;
	}

}
