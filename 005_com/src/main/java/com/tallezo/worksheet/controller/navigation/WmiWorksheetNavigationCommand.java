/*
 * Base for worksheet navigation commands: doCommand takes the view from the event, reads the
 * document view's selection and, when it is a worksheet interval, passes it to the subclass's
 * updateInterval. isEnabled reports true only for a worksheet interval that is a table selection,
 * and shouldConsumeEvent returns false.
 */
package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * An abstract class which implements the functionality required for navigation
 * commands, e.g. left, right, up, down.  Subclasses should simply manipulate
 * the selection interval.
 */

public abstract class WmiWorksheetNavigationCommand extends WmiCommand
{
	protected WmiWorksheetNavigationCommand(String name)
	{
		super(name);
	}
	
	
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException
	{
		WmiView view = getView(e);
		if (view != null)
		{
			WmiSelection selection = ((WmiWorksheetView)view.getDocumentView()).getSelection();
			// Any other selection, including null, makes the command do nothing.
			if (selection instanceof WmiWorksheetInterval)
			{
				WmiWorksheetInterval interval = (WmiWorksheetInterval)selection;
				updateInterval(interval);
			}
		}
	}
	
	
	public boolean isEnabled(WmiView view)
	{
		boolean enabled = false;
		
		WmiMathDocumentView documentView = null;
		if (view != null)
		{
			documentView = view.getDocumentView();
		}
		
		if (documentView != null)
		{
			WmiSelection selection = documentView.getSelection();
			if (selection instanceof WmiWorksheetInterval)
			{
				WmiWorksheetInterval interval = (WmiWorksheetInterval)selection;
				// A null view, null document view or non-interval selection leaves this false.
				enabled = interval.isTableSelection();
			}
		}
		
		return enabled;
	}
	
	
	public boolean shouldConsumeEvent()
	{
		return false;
	}
	
	
	protected String getResourcePath()
	{
		return "com.tallezo.worksheet.controller.navigation.resources.WorksheetNavigation";
	}
	
	
	/**
	 * Each subclass shown calls one move method on the interval and repaints dirty regions only
	 * when that call returns true.
	 */
	protected abstract void updateInterval(WmiWorksheetInterval interval) throws WmiNoReadAccessException;

}
