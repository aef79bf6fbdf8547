package com.tallezo.worksheet.application;

import com.tallezo.client.ClientManager;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.platform.UserPaths;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.databaseworksheet.DatabaseHelpFrame;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.help.HelpWindow;
import com.tallezo.worksheet.help.HelpWorksheetManager;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.dialog.BrowseHelpDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.reader.WmiReaderWorksheetView;
import com.tallezo.worksheet.reader.WmiReaderFrame;
import com.tallezo.worksheet.view.WmiWorksheetView;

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
 * Worksheet Manager keeps track of the Worksheet windows that have been 
 * opened. It takes user preferences into account in choosing how to open a new
 * worksheet.
 */
public class WorksheetManager implements WorksheetManagerApi, RecordListener {

    /**
     * Stack of managed worksheet windows, with the most recently activated window on top.
     * closeAll, getFrontWindow and every collect method read this stack. The stack never holds the
     * same window twice, because every push is guarded by contains or remove.
     */
    private Stack windowStack = new Stack();
    /**
     * Windows opened by this manager that are not yet on the stack. activate moves a window from
     * here onto the stack the first time it sees it. findWindowForView searches here only after
     * the stack finds nothing.
     */
    private Vector otherWindows = new Vector();
    /**
     * Guards windowStack and otherWindows in the blocks that synchronize on it. This is a
     * different monitor from the one taken by the synchronized methods, so holding one does not
     * hold the other.
     */
    private Object lock = new Object();

    // The last active worksheet window
    private WorksheetWindow activeWindow = null;

    private WindowPlacement defaultLayout = null;
    private WindowPlacement screenLayout = null;

    /**
     * defaultLayout supplies bounds and the maximized state for new worksheet frames. screenLayout
     * supplies them for help, reader and dialog windows. Registering as a record listener is what
     * routes fired records into onRecord.
     */
    public WorksheetManager(WindowPlacement defaultLayout, WindowPlacement screenLayout) {
        this.defaultLayout = defaultLayout;
        this.screenLayout = screenLayout;
        WorksheetApplication.getInstance().addRecordListener(this);
    }

    /**
     * Open the Default help database
     */
    public HelpWindow openDefaultHelp() {
        return openHelp(HelpDatabase.getInstance());
    }


    /**
     * Open a help worksheet window that displays a help database.
     *
     * @param hdb - help database to associate with the window
     * @return HelpWindow - help window
     */
    public HelpWindow openHelp(HelpDatabase hdb) {

        // Help windows take their size from the screen layout, not from the default worksheet
        // layout.
        Rectangle bounds = this.screenLayout.fitToScreen(null);
        WmiHelpWorksheetView wv = new WmiHelpWorksheetView(false);

        HelpWindow w = new HelpWindow(bounds, wv, hdb);
        if ( this.screenLayout.isMaximized() ) {
            w.setExtendedState(Frame.MAXIMIZED_BOTH);
        }

        w.relayout();

        // Track help windows
        synchronized (lock) {
            // Help windows start in otherWindows, not on the stack. They reach the stack only when
            // activate is called with them.
            otherWindows.add(w);
        }

        return w;
    }

    public DatabaseHelpFrame openReaderWorksheet(HelpDatabase hdb) {
        Rectangle bounds = this.screenLayout.fitToScreen(null);

        // If no client is registered yet for this id, this is the first window for it, so the view
        // builds a fresh model. Otherwise the view reuses a model whose content is initialized
        // below.
        int clientID = WorksheetApplication.getInstance().acquireClientId(true);
        // determine whether this is the first open worksheet window for this clientID
        boolean makeNewModel = ( ClientManager.getInstance().getClient(clientID) == null );
        WmiReaderWorksheetView wv = new WmiReaderWorksheetView(makeNewModel);

        WmiWorksheetModel wvModel = (WmiWorksheetModel)wv.getModel();
        // The client id must be on the model before the session starts and before content is
        // initialized.
        wvModel.setClientId(clientID);

        // notify the front-end that a session is started
        WorksheetApplication.startSession((WmiWorksheetModel)wv.getModel());

        if ( !makeNewModel ) {  //if we already had a model, it's safe to initialize the content.
            wvModel.initializeContent();
        }


        DatabaseHelpFrame hframe = new WmiReaderFrame(bounds, wv, hdb);
        if ( this.screenLayout.isMaximized() ) {
            hframe.setExtendedState(Frame.MAXIMIZED_BOTH);
        }

        hframe.relayout();

        // Track help windows
        synchronized (lock) {
            // Like help windows, reader frames join the stack only through activate.
            otherWindows.add(hframe);
        }

        return hframe;
    }

