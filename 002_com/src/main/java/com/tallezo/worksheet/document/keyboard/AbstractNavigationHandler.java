package com.tallezo.worksheet.document.keyboard;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.WorksheetCaret;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.worksheet.document.view.SectionView;
import com.tallezo.worksheet.document.view.ViewManager;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;
import javax.swing.text.View;

/**
 * The superclass of all our arrow key handlers.
 */

public abstract class AbstractNavigationHandler extends KeyHandler {
	/**
	 * The horizontal tolerance for detecting a position near a box.
	 */
	private static final int BOX_DETECTION_SIZE_RADIUS = 5;

    // Encoded direction values.
    public static final int NORTH = 0;
    /**
     * NORTH and WEST search with backward bias in getNextPosition. SOUTH and EAST search with
     * forward bias.
     */
    public static final int SOUTH = 1;
    public static final int EAST = 2;
    public static final int WEST = 3;
	/**
	 * Up direction integer flag
	 */
	private static final int DIRECTION_UP = -1;
	/**
	 * Down direction integer flag
	 */
	private static final int DIRECTION_DOWN = 1;
	protected static final int VERTICAL_BUMP = 6;
    protected static final int HORIZONTAL_BUMP = 3;

    /**
     * Navigates within the worksheet or within an equation, depending on the caret.
     */
    @Override
    protected boolean processKey(WorksheetPane component, KeyEvent event) {
        boolean handled = false;
        int id = event.getID();
        Caret caret = component.getCaret();
        // A worksheet caret navigates on key press only, and the event is consumed only when
        // navigation succeeded.
        if (caret instanceof WorksheetCaret) {
            if (id == KeyEvent.KEY_PRESSED) {
                handled = doNavigation(component, event.isShiftDown());
                if (handled) {
                    event.consume();
                }
            }
        } else if (caret instanceof EquationCaret) {
            // An equation caret moves on press and stops moving on release. Whether the key was
            // handled follows from whether the event was consumed.
            EquationCaret equationCaret = (EquationCaret) caret;
            if (id == KeyEvent.KEY_PRESSED) {
                equationNavigation(component, equationCaret, event);
            } else if (id == KeyEvent.KEY_RELEASED) {
                equationKeyReleased(equationCaret, event);
            }
            handled = event.isConsumed();
        }
        return handled;
    }

    /**
     * Returns the first position on the row containing the given position.
     *
     * @param textComponent
     * @param inputLocation
     * @return pos
     */
    public static final int getRowStart(JTextComponent textComponent, int inputLocation) throws
            BadLocationException {
        return getRowStartOrEnd(textComponent, inputLocation, true);
	}
	    /**
	     * Returns the last position on the row containing the given position.
	     *
	     * @param textComponent
	     * @param inputLocation
	     * @return pos
	     */
    public static final int getRowEnd(JTextComponent textComponent, int inputLocation) throws
            BadLocationException {
        return getRowStartOrEnd(textComponent, inputLocation, false);
    }


