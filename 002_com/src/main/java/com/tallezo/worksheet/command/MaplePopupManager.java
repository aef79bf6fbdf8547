package com.tallezo.worksheet.command;

import com.tallezo.worksheet.document.WorksheetMouseListener;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.view.InkView;
import com.tallezo.worksheet.document.view.PlotView;
import com.tallezo.worksheet.document.view.ResizableComponent;
import com.tallezo.worksheet.document.view.SpreadsheetView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.text.BadLocationException;

/**
 * Manages the popup menus we display on the worksheet. We're using
 * a singleton here so we have to be careful about thread safety.
 */
public class MaplePopupManager
{
    // The popups that we could display on a worksheet
    private static SpreadsheetPopup spreadsheetPopup = new SpreadsheetPopup();
    private static PenInputPopup penInputPopup = new PenInputPopup();
    private static PlotPopup plotPopup = new PlotPopup();
    private static InputPopup inputPopup = new InputPopup();
    private static HyperlinkPopup hyperlinkPopup = new HyperlinkPopup();

    // The last popup we displayed to the user. Keep track of it so we can
    // make sure it gets hidden if we decide to display a new one.
    private static MaplePopupMenu lastPopup = null;
    
    // All popups that could be displayed.
    private static MaplePopupMenu[] menus = new MaplePopupMenu[] {
            spreadsheetPopup, penInputPopup, plotPopup, inputPopup, hyperlinkPopup
    };

    protected MaplePopupManager() {
        super();
    }
    
    /**
     * Display the contextual popupmenu. 
     *
     */
    public synchronized static void showPopup(MouseEvent e) {
        // Synchronized on the class, so two calls cannot interleave their updates to lastPopup.
        // With no active worksheet nothing is shown and lastPopup is left as it was.
        WorksheetPane activeWorksheet = WorksheetPane.getActiveWorksheet();
        
        MaplePopupMenu currentPopup = null;


        if(activeWorksheet != null) {
            ResizableComponent focusedComponent = activeWorksheet.getComponentFocused();

            if (focusedComponent != null) { // is the focus in a table/plot?
                focusedComponent.notifyPopup(e);

                if (focusedComponent instanceof  SpreadsheetView.WorksheetSpreadsheet) {
                    spreadsheetPopup.setName(MaplePopupMenu.SPREADSHEET);

                    currentPopup = spreadsheetPopup;
                }
                else if (focusedComponent instanceof InkView.WorksheetInk) {
                    penInputPopup.setName(MaplePopupMenu.PENINPUT);

                    currentPopup = penInputPopup;
                }
                else if (focusedComponent instanceof PlotView.WorksheetPlot) {
                    plotPopup.setName(MaplePopupMenu.PLOT);

                    currentPopup = plotPopup;
                    plotPopup.beginSelectionQuery();
                }
            }
            else { // if not, then it is a text view (input, maths)
                // by default use the input popup
                int offset = WorksheetMouseListener.getCaretPos(activeWorksheet, e);
                int startBlock = activeWorksheet.getSelectionStart();
                int endBlock = activeWorksheet.getSelectionEnd();
                // A click inside the current selection, ends included, keeps the selection so
                // popup commands can act on it. Only a click outside moves the caret and drops the
                // selection.
                if (offset < startBlock || offset > endBlock) {
                    activeWorksheet.setCaretPosition(offset);
                }
                
                if (!WorksheetMouseListener.isHyperlinkHover(activeWorksheet, e)) {
                    inputPopup.setName(MaplePopupMenu.INPUT);
                    inputPopup.updateItems();
                    currentPopup = inputPopup;
                }
                else {
                    // Named with a literal rather than a MaplePopupMenu constant; getLastPopupName
                    // returns it as given.
                    hyperlinkPopup.setName("hyperlink");
                    currentPopup = hyperlinkPopup;
                }
            }
            
            // We have our popup grab a reference to the contextmenu. It will be lazy 
            // and build the menu during the call.
            JPopupMenu popup = currentPopup.getContextMenu();
            
            // Hide the previously shown popup before displaying a new one.
            if (lastPopup != null) {
            	// This runs even when the same popup is chosen again, so it is hidden and then
            	// shown at the new spot.
            	lastPopup.hideContextMenu();
            }
            
            // Remember this popup in case we need to get rid of it.
            lastPopup = currentPopup;
            
            display(activeWorksheet, e, popup);
        }
    }

