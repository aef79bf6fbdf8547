package com.tallezo.worksheet.application;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.databaseworksheet.DatabaseHelpFrame;
import com.tallezo.worksheet.help.HelpWindow;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.dialog.BrowseHelpDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.Collection;

/**
 * Interface defining the major functional requirements for any Worksheet
 * manager class. Manager subclasses must be able to respond to requests to open
 * new Worksheets or load existing ones into documents.
 */
public interface WorksheetManagerApi  {


    /**
     * Open a new worksheet.
     */
    public WorksheetWindow openWorksheet(boolean b);


    /**
     * Open or display a worksheet.
     */
    public WorksheetWindow showWorksheet(boolean showWindow, boolean createNew, boolean createView);


    /**
     * Open the standard help database.
     */
    public HelpWindow openDefaultHelp();


    /**
     * Open the help database worksheet.
     */
    public HelpWindow openHelp(HelpDatabase hdb);

    /**
     * Open a reader worksheet for the help database.
     */
    public DatabaseHelpFrame openReaderWorksheet(HelpDatabase hdb);

    /**
     * Open a help dialog
     *
     * @param topic to attempt to display for user
     */
    public BrowseHelpDialog openHelpDialog(String topic, boolean makePopup);

    /**
     * closeAll should be called if the user has selected the 'Close All'
     * option.
     * @return a boolean indicating if all the WorksheetWindow instances could
     * be closed or not. For example, if the user canceled a save dialog, then
     * closeAll would return false.
     */
    public boolean closeAll();

    /**
     * Forgets the last active window, so the next showWorksheet call cannot return it and builds
     * or reuses a window instead.
     */
    public void clearActiveWindow();

    /**
     * Returns the window on top of the stack, or null when no window is on the stack.
     */
    public WorksheetWindow getFrontWindow();

    /**
     * Raises the window's frame on screen, without changing which window counts as active.
     */
    public void bringToFront(WorksheetWindow window);

    /**
     * activate is used to set the active WorksheetWindow.
     * @return true if activation successful, otherwise false
     */
    public boolean activate(WorksheetWindow window) ;

    /**
     * pushWindow method is used to ensure that WorksheetWindows are in the
     * stack so that closeAll can correctly function.
     * @param window WorksheetWindow to push on the stack.
     */
    public void pushWindow(WorksheetWindow window);

    /**
     * unregisterWindow removes the given WorksheetWindow instance from the
     * WindowManager. This is different than when a worksheet window is
     * closed, see the <code>windowClosed</code> method.
     *
     * @param window the WorksheetWindow to unregister. If the
     * WorksheetWindow was not registered, then no action is taken.
     */
    public void unregisterWindow(WorksheetWindow window);

    /**
     * windowClosed method is called when a worksheet window is closed. This
     * object should perform any necessary cleanup.
     * @param window WorksheetWindow closed
     */
    public void windowClosed(WorksheetWindow window);

    /**
     * A null name or null path leaves that part of the view unchanged. The title of the window
     * holding the view is refreshed afterwards.
     */
    public void setViewNameAndPath(WmiWorksheetView view, String name, String filePath);

    /**
     * Returns the WorksheetWindow containing a particular WmiWorksheetView.
     *
     * @param wv - The WmiWorksheetView we are looking for.
     */
    public WorksheetWindow findWindowForView(WmiWorksheetView wv);

    /**
     * Returns the WorksheetWindow containing a particular WmiMathDocumentView.
     * For now, this only really works on WmiWorksheetView's passed in. All
     * others will be rejected and null will be returned.
     *
     * @param dv - The WmiMathDocumentView we are looking for.
     * @see #findWindowForView(WmiWorksheetView)
     */
    public WorksheetWindow findWindowForDocumentView(WmiMathDocumentView dv);

    /**
     * Returns the WorksheetWindow containing a particular WmiWorksheetModel.
     *
     * @param wm - The WmiWorksheetModel we are looking for.
     */
    public WorksheetWindow findWindowForModel(WmiWorksheetModel wm);

    /**
     * Returns the WmiWorksheetView containing a particular WmiWorksheetModel.
     *
     * @param wm - The WmiWorksheetModel we are looking for.
     */
    public WmiWorksheetView findViewForModel(WmiWorksheetModel wm);

    /**
     * findUnfinishedWindow function is used to return a WorksheetWindow that
     * is not yet finished.
     *
     * @return a <code>WorksheetWindow</code> instance that is unfinished; if
     * one is not found, return <code>null</code>.
     */
    public WorksheetWindow findUnfinishedWindow();

    /**
     * Returns the number of managed worksheet windows.
     */
    public int getWindowCount();
    /**
     * Windows whose view is a help view are left out of this count. View-less windows are counted.
     */
    public int getNonHelpWindowCount();


    /**
     * Orders the windows so menus can iterate them sorted.
     *
     * @param collection - of worksheet windows in supplied order
     * @param order - which way to order them
     * @return Collection - arranged in supplied order
     */
    public Collection collectWindows(Collection collection, int order);
    /**
     * Same as the two-argument form, with a freshly created target collection.
     */
    public Collection collectWindows(int order);

    /**
     * Execute an action.
     *
     * @param action - to perform
     */
    public void runAction(AbstractViewLayout action);

    /**
     * True when findWindow with the same name returns a window.
     */
    public boolean hasWindow(String name);

    /**
     * Returns the first registered window reporting that name as open, or null.
     */
    public WorksheetWindow findWindow(String name);

    /**
     * Returns the view holding the given file path and brings its window to the front, or returns
     * null.
     */
    public WmiWorksheetView findViewByName(String filePath);

}