    private static final int getRowStartOrEnd(JTextComponent textComponent, int inputLocation, boolean loop) throws
            BadLocationException {
        // loop true finds the row start by walking back towards 0. loop false finds the row end by
        // walking forward towards the document length.
        int increment = 1;
        int endLimit = textComponent.getDocument().getLength();
        if (loop) {
            increment = -1;
            endLimit = 0;
        }
        int position = inputLocation;
        Rectangle pos = textComponent.modelToView(position);
        if (pos == null) {
            throw new BadLocationException("Could not find a view at " + position, position);
        }
        // If the current position is not visible, then find the next visible position in the direction of increment.
        if (!isVisible((WorksheetPane)textComponent, position, null)) {
            // From an invisible offset, this returns the first visible offset in the walk
            // direction rather than a row boundary.
            while(!isVisible((WorksheetPane)textComponent, position += increment, null) && position > 0 && position < textComponent.getDocument().getLength()) {}
            return position;
        }

        // A row is the vertical band of the starting rectangle. Offsets whose rectangles overlap
        // it vertically are on the same row. Example: top 100, height 15, and a rectangle at y 110
        // overlaps.
        int rowTop = pos.y;
        int rowHeight = pos.height;

        int lastPos = position;
        while (pos != null && rowTop < pos.y + pos.height && rowTop + rowHeight > pos.y) {
            position = lastPos;
            lastPos += increment;
            if (isVisible((WorksheetPane)textComponent, lastPos, null)) {
                try {
                    // Stepping one past the limit ends the walk. Example: with length 50 going
                    // forward, offset 51 stops it.
                    pos = (lastPos == endLimit + increment) ? null : textComponent.modelToView(lastPos);
                } catch (BadLocationException ex) {
                    pos = null;
                }
            } else {
                // If the next character is not visible, then keep increasing by the increment until you find something visible
                while (!isVisible((WorksheetPane)textComponent, lastPos += increment, null) && lastPos > 0 && lastPos < textComponent.getDocument().getLength()) {
                }

                Rectangle ghostPos = textComponent.modelToView(lastPos);
                // A hidden run is skipped only if the next visible offset is still on this row.
                // Otherwise the row ends before the run.
                if (ghostPos == null || !isVisible((WorksheetPane)textComponent, lastPos, null) || rowTop >= ghostPos.y + ghostPos.height || rowTop + rowHeight <= ghostPos.y) {
                    break;
                } else {
                    position = lastPos;
                }
            }
        }
        // The last offset found on the row.
        return position;
    }

    public void equationKeyReleased(EquationCaret caret, KeyEvent event) {

        caret.setCaretMoving(false);

    }

    public void equationNavigation(WorksheetPane component, EquationCaret caret, KeyEvent event) {
        // A selection counts as present only while one is being made.
        caret.setSelectionPresent(caret.getSelectionBeingMade());

        int dir = this.getEquationMovementDirection();

        caret.setCaretMoving(true);
        
        //From this dot box (a location within the root box) we will start calculating what the next box to move to should be.
        LayoutBox dotBox = caret.getDotBox(); // Obtain our start position

        //Perform the calculation that will give us the next box to move to.
        
        LayoutBox boxCandidate;
        
        // If there is no prettyprinter, don't do anything with 2d navigation
        if( caret.getPrettyprintMode() == 2 ) { 
        	boxCandidate = null;
        } else {
        	boxCandidate = caret.performTraversalCalculation(dir);  
        }
        
        
        if (boxCandidate == null){
            //If a suitable box can not be found, we need to exit out the equation.
            caret.keyboardExitCaret(dir);
        }
        
        //Set the caret with our new box
        caret.keyboardSetCaretBoxes(boxCandidate);
        //Move the graphics
        caret.setDotLocation(caret.calculateLocationFromBox(caret.getDotBox(), null), false);
        // In single-select mode, a selection in progress selects the whole root box.
        if (caret.getSingleSelect() && caret.getSelectionBeingMade())
        {
            caret.selectLayoutBox(caret.getRootBox());
        }			

        if (caret.getSelectionBeingMade() == false) {
            caret.cancelSelection();
        }


        //Consume the event so that no other handler processes the arrow key, then update the selection.
        event.consume();
        caret.updateSelectionEvent(event);
        
        //Draw the changes
        component.repaint();
    }

   protected abstract int getEquationMovementDirection();

    abstract protected boolean doNavigation( WorksheetPane component, boolean isShiftPushed );

