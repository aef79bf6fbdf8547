/*
 * Backspace's hooks for the shared deletion logic in AbstractDeletionHandler. Without a selection
 * the caret moves back one position. An element's start offset is its boundary, and the neighbour
 * is the same-tagged element found looking backward from that start. Offset 0 is the only position
 * out of bounds, and a cut is never reported.
 */
package com.tallezo.worksheet.document.keyboard;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.event.KeyEvent;

import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * Handles text removal in reverse
 *
 */
public class BackspaceHandler extends AbstractDeletionHandler {

    @Override
    protected Position.Bias getBias() {
        return Position.Bias.Forward;
    }

    @Override
    protected boolean isBoundary(Element elem, int pos) {
        // Only an exact match counts: for an element spanning 10 to 20, position 10 is a boundary
        // and 11 is not.
        return (pos == elem.getStartOffset());
    }

    @Override
    protected int getCaretIncrement( boolean hasSelection ) {
        if( hasSelection ) {
            // A selection is removed in place, so the caret offset does not change.
            return 0;
        }
        return -1;
    }

    @Override
    protected Element getNeighbor(WorksheetDocument doc, Element cursor) {
        // Uses the cursor's own tag with Backward bias at its start offset, which picks the
        // same-kind element that precedes the cursor.
        return doc.findElement(WorksheetTag.getTag(cursor), cursor.getStartOffset(), Position.Bias.Backward);
    }

    @Override
    protected boolean canUpdate(KeyEvent ev) {
        // Like Delete, Backspace acts on KEY_PRESSED, so an ordinary character is left to Swing's
        // delete-previous binding on that event.
        return (ev.getID() == KeyEvent.KEY_PRESSED);
    }

    @Override
    protected boolean isPositionInBounds(WorksheetDocument doc, int pos) {
        // Offset 0 has nothing before it to remove.
        return pos > 0;
    }
    
    @Override
    protected int getKeyEventID() {
        return KeyEvent.KEY_PRESSED;
    }

    @Override
    boolean isCut(KeyEvent ev) {
        // Returns false whatever modifiers are held, unlike Delete, which flags Shift.
        return false;
    }

}