    /**
     * Open a help worksheet dialog
     *
     * @param topic to open dialog with
     * @param makePopup
     */
    public BrowseHelpDialog openHelpDialog(String topic, boolean makePopup) {
        Rectangle bounds = this.screenLayout.fitToScreen(null);
        WmiHelpWorksheetView wv = new WmiHelpWorksheetView(false);

        BrowseHelpDialog hframe = new BrowseHelpDialog(bounds, wv, topic, makePopup);
        // The navigator comes from the dialog's help panel, so it can only be wired after the
        // dialog is constructed.
        wv.setNavigator(hframe.getHelpPanel().getNavigator());

        // Track help windows
        synchronized (lock) {
            otherWindows.add(hframe);
        }

        return hframe;
    }

    /**
     * openWorksheet function which opens or displays a worksheet. The
     * parameter <code>showFrame</code> controls whether the frame is actually
     * shown or not.
     * @param showFrame if the frame for the worksheet is to be shown or not
     *
     * @return The window of the new worksheet is returned.
     */
    public synchronized WorksheetWindow openWorksheet(boolean showFrame) {
        // When preferences are unavailable, this defaults to false, so a new window is requested.
        // When MDIOnOpenAndNew is true, showWorksheet may add the worksheet as a view in an
        // existing window instead.
        boolean usingMDIOnOpenAndNew = false;
        WmiWorksheetProperties prefStore = WmiWorksheet.getInstance().getProperties();
        if (prefStore != null) {
            usingMDIOnOpenAndNew =
                prefStore.getPropertyAsBoolean("Options", "MDIOnOpenAndNew", false, true);
        }
        return showWorksheet(showFrame, !usingMDIOnOpenAndNew, true);
    }

