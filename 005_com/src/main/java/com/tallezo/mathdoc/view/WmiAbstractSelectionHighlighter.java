package com.tallezo.mathdoc.view;

import java.awt.Point;

/**
 * An abstract implementation of the WmiHighlightPainter 
 * interface that is appropriate for WmiSelections 
 *
 */

public abstract class WmiAbstractSelectionHighlighter implements WmiHighlightPainter {
	
	public boolean isInsideHighlight(Point p){
		boolean isInside = false;
		// Both boundaries are taken at the point's y. The comparisons are strict, so a point
		// exactly on either boundary is outside.
		if((getLeftBoundary(p.y) < p.x) && (getRightBoundary(p.y) > p.x)){
			isInside = true;
		}
		return isInside;
	}
	
	// layer 0 is the selection layer
	public int getDrawingLayer(){
		return 0;
	}
	
	public boolean shouldDrawAsHighlighted(WmiView view){
		return true;
	}
}
