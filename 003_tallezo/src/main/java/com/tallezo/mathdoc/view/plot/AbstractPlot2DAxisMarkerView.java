package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

/**
 * Base class for creating annotative markers rendered along the axes
 * of a plot2dAxis container
 */
public abstract class AbstractPlot2DAxisMarkerView extends AbstractPlot2DComponentView {

	/**
	 * Create an instance of this class to represent the given model within the given document view.
	 * 
	 * @param model the model this view will represent
	 * @param documentView the document this view will be associated with
	 */
	public AbstractPlot2DAxisMarkerView(ModelNode model, WmiMathDocumentView documentView) {
		super(model, documentView);
	}

	/**
	 * By default, plot2dMarker views don't have any render state of their own but will iterate thru their 
	 * children and set the state on their children so that they can render themselves. 
	 */
	public void setupAllStates() throws NoReadAccessException {
		// Each plot child gets its own render state before its subtree is set up. Children that
		// are not AbstractPlotView are skipped.
		int childCount = getChildCount();
        for (int i=0; i<childCount; i++) {
        	WmiView child = getChild(i);
        	if (child instanceof AbstractPlotView) {
        		((AbstractPlotView)child).setRenderState();
        		((AbstractPlotView)child).setupAllStates(); // recursive call
        	}
        }
	}
}