    /**
     * showWorksheet function opens or displays a worksheet. The parameter
     * <code>showWindow</code> determines if the window is physically shown.
     * @param showWindow Whether the window is actually shown.
     * @param createNew Whether a new window should be created.
     * @param createView Whether a view is associated with the window.
     * @return The window of the new worksheet is returned (maybe)
     */
    public synchronized WorksheetWindow showWorksheet(boolean showWindow, boolean createNew, boolean createView) {

        // See if the active window exists and that its model hasn't been closed
        WorksheetWindow window = getActiveWindow();
        // The active window is consumed by this call. If it was still live, it is returned
        // unchanged and nothing is created.
        clearActiveWindow();

        if (window == null) {
            int clientID = WorksheetApplication.getInstance().getClientId();
            // With a negative client id nothing is created, and null is returned.
            if (clientID >= 0) {
                // a valid client ID is required to open a worksheet
                WmiWorksheetView wv = null;

                if (createView) {
                    boolean makeNewModel = (ClientManager.getInstance().getClient(clientID) == null);

                    wv = new WmiWorksheetView(makeNewModel);
                    WmiWorksheetModel model = (WmiWorksheetModel)wv.getModel();
                    if (!makeNewModel) {
                        model.initializeContent();
                    }
                    // The zoom is applied before the view can become the active document view.
                    applyDefaultZoom(wv);
                    
                    // The view becomes the active document view when the window will be shown, or
                    // when no window is on the stack yet.
                    if ( showWindow || windowStack.size() == 0) {
                    	WmiMathDocumentView.setActiveDocumentView(wv);
                    }

                }

                Rectangle bounds = null;
                boolean usingDefaultLayout = false;

                // The front window supplies a starting position 20 pixels down and right, with the
                // same size. For example, a frame at (100,80) sized 800x600 gives bounds (120,100)
                // sized 800x600. A maximized front frame switches to the default bounds, and the
                // new frame is maximized.
                window = getFrontWindow();
                if (window != null) {
                    // Try to carry the position of the old frame to the
                    // newly opened window.
                    javax.swing.JFrame oldFrame = window.getFrame();
                    bounds = new Rectangle();

                    // Offset the new window from the old one
                    bounds.x = oldFrame.getX() + 20;
                    bounds.y = oldFrame.getY() + 20;
                    bounds.height = oldFrame.getHeight();
                    bounds.width = oldFrame.getWidth();

                    int oldExtendedState = oldFrame.getExtendedState();
                    usingDefaultLayout = ((oldExtendedState & Frame.MAXIMIZED_BOTH)!= 0);

                    if (usingDefaultLayout) {
                        bounds = this.getDefaultBounds();
                    }

                    // Look for a modified window in the stack; if there is
                    // none, no existing window is used
                    Stack extra = (Stack)windowStack.clone();
                    // A copy is popped so the real stack is not disturbed. The result is the first
                    // modified window, checking the front window and then the stack from the top
                    // down. If no window is modified, the result is null and no existing window is
                    // reused.
                    while (!window.isModified() && !extra.isEmpty()) {
                        window = (WorksheetWindow) extra.pop();
                    }
                    if (!window.isModified()) {
                        window = null;
                    }
                }

                // See if we can reuse a window that has no view
                boolean found = false;
                // A window with no view takes priority over everything else. Iteration runs from
                // the bottom of the stack, so the lowest such window is chosen.
                Iterator winIt = windowStack.iterator();
                while (winIt.hasNext() && !found) {
                    WorksheetWindow prev = (WorksheetWindow) winIt.next();
                    if (prev.getWorksheetView() == null) {
                        window = prev;
                        found = true;
                    }
                }

                // A new frame is built only when no view-less window exists, and either no
                // modified window was found or a new window was requested. createNew is then
                // forced true so the frame is tracked and laid out below.
                if (!found && ((window == null) || createNew)) {
                    if (bounds == null) {
                        bounds = this.getDefaultBounds();
                        usingDefaultLayout = this.isDefaultMaximized();
                    }
                    WmiWorksheetFrameWindow mf = new WmiWorksheetFrameWindow(bounds, wv);

                    if (usingDefaultLayout) {
                        mf.setExtendedState(Frame.MAXIMIZED_BOTH);
                    }

                    window = mf;
                    createNew = true;
                } else {

                    if (wv != null) {
                        // Otherwise use an existing window to show this file
                        if (SwingUtilities.isEventDispatchThread()) {
                            window.addView(wv, false);
                        } else {
                            final WorksheetWindow w = window;
                            final WmiWorksheetView finalView = wv;
                            try {
                                SwingUtilities.invokeAndWait(new Runnable() {
                                        public void run() {
                                            w.addView(finalView, false);
                                        }
                                    });
                            } catch (InterruptedException ex) {
                                ExceptionDialog.report(ex);
                            } catch (InvocationTargetException ex) {
                                ExceptionDialog.report(ex);
                            }
                        }
                    }
                }

                // Couple the view, the window and model all together
                if (window != null) {
                    // New windows go into otherWindows, not onto the stack. They reach the stack
                    // through activate, pushWindow, or the view-less push further down.
                    if (createNew) {
                        // Track the windows created by the manager
                        synchronized (lock) {
                            otherWindows.add(window);
                        }
                        window.relayout();
                    }

                    if (wv != null) {
                        WmiWorksheetModel model = (WmiWorksheetModel)wv.getModel();
                        // As in openReaderWorksheet, the client id is set on the model before its
                        // session starts.
                        model.setClientId(clientID);
                        WorksheetApplication.startSession(model);

                        // Give the view its untitled name
                        setViewNameAndPath(wv, UserPaths.nextUntitledName(), null);

                        clearActiveWindow();
                        window.updateTitle(window.getWorksheetView());
                    }

                    if (showWindow) {
                        // Push the windows to the front
                        if (!createView && !windowStack.contains(window)) {
                            this.windowStack.push(window);
                        }
                        window.getFrame().show();
                    }
                }
            }
        }
        return window;
    }

