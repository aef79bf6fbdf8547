package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.ScrollableToolBar;
import com.tallezo.worksheet.connection.WorksheetListener;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * A host for worksheet views. attach and detach connect and disconnect a WmiWorksheetView, and the
 * host also exposes its toolbar model and connection listener.
 */
public interface WorksheetComponentHost {

    public ScrollableToolBar getComponentModel();
    
    public WorksheetListener getConnection();
    
    /**
     * The current worksheet view should be connected.
     * 
     * @param wmiView The current worksheet view.
     */
    public void attach(WmiWorksheetView wmiView);
    
    /**
     * The current worksheet view should be disconnected.
     * 
     * @param wmiView The current worksheet view.
     */
    public void detach(WmiWorksheetView wmiView);
    
    /**
     * The current worksheet should be enabled. Enabling refers to setting the 
     * active state and updating any listeners.
     * 
     * @param active True if the worksheet is active, otherwise false.
     */
    public void setActive(boolean active);
}
