package com.tallezo.worksheet.application;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.dialog.WmiHelpBrowseTaskDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.reader.WmiReaderWorksheetFrameWindow;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.Collection;

/*
@keywords

@description
This is the interface for the WmiWorksheetManager.  It is responsible for the 
-- manipulation of many WmiWorksheetWindows.

//@project WmiWorksheetManaging
//@keywords interface, ws, manger, view, window,  

@see

    com.tallezo.worksheet.application.WmiWorksheetManager      
    com.tallezo.worksheet.application.WmiWorksheetGeometry
*/

	public interface WmiWorksheetManager
	{
	/**
 
    @return WmiWorksheetWindow ws
    @param boolean replaceable

    Opens a new ws.  Note:  each ws creates its own view.
	*/
	
	public abstract WmiWorksheetWindow createWorksheet(boolean replaceable);



	/**

    @return WmiWorksheetWindow ws
    @parameters boolean hasToolbar, 
    -- boolean hasRibbonToolbar, boolean replaceable

    Opens a new ws.  Note:  each ws creates its own view.
	*/
	
	public abstract WmiWorksheetWindow createWorksheet(boolean hasToolbar,
			boolean hasRibbonToolbar, boolean replaceable);
			
			
			
	/**

    @return WmiWorksheetWindow ws
    @parameters boolean replaceable, boolean hasToolbar, boolean hasRibbonToolbar,
    --		boolean doMaximize

    Opens a new ws.  Note:  each ws creates its own view.
	*/
	
	public abstract WmiWorksheetWindow createWorksheet(boolean replaceable,
			boolean hasToolbar, boolean hasRibbonToolbar, boolean doMaximize);
			
			
	
	/**

    @return WmiWorksheetWindow ws
    @parameters boolean replaceable, boolean hasToolbar, boolean hasRibbonToolbar, 
    -- 		boolean doMaximize, boolean titleless

    Opens a new ws.  Note:  each ws creates its own view.
	*/
	
	public abstract WmiWorksheetWindow createWorksheet(boolean replaceable, 
			boolean hasToolbar, boolean hasRibbonToolbar, boolean doMaximize, boolean titleless);



	/**

    @return WmiWorksheetWindow ws
    @parameters boolean replaceable, boolean hasToolbar, boolean hasRibbonToolbar, 
    -- 		boolean doMaximize, boolean titleless, boolean readOnly, String name

    Opens a new ws.  Note:  each ws creates its own view.
	*/

	public abstract WmiWorksheetWindow createWorksheet(boolean replaceable, 
			boolean hasToolbar, boolean hasRibbonToolbar, boolean doMaximize, 
			boolean titleless, boolean readOnly, String name);
			
			
			
	/**

    @return WmiHelpFrameWindow ws
    @parameters none

    Opens a new help ws.
	*/
	
	public WmiHelpFrameWindow createHelpWorksheet();

	
	/**

    @return WmiReaderWorksheetFrameWindow ws
    @parameters database the help database whose pages the window shows

    Opens a new reader ws.
	*/
	
	public WmiReaderWorksheetFrameWindow createReaderWorksheet(WmiHelpDatabase database);
	
	
	/**

    @return WmiWorksheetFrameWindow ws
    @parameters none

    Opens a new WmiWorksheetFrame ws.
	*/
	
	public WmiWorksheetFrameWindow createPlayerWorksheet();


    /**
     * Creates a help browse-task dialog for name; titleless comes from the caller, as in the
     * createWorksheet overloads.
     */
    public WmiHelpBrowseTaskDialog createHelpBrowseTaskDialog(String name, boolean titleless);

			
	
	/**

    @return boolean confirmClose
    @param com.tallezo.worksheet.components.WmiWorksheetWindow closeIt

    Closes the WmiWorksheetWindow
	*/
	
	public abstract boolean closeWindow(WmiWorksheetWindow closeIt);
	
	
	
	/**

    @return boolean confirmClose
    @param none

    Closes all WmiWorksheetWindows for shutdown
	*/
	
	public abstract boolean closeWindowsForShutdown();

    /**
     * Overload of closeWindowsForShutdown() in which the caller supplies the handleAllWindows
     * flag.
     */
    public abstract boolean closeWindowsForShutdown(boolean handleAllWindows);

	/**
	 * The window set here holds the replaceable slot. Startup puts the first window here to stop
	 * other replaceable windows being created until that window is activated.
	 */
	public void setReplaceableWorksheet(WmiWorksheetWindow windowToUseForReplaceableWS);
    /**
     * Returns the window currently held in the replaceable slot.
     */
    public WmiWorksheetWindow getReplaceableWorksheet();
    /**
     * Clears whatever setReplaceableWorksheet stored.
     */
    public void releaseReplaceableWorksheet();
    
	
	/**

    @return WmiWorksheetWindow activeWindow
    @param none

    Returns the active WmiWorksheetWindow
	*/
	
	public abstract WmiWorksheetWindow getActiveWindow();
	
	
	
	/**

    @return none
    @param WmiWorksheetWindow tempWindow

    Activates a new WmiWorksheetWindow
	*/
	
	public abstract void activateWindow(WmiWorksheetWindow tempWindow);
	
	
	
	/**

    @return boolean
    @param WmiWorksheetWindow source

    Sets flag to allow change of active ws
	*/
	
	public abstract boolean activateNotify(WmiWorksheetWindow source);
	
	
	
	/**

    @return none
    @param WmiWorksheetWindow source

    Allows subsequent change of active ws
	*/
	
	public abstract void closeNotify(WmiWorksheetWindow source);
	
	
	
	/**

    @return none
    @parameters WmiWorksheetView, java.lang.String viewName, 
    -- java.lang.String viewPath

    In instance of SDI worksheet, updates the ws's title bar of the
    -- current view.  Added to allow SDI to always show the name and 
    -- view path (in brackets) of the current view.
	*/
	
	public abstract void updateViewNameAndPath(WmiWorksheetView view, 
			String viewName, String viewPath);
			
			
	
	/**

    @return WmiWorksheetWindow
    @parameters WmiWorksheetView

    Finds the ws window containing the view.
	*/
	
	public abstract WmiWorksheetWindow getWindowForView(
			WmiWorksheetView worksheetView);

	/**

    @return WmiWorksheetWindow
    @parameters WmiMathDocumentView

Finds the ws window containing the view.
*/

    public abstract WmiWorksheetWindow getWindowForView(
            WmiMathDocumentView documentView);
			
			
			
	/**

    @return WmiWorksheetWindow
    @parameters WmiWorksheetModel

Finds the ws window containing the model.
*/
	
	public abstract WmiWorksheetWindow getWindowForModel(
			WmiWorksheetModel model);
			
			
	
	/**

    @return WmiWorksheetView
    @parameters WmiWorksheetModel

    Finds the ws view for the model.
	*/
	
	public abstract WmiWorksheetView getViewForModel(WmiWorksheetModel model);
	
	
	
	/**

    @return WmiWorksheetWindow
    @param none

Returns the last ws window.
*/

	public abstract WmiWorksheetWindow getMostRecentWorksheetWindow();

	/**

    @return WmiWorksheetModel
    @param none

Returns the last  model.
*/
	
	public abstract WmiWorksheetModel getMostRecentWorksheetModel();


    /**
     * Kernel id counterpart of getMostRecentWorksheetWindow and getMostRecentWorksheetModel.
     */
    public int getMostRecentKernelId();

    /**

    @return int
    @param none

   Returns the total number of open ws windows.
*/

	public abstract int getOpenWindowCount();

    /**

    @return int
    @param none

Returns the total number of different open ws. The ws count may differ from the window count because views.
*/

	public abstract int getOpenWorksheetCount();
	
	
	
	/**
	 * Values for the order argument of getOpenWindowList. The argument is a plain int, so the
	 * signature does not restrict it to these five.
	 */
	public static final int ORDER_ALPHABETICAL = 0;
	public static final int ORDER_FRONT_TO_BACK = 1;
	public static final int ORDER_BACK_TO_FRONT = 2;
	public static final int ORDER_NEWEST_FIRST = 3;
	public static final int ORDER_OLDEST_FIRST = 4;
	
	
	
	/**
		Returns a list of open ws windows by filling (or creating) the
		-- buffer passed in and returning it.
	*/
	
	public abstract Collection<WmiWorksheetWindow> getOpenWindowList(Collection<WmiWorksheetWindow> buffer, 
			int order);

	

	/**
		Wraps the buffer method
	*/
	
	public abstract Collection<WmiWorksheetWindow> getOpenWindowList(int order);
	
	
	
	/**
		Wraps the buffer method using a default order
	*/
	
	public abstract Collection<WmiWorksheetWindow> getOpenWindowList();
	
	
	
	/** 
		Layout all ws windows using the supplied layout strategy
	*/

	public abstract void layoutWindows(WmiWindowLayoutStrategy layoutStrategy);

    //REFACTOR - might be neater to have File.open return a doc model/file name pair?

    /**
		Check whether a document with the filename specified is open
	*/

    public abstract boolean isFileOpen(String fileName);

    /**
     * Looks up the window open on fileName, whereas isFileOpen only answers whether one exists.
     */
    public abstract WmiWorksheetWindow getWorksheetIfOpen(String fileName);


    /**
    Puts a window in the correct place in the single-instance environments such
    as Player.
	*/

	public abstract void showSingleInstanceWindow(WmiWorksheetWindow ws);
	
	

	/**
    Removes a window from the correct place in the single-instance environments 
    such as Player.
	*/

	public abstract void hideSingleInstanceWindow(WmiWorksheetWindow ws);
	
	
	
    /**
    
    Makes the named view the view for the current worksheet window. If the 
      view exists, it is activated, ortherwise the named view is created. 
      It is up to the calling code to ensure that a New view was not 
      invalidly activated. 
    
    */
    
    public WmiWorksheetView makeNamedViewActive(String name);
	
	
	
}