    /**
     * closeAll is called to close all of the worksheets.
     * @return a boolean indicating if all the worksheets were closed
     * or not. For example some worksheets might not have been saved when
     * prompted.
     */
    public synchronized boolean closeAll() {
        boolean closed = true;
        // Each pass saves the top window again, so a true result from saveWorksheet must take that
        // window off the stack. The loop stops at the first false and leaves the remaining windows
        // open. An empty stack returns true.
        while (!windowStack.empty() && closed) {
            closed = ((WorksheetWindow) windowStack.peek()).saveWorksheet(true);
        }
        return closed;
    }

    /**
     * getActiveWindow is used to return the WorksheetWindow that was last
     * activated. If its model is missing or closed, the active window is
     * cleared first.
     * @return the WorksheetWindow that was last active. If no window has been
     * activated then a <code>null</code> value is returned.
     */
    public WorksheetWindow getActiveWindow() {

        // A window whose model is missing or closed is never returned.
        if (activeWindow != null) {
            WmiWorksheetModel wvModel = activeWindow.getWorksheetModel();
            if ((wvModel == null) || wvModel.isClosed()) {
                clearActiveWindow();
            }
        }
        return activeWindow;
    }

    public void clearActiveWindow() {
        activeWindow = null;
    }

    /**
     * Returns the window on top of the window stack, or <code>null</code>
     * if the stack is empty.
     */
    public WorksheetWindow getFrontWindow() {
        WorksheetWindow window = null;
        synchronized (lock) {
            if (!windowStack.empty()) {
                window = (WorksheetWindow) windowStack.peek();
            }
        }
        return window;
    }

    /**
     * Bring the frame of the window to the front of the screen.
     *
     * @param window
     */
    public void bringToFront(WorksheetWindow window){

        // Only the frame is raised. The stack order and the fired records are left untouched.
        JFrame f = window.getFrame();
        f.toFront();
    }

    /**
     * Activate a Worksheet window.
     *
     * @param window to activate
     * @return always true
     */
    public boolean activate(WorksheetWindow window) {
        // Always returns true, and a null window does nothing. A window already on the stack moves
        // to the top. A window found only in otherWindows is moved onto the stack. A window in
        // neither list is not added, but the record is still fired.
        boolean success = true;
        if (window != null) {
            synchronized (lock) {
                if (windowStack.contains(window)) {
                    if (window != (windowStack.peek())) {  // it's not the active one
                        windowStack.remove(window);
                        windowStack.push(window);
                    }
                    WorksheetApplication.getInstance().fireRecord(
                              new TargetRecord(window.getWorksheetView(), 5));
                } else {

                    // Check to see if it's in our child window list
                    boolean found = false;
                    if (this.otherWindows.contains(window)) {
                        this.otherWindows.remove(window);
                        found = true;
                    }

                    if (found) {
                        windowStack.push(window);
                    }

                    // Notify in any case to keep menus accurate
                    WorksheetApplication.getInstance().fireRecord(
                              new TargetRecord(window.getWorksheetView(), 1));
                }
            }
        }
        return success;
    }

    /**
     * pushWindow method is used to ensure that WorksheetWindows are in the
     * stack so that closeAll can correctly function.
     *
     * @param window WorksheetWindow to push on the stack.
     */
    public void pushWindow(WorksheetWindow window) {
        // Either way the window ends up on top, exactly once.
        if (!windowStack.contains(window)) {
            windowStack.push(window);
        } else {
            windowStack.remove(window);
            windowStack.push(window);
        }
    }

