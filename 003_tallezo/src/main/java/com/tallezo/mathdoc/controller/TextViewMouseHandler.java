/*
 * Turns mouse input on text views into caret and selection changes. A press places the caret, or
 * with Shift extends the selection; a drag extends the selection; double and triple clicks run the
 * select.word and select.paragraph commands. Press and drag map the point to a text offset while
 * holding a read lock on the view's model. The lock is released in finally only if it was granted,
 * and a read-access failure is reported through ExceptionDialog.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

/*
 * A handler for mouse events on text views.
 *
 */
public class TextViewMouseHandler extends MouseInputHelper {

    public void mousePressed( MouseEvent e ) {
        Point p = e.getPoint();
        Object src = e.getSource();
        if ( src instanceof WmiTextView ) {
            WmiTextView txtView = (WmiTextView)src;
            WmiModel model = txtView.getModel();

            boolean acquiredLock = false;
            try {
                // Asks for the read lock with false. When it is not granted, the press is ignored
                // and the event stays unconsumed.
                acquiredLock = WmiModelLock.readLock( model, false );
                if ( acquiredLock ) {

                    // Get the offset of the point where the click was made
                    int offset = txtView.getOffset( p );
    
                    boolean shiftDown = e.isShiftDown();
    
                    WmiMathDocumentView docView = txtView.getDocumentView();
                    WmiSelection selection = null;
                    if ( shiftDown ) { // move ending caret to where mouse was clicked
                        WmiTextController.updateSelection( txtView, offset );
    
                        e.consume();
                    }
                    else { // move starting caret to location
    
                        // selection stays null without a document view, which skips the clearing
                        // logic below.
                        if ( docView != null ) {
                            selection = docView.getSelection();
                        }
    
                        txtView.setPositionMarker( offset );
    
                        if ( docView != null && selection != null ) {
                            // if there was a selection, and we clicked elsewhere, then remove the selection
                            if ( e.getButton() == MouseEvent.BUTTON1 ) {
                                docView.setSelection( null );
                                docView.repaint();
                            }
                            // but if it is the popup-trigger button, then only remove the selection if we click outside
                            // of it.  that way we can maintain the selection for certain popup-menu options.
                            else if ( isPopupTrigger( e ) ) {
                                if ( !selection.contains( txtView, offset ) ) {
                                    docView.setSelection( null );
                                    docView.repaint();
                                }
                            }
                        }
    
                        // A popup-trigger press is left unconsumed, so it can still reach other
                        // listeners.
                        if ( !isPopupTrigger( e ) ) {
                            e.consume();
                        }
                    }
    
                    // Runs after both the Shift and the plain branch.
                    docView.saveLastHorizontalPosition();
                }
            } catch ( WmiNoReadAccessException ex ) {
                ExceptionDialog.report( ex );
            } finally {
                if ( acquiredLock ) {
                    WmiModelLock.readUnlock( model );
                }
            }
        }
    }

    public void mouseClicked( MouseEvent e ) {

        // Only the primary button counts. A single click, or four or more clicks, does nothing
        // here and leaves the event unconsumed; caret placement for a single click happens in
        // mousePressed.
        if ( e.getButton() != MouseEvent.BUTTON1 ) {
            return;
        }

        int clickCount = e.getClickCount();

        if ( clickCount == 2 ) {
            Object src = e.getSource();
            if ( src instanceof WmiTextView ) {
                selectWord( (WmiTextView)src );
            }

            // Consumed even when the source is not a WmiTextView; the triple-click branch below
            // does the same.
            e.consume();
        } else if ( clickCount == 3 ) {
            Object src = e.getSource();
            if ( src instanceof WmiTextView ) {
                selectParagraph( (WmiTextView)src );
            }
            e.consume();
        }
    }

    public void mouseDragged( MouseEvent e ) {
        // Accepts NOBUTTON as well as BUTTON1, so a drag whose event reports no button still
        // updates the selection. Drags with other buttons are ignored and left unconsumed.
        if ( e.getButton() == MouseEvent.BUTTON1 || e.getButton() == MouseEvent.NOBUTTON ) {
            Point p = e.getPoint();
            Object src = e.getSource();
            if ( src instanceof WmiTextView ) {
                WmiTextView txtView = (WmiTextView)src;
                WmiModel model = txtView.getModel();
    
                boolean acquiredLock = false;
                try {
                    acquiredLock = WmiModelLock.readLock( model, false );
                    if ( acquiredLock ) {
                        int offset = txtView.getOffset( p );
                        WmiTextController.updateSelection( txtView, offset );
                    }
                } catch ( WmiNoReadAccessException ex ) {
                    ExceptionDialog.report( ex );
                } finally {
                    if ( acquiredLock ) {
                        WmiModelLock.readUnlock( model );
                    }
                }
            }

            // Consumed for every accepted drag, even when the lock was not granted or the source
            // was not a text view.
            e.consume();
        }
    }

    private void selectParagraph( WmiTextView view ) {
        // The command proxy is looked up by name on each click. When none exists, the click does
        // nothing beyond being consumed in mouseClicked. The ActionEvent carries the view as its
        // source, with id 0 and no command string.
        WmiCommand cmd = WmiCommand.getCommandProxy( "select.paragraph" );
        ActionEvent menu = new ActionEvent( view, 0, null );
        if ( cmd != null ) {
            cmd.actionPerformed( menu );
        }
    }

    private void selectWord( WmiTextView view ) {
        // Same lookup and call as selectParagraph, but for select.word.
        WmiCommand cmd = WmiCommand.getCommandProxy( "select.word" );
        ActionEvent menu = new ActionEvent( view, 0, null );
        if ( cmd != null ) {
            cmd.actionPerformed( menu );
        }
    }

}
