/*
 * Decides which child view of a worksheet plot receives a point. A point inside the plot's resize
 * region yields null, so no child claims it. When the worksheet window's context toolbar is in
 * drawing mode, the plot's drawing-root child is returned. In all other cases the plot's normal
 * child lookup applies.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiEightPointResizer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WmiWorksheetToolBarManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Point;
import java.awt.event.MouseEvent;

public class WksPlotView extends PlotMainView {
	
    public WksPlotView(WmiModel model, WmiMathDocumentView docView) {
        super(model, docView);
    }

    public WksPlotView(
        WmiModel model, WmiMathDocumentView docView, WmiCompositeView composite) {
        super(model, docView, composite);
    }
    
    @Override
	public WmiPositionedView getChildView(Point point) {
    	WmiPositionedView childView = null;
    	WmiWorksheetView wsView = (WmiWorksheetView)this.getDocumentView();
		// A synthetic click at the point, with this view as its source, lets WmiEightPointResizer
		// test it against this view's resize region; the test runs only when marker is set.
		MouseEvent event = new MouseEvent(wsView, 0, 0, 0, point.x, point.y, 1, false );
		event.setSource(this);
		boolean ret = false;
		if (this.marker  != null){
			ret = WmiEightPointResizer.isEventInResizeRegion(event);
		}
		if (!ret) {
			WmiMathDocumentView docView = this.getDocumentView();
			// Any link in the chain from the application instance down to the current context
			// toolbar may be null, and a null anywhere falls through to super.getChildView.
			WmiWorksheetManager workbookManager = WmiWorksheet.getInstance().getWorksheetManager();
			if (workbookManager != null) {
				WmiWorksheetWindow userWindow = workbookManager.getWindowForView(docView);
				if (userWindow != null) {
					WmiWorksheetToolBarManager toolbarManager = userWindow.getToolBarManager();
					if ((toolbarManager != null) && (docView instanceof WmiWorksheetView)) {
			    		// in drawing mode the drawing root is returned as the child view
						WmiCompositeToolBar compositeBar = toolbarManager.getCurrentContextToolbar();
		
						if (compositeBar != null && compositeBar.getCurrentChoice() == WmiCompositeToolBar.ToolBarChoice.DRAWING) {
		
							WmiView searchForDrawingRoot = null;
							// Takes the first child whose model carries the DRAWING_ROOT tag. If
							// none exists, childView stays null and the default lookup below is
							// used.
							for (int i = 0; i < this.getChildCount(); i++) {
								WmiView child = getChild(i);
								if ((child != null) && (child.getModel() != null)) {
									WmiModelTag theTag = child.getModel().getTag();
									if (WmiWorksheetTag.DRAWING_ROOT == theTag) {
										searchForDrawingRoot = child;
										break;
									}
								}
							}
		
							childView = (WmiPositionedView)searchForDrawingRoot;
		
						}
					}
				}
	    	}
		
			if(childView == null) {
				childView = super.getChildView(point);
			}
		}
		
		return childView;
	}
    
}
