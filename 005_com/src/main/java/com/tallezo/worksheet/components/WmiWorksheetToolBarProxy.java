/*
 * Declares what a worksheet toolbar provider must offer: its scrollable toolbar component, a
 * kernel state-change listener, and operations to set the active view, update buttons for a view,
 * and toggle visibility.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiScrollableToolBar;
import com.tallezo.worksheet.connection.WmiStateChangeKernelListener;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Interface for the toolbar at the top of the worksheet window.
 * 
 *
 */
public interface WmiWorksheetToolBarProxy 
{
    public WmiScrollableToolBar getToolBarComponent();
    public WmiStateChangeKernelListener getStateChangeListener();
    public void updateButtonTools(WmiWorksheetView theView);
    public void setActiveView(WmiWorksheetView theView);
    public void setVisible(boolean visibility);
}
