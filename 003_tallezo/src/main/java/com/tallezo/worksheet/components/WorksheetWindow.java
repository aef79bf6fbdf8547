package com.tallezo.worksheet.components;

import com.tallezo.worksheet.components.dockingtools.PaletteDock;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.Iterator;
import java.util.ListIterator;

import javax.swing.JFrame;

/**
 * The interface defining the WmiWorksheetFrameWindow along with any other instances that
 * could serve to hold several accessible WmiWorksheetView(s).
 */
public interface WorksheetWindow {

    /**
     * Returns the view this window treats as current.
     */
    public WmiWorksheetView getWorksheetView();

    /**
     * The purpose of this method is to allow the host to track which of its views
     * is currently the foreground.
     *
     * @return the index of the component being considered "current" throughout the
     * lifetime of the host.
     */
    public int getViewIndex();

    /**
     * Reports whether this window holds the given view.
     */
    public boolean hasView(WmiWorksheetView view);

    public boolean closeView(WmiWorksheetView view);

    /**
     * Relayout a view or views known to the host.
     *
     */
    public void relayout();

    public WmiWorksheetModel getWorksheetModel();

    public JFrame getFrame();

    /**
     * @return the window's <code>ContextMenuManager</code> instance.
     */
	public ContextMenuManager getPanel();

    public PaletteManager getPalettes();

	public PaletteDock getDockingManager();

    public boolean isModified();

	public boolean saveWorksheet(boolean showDialog);

	public boolean hasUnsavedChanges();

	public boolean activateView(WmiWorksheetView view, boolean requestFocus);

	/**
	 * Brings the window up on screen.
	 */
	public void show();

	public String getFileName();

	public long getWindowId();

	/**
	 * Records a position tag in this window's navigation history.
	 */
	public void addHistory(PositionTag tag);

	public boolean isReadOnly();

	public boolean isKernelBusy();

	public boolean isEditable();

	public void reset();

	public void refreshTitle();

	public void closeWindow();

    public boolean isOpen(String fileName);

	WmiWorksheetView findView(String fileName);

    void removeView(WmiWorksheetView view);

    void addView(WmiWorksheetView view, boolean b);

	/**
	 * Reports whether the window holds any views. getViews walks them from the start, and
	 * getViewIterator can start at an index and move in both directions.
	 */
	boolean hasViews();

    
    /**
     * An iterator of the views in the frame.
     * @return Iterator of the views in the frame.
     */
	public Iterator getViews();

    /**
     * A list iterator of the views in the frame.
     * @param index the index at which the iterator should start.
     * @return ListIterator of the views in the frame.
     */
	public ListIterator getViewIterator(int index);
    
}