    /**
     * unregisterWindow remove the WorksheetWindow from the stack.
     *
     * @param window WorksheetWindow to remove from the stack.
     */
    public void unregisterWindow(WorksheetWindow window) {
        // Unlike windowClosed, no record is fired here. Removing the last window still lets the
        // application decide whether to exit.
        windowStack.remove(window);
        if (windowStack.size() == 0) {
            WorksheetApplication.checkForExit();
        }
    }

    public void windowClosed(WorksheetWindow window) {
        synchronized (lock) {
            // Remove the top level window from the stack if it is found.
            int index;
            // A window not on the stack is skipped here, but the close record is still fired for
            // it.
            if (( index = windowStack.indexOf(window)) >= 0 ) {
                windowStack.remove(index);
            }

            // Send the close notification
            WorksheetApplication.getInstance().fireRecord(new TargetRecord(window.getWorksheetView(),
                                                                    2));

            // If all the windows have been closed, let the application
            // decide whether to exit
            if (windowStack.size() == 0) {
                WorksheetApplication.checkForExit();
            } else if ( !HelpWorksheetManager.isHelpOpen() ) {
                // Check whether all the remaining windows have no views;
                // if so, let the application decide whether to exit
                boolean shutdown = true;
                Iterator winIt = windowStack.iterator();
                while (winIt.hasNext() && shutdown) {
                    WorksheetWindow win = (WorksheetWindow) winIt.next();
                    shutdown = shutdown && !win.hasViews();
                }

                if (shutdown) {
                    WorksheetApplication.checkForExit();
                }
            }
        }
    }

    /**
     * Only codes 3 and 4 are handled, and all others are ignored. Code 3 casts the target to
     * WmiView, so any other target type throws ClassCastException. Code 4 ignores targets that are
     * not WmiWorksheetView.
     */
    public void onRecord(TargetRecord recInfo) {
        Object target = recInfo.getTarget();
        int type = recInfo.getCode();
        switch (type) {
        case 3:
            if (target != null) {
                ((WmiMathDocumentModel) ((WmiView) recInfo.getTarget()).getDocumentView().getModel()).beginUpdate();
            }
            break;
        case 4:
            if (target != null) {
                WmiWorksheetView wv = target instanceof WmiWorksheetView ? (WmiWorksheetView) target : null;
                if (wv != null) {
                    //need to update title
                    WorksheetWindow ww = this.findWindowForView(wv);
                    if (ww != null) {
                        ww.updateTitle(wv);
                    }
                }
            }
            break;
        default:
            break;
        }
    }


    /**
     * A null view does nothing. A null name or null path leaves that part unchanged. The path is
     * stored in canonical form. If canonicalization throws, the error is reported, the path is not
     * set, and the title is still refreshed.
     */
    public void setViewNameAndPath(WmiWorksheetView view, String name, String filePath) {

        if (view != null) {

            if (name != null) {
                view.setViewName(name);
            }

            if (filePath != null) {
                File file = new File(filePath);
                try {
                    view.setViewFilePath(file.getCanonicalPath());
                } catch (IOException e) {
                    ExceptionDialog.report(e);
                }
            }

            // Update the title of the window holding the view
            WorksheetWindow window = this.findWindowForView(view);
            if (window != null) {
                window.updateTitle(view);
            }
        }
    }

    /**
     * Only windows on the stack are searched. Windows still in otherWindows are not found.
     */
    public boolean hasWindow(String name) {
        boolean foundWindow = false;
        WorksheetWindow w = findWindow(name);
        if (w != null) {
            foundWindow = true;
        }
        return foundWindow;
    }

    /**
     * Returns the lowest stack window whose isOpen(name) is true, or null if none matches.
     */
    public WorksheetWindow findWindow(String name) {
        WorksheetWindow w = null;

        synchronized (lock) {
            Iterator it = windowStack.iterator();
            while (it.hasNext() && w == null) {
                WorksheetWindow worksheetWAB = (WorksheetWindow) it.next();
                if (worksheetWAB.isOpen(name)) {
                    w = worksheetWAB;
                }
            }
        }
        return w;
    }

