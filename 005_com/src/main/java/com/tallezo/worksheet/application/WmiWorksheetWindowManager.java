package com.tallezo.worksheet.application;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.application.SystemExitManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.platform.WmiPlatformFileTools;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.WmiQuickHelp;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.help.HelpApplication;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.WmiHelpStartup;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.dialog.WmiHelpBrowseTaskDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.player.WmiPlayerWorksheetFrameWindow;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.reader.WmiReaderWorksheetFrameWindow;
import com.tallezo.worksheet.reader.WmiReaderWorksheetView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Stack;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Class form manage multiple instances of the key worksheet windows.
 */
public class WmiWorksheetWindowManager implements WmiWorksheetManager, WmiWorksheetChangeListener {
    
    // the list of workhseet windows
    private Stack<WmiWorksheetWindow> worksheetWindowStack = new Stack<WmiWorksheetWindow>();
    
    // worksheets have not been committed to the worksheetWindow list.
    private Vector<WmiWorksheetWindow> pendingWorksheetList = new Vector<WmiWorksheetWindow>();

    // object used as a means of synchronization
    private Object worksheetListMonitor = new Object();

    // a worksheet to be "replaced" by a possible new worksheet from a background thread
    private WmiWorksheetWindow replaceableWorksheet = null;
    
    private WmiWorksheetGeometryManager geoMgr = null;

    private WmiWorksheetGeometryManager helpGeoMgr = null;
    // whether the application may close when only help windows remain
    private boolean allowedToCloseHelpWindows;
    
    /**
     * Create an instance of this class and pass it an 
     * instance of the {@link WmiWorksheetGeometryManager}.
     * @param geoMgr
     */
    public WmiWorksheetWindowManager(WmiWorksheetGeometryManager geoMgr, 
    				WmiWorksheetGeometryManager helpGeoMgr, boolean allowedToCloseHelpWindows) {
        this.geoMgr = geoMgr;
        this.helpGeoMgr = helpGeoMgr;
        this.allowedToCloseHelpWindows = allowedToCloseHelpWindows;
        // This registers for change events so that worksheetPropertyChange receives them.
        WmiWorksheet.getInstance().addWorksheetListener(this);
    }
    
    /**
     * This only ever turns the flag on. Once set, closeNotify may close the application when only
     * help windows remain.
     */
    public void setAllowedToCloseHelpWindows(){
    	this.allowedToCloseHelpWindows = true;
    }

    public WmiPlayerWorksheetFrameWindow createPlayerWorksheet() {
        Rectangle frameBounds = geoMgr.getNextWindowGeometry(null);
        int kernelId = WmiWorksheet.getInstance().getNextKernelId(true);
        // This is true when no connection exists yet for this kernel id. An existing connection
        // instead marks the model connected below.
        boolean kernelConnectionAvailable = KernelProxy.getInstance().getKernelConnection(kernelId) == null;
        
        WmiPlayerWorksheetView view = new WmiPlayerWorksheetView(kernelConnectionAvailable);
        ((WmiWorksheetModel)view.getModel()).setKernelID(kernelId);
        WmiWorksheet.createKernelIfNeeded((WmiWorksheetModel)view.getModel());
        if (!kernelConnectionAvailable) {
            ((WmiWorksheetModel)view.getModel()).markConnected();
        }
        WmiPlayerWorksheetFrameWindow playerFrame = new WmiPlayerWorksheetFrameWindow(frameBounds, view);
        if (geoMgr.isNextWindowMaximized()) {
            playerFrame.setExtendedState(Frame.MAXIMIZED_BOTH);
        }
        playerFrame.initializeHistory();
        // The player frame stays pending until its first activation moves it onto the stack.
        synchronized (this.worksheetListMonitor) {
            this.pendingWorksheetList.add(playerFrame);
        }
        if (WmiQuickHelp.isShowNewDoc()) {
            view.createQuickHelpPopup().showPopup();
        }
        return playerFrame;        
    }
    
    private WmiHelpWorksheetView getConnectedHelpView(){
    	int kernelId = WmiWorksheet.getInstance().getNextKernelId(true, true);
        boolean kernelConnectionAvailable = KernelProxy.getInstance().getKernelConnection(kernelId) == null;
        
        WmiHelpWorksheetView view = new WmiHelpWorksheetView(kernelConnectionAvailable);
        WmiWorksheetModel model = (WmiWorksheetModel)view.getModel();
        model.setKernelID(kernelId);
        WmiWorksheet.createKernelIfNeeded(model);
        if (!kernelConnectionAvailable) {
        	model.markConnected();
        }
        
        // The help application stays registered until closeNotify sees the last help frame close.
        SystemExitManager.getInstance().registerApplication(HelpApplication.getInstance());
        
        // Wait for the kernel startup to complete before we return.
        while(!model.isKernelStartupComplete()){
        	try {
        		Thread.sleep(50);
        	} catch (InterruptedException e) {
        		WmiErrorLog.log(e);
        	}
        }
        
        return view;
    }

    public int getMostRecentKernelId() {
        // This stays -1 when no non-help window is open.
        int kernelId = -1;
        WmiWorksheetModel model = getMostRecentWorksheetModel();
        if (model != null) {
            kernelId = model.getKernelID();
        }
        return kernelId;
    }
    
