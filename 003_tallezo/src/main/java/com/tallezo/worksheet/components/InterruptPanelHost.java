/*
 * Wraps one InterruptPanel and serves it as both the toolbar component and the worksheet listener.
 * attach refreshes the button states for the given view, detach passes the view to setView, and
 * setActive shows or hides the panel.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.ScrollableToolBar;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.connection.WorksheetListener;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * A simple host which manages a single InterruptPanel
 */
class InterruptPanelHost implements WorksheetComponentHost {

    private InterruptPanel panel;
    
    public InterruptPanelHost(String[] names, int align, WmiWorksheetView view){
        panel = new InterruptPanel(names, align, view);
    }
    
    public ScrollableToolBar getComponentModel() {
        return panel;
    }

    public WorksheetListener getConnection() {
        return panel;
    }

    public void attach(WmiWorksheetView view) {
        // updateButtonStates is given the worksheet view as a WmiMathDocumentView.
        panel.updateButtonStates((WmiMathDocumentView)view);

    }
    
    public void detach(WmiWorksheetView view) {
        panel.setView(view);

    }

    public void setActive(boolean active) {
        panel.setVisible(active);
    }
    
}