    // Shows the popup, shifting it left/up if it would run past the placement limit.
    public static void displayPopup(Component invoker, JPopupMenu contextMenu, int x, int y) {
        Dimension size = contextMenu.getPreferredSize();
        int popupHeight = size.height;
        int popupWidth = size.width;

        Point limits = computePlacementLimit();

        // x and y are relative to invoker, so adding its screen origin gives the click position on
        // screen. invoker must be showing, or getLocationOnScreen throws.
        int xPopupMaxOffset = x + (int) invoker.getLocationOnScreen().getX();
        int yPopupOffset = y + (int) invoker.getLocationOnScreen().getY();
        
        // Example: invoker at screen x 1000, click at x 800, popup width 200, screen width 1920.
        // 1800 + 200 exceeds 1920, so x becomes 600 and the popup opens leftward, ending at the
        // click. Height is handled the same way.
        if ((xPopupMaxOffset + popupWidth) > limits.getX()) {
            x = x - popupWidth;
        }
        if ((yPopupOffset + popupHeight) > limits.getY()) {
            y = y - popupHeight;
        }

        contextMenu.show(invoker, x, y);
    }

    // calculates the limits for the placement of the popup
    // in this case, the limit is the right bottom corner of
    // the screen.
    protected static Point computePlacementLimit() {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        int width = (int) screenSize.getWidth(); 
        int height = (int) screenSize.getHeight();

        return new Point(width, height);
    }

    /**
     * Common method to display the context menu associated with the component.
     * 
     * @param component - either the maple or maths pane.
     * @param e  - the mouse event that triggered the menu.
     */
	protected static void display(WorksheetPane component, MouseEvent e, JPopupMenu contextMenu) {
		contextMenu.getPreferredSize();
		int y;
		int x;
		x = e.getX();
		y = e.getY();
		
		// The event's coordinates are relative to its source, so the source is used as invoker
		// whenever it is a Component; otherwise the worksheet pane is used.
		if (e.getSource() instanceof Component) {
            MaplePopupManager.displayPopup((Component)e.getSource(), contextMenu, x, y);
		} else {
			MaplePopupManager.displayPopup(component, contextMenu, x, y);
		}
	}

    /**
     * Method checks to see if there is a current highlighted text block
     * in the WorksheetPane
     */
    public static boolean isHighlighted(WorksheetPane component) {
        Point range = getRange(component);
        // True only when start and end differ. A null pane gives (0, 0) and so false.
        return (range.getX() == range.getY()) ? false : true;
    }

    /**
     * Method returns the start and end blocks of the highlighted area
     * of a WorksheetPane. If there is no highlight, then both block
     * values are the same.
     */
    public static Point getRange(WorksheetPane component) {
        Point p = new Point();

        if (component != null) {
            int start = component.getSelectionStart();
            int end = component.getSelectionEnd();

            p = new Point(start, end);
        }

        return p;
    }

    /**
     * Finds the line height in the Modeled component
     */
    protected int getLineHeight(WorksheetPane component) {
        int lineHeight = 0;

        try {
            lineHeight = (int) (component.modelToView(component.getCaretPosition()).getHeight());
        } catch (BadLocationException bl) {
        }

        return lineHeight;
    }
    
    /**
     * Return the name (type) of the last popup menu we created. If we 
     * never created a popupmenu then we return null.
     * 
     * @return - String the name of popupmenu we most recently created.
     */
    public static String getLastPopupName() {
    	if (lastPopup != null) {
    		return lastPopup.getName();
    	}
    	return null;
    }
    
    /**
     * Forget the last popup that was displayed.
     *
     */
    public static void forgetLastPopupName() {
    	// After this the next showPopup has no previous popup to hide, and until then
    	// getLastPopupName returns null.
    	lastPopup = null;
    }


}