    public WmiWorksheetModel getMostRecentWorksheetModel() {
        WmiWorksheetModel model = null;
        WmiWorksheetWindow window = getMostRecentWorksheetWindow();
        if (window != null) {
            model = window.getWorksheetModel();
        }
        return model;
    }
    
    
    /**
     * Creates and returns a new help worksheet and associated window.
     */
    public WmiHelpFrameWindow createHelpWorksheet() {
        // Help windows take their geometry from the separate help geometry manager.
        Rectangle frameBounds = helpGeoMgr.getNextWindowGeometry(null);
        WmiHelpWorksheetView view = getConnectedHelpView();

        WmiHelpFrameWindow helpWindow = new WmiHelpFrameWindow(frameBounds, view);
        if (helpGeoMgr.isNextWindowMaximized()) {
            helpWindow.setExtendedState(Frame.MAXIMIZED_BOTH);
        }
        helpWindow.initializeHistory();
        synchronized (this.worksheetListMonitor) {
            this.pendingWorksheetList.add(helpWindow);
        }
        return helpWindow;
    }    
    

    /**
     * Creates and returns a new reader worksheet, with its own kernel, showing the pages of the
     * given database.
     */
    public WmiReaderWorksheetFrameWindow createReaderWorksheet(WmiHelpDatabase database) {
        // Reader windows take their geometry from the help geometry manager, where they save it.
        Rectangle frameBounds = helpGeoMgr.getNextWindowGeometry(null);
        int kernelId = WmiWorksheet.getInstance().getNextKernelId(true);
        boolean kernelConnectionAvailable = KernelProxy.getInstance().getKernelConnection(kernelId) == null;

        WmiReaderWorksheetView view = new WmiReaderWorksheetView(true);
        ((WmiWorksheetModel)view.getModel()).setKernelID(kernelId);
        WmiWorksheet.createKernelIfNeeded((WmiWorksheetModel)view.getModel());
        if (!kernelConnectionAvailable) {
            ((WmiWorksheetModel)view.getModel()).markConnected();
        }
        WmiReaderWorksheetFrameWindow readerWindow = new WmiReaderWorksheetFrameWindow(frameBounds, view, database);
        if (helpGeoMgr.isNextWindowMaximized()) {
            readerWindow.setExtendedState(Frame.MAXIMIZED_BOTH);
        }
        readerWindow.initializeHistory();
        synchronized (this.worksheetListMonitor) {
            this.pendingWorksheetList.add(readerWindow);
        }
        return readerWindow;
    }

    public WmiHelpBrowseTaskDialog createHelpBrowseTaskDialog(String title, boolean showNavPane) {
        Rectangle frameBounds = this.helpGeoMgr.getNextWindowGeometry(null);
        WmiHelpWorksheetView view = getConnectedHelpView();
        WmiHelpBrowseTaskDialog browseTaskDlg =
                new WmiHelpBrowseTaskDialog(frameBounds, view, title, showNavPane);
        // The info panel comes from the dialog, so it can only be set once the dialog is built.
        view.setInfoPanel(browseTaskDlg.getHelpViewPanel().getTaskInfoPanel());
        synchronized (this.worksheetListMonitor) {
            this.pendingWorksheetList.add(browseTaskDlg);
        }
        return browseTaskDlg;
    }
    
    /*
     * Occurs when a request to create new worksheet is posted.
     * 
     * This function creates a new worksheet (and kernel) but does not open any of the .mw (maple worksheet) files 
     */
    public synchronized WmiWorksheetWindow createWorksheet(boolean show) {
    	//Boolean, does the user want to open new worksheets in a new window?
    	boolean MDIOnNew = false;
    	
    	//the worksheet properties
        WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
        
        //If the properties are not null, read the MDIOnOpenAndNew option
        if (properties != null) {
        	// When MDIOnOpenAndNew is true, existing windows may be reused. The default of false
        	// always forces a new window.
        	MDIOnNew = properties.getPropertyAsBoolean("Options", 
            		"MDIOnOpenAndNew", false, true);
        }
        
        //createWorksheet with the value of !MDIOnNew
        return createWorksheet(show, !MDIOnNew, true);
    }
    
    public synchronized WmiWorksheetWindow createWorksheet(boolean show, boolean forceNewWindow, boolean createView) {
    	return createWorksheet(show, forceNewWindow, createView, false);
    }
    
    public synchronized WmiWorksheetWindow createWorksheet(boolean show, boolean forceNewWindow, boolean createView, boolean forceNewKernel) {
    	return createWorksheet(show, forceNewWindow, createView, forceNewKernel, false);
    }

