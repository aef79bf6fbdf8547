/*
 * Moves a worksheet view out of its current window into a newly shown window. The command is
 * offered only while the view's window holds more than one view. One window manager is fetched
 * from the application when the first instance is built, and all instances share it through a
 * static field.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class WmiWorksheetOpenTabInNewWindow extends WmiWorksheetViewCommand
{
	/**
	 * Shared by all instances and filled only by the constructor, so an instance must exist before
	 * doCommand or isAvailable can use it.
	 */
	private static WorksheetManagerApi windowManager = null;
	
	
	public WmiWorksheetOpenTabInNewWindow()
	{
		super("View.TabNewWindow");
		if(windowManager == null) windowManager = WorksheetApplication.getInstance().getWindowManager();
	}


	public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
	{
		WmiWorksheetView view = (WmiWorksheetView)WmiViewUtil.getDocumentView(e.getSource());
		
		if(view == null) return; 
		
		// hide the view that is being taken out of this window
		windowManager.findWindowForView(view).activateView(view, false);
		// The new window is requested first, then the view is added, the window is shown, and the
		// view is laid out last so it sizes itself in its new host.
		WorksheetWindow w = windowManager.showWorksheet(true, true, false);
		w.addView(view, true);
		w.show();
		view.layoutView();
	}

	
	public boolean isAvailable(WmiView view)
	{
		boolean isMultiple = false;
		if(view != null)
		{
			WmiMathDocumentView doc = view.getDocumentView();
			// The result is true only when getViewIndex is above 1. A null view, or a view with no
			// matching window, leaves it false.
			WorksheetWindow w = windowManager.findWindowForDocumentView(doc);
			if (w!=null)
				isMultiple = w.getViewIndex()>1;
		}
		return isMultiple;
	}
}
