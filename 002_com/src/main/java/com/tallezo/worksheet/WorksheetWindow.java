package com.tallezo.worksheet;

import com.tallezo.worksheet.command.ContextToolBarManager;
import com.tallezo.worksheet.command.MapleMenuBar;
import com.tallezo.worksheet.dockingtools.DockingHost;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JToolBar;

/**
 * This interface describes the methods that must be implemented by a window that
 * contains a worksheet, whether it is a top-level frame or an internal frame, so that
 * callers can use the appropriate window methods regardless of the window type.
 */

public interface WorksheetWindow {
    // Retrieve the document and worksheet for this window
    public WorksheetDocument getDocument();
    public WorksheetPane getWorksheet();
    
    // Determine whether this window is an internal frame or a jframe object (true means it is an internal frame)
    public boolean isInternalFrame();
    
    // Get a component reference for this window
    public Component getComponent();
    
    // Close this worksheet window
    public boolean closeWorksheet();
    
    public String getTitle();

    /**
     * These calls mirror the Swing window methods, so one call site works for both window kinds
     * reported by isInternalFrame.
     */
    public boolean isIconified();
    public void activate();
    public void setBounds(int x, int y, int width, int height);
    public void invalidate();
    public void validate();
    public void redraw();
    public MapleMenuBar getMenu();
    public void setTitle(String title);
    /**
     * The name is a separate property from the title, and setting one does not set the other.
     */
    public void setName(String name);
    public String getName();
    public Rectangle getViewArea();
    public void setViewPosition(Point descPt);
    public MapleStatusBar getStatusBar();
    public JToolBar getContextBar();
    public void setContextBar(String s);
    public ContextToolBarManager getToolBarManager();
    public JToolBar getToolBar();
    public JFrame getFrameWindow();
    
    public WorksheetPane resetContents();
	/**
	 * Declared next to resetContents, and both act on the contents of the window as a whole.
	 */
	public void releaseResources();
	
	// A method used to request a worksheet window to make itself the top window
	public void toFront();
	// Get the Window Manager
	public WorksheetDockManager getDockManager();
	// Get the Docking Library host window
	public DockingHost getDockingHost();
	
}