    /**
     * Tell's the caller if the new offset is visible.
     *
     * @param offset
     * @return
     */
    protected static boolean isVisible(WorksheetPane comp, int offset, Position.Bias bias) {

        WorksheetDocument doc = (WorksheetDocument) comp.getDocument();
        boolean visible = true;
        Element elem = null;
        if (doc != null) {

            // The element at the offset, possibly replaced below by a graphic element just before
            // it.
            elem = doc.findElement(offset, null);
           
            // A newline after a plot, image, ink or spreadsheet belongs to that element.
            int startOffset = 0;
            try {
	            if ( doc.getText(offset, 1).equals("\n") ) {
	            	Element tmp = doc.findElement(WorksheetTag.PLOT, offset-1, null);
	            	// Plot, image, ink and spreadsheet are tried in that order, and the first
	            	// match wins.
	            	Element ftmp = tmp==null?doc.findElement(WorksheetTag.IMAGE, offset-1, null):tmp;
	            	Element gtmp = ftmp==null?doc.findElement(WorksheetTag.INK, offset-1, null):ftmp;
	            	Element eftmp = gtmp==null?doc.findElement(WorksheetTag.SPREADSHEET, offset-1, null):gtmp;
	            	elem = eftmp!=null?eftmp:elem; 
	            }
            } catch (BadLocationException e) {}
            
            // Executable elements follow the Show Input property, and other output descendants
            // follow Show Output. An executable element is never checked against Show Output.
            Object isExec = elem.getAttributes().getAttribute("executable");
            if(isExec != null && isExec.equals("true")){
                if(comp.getProperty("Show Input").equals("false")){
                    visible = false;
                }
            }
            else if(ElementUtil.selectParent(elem,WorksheetTag.OUTPUT) != null){
                if(comp.getProperty("Show Output").equals("false")){
                    visible = false;
                }
            }


            if (visible) {
                Element tmp = ElementUtil.selectParent(elem, WorksheetTag.PLOT);
                if (tmp == null) {
                    tmp = ElementUtil.selectParent(elem, WorksheetTag.IMAGE);
                }

                if (tmp == null) {
                    tmp = ElementUtil.selectParent(elem, WorksheetTag.INK);
                }

                // Plots, images and ink share the Show Graphics property. Spreadsheets have their
                // own property below.
                if (tmp != null && comp.getProperty("Show Graphics").equals("false")) {
                    visible = false;
                }

            }


            if (visible) {
                Element tmp = ElementUtil.selectParent(elem, WorksheetTag.SPREADSHEET);
                if (tmp != null && comp.getProperty("Show Spreadsheets").equals("false")) {
                    visible = false;
                }

            }

            if (visible) {
                Element tmp = ElementUtil.selectParent(elem, WorksheetTag.SECTION_TITLE);
                if (tmp != null) {
                    elem = tmp.getParentElement();
                }

                Element sect = ElementUtil.selectParent(elem, WorksheetTag.SECTION);
                // Anything inside a collapsed section is invisible.
                if (sect != null && SectionView.isViewCollapsed(sect)) {
                    visible = false;
                }


            }
        }
        // True when there is no document.
        return visible;
    }

    /**
     * Return the view position of a single character element.
     *
     * @return The view position
     */
    protected Rectangle getViewPosition(WorksheetPane comp, int position) {
        Rectangle pos = null;
        try {
            pos = comp.modelToView(position);
        } catch (BadLocationException ble) {
            // Nothing to do here
        }
        // Null when the offset has no view or the lookup failed.
        return pos;
    }

    /**
     * Get the model index closest to the specified point.
     */
    protected int getModelPosition(WorksheetPane component, Point pt) {
        return component.viewToModel(pt);
    }

    /**
     * returns the position to be placed after the caret position by the
     * direction provided
     * 
     * @param comp
     * @return
     */
    protected int getNextPosition(WorksheetPane comp, int direction) {
        return getNextPosition(comp, comp.getCaretPosition(), direction);
    }

    /**
     * Find the next caret position based on the supplied position and direction
     * @param comp
     * @param pos
     * @param dir
     * @return
     */
    protected int getNextPosition(WorksheetPane comp, int pos, int dir) {
        Position.Bias bias = ((dir == NORTH) || (dir == WEST)) ? Position.Bias.Backward : Position.Bias.Forward;
        View view = ViewManager.findView(comp, pos, bias);
        // -1 means no move. Callers beep on it.
        int correctPos = -1;
        Rectangle posRect = getViewPosition(comp, pos);

        if (view != null && posRect != null) {            
            try {
                switch (dir) {
                    case NORTH:
                        correctPos = getNextLine(comp, pos, DIRECTION_UP);
                        break;
                    case SOUTH:
                        correctPos = getNextLine(comp, pos,DIRECTION_DOWN);  
                        break;
                    case EAST:
                        correctPos = pos + 1;
                        break;
                    case WEST:
                        correctPos = pos -1;
                        break;
                }
            } catch (Exception be) {
                // Any failure during the lookup gives -1.
                correctPos = -1;
            }            
        }
        //If the correctPos is a valid location that is not visible, continue searching in the same direction.
        if (correctPos >= 0 && correctPos != pos && !isVisible(comp, correctPos, bias)) {
            switch (dir) {
                case NORTH:
                case WEST:
                    correctPos = (correctPos > 0) ? getNextPosition(comp, correctPos, dir) : -1;
                    break;
                case SOUTH:
                case EAST:
                    correctPos = (correctPos < comp.getDocument().getLength() - 1) ? getNextPosition(comp, correctPos, dir) : -1;
                    break;
            }
        }

        return correctPos;
    }