    /**
     * Returns the WorksheetWindow held by the manager which contains a
     * particular WmiWorksheetView.
     *
     * @param wv - The WmiWorksheetView we are looking for.
     */
    public WorksheetWindow findWindowForView(WmiWorksheetView wv) {
        WorksheetWindow window = null;

        synchronized (lock) {
            // With a null view, the first view-less window on the stack is returned. View-less
            // windows that are only in otherWindows are not found.
            if (wv == null) {
                Iterator it = windowStack.iterator();
                while (it.hasNext() && window == null) {
                    WorksheetWindow w = (WorksheetWindow) it.next();
                    if (w.getWorksheetView() == null) { // This is a view-less window
                        window = w;
                    }
                }
            } else {
                Iterator it = windowStack.iterator();
                while (it.hasNext() && window == null) {
                    WorksheetWindow w = (WorksheetWindow) it.next();
                    if (w.hasView(wv)) {
                        window = w;
                    }
                }

                // Fall back to the other tracked windows
                if (window == null) {
                    Iterator itOther = otherWindows.iterator();
                    while (itOther.hasNext() && window == null) {
                        WorksheetWindow w = (WorksheetWindow) itOther.next();
                        if (w.hasView(wv)) {
                            window = w;
                        }
                    }
                }
            }
        }
        return window;
    }

    /**
     * Returns the WorksheetWindow held by the manager which contains a
     * particular WmiMathDocumentView.
     *
     * @param dv - The WmiMathDocumentView we are looking for.
     */
    public WorksheetWindow findWindowForDocumentView(WmiMathDocumentView dv) {
        WorksheetWindow w = null;

        //for the moment, this only works for WmiWorksheetView instances
        if ((dv instanceof WmiWorksheetView) || (dv == null)) {
            w = findWindowForView((WmiWorksheetView) dv);
        }

        return w;
    }

    /**
     * Returns the WorksheetWindow held by the manager which contains a
     * particular WmiWorksheetModel.
     *
     * @param wm - The WmiWorksheetModel we are looking for.
     */
    public WorksheetWindow findWindowForModel(WmiWorksheetModel wm) {
        WorksheetWindow w = null;

        // getWindows lists only the stack, from the top down, so windows still in otherWindows are
        // never matched. Models are compared by identity.
        Collection windows = getWindows();
        //get a list of the windows represented by this manager

        Iterator it = windows.iterator();
        //find the window which has a model that matches the wm parameter
        while (it.hasNext() && w == null) {
            WorksheetWindow potentialMatch = (WorksheetWindow) it.next();
            Iterator model_it = potentialMatch.getViews();
            while (model_it.hasNext() && w == null) { //stop at the first match
                WmiWorksheetView wv = (WmiWorksheetView) model_it.next();
                if (wv.getModel() == wm) {
                    w = potentialMatch;
                }
            }
        }

        return w;
    }

    /**
     * Returns the WmiWorksheetView containing a particular WmiWorksheetModel.
     *
     * @param wm - The WmiWorksheetModel we are looking for.
     */
    public WmiWorksheetView findViewForModel(WmiWorksheetModel wm) {
        WmiWorksheetView view = null;

        // As in findWindowForModel, only stack windows are searched, top first. The first view
        // whose model is the same object wins.
        Collection windows = getWindows();
        //get a list of the windows represented by this manager

        Iterator it = windows.iterator();
        //find the window which has a model that matches the wm parameter
        while (it.hasNext() && view == null) {
            WorksheetWindow potentialMatch = (WorksheetWindow) it.next();
            Iterator model_it = potentialMatch.getViews();
            while (model_it.hasNext() && view == null) { //stop at the first match
                WmiWorksheetView testView = (WmiWorksheetView) model_it.next();
                if (testView.getModel() == wm) {
                    view = testView;
                }
            }
        }

        return view;
    }

