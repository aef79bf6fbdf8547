/*
 * Declares what a worksheet window offers: its active view and model, its Swing frame, history
 * navigation, view management, closing and saving. The toolbar manager's setup reads the starting
 * view from getWorksheetView and registers with getContextManager so it learns of context changes;
 * these are the only members the shown code calls.
 */
package com.tallezo.worksheet.components;

import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.Iterator;
import java.util.ListIterator;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;

/**
 * The interface which defines all public worksheet window behaviour
 */
public interface WmiWorksheetWindow {

    /**
     * Obtain the worksheet view which is currently active
     */
    public WmiWorksheetView getWorksheetView();

    public int getWorksheetCount();

    public boolean containsView(WmiWorksheetView view);

    public boolean notifyViewNameChange(WmiWorksheetView view);

    public void initializeHistory();

    /**
     * Get the worksheet document model being displayed in this window.
     */
    public WmiWorksheetModel getWorksheetModel();

    /**
     * Indicate if this is an internal frame
     *
     * @return <code>true</code> if this is an internal frame,
     * <code>false</code> pertains to a full window
     */
    public boolean isInternalFrame();

    public JFrame getFrameWindow();

    public JInternalFrame getInternalFrameWindow();

    /**
     * During toolbar setup the toolbar manager adds itself as a listener on the manager returned
     * here. Each context change then reaches its notifyContextChange, which picks the matching
     * context toolbar and refreshes the buttons.
     */
    public WmiWorksheetContextManager getContextManager();

    /**
     * Returns the window's toolbar manager, which builds the common and context toolbar panels for
     * this window.
     */
    public WmiWorksheetToolBarManager getToolBarManager();

    public WmiWorksheetDockPanel getDockPanel();

    public boolean isMultiViewWindow();

    public boolean saveWindowContents();

    public boolean closeWorksheetWindow(boolean b);

    public boolean closeWorksheetWindow(boolean b, boolean b1);

    public boolean closeAllViews();

    public boolean removeView(WmiWorksheetView view, boolean b);

    public void releaseResources();

    public void show();

    public String getWindowTitle();

    public long getWindowCreationTime();

    public void addHistoryEntry(final WmiHistoryElement element);

    public boolean historyEmpty();

    public boolean historyCanGoBackwards();

    public boolean historyCanGoForwards();

    public void moveBackInHistory();

    public void moveForwardInHistory();

    public void storeVisiblePosition();

    public boolean isFileOpen(final String fileString);

    public WmiWorksheetView getViewOfFile(final String fileString);

    public void setActiveView(final WmiWorksheetView view);

    public void setActiveView(final WmiWorksheetView view, final boolean updateHistory);

    public boolean isHelpWindow();

    public Iterator<WmiWorksheetView> getViewIterator();

    public ListIterator<WmiWorksheetView> getViewListIterator(final int i);

    public WmiWorksheetView getNewWorksheetView(boolean b, boolean b1, boolean b2);

    boolean saveWorkbookAttachments(String maplData,
                                    String extractionArea,
                                    JFrame frame);
}
