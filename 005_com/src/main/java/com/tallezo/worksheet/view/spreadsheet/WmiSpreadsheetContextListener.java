/*
 * Handles mouse presses and releases on a spreadsheet component for context menus. A press on a
 * cell outside the current selection first moves the selection to that cell. Then a popup trigger,
 * on press or release, is forwarded to the enclosing document view. Its point is shifted into that
 * view's coordinates for the call and restored afterwards.
 */
package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.WmiSpreadsheetModel;
import com.tallezo.worksheet.view.WmiSpreadsheetView;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * Listens to context menu requests on the spreadsheet component.
 */
public class WmiSpreadsheetContextListener extends WmiMouseInputAdapter {
    /**
     * Enclosing panel and viewport, looked up when a popup is first handled and reused once a
     * viewport has been found.
     */
    private JPanel panel = null;
    private JViewport viewport = null;
    private WmiSpreadsheetComponent component = null;

    /*
     * Package access; the listener is created from within this package.
     */
    WmiSpreadsheetContextListener(WmiSpreadsheetComponent component) {
        super();

        this.component = component;
    }
    
    /**
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(MouseEvent evt) {

        Point p = evt.getPoint();
        int row = this.component.rowAtPoint(p);
        int col = this.component.columnAtPoint(p);

        WmiSpreadsheetModel model = (WmiSpreadsheetModel) this.component.getSpreadsheetView()
                .getModel();
        // The selection is read as {startRow, startCol, endRow, endCol}. With {1,1,3,4}, a press
        // at row 2, column 5 lies past column 4 and selects {2,5,2,5}, while a press at row 2,
        // column 3 keeps the selection. A press off any cell gives -1 and changes nothing.
        int[] selRegion = model.getSelection();
        if (row > -1 && col > -1
                && (row < selRegion[0] || row > selRegion[2] || col < selRegion[1] || col > selRegion[3])) {
            this.component.setSelection(row, col, row, col);
        }
        this.checkForContextMenuEvent(evt);
    }

    /**
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(MouseEvent evt) {
        this.checkForContextMenuEvent(evt);   
    }

    /**
     * Checks for the context menu event and, if found, forwards it to the document view
     * with the point translated into the document's coordinates.
     * 
     * @param evt
     *        - Mouse Event to check for context menu
     */
    private void checkForContextMenuEvent(MouseEvent evt) {
        if (isPopupTrigger(evt)) {
            WmiSpreadsheetView spreadsheetView = this.component.getSpreadsheetView();
            if (spreadsheetView != null) {
                WmiMathDocumentView documentView = spreadsheetView.getDocumentView();
                if (documentView != null) {
                    int tdx = 0;
                    int tdy = 0;
                    // The ancestors are searched again on each popup until a viewport exists;
                    // without one the offset stays 0,0 and the point is passed unchanged.
                    if (this.viewport == null) {
                    this.viewport = (JViewport) SwingUtilities.getAncestorOfClass(JViewport.class, this.component);
                    this.panel = (JPanel) SwingUtilities.getAncestorOfClass(JPanel.class, this.component);    
                    }
                    if (this.viewport != null) {
                        if (this.panel != null) {
                            // The offset is the viewport origin in the panel minus the scroll
                            // position. An origin of (10,40) scrolled to (0,100) gives (10,-60),
                            // so a click at (5,120) is reported at (15,60).
                            Point left = SwingUtilities.convertPoint(this.viewport, 0, 0, this.panel);
                            tdx = left.x;
                            tdy = left.y;
                        }
                        
                        Point vp = this.viewport.getViewPosition();
                        tdx += -vp.x;
                        tdy += -vp.y;
                    }
                    evt.translatePoint(tdx, tdy); 
                    documentView.notifyPopupRequest(spreadsheetView, evt);
                    // Undo the shift so the event leaves this method with its original component
                    // coordinates.
                    evt.translatePoint(-tdx, -tdy); 
                }
            }
        }
    }
}
