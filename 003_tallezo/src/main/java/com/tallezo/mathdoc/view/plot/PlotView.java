/*
 * Interface for views of plot components, built on positioned views. It provides lookup of the
 * enclosing canvas and 2-D plot views, layout hooks called before and after layout, state setup, a
 * font, nearest-component candidates for hit testing, and highlight and rollover drawing.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Collection;

public interface PlotView extends WmiPositionedView {

	public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(	double[] min,
            														boolean[] isMaxs) throws NoReadAccessException;

	public Plot2DCanvasView findCanvasView();

	Plot2DView findPlotView();

	void setupAllStates() throws NoReadAccessException;

	public Font getFont();

	void preLayoutCalculations() throws NoReadAccessException;

	public void collectNearestComponentCandidates(Collection candidates, Point2D modelClickPoint, float maxDistance);

    public void drawHighlight(Graphics2D graphics, WmiRenderPath renderPath);

	void drawRollover(Graphics2D g, WmiRenderPath renderPath);

	public boolean isSelectable();

	public void postLayoutCalculations() throws NoReadAccessException;
	
	
}
