package com.tallezo.worksheet.controller.window;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * Command class to act on a particular view and move it out into it's own window. 
 * 
 * A Maple Worksheet application can have many individual Maple Worksheets open
 * at any one time.  With many Documents open at once, there may be a need to 
 * "separate" concerns from document to document or to compare different documents
 * on a single monitor.   This command would pull a Document out of the current window
 * and place it in it's own window.
 * 
 */
public class WmiWorksheetOpenTabInNewWindow extends WmiWorksheetWindowCommand
{

    private static final long serialVersionUID = 0L;

    private static final String COMMAND_NAME = "Window.TabNewWindow";
    /**
     * Shared by all instances. Only the no-argument constructor assigns it, and only the first
     * time it runs.
     */
    private static WmiWorksheetManager wksManager = null;

    /**
     * Main Constructor
     * 
     * Defers to the Super and establishes the String descriptor
     * for the new command.
     * 
     * If the WmiWorksheetManager has never been set, then 
     * lookup from the current WmiWorksheet.getInstance() and
     * set it so that it only gets done once. 
     * 
     */
    public WmiWorksheetOpenTabInNewWindow ()
    {
        super(COMMAND_NAME);
        if (wksManager == null) {
            wksManager = WmiWorksheet.getInstance().getWorksheetManager();
        }
    }

    /**
     * General constructor that takes in
     * a "command name" string that can be
     * used to search for this command in the
     * final command tree. 
     * 
     * @param name - the command name to use. 
     */
    public WmiWorksheetOpenTabInNewWindow (String name)
    {
        super(name);
    }

    /**
     * Here this subclass will implement the "doCommand".  This
     * command is designed to take the selected view and move it out
     * into it's own window.   
     * 
     * The document view of the event source is used to
     * get back to the controlling Window, which is then asked
     * to remove the view from it's tabbed list. 
     * 
     * Once the view is removed from one window, a new Window is created,
     * the view is made active in it and the new Window is shown.
     */
    public void doCommand (ActionEvent e) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
    {

        Object source = e.getSource();
        WmiWorksheetView wksView = null;

        if (source instanceof WmiView) {
            // The document view is cast to a worksheet view. An event source that is not a WmiView
            // does nothing.
            wksView = (WmiWorksheetView) ((WmiView) source).getDocumentView();
        }
        if (wksView != null) {
            WmiWorksheetWindow win = wksManager.getWindowForView(wksView);

            // remove the view from the current container window.
            win.removeView(wksView, false);

            WmiWorksheetWindow newWin = wksManager.createWorksheet(true, true, true);
            newWin.setActiveView(wksView, true);

            newWin.show();
            // Layout runs after the new window is shown, so the view is laid out in its new
            // container.
            wksView.layoutView();
        }
    }

    /*
     * Enabled only when the window holding the view has more than one worksheet.
     */
    public boolean isEnabled (WmiView view)
    {
        boolean enabledNow = false;
        if (view != null) {
            WmiWorksheetWindow win = wksManager.getWindowForView(view.getDocumentView());
            if (win != null) {
                // Requiring more than one worksheet means the original window still holds at least
                // one after the move.
                enabledNow = win.getWorksheetCount() > 1;
            }
        }

        return enabledNow;
    }
}
