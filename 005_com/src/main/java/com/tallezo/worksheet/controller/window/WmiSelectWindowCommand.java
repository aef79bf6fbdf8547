/*
 * Menu command bound to one worksheet window and view. Choosing it activates that window and
 * switches it to that view, and its label and selected state follow the bound pair.
 */
package com.tallezo.worksheet.controller.window;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class WmiSelectWindowCommand extends WmiWorksheetWindowCommand {

	private WmiWorksheetWindow myWindow = null;
	private WmiWorksheetView myView = null;
	protected static final String CMD_NAME_ROOT = "Window.SelectWindow.";
	protected static final String DEFAULT_MENU_LABEL = "(no window)";
	/**
	 * Shared counter that gives each instance a distinct command name, such as
	 * Window.SelectWindow.1 and then Window.SelectWindow.2.
	 */
	protected static int nextCmdIndex = 1;

	public WmiSelectWindowCommand() {
		super(CMD_NAME_ROOT + nextCmdIndex);
		nextCmdIndex++;
	}

	public void setWorksheet(WmiWorksheetWindow win, WmiWorksheetView activeView) {
		myWindow = win;
		myView = activeView;
	}

	public WmiWorksheetWindow getWorksheetWindow() {
		return myWindow;
	}

	/**
	 * Without a bound window the label is "(no window)". Help windows use their title, and other
	 * windows use a title built from the bound view.
	 */
	public String getMenuLabel() {
		String label = DEFAULT_MENU_LABEL;
		if (myWindow != null) {
			if (myWindow.isHelpWindow()) {
				label = myWindow.getWindowTitle();
			} else {
				label = WmiWorksheetFrameWindow.createWindowTitleForView(myView);
			}
		}

		return label;
	}

	public void doCommand(ActionEvent e) {
		if (myWindow != null) {
			wMgr.activateWindow(myWindow);
			myWindow.setActiveView(myView, false);
		}
	}

	public boolean isEnabled(WmiView currentView) {
		return (myWindow != null);
	}

	public int getType() {
		return 1;
	}

	public boolean isSelected() {
		// The command counts as selected only when the bound window is active and its current view
		// is the bound one.
		return (myWindow != null && wMgr.getActiveWindow() == myWindow && myWindow.getWorksheetView() == myView);
	}

    public boolean isSelected(WmiMathDocumentView currentView) {
        return this.isSelected();
    }

}
