/*
 * Runnable that turns layout back on for one worksheet view, lays it out, scrolls it to the
 * top-left origin, then turns repainting back on and forces a full repaint.
 */
package com.tallezo.worksheet.databaseworksheet;

import com.tallezo.worksheet.view.WmiWorksheetView;

public class ViewRefreshTask implements Runnable {

    private WmiWorksheetView view;

    public ViewRefreshTask(WmiWorksheetView viewToRefresh){
        this.view = viewToRefresh;
    }

    public void run() {
        this.view.enableLayout(true);

        this.view.layoutView();

        this.view.setVisibleRegion(0, 0);

        this.view.enableRepaint(true);

        this.view.forceRepaint();
        this.view.repaint();
    }
    
}