    public WorksheetWindow findUnfinishedWindow() {
        // Returns null when every stack window has views. Order 1 lists the top window first, so
        // the window returned is the view-less one nearest the bottom.
        WorksheetWindow unfinishedWindow = null;
        Vector unfinishedWindows = new Vector();
        collectWindows(unfinishedWindows, 1);
        for (int i = 0; i < unfinishedWindows.size(); i++) {
            // The last window in the collected order that fails the check wins
            WorksheetWindow w = (WorksheetWindow) unfinishedWindows.get(i);
            if (!w.hasViews()) {
                unfinishedWindow = w;
            }
        }
        return unfinishedWindow;
    }

    public int getWindowCount() {
        int count = -1;
        synchronized(lock){
            count = windowStack.size();
        }
        return count;
    }
    
    public int getNonHelpWindowCount() {
        int count = -1;
        synchronized(lock){
            count = 0;
            // Windows with no view also count, because a null view is not a WmiHelpWorksheetView.
            for(WorksheetWindow w : (Stack<WorksheetWindow>) windowStack){
            	if(!(w.getWorksheetView() instanceof WmiHelpWorksheetView)){
            		++count;
            	}
            }
        }
        return count;
    }

    /**
     * The collectWindows function iterates over the list of Worksheet windows
     * that are being managed by the WorksheetManager, copying them into the
     * supplied Collection according to the specified ordering criteria.
     *
     * @param target a Collection to copy managed worksheets into, or null
     * @param order 0 for alphabetical, 1 or 2 for stack order, 3 or 4 for
     * activation time order
     */
    public Collection collectWindows(Collection target, int order) {
        // The target is cleared first, so whatever it held is lost. A null target gets a fresh
        // Vector. An unknown order returns an empty collection.
        Collection result = (target != null ? target : new Vector());
        result.clear();
        switch (order) {
            case 0:
                collectSortedWindows(result);
                break;
            case 1:
            case 2:
                collectStackOrder(result, order);
                break;
            case 3:
            case 4:
                collectByRecency(result, order);
                break;
            default:
                break;
        }
        return result;
    }

    public Collection collectWindows(int order) {
        return collectWindows(null, order);
    }

    /**
     * The collectSortedWindows function iterates over the list of Worksheet
     * windows that are being managed by the Worksheet Manager, copying them
     * into the specified Collection sorted by file name.
     */
    protected void collectSortedWindows(Collection target) {
        TreeMap sorter = new TreeMap();
        synchronized (lock) {
            Iterator it = windowStack.iterator();
            while (it.hasNext()) {
                WorksheetWindow worksheetWindow = (WorksheetWindow) it.next();
                // Windows with the same file name collapse to one entry, and the one nearer the
                // top of the stack wins. getFileName must not return null, because TreeMap's
                // natural ordering rejects null keys.
                sorter.put(worksheetWindow.getFileName(), worksheetWindow);
            }
        }
        Iterator sorted = sorter.values().iterator();
        while (sorted.hasNext()) {
            target.add(sorted.next());
        }
        sorter.clear();
    }

    /**
     * The collectByRecency function copies the managed Worksheet windows into
     * the supplied Collection ordered by their activation time: ascending for
     * order 4, descending otherwise.
     */
    protected void collectByRecency(Collection target, int order) {
        // Set up a tree map so we can look for windows by their activation
        // time.
        TreeMap sorter = new TreeMap();
        synchronized (lock) {
            Iterator it = windowStack.iterator();
            while (it.hasNext()) {
                WorksheetWindow worksheetWindow = (WorksheetWindow) it.next();
                // Windows with equal activation times collapse to one entry. For example, times
                // 10, 30 and 20 give 10, 20, 30 for order 4 and 30, 20, 10 for order 3.
                sorter.put(new Long(worksheetWindow.getLastActivationTime()), worksheetWindow);
            }
        }
        Object[] values = sorter.values().toArray();
        if (order == 4) {
            for (int x = 0; x < values.length; x++) {
                target.add(values[x]);
            }
        } else {
            for (int x = values.length; x > 0; x--) {
                target.add(values[x - 1]);
            }
        }
    }

