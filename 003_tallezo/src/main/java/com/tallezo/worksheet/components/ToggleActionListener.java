package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComponent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for VisibilityCheckBox clicks. Any other event source fails the cast with
 * ClassCastException.
 */
class ToggleActionListener implements ActionListener {

    /* Implements the ActionListener interface by toggling the value of the
     * "visible" property when the checkbox is "clicked". */

    private final WorksheetUtilities owner;

    ToggleActionListener(WorksheetUtilities owner) {
        this.owner = owner;
    }

     public void actionPerformed(ActionEvent e) {

        /* cast the source of the event to a VisibilityCheckBox object. */
        VisibilityCheckBox vCheckBox = (VisibilityCheckBox) e.getSource();
        /* Retrieve the embedded component associated with the checkbox that
           was "clicked". */
        EmbeddedComponent embeddedComp = VisibilityCheckBox.getItemOf(vCheckBox);
        /* Check if a write lock has been acquired for the embedded component. */
        if (ModelLock.acquireWrite(embeddedComp, true)) {

            try {
                /* Toggle the visibility. */
                owner.toggleVisibility(embeddedComp);
            } catch (NoReadAccessException nre) {
                ExceptionDialog.report(nre);
            } catch (NoWriteAccessException nwe) {
                ExceptionDialog.report(nwe);
            } catch (NoUpdateAccessException nue) {
                ExceptionDialog.report(nue);
            } finally {
                /* Release the write lock. */
                ModelLock.releaseWrite(embeddedComp);
            }
        }
     }

}
