/*
 * Common contract for plot component views: lookups of the enclosing canvas and main plot views,
 * state setup, hooks before and after layout, nearest-object picking, and highlight and rollover
 * drawing.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Collection;

/**
 * <code>PlotView</code>
 */
public interface PlotView extends WmiPositionedView
{
    //
    // Methods
    //

    class NearestCandidate
    {
    	/**
    	 * One picking result from collectNearestComponentCandidates: its distance to the picking
    	 * point, plus the candidate's depth layer, model tag, view, dimension and size. Only
    	 * distance is public; the other fields are package-visible.
    	 */
    	public float distance;
	    float Zlayer;
        WmiModelTag tag;
	    PlotView view;
	    int dimension;
	    float size;
	    
	    public NearestCandidate(float d, float z, WmiModelTag t, PlotView v, int di, float sz)
	    {
		    distance=d;
		    Zlayer=z;
		    tag=t;
		    view=v;
		    dimension=di;
		    size=sz;
	    }
    }
	

    
	PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] parens, int axisType) throws WmiNoReadAccessException;
        PlotCanvasView findCanvasView();
        PlotMainView findPlotView();
        void setupAllStates() throws WmiNoReadAccessException;
        Font getFont();
        void preLayoutCalculations() throws WmiNoReadAccessException;
    
        // Export and autopick methods.
        void collectNearestComponentCandidates(Collection<NearestCandidate> nearestCandidates, Point2D pickingPoint, float depth);

        // Highlighting
        void drawHighlight( Graphics2D g2d, WmiRenderContext r );
        void drawRollover( Graphics2D g2d, WmiRenderContext r );
        boolean isSelectable();
        void postLayoutCalculations() throws WmiNoReadAccessException;
}