    /**
     * Attempt to get the next line position for the direction indicated.
     * Returns -1 if no position can be found.
     *
     * @param pos
     * @param direction
     * @return
     */
    public int getNextLine(WorksheetPane comp, int pos, int direction) {
        int origPosition = pos;
        try {
            Rectangle here = comp.modelToView(pos);
            // The walk steps one offset off the current row. Example: for a row spanning 40 to 60,
            // up tries 39 and down tries 61.
            int candidate = getRowStartOrEnd(comp, pos, (direction == DIRECTION_UP)) + direction;
            Rectangle there = comp.modelToView(candidate);
            pos = refineHorizontalPosition(comp, candidate, direction, here, there);
        } catch (BadLocationException be) {
            pos = -1;
        }     

         return pos;
    }

    
     public int refineHorizontalPosition(WorksheetPane comp, int pos, int direction, Rectangle origRect, Rectangle destRect) throws BadLocationException{
     WorksheetDocument doc = (WorksheetDocument) comp.getDocument();
        Element elem;
        boolean walk = true;
        int correctPosition = pos;
        // The row bounds belong to the destination row, not to the original one.
        int rowStart = getRowStart(comp, pos);
        int rowEnd = getRowEnd(comp, pos);


     	// Try to align the caret to the same x as its starting position, whilst remaining on the same line.

        Rectangle startRect = comp.modelToView(rowEnd);
        // An original x beyond either end of the row clamps the caret to that end without walking.
        if (origRect.x < comp.modelToView(rowStart).x ) {
            correctPosition = rowStart;
            walk = false;
        } else if (origRect.x > startRect.x) {
            correctPosition = rowEnd;
            walk = false;
        }
        if (walk) {
            // Going up starts at the row's last offset and walks backward. Going down starts at
            // its first offset and walks forward.
            int dir = direction;

            // Walk along the row looking for a position under the original x coordinate.
            int i = correctPosition;
            while (i >= rowStart && i <= rowEnd) {
                Rectangle r = comp.modelToView(i);

                elem = doc.findElement(WorksheetTag.EQUATION, i, Position.Bias.Forward);
                // Non-equation offsets are matched over 5 pixels. Equations use their full width.
                // Example: at r.x 100 this matches an original x from 95 to 105.
                int rWidth = 5;
                if(elem != null){
                    Object eq = elem.getAttributes().getAttribute("equation");
                    if (eq instanceof EquationView.WorksheetEquation) {
                        rWidth = (int) ((EquationView.WorksheetEquation) eq).getWidth();
                    }
                }
                int destHeight = (destRect.height > 0) ? destRect.height : 1;

                // Equations are matched over their whole width, with a small tolerance before them.
                if (origRect.x >= r.x - BOX_DETECTION_SIZE_RADIUS && origRect.x <= r.x + rWidth) {
                    // Found a position at the original x coordinate.
                    return i;
                }
                i += dir;
            }
        }
        // With no match, the candidate offset is returned unchanged.
        return correctPosition;

    }

    protected void updatePosition(WorksheetPane comp, int pos, int move, boolean extend) {
        if (pos >= 0) {
            // Example: with a document length of 50, offsets past 49 are clamped to 49.
            int lastLocation = comp.getDocument().getLength() - 1;
            if (pos > lastLocation) {
                pos = lastLocation;
            }

            // Let the worksheet caret handle the move when available.
            Caret caret = comp.getCaret();
            // Only a worksheet caret receives the move and extend flags. Other carets are simply
            // repositioned.
            if(caret instanceof WorksheetCaret) {
                ((WorksheetCaret)caret).keyboardNavigate(pos, move, extend);
            } else {
                comp.setCaretPosition(pos);
            }
        } else {
            // A negative position means no target was found.
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
