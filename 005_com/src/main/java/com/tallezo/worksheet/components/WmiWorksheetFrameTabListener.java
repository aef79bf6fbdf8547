package com.tallezo.worksheet.components;

import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.Iterator;

import javax.swing.JPopupMenu;

/**
 * This interface provides a way for a WmiFrameTabProvider to send
 * action to the worksheet window.
 *
 */
public interface WmiWorksheetFrameTabListener {

	/**
	 * Lets a tab provider list the window's worksheet views, close a tab or get its context menu
	 * by index, and reach the toolbar manager.
	 */
	public Iterator<WmiWorksheetView> getViewIterator();
	public void closeIndex(int index);
	public WmiWorksheetToolBarManager getToolBarManager();
	public JPopupMenu getContextMenu(int index);
}
