package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.mathdoc.controller.MouseInputHelper;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.SpreadsheetModel;
import com.tallezo.worksheet.view.WmiSpreadsheetView;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * Translates mouse presses into cell selection and context menu requests, reporting popup points
 * in the coordinates of the enclosing panel.
 */
public class WmiSpreadsheetContextListener extends MouseInputHelper
{
    
    //Panel and JViewport whose positions affect the position of the spreadsheet.
    private JPanel panel = null;
    private JViewport viewport = null;
    private WmiSpreadsheetComponent spreadsheetComponent;

    /**
     * WmiSpreadsheetContextListener - Create a new MouseListener for SpreadsheetComponent.
     * 
     * @param component
     */
    WmiSpreadsheetContextListener(WmiSpreadsheetComponent component)
    {
        this.spreadsheetComponent = component;
    }

    public void mousePressed(MouseEvent e)
    {
        Point p = e.getPoint();
        int row = spreadsheetComponent.rowAtPoint(p);
        int col = spreadsheetComponent.columnAtPoint(p);
        int[] margins = ((SpreadsheetModel)spreadsheetComponent.getSpreadsheetView().getModel()).getMargins();
        // rowAtPoint and columnAtPoint give -1 off the grid. The margins are {top row, left
        // column, bottom row, right column}. A press outside them collapses the selection to that
        // cell, while a press inside keeps a multi-cell selection intact.
        if(row > -1 && col > -1 && (row < margins[0] || row > margins[2] || col < margins[1] || col > margins[3]))
        {
            spreadsheetComponent.setSelection(row, col, row, col);
        }
        // This also runs on release, because platforms differ in whether press or release is the
        // popup trigger.
        checkForContextMenuEvent(e);
    }

    public void mouseReleased(MouseEvent e)
    {
        checkForContextMenuEvent(e);
    }

    private void checkForContextMenuEvent(MouseEvent e)
    {
        if (isPopupTrigger(e)) {
            // Send out notification that the context menu should be displayed
            WmiSpreadsheetView view = spreadsheetComponent.getSpreadsheetView();
            
            if (view != null)
            {
                WmiMathDocumentView documentView = view.getDocumentView();
                if (documentView != null)
                {
                    int offsetX = 0;
                    int offsetY = 0;
                    // The ancestors are found once and cached. If no viewport is found, the lookup
                    // is repeated on the next popup.
                    if(viewport == null)
                    {
                        //Get the viewport whose translation is applied to the coordinates.
                        viewport = (JViewport)SwingUtilities.getAncestorOfClass((viewportClass == null?(viewportClass = classForName("javax.swing.JViewport")):viewportClass), spreadsheetComponent);
                        //Get the panel whose coordinates all the rest should be referenced to
                        panel = (JPanel)SwingUtilities.getAncestorOfClass((panelClass == null?(panelClass = classForName("javax.swing.JPanel")):panelClass), spreadsheetComponent);
                        
                    }
                    if(viewport != null)
                    {
                        if(panel != null)
                        {//get the coordinates of the viewport in the frame of the panel.
                            Point vp = SwingUtilities.convertPoint(viewport, 0, 0, panel);
                            offsetX = vp.x;
                            offsetY = vp.y;
                        }
                        //Get the position of the viewport
                        Point vp = viewport.getViewPosition();
                        // For example, a viewport at (10, 20) in the panel, scrolled to view
                        // position (0, 100), gives an offset of (10, -80).
                        offsetX += -vp.x;
                        offsetY += -vp.y;
                    }
                    // The event is shifted only for the notification and then shifted back, so
                    // later listeners see the original point.
                    e.translatePoint(offsetX, offsetY);
                    documentView.notifyPopupRequest(view, e);
                    e.translatePoint(-offsetX, -offsetY);
                }
            }
        }
    }
    
    //Loaded on first use and cached
    static Class viewportClass = null;
    static Class panelClass = null;
    
    /**
     * Loads a class by name, reporting a missing class as a NoClassDefFoundError.
     */
    static Class classForName( String name )
    {
        try {
            return Class.forName(name);
        }
        catch( ClassNotFoundException e )
        {
            throw (NoClassDefFoundError)new NoClassDefFoundError( ).initCause(e);
        }
    }
}
