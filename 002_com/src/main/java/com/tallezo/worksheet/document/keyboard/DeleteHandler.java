/*
 * Delete's hooks for the shared deletion logic. The caret increment is always 0 because text is
 * removed ahead of the caret. The boundary is an element's last inside offset, and the neighbour
 * is found forward from its end offset. Shift marks the deletion as a cut.
 */
package com.tallezo.worksheet.document.keyboard;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.event.KeyEvent;

import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * Handles forward text removal.
 *
 */
public class DeleteHandler extends AbstractDeletionHandler {

    @Override
    protected Position.Bias getBias() {
        return Position.Bias.Forward;
    }

    @Override
    protected boolean isBoundary(Element elem, int pos) {
        // Swing end offsets are exclusive, so endOffset-1 is the last inside offset: for an
        // element spanning 10 to 20, positions 19 and up are boundaries.
        return (pos >= (elem.getEndOffset()-1));
    }

    @Override
    protected int getCaretIncrement( boolean hasSelection ) {
        return 0;
    }
    
    @Override
    protected Element getNeighbor(WorksheetDocument doc, Element cursor) {
        return doc.findElement(WorksheetTag.getTag(cursor), cursor.getEndOffset(), Position.Bias.Forward);
    }

    @Override
    protected boolean canUpdate(KeyEvent ev) {
        return (ev.getID() == KeyEvent.KEY_PRESSED);
    }

    @Override
    protected boolean isPositionInBounds(WorksheetDocument doc, int pos) {
        // For a document of length 50, positions 0 through 48 are in bounds.
        return pos < (doc.getLength() - 1);
    }

    @Override
    protected int getKeyEventID() {
        return KeyEvent.KEY_PRESSED;
    }

    @Override
    boolean isCut(KeyEvent ev) {
        // Only Shift+Delete reports a cut.
        return ev.isShiftDown();
    }

}