    /**
     * Create a new worksheet and associated window.  Essentially, this method
     * will create a worksheet view.  If the flag show is set to true, then the
     * window will also be shown.  Furthermore, if the createView flag is set
     * to false, then no view will be created.
     * @param show If true, then show the new window
     * @param forceNewWindow If true, then ensure that a new window is used, ignore
     * any windows in the cache of window
     * @param createView If true, then a new view will be created
     * @param forceNewKernel If false, then reuse an existing kernel, if one is available
     * @param isTemporary If true, then view should be marked as temporary
     */
    public synchronized WmiWorksheetWindow createWorksheet(boolean show, boolean forceNewWindow,
            boolean createView, boolean forceNewKernel, boolean isTemporary) {
    	return(createWorksheet(show, forceNewWindow, createView, forceNewKernel, isTemporary, true, null));
    }
    
    
    public synchronized WmiWorksheetWindow createWorksheet(boolean show, boolean forceNewWindow, boolean createView, 
    		boolean forceNewKernel, boolean isTemporary, boolean trackView, String explorerNodeName) {
        // A replaceable worksheet is taken and then cleared, so it is handed out at most once. If
        // one exists, it is returned as is, and nothing is created, unless the call asks for a
        // temporary worksheet with a new kernel.
        WmiWorksheetWindow replaceableWorksheet = null;
        replaceableWorksheet = getReplaceableWorksheet();
        releaseReplaceableWorksheet();
        int kernelId = -1;
        WmiWorksheetWindow worksheetWindow = replaceableWorksheet;        
        if (worksheetWindow == null || (isTemporary && forceNewKernel)) {
        	
            kernelId = WmiWorksheet.getInstance().getNextKernelId(forceNewKernel);
            // A negative kernel id creates nothing. worksheetWindow then keeps the replaceable
            // worksheet taken above, or null.
            if (kernelId >= 0) {
                
                // Only create the view if the flag createView is true; if the
                // this flag is false, then the behaviour of the method will
                // change to simply ensure that a worksheet window is available,
                // but no view will be added to the window
                
                WmiWorksheetView worksheetView = null;
                
                if (createView) {
                    //  create the view, so we can pass that to the new window
                    boolean kernelConnectionAvailable = KernelProxy.getInstance().getKernelConnection(kernelId) == null;
                    if (getActiveWindow() != null) {
                        worksheetView = getActiveWindow().getNewWorksheetView(kernelConnectionAvailable, isTemporary, trackView);                        
                    } else {
                        worksheetView = new WmiWorksheetView(kernelConnectionAvailable, isTemporary);  
                    }
                    if (!kernelConnectionAvailable) {
                        ((WmiWorksheetModel)worksheetView.getModel()).markConnected();
                    }
                    
                    setDefaultZoom(worksheetView);
                    if(explorerNodeName != null){
                    	worksheetView.setExplorerNode(WmiExplorerNode.nodeFactory(explorerNodeName, WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET));
                    }
                    
                    // The view becomes the active document view when it is shown, or when no
                    // window is on the stack yet.
                    if (show || worksheetWindowStack.size() == 0) {
                        WmiMathDocumentView.setActiveDocumentView(worksheetView);
                    } 
                    
                }
                
                
                // set up the geometry for new worksheet window,
                // based on current geometry and number of worksheet windows
                Rectangle frameGeometry = null;
                boolean isWindowMaximized = false;
                WmiWorksheetWindow targetWindow = getActiveWindow();
                if(targetWindow != null)
                {
                	JFrame activeWindow = targetWindow.getFrameWindow();
                	frameGeometry = new Rectangle();
                    // New windows cascade 20 pixels down and right of the active frame and keep
                    // its size. For example, a frame at (100, 50) gives a new frame at (120, 70).
                    // A maximized active frame takes the geometry manager's bounds instead.
                    frameGeometry.x = activeWindow.getX() + 20;
                    frameGeometry.y = activeWindow.getY() + 20;
                    frameGeometry.height = activeWindow.getHeight();
                    frameGeometry.width = activeWindow.getWidth();
                    isWindowMaximized = (activeWindow.getExtendedState() & Frame.MAXIMIZED_BOTH) != 0;
                    if(isWindowMaximized)
                    {
                    	frameGeometry = getNextWindowBounds();
                    }
                    
                    // The copy is popped from its top, so windows are tried from most to least
                    // recently activated. The first pop returns the active window again. If no
                    // window is multi-view, targetWindow ends as null.
                    Stack mostRecentFirst = new Stack();
                    mostRecentFirst.addAll(worksheetWindowStack);
                    
                    // walk down the stack to a window that can hold several views
                    while (!targetWindow.isMultiViewWindow() && !mostRecentFirst.isEmpty()) {
                    	targetWindow = (WmiWorksheetWindow)mostRecentFirst.pop();
                  	}
                    if (!targetWindow.isMultiViewWindow()) {
                    	targetWindow = null;
                    } 
                }
                               
                boolean foundRecycledWindow = false;
               
                // A window in the stack that has no worksheet view wins over the multi-view target
                // and over forceNewWindow. The stack iterates from the bottom, so the least
                // recently activated empty window is recycled first.
                Iterator<WmiWorksheetWindow> iter = worksheetWindowStack.iterator();
                while (iter.hasNext() && !foundRecycledWindow) {
                	WmiWorksheetWindow window = iter.next();
                	WmiWorksheetView wsv = window.getWorksheetView();
                	if (wsv == null) {
                		targetWindow = window;
                		foundRecycledWindow = true;
                	}
                }
                
                // create a new frame if no existing window can take the view
                if (!foundRecycledWindow && (targetWindow == null || forceNewWindow)) {
                	if (frameGeometry == null) {
                        frameGeometry = getNextWindowBounds();
                        isWindowMaximized = isNextWindowMaximized();
                	}
                    WmiWorksheetFrameWindow worksheetFrame = new WmiWorksheetFrameWindow(frameGeometry, worksheetView, true);
                    if(isWindowMaximized)
                    {
                    	worksheetFrame.setExtendedState(Frame.MAXIMIZED_BOTH);
                    }
                    targetWindow = worksheetFrame;
                    forceNewWindow = true;
                } else if (worksheetView != null) {                 
                    // add the view to the existing window
                    
                    // setActiveView expects to be run on the EDT.
                    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
                        targetWindow.setActiveView(worksheetView, false);                    	
                    } else {
                        final WmiWorksheetWindow finalWindow = targetWindow;
                        final WmiWorksheetView finalView = worksheetView;
                    	try {
							SwingUtilities.invokeAndWait(new Runnable() {
								public void run() {
									finalWindow.setActiveView(finalView, false);
								}
							});
						} catch (InterruptedException e) {
							WmiErrorLog.log(e);
						} catch (InvocationTargetException e) {
							WmiErrorLog.log(e);
						}
                    }
                }

                if (targetWindow != null) {
                    // New frames go on the pending list, not the stack. activateNotify moves them
                    // onto the stack the first time they are activated.
                    if (forceNewWindow) {
                        // Newly created windows must be added to the list of pending
                        // worksheets until they have been activated at least once.
                        synchronized (this.worksheetListMonitor) {
                            this.pendingWorksheetList.add(targetWindow);
                        }
                        targetWindow.initializeHistory();
                    }
                    
                    if (worksheetView != null) {
                        WmiWorksheetModel model = (WmiWorksheetModel)worksheetView.getModel();
                        model.setKernelID(kernelId);
                        WmiWorksheet.createKernelIfNeeded(model);
                        updateViewNameAndPath(worksheetView, WmiPlatformFileTools.getNextUnamedWindowTitle(), null);
                        releaseReplaceableWorksheet();
                        targetWindow.notifyViewNameChange(targetWindow.getWorksheetView());
                   }
                                    
                    if (show) {
                        // With a view, the window reaches the stack through activateNotify.
                        // Without one, it is pushed here, and the contains check keeps it from
                        // appearing twice.
                        if (!createView && !this.worksheetWindowStack.contains(targetWindow)) {
                            this.worksheetWindowStack.push(targetWindow);
                        }
                        
                        // show the frame on the event dispatch thread
                        final WmiWorksheetWindow worksheetWindow1 = targetWindow;
                        // Off the event dispatch thread, the frame is shown later, so the method
                        // can return before the window is visible.
                        if(EventQueue.isDispatchThread()) {
                            worksheetWindow1.getFrameWindow().setVisible(true);
                        } else {
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    worksheetWindow1.getFrameWindow().setVisible(true);
                                }
                            });
                        }
                    }
                }
                worksheetWindow = targetWindow;
            }
        }

        return worksheetWindow;
    }
    
    public boolean closeWindow(WmiWorksheetWindow window)
    {
    	return window.closeWorksheetWindow(false);
    }
    
    public synchronized boolean closeWindowsForShutdown()
    {
    	return closeWindowsForShutdown(false);
    }
    
    public synchronized boolean closeWindowsForShutdown(boolean cancel) {
    	boolean result = true;
        // Each successful closeWorksheetWindow call must take the top window off the stack,
        // through closeNotify. Otherwise the loop keeps closing the same window. The loop stops at
        // the first window that refuses to close and returns false.
        while (!worksheetWindowStack.empty() && result) {
            WmiWorksheetWindow tempWindow = worksheetWindowStack.peek();
            result = tempWindow.closeWorksheetWindow(true,cancel);
        }
        return result;
    }
    
    public void setReplaceableWorksheet(WmiWorksheetWindow worksheet) {
        this.replaceableWorksheet = worksheet;
    }
    
    /**
     * A cached replaceable worksheet is dropped once its model is gone or has unsaved changes.
     * Callers then get null.
     */
    public WmiWorksheetWindow getReplaceableWorksheet() {
        //if the replaceableWorksheet has been changed then this cached value should be released.
        if (this.replaceableWorksheet != null) {
            WmiWorksheetModel model = this.replaceableWorksheet.getWorksheetModel();
            if ( model == null || model.documentHasChangedSinceSave() ) {
                releaseReplaceableWorksheet();
            }
        }
        return this.replaceableWorksheet;
    }
    
    public void releaseReplaceableWorksheet() {
        this.replaceableWorksheet = null;
    }
    
    public WmiWorksheetWindow getActiveWindow() {
        WmiWorksheetWindow activeWindow = null;
        
        // The active window is the top of the stack, and null when the stack is empty.
        synchronized (this.worksheetListMonitor) {            
            if (!this.worksheetWindowStack.empty() ) 
            {
            	activeWindow = this.worksheetWindowStack.peek();	
            }
        }
        
        return activeWindow;
    }
    
    /**
     * Returns the first (but not necessarily the firs-created!) worksheet window
     * that is not a help window.
     * 
     * @return the first non-help window, or null if there is none
     */
    public WmiWorksheetWindow getFirstWorksheetWindow() {
    	WmiWorksheetWindow window = null;
    	
    	synchronized(this.worksheetListMonitor) {
	    	// The stack iterates from the bottom, so this is the least recently activated window
	    	// that is not a help window.
	    	Iterator<WmiWorksheetWindow> windows = this.worksheetWindowStack.iterator();
	    	
	    	while (windows.hasNext()) {
	    		WmiWorksheetWindow candidate = windows.next();
	    		
	    		if (!(candidate instanceof WmiHelpWindow)) {
	    			window = candidate;
	    			break;
	    		}
	    	}
	    	
	    	return window;
    	}
    }
    
    
    /**
     * Bring the frame of a window to the front.  At this level, there
     * is no attempt to distinguish between viewers and worksheets.
     * @param windowToShow
     */
    public void activateWindow(WmiWorksheetWindow windowToShow) {
        // This only raises the frame. The stack is reordered when activateNotify is called for it.
        windowToShow.getFrameWindow().toFront();
    }
    
    
    /**
     * Signal to the manager that the associated window has become active, when
     * a window becomes active, it should add itself to top of the stack.
     * @param window
     * @return always true
     */
    public boolean activateNotify(final WmiWorksheetWindow window) {
        
        // Wrap the body of this method in a runnable, which we can run in the
        // GUI thread.
        
        boolean result = true;
        
        // The stack is only changed while holding worksheetListMonitor. A window already on the
        // stack moves to the top and fires event 5. Any other window fires event 1.
        Runnable runnable = new Runnable() {
            
            public void run() {
                if (window != null) {
                    
                    synchronized (worksheetListMonitor) {
                        if (worksheetWindowStack.contains(window)) {
                            if (window != worksheetWindowStack.peek()) {
                                // The window is currently in the window stack
                                worksheetWindowStack.remove(window);
                                worksheetWindowStack.push(window);
                            }
                            if (pendingWorksheetList.contains(window)) {
                                pendingWorksheetList.remove(window);
                            }
                            
                            WmiWorksheet.getInstance().fireWorksheetEvent(
                                new WmiWorksheetChangeEvent(window.getWorksheetView(), 5));
                        } else {
                            // A window that is neither on the stack nor pending fires the event
                            // but is not pushed. Only windows registered as pending join the stack
                            // here.
                            boolean worksheetActivated = false;
                            
                            // The current window is not yet in the window list, check
                            // the list of pending windows
                            if (pendingWorksheetList.contains(window)) {
                                pendingWorksheetList.remove(window);
                                worksheetActivated = true;
                            } 
                            
                            if (worksheetActivated) {
                                worksheetWindowStack.push(window);
                            }
                            
                            WmiWorksheet.getInstance().fireWorksheetEvent(
                                new WmiWorksheetChangeEvent(window.getWorksheetView(), 1));
                        }
                    }
                }
            }
        };
        
        // Depending on which thread this call is invoked in, we may or may not
        // be in the GUI thread; we don't really want to invoke the runnable later
        // if we do not need to.
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
        } else {
            SwingUtilities.invokeLater(runnable);
        }
        
        return result;
    }

    /**
     * When a single instance window gets the focus, then we need to remember
     * the last one you had focus.
     * @param window The window that had focus
     */
    public void showSingleInstanceWindow(WmiWorksheetWindow window) {
        // The window ends on top of the stack with exactly one entry. This method does not take
        // worksheetListMonitor.
        if (this.worksheetWindowStack.contains(window)) {
            this.worksheetWindowStack.remove(window);
        }
        this.worksheetWindowStack.push(window);
    }
    
    /**
     * Called when the focus or visual circumstances of a single instance window
     * change.  That, the single instance window has either lost focus or been closed
     * @param window A worksheetWindow that is either losing it's focus, or is
     * closing.
     */
    public void hideSingleInstanceWindow(WmiWorksheetWindow window) {
        // simply remove the window from the stack
        this.worksheetWindowStack.remove(window);
        
        // Closing the last window closes the application only when this is the main application.
        if (this.worksheetWindowStack.size() == 0) {
            // If we are closing the last window, then we want to close the
            // application.
            
            // Only close the application when we are the main 
            // application.
            if(WmiWorksheet.isMainApplication()) {
                WmiWorksheet.notifyAllWindowsClosed();
            }
        }
    }
        
    public void closeNotify(WmiWorksheetWindow window) {
        
        synchronized (worksheetListMonitor) {
            int currentIndex = -1;
            // The stack order is kept: only this window's entry is removed. A window that is not
            // on the stack still fires event 2.
            if ((currentIndex = worksheetWindowStack.indexOf(window)) >= 0) {
                worksheetWindowStack.remove(currentIndex);
            }
            WmiWorksheet.getInstance().fireWorksheetEvent(
                new WmiWorksheetChangeEvent(window.getWorksheetView(), 2));
            
            boolean helpWindowClosing = (window instanceof WmiHelpFrameWindow);
            int openHelpWindowCount = 0;
            int openWorksheetWindowCount = 0;
            
            // Only frames of type WmiHelpFrameWindow count as help here. Every other remaining
            // window counts as a worksheet window.
            Iterator otherWindows = this.worksheetWindowStack.iterator();
            while (otherWindows.hasNext()) {
            	Object o = otherWindows.next();
            	if(o instanceof WmiHelpFrameWindow)
            	{
            		openHelpWindowCount++;
            	}
            	else {
            		openWorksheetWindowCount++;
            	}
            }
            
            // Only the kind of window being closed is checked. For example, closing a help frame
            // while two worksheets and no help frames remain unregisters the help application
            // only.
            if(helpWindowClosing && openHelpWindowCount == 0)
            {
            	SystemExitManager.getInstance().unregisterApplication(HelpApplication.getInstance());
            }
            else if(!helpWindowClosing && openWorksheetWindowCount == 0)
            {
            	SystemExitManager.getInstance().unregisterApplication(WorksheetApplication.getInstance());
            }            
            
            // An empty stack signals that all windows are closed, whether or not this is the main
            // application.
            if(this.worksheetWindowStack.size() == 0) {
                // If we are closing the last window, then we want to close the
                // application.
                                
                    WmiWorksheet.notifyAllWindowsClosed();
            } else if (!WmiHelpStartup.isHelpLaunch() && 
            				this.allowedToCloseHelpWindows) {
                // If only help windows remain, then close the application
                boolean allHelpWindows = true;
                // An empty check cannot reach this point because the stack is non-empty here. The
                // loop stops at the first window that is not a help window.
                Iterator remainingWindows = this.worksheetWindowStack.iterator();
                while (remainingWindows.hasNext() && allHelpWindows) {
                    allHelpWindows = ((WmiWorksheetWindow)remainingWindows.next()).isHelpWindow();
                }
                if (allHelpWindows) {
                    WmiWorksheet.notifyAllWindowsClosed();
                }
            }
        }
    }


    public void worksheetPropertyChange(WmiWorksheetChangeEvent event) {
    	
        Object source = event.getSource();
        switch (event.getID()) {
        // Event 3 marks the source's document as changed. Event 4 passes a rename of a worksheet
        // view on to its window.
        case 3:
            if (source != null) {
                WmiMathDocumentModel model = (WmiMathDocumentModel)((WmiView)event.getSource()).getDocumentView().getModel();
                model.setDocumentChanged();
            }
            break;
        case 4:
            if (source != null) {
                WmiWorksheetView view = source instanceof WmiWorksheetView ? (WmiWorksheetView)source : null;
                if (view != null) {
                    WmiWorksheetWindow window = getWindowForView(view);
                    if (window != null) {
                        window.notifyViewNameChange(view);
                    }
                }
            }
            break;
        default:
            break;
        }
    }
    
    /**
     * Updates the name and file path of the specified view.  This changes the
     * name on all interface items, such as titles, menu entries, and so on.
     *  
     * @param view
     * @param name
     * @param path
     */
    public void updateViewNameAndPath(WmiWorksheetView view, String name, String path) {
        if (view != null) {
            if (name != null) {
                // The window is notified from the rename callback and again below. This means a
                // path-only change still updates the window's titles and menus.
                view.setViewName(name, newName -> {
                    WmiWorksheetWindow window = getWindowForView(view);
                    if (window != null) {
                        window.notifyViewNameChange(view);
                    }
                });
            } 
            if (path != null) {
                File viewFile = new File(path);
                try {
                    // The canonical path is absolute, with "." and ".." resolved. If it cannot be
                    // resolved, the error is logged and the old path stays.
                    view.setViewFilePath(viewFile.getCanonicalPath());
                } catch (IOException ioe) {
                    WmiErrorLog.log(ioe);
                }
            }
            WmiWorksheetWindow window = getWindowForView(view);
            if (window != null) {
                window.notifyViewNameChange(view);
            }
        }
    }

    public boolean isFileOpen(String path) {
        boolean fileIsOpen = false;
        
        WmiWorksheetWindow windowFound = getWorksheetIfOpen(path);
        if (windowFound != null) {
            fileIsOpen = true;
        }
        return fileIsOpen;
    }
    
    public WmiWorksheetWindow getWorksheetIfOpen(String path) { 
        WmiWorksheetWindow windowFound = null;
        
        synchronized(this.worksheetListMonitor) {            
            
            Iterator opWindows = this.worksheetWindowStack.iterator();
            while (opWindows.hasNext() && windowFound == null) {
                WmiWorksheetWindow window = (WmiWorksheetWindow)opWindows.next();
                if (window.isFileOpen(path)) { 
                    windowFound = window; 
                }  
            }
        
            return windowFound;
        }
    }
       
    /**
     * Finds the window holding the given view.
     * 
     * If the view is null, the first window in the stack without a worksheet
     * view is returned.  Otherwise the windows in the stack are searched for
     * one containing the view, and if none is found, the pending windows are
     * searched.
     */
    public WmiWorksheetWindow getWindowForView(WmiWorksheetView view) {
        WmiWorksheetWindow windowFound = null;
        
        synchronized (this.worksheetListMonitor) {
            
            // A null view finds the first stacked window with no worksheet view, searching from
            // the bottom. Pending windows are not searched in that case.
            if (view == null) {
                Iterator opWindows = this.worksheetWindowStack.iterator();
                while (opWindows.hasNext() && windowFound == null) {
                    WmiWorksheetWindow window = (WmiWorksheetWindow)opWindows.next();
                    if (window.getWorksheetView() == null) {
                        windowFound = window;
                    }
                }
            } else {
                Iterator opWindows = this.worksheetWindowStack.iterator();
                while (opWindows.hasNext() && windowFound == null) {
                    WmiWorksheetWindow window = (WmiWorksheetWindow)opWindows.next();
                    if (window.containsView(view)) {
                        windowFound = window;
                    }
                }
                
                // View has still not been found, as a final check, see if any
                // pending window contains the view that we are looking for
                if (windowFound == null) {
                    Iterator pendingWorksheets = this.pendingWorksheetList.iterator();
                    while (pendingWorksheets.hasNext() && windowFound == null) {
                        WmiWorksheetWindow window = (WmiWorksheetWindow)pendingWorksheets.next();
                        if (window.containsView(view)) {
                            windowFound = window;
                        }
                    }             
                }
                
            }
        }
        
        return windowFound;
    }
    
    public WmiWorksheetWindow getWindowForView(WmiMathDocumentView view) {
        WmiWorksheetWindow wsWindow = null;
        // A null view is passed on so it still finds a window with no view. Any other view type
        // gives null.
        if (view instanceof WmiWorksheetView || view == null) {
            wsWindow = getWindowForView((WmiWorksheetView)view);
        }
        return wsWindow;    
    }

    public WmiWorksheetWindow getWindowForModel(WmiWorksheetModel model) {
        WmiWorksheetWindow worksheetWindow = null;
        
        // Only stacked windows are searched, most recently activated first, and pending windows
        // are skipped. Models are matched by identity.
        Collection windows = getOpenWindowList();
        
        Iterator windowIter = windows.iterator();
        while (windowIter.hasNext() && worksheetWindow == null) {
        	WmiWorksheetWindow window = (WmiWorksheetWindow)windowIter.next();
        	
        	
        	for (Iterator viewIter = window.getViewIterator(); viewIter.hasNext() && worksheetWindow == null;) {
        		WmiWorksheetView viewToCheck = (WmiWorksheetView)viewIter.next();
        		if (viewToCheck.getModel() == model) {
        			worksheetWindow = window;
        		}
        	}
        }
        
        return worksheetWindow;
    }
    
    public WmiWorksheetView getViewForModel(WmiWorksheetModel model) {
        WmiWorksheetView view = null;
        
        Collection windows = this.getOpenWindowList();
        Iterator windowIte = windows.iterator();
        while (windowIte.hasNext() && view == null) {
            
            // enumerate all the views for this framewindow
            Iterator vt = ((WmiWorksheetWindow)windowIte.next()).getViewIterator();
            while(vt.hasNext() && view == null) {
                
                WmiWorksheetView candidateView = (WmiWorksheetView)vt.next();
                if(candidateView.getModel() == model) {
                    view = candidateView;
                }
            }
        }
             
        return view;
    }
    
    public WmiWorksheetWindow getMostRecentWorksheetWindow() {
        
        WmiWorksheetWindow mostRecentWindow = null;
        
        // most recently activated windows come first
        Vector v = new Vector();
        // Order type 1 puts the top of the stack first, so the result is the most recently
        // activated window that is not a help window.
        getOpenWindowList(v, 1);
        
        for(int i = 0; i < v.size(); i++) {
            WmiWorksheetWindow tmpWindow = (WmiWorksheetWindow)v.get(i);
            if (!tmpWindow.isHelpWindow()) {
                mostRecentWindow = tmpWindow;
                break;
            }
        }
        
        return mostRecentWindow;
    }
    
    public int getOpenWindowCount() {
        // The -1 is always overwritten, because the size is read inside the lock.
        int numOpenWorksheets = -1;
        synchronized (this.worksheetListMonitor) {
            numOpenWorksheets = this.worksheetWindowStack.size();
        }
        return numOpenWorksheets;
    }
    
    public int getOpenWorksheetCount() {
        int numOpenWorksheets = -1;
        int workbookModelCount = 0;
        
        synchronized (this.worksheetListMonitor) {
        	Iterator<WmiWorksheetWindow> iter = this.worksheetWindowStack.iterator();
        	while(iter.hasNext()){
        		WmiWorksheetWindow workSheetWindow = iter.next();
        		// Windows with no view count as worksheets here, because instanceof is false for
        		// null.
        		if(!(workSheetWindow.getWorksheetView() instanceof WmiHelpWorksheetView)){
        			workbookModelCount++;
        		}
        	}
            numOpenWorksheets = workbookModelCount;
        }
        return numOpenWorksheets;
    }    

    public Collection<WmiWorksheetWindow> getOpenWindowList() {
        return getOpenWindowList(1);
    }
    
    public Collection<WmiWorksheetWindow> getOpenWindowList(int orderType) {
        return getOpenWindowList(null, orderType);
    }
    
     /**
     * Get a list of the open windows in the requested order.
     * @param collection Collection that will hold the open windows.  If this value 
     * is null, then a new collection will be created, populated and returned.  If 
     * the value is not null, then the contents of this collection will be emptied
     * and returned.
     * @param orderType The type of ordering to be done on the resulting list.
     * @return A collection of opened worksheet windows, in the requested order.
     */
    public Collection<WmiWorksheetWindow> getOpenWindowList(Collection<WmiWorksheetWindow> collection, int orderType) {
        // The collection is always cleared first. Order types: 0 sorts by title, 1 puts the most
        // recently activated first, 2 the least recently activated first, 3 the newest created
        // first, 4 the oldest created first. Any other value returns an empty collection.
        Collection<WmiWorksheetWindow> windowList = collection != null ? collection : new Vector();
        windowList.clear();
        switch(orderType) {
        case 0:
            getOpenWindowListAlphabetical(windowList);
            break;
        case 1:
        case 2:
            getOpenWindowListScreenOrder(windowList, orderType);
            break;
        case 3:
        case 4:
            getOpenWindowListChronological(windowList, orderType);
            break;
        default:
        }
        return windowList;
    }
    
    protected void getOpenWindowListAlphabetical(Collection<WmiWorksheetWindow> collection) {
        // The keys are titles, so windows with equal titles collapse into one entry, and the one
        // later in the stack wins. Ordering uses String's natural order, which is case sensitive.
        TreeMap worksheetList = new TreeMap();
        synchronized (this.worksheetListMonitor) {
            for (Iterator<WmiWorksheetWindow> iterator = this.worksheetWindowStack.iterator(); iterator.hasNext();) {
                WmiWorksheetWindow openWindow = iterator.next();
                worksheetList.put(openWindow.getWindowTitle(), openWindow);
            }
        }
        
        for (Iterator<WmiWorksheetWindow> iterator = worksheetList.values().iterator(); iterator.hasNext();) {
            Object worksheetWindow = iterator.next();
            collection.add((WmiWorksheetWindow)worksheetWindow);
        }
        
        worksheetList.clear();
    }
    
    protected void getOpenWindowListScreenOrder(Collection<WmiWorksheetWindow> collection, int orderType) {
    	// The array is sized outside the lock. toArray allocates a new array if the stack has
    	// grown since then.
    	WmiWorksheetWindow[] worksheetArray = new WmiWorksheetWindow[this.worksheetWindowStack.size()];
    	
        synchronized (this.worksheetListMonitor) {
            worksheetArray = this.worksheetWindowStack.toArray(worksheetArray);
        }
                
         // make sure that the values in this array are listed in the appropriate order
        if (orderType == 2) {
            for (int i = 0; i < worksheetArray.length; i++) {
                collection.add(worksheetArray[i]);
            }
        } else {
            for (int i = worksheetArray.length; i > 0; i--) {
                collection.add(worksheetArray[i-1]);
            }
        }
    }
    
    
    protected void getOpenWindowListChronological(Collection<WmiWorksheetWindow> collection, int orderType) {
        TreeMap worksheetList = new TreeMap();
        
        synchronized (this.worksheetListMonitor) {
            for (Iterator<WmiWorksheetWindow> iterator = this.worksheetWindowStack.iterator(); iterator.hasNext();) {
                WmiWorksheetWindow openWindow = iterator.next();
                // The keys are creation times, so windows created at the same time collapse into
                // one entry. For times 100, 200 and 300, order type 3 gives 300, 200, 100, and
                // order type 4 gives 100, 200, 300.
                worksheetList.put(new Long(openWindow.getWindowCreationTime()), openWindow);
            }
        }
        
        WmiWorksheetWindow[] worksheetArray = new WmiWorksheetWindow[worksheetList.values().size()];
        worksheetArray = (WmiWorksheetWindow[])worksheetList.values().toArray(worksheetArray);
        
        if (orderType == 4) {
            for (int i = 0; i < worksheetArray.length; i++) {
                collection.add(worksheetArray[i]);
            }
        } else {
            for (int i = worksheetArray.length; i > 0; i--) {
                collection.add(worksheetArray[i-1]);
            }
        }
    }

    protected Rectangle getNextWindowBounds() {
        return geoMgr.getNextWindowGeometry();
    }
    
    protected boolean isNextWindowMaximized() {
        return geoMgr.isNextWindowMaximized();
    }

    public void layoutWindows(WmiWindowLayoutStrategy strategy) {
        strategy.layoutWindows();
    }
    
    private void setDefaultZoom(WmiWorksheetView view) {
        WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
        String zoomStr = null;
        
        // A missing or non-numeric "Default Zoom" property leaves 100. For example, "150" gives
        // 150.
        Integer zoomValue = new Integer(100);  // A default starting value
        
        if (properties != null) {
            zoomStr = properties.getProperty("Options", 
                                             "Default Zoom", true);
            if (zoomStr != null) {
                try {
                    zoomValue = new Integer(zoomStr);
                } catch (NumberFormatException nfe){}
            }
        }
        
        WmiModel model = view.getModel();
        // If the write lock is not obtained, no Zoom attribute is set. A missing write access is
        // ignored, and the finally block always releases the lock.
        if (WmiModelLock.writeLock(model, false)) {
            try {
                view.getModel().addAttribute("Zoom", zoomValue);
            } catch (WmiNoWriteAccessException writeExc) { // no write access                
            } finally {
                WmiModelLock.writeUnlock(model);
            }
        }
    }
    
    /*
     *  Activates the view with the given name and brings its window to the front.
     */
    
    public WmiWorksheetView makeNamedViewActive(String viewName){
    	WmiWorksheetView worksheetView = null;
    	
    	// Windows are searched in title order, and the first one whose frame can make the named
    	// view active wins. Frames other than WmiWorksheetFrameWindow are skipped, and null is
    	// returned if nothing matches.
    	Collection<WmiWorksheetWindow> windows = getOpenWindowList(0);
    	Iterator<WmiWorksheetWindow> windowIterator = windows.iterator();
    	
    	while(windowIterator.hasNext()){
    		WmiWorksheetWindow worksheetWindow = windowIterator.next();
    		
    		JFrame frameWindow = worksheetWindow.getFrameWindow();
    		if (!(frameWindow instanceof WmiWorksheetFrameWindow))
    		    continue;
            WmiWorksheetFrameWindow worksheetFrameWindow = (WmiWorksheetFrameWindow)frameWindow;
    		worksheetView = worksheetFrameWindow.makeNamedViewActive(viewName);
    		if(worksheetView != null){
    			activateWindow(worksheetWindow);
    			return worksheetView;
    		}
    	}
    	return worksheetView;
    	
    }
    
}