    /**
     * The collectStackOrder function copies the Worksheet references from the
     * Worksheet Manager's internal stack into the supplied Collection: bottom
     * to top for order 2, top to bottom otherwise.
     */
    protected void collectStackOrder(Collection target, int order) {
        Object[] windows = new Object[0];
        synchronized (lock) {
            // The snapshot is taken under the lock, so the target is filled outside it. Index 0 of
            // the array is the bottom of the stack.
            windows = windowStack.toArray();
        }
        if (order == 2) {
            for (int x = 0; x < windows.length; x++) {
                target.add(windows[x]);
            }
        } else {
            for (int x = windows.length; x > 0; x--) {
                target.add(windows[x - 1]);
            }
        }
    }

    /**
     * This method returns the default bounds for a newly opened worksheet.
     *
     * @return Rectangle the bounds for the next newly opened worksheet
     * document.
     */
    protected Rectangle getDefaultBounds() {
        return defaultLayout.getDefaultBounds();
    }

    /**
     * The isDefaultMaximized method is used to return if the windows are
     * supposed to open "maximized".
     */
    protected boolean isDefaultMaximized() {
        return defaultLayout.isMaximized();
    }

    /**
     * Runs the supplied action.
     */
    public void runAction(AbstractViewLayout action) {
        action.configure();
    }

    /**
     * private method that gets the default zoom factor from the application's
     * WmiWorksheetProperties and sets it in the given worksheet.
     * @param ww The worksheet view to set the zoom factor on.
     */
    private void applyDefaultZoom(WmiWorksheetView ww) {
        WmiWorksheetProperties prefStore = WmiWorksheet.getInstance().getProperties();
        // The zoom falls back to 100 when preferences are missing, the value is absent, or the
        // text is not an integer.
        Integer zoom = new Integer(100);
        if (prefStore != null) {
            String zoomStr = prefStore.getProperty(
                "Options", "Default Zoom", true);
            if (zoomStr != null) {
                try {
                    zoom = new Integer(zoomStr);
                } catch (NumberFormatException nfe) {
                    zoom = new Integer(100);
                }
            }
        }
        WmiModel modelNode = ww.getModel();
        try {
            // The attribute is set only when the write lock is granted. A WmiNoWriteAccessException
            // leaves the zoom unchanged.
            if (WmiModelLock.writeLock(modelNode, false)) {
                ww.getModel().setAttribute("Zoom", zoom);
            }
        } catch (WmiNoWriteAccessException ex) {

        } finally {
            // The lock is released in finally, so an exception from setAttribute does not leave
            // the model locked.
            WmiModelLock.writeUnlock(modelNode);
        }
    }

    /**
     * findViewByName returns the view associated with the specified filepath.
     * @param filePath The file path to find the associated view for.
     * @return The view with the associated path.
     */
    public WmiWorksheetView findViewByName(String filePath) {
        WmiWorksheetView view = null;

        // Windows are searched in file-name order. Only frames that are WmiWorksheetFrameWindow are
        // searched. The first match is raised and returned, and null means no frame holds the
        // path.
        Collection windows = collectWindows(0);
        Iterator windowsIt = windows.iterator();
        while (windowsIt.hasNext() ) {
            Object nextObj = windowsIt.next();
            if (!(nextObj instanceof WorksheetWindow)) {
                continue;
            }
            WorksheetWindow nextWin = (WorksheetWindow) nextObj;
            JFrame f = nextWin.getFrame();
            if (!(f instanceof WmiWorksheetFrameWindow)) {
                continue;
            }

            view = (( WmiWorksheetFrameWindow) f).findView( filePath );
            if (view != null) {
                //lets get this on the screen.
                bringToFront( nextWin );
                break;
            }
        }

        return view;
    }


    public Collection getWindows() {
        // Returns a new Vector on each call, holding only stack windows, top first.
        return collectWindows(1);
    }



}
