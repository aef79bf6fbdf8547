package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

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
        WmiEmbeddedComponentModel embeddedComp = VisibilityCheckBox.getItemOf(vCheckBox);
        /* Check if a write lock has been acquired for the embedded component. */
        if (WmiModelLock.writeLock(embeddedComp, true)) {

            try {
                /* Toggle the visibility. */
                owner.toggleVisibility(embeddedComp);
            } catch (WmiNoReadAccessException nre) {
                ExceptionDialog.report(nre);
            } catch (WmiNoWriteAccessException nwe) {
                ExceptionDialog.report(nwe);
            } catch (WmiNoUpdateAccessException nue) {
                ExceptionDialog.report(nue);
            } finally {
                /* Release the write lock. */
                WmiModelLock.writeUnlock(embeddedComp);
            }
        }
     }

}
