package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Selecting a component row in the outline toggles that component's visibility. Worksheet and
 * section rows are ignored. The selection is read from the shared static tree, not from the event.
 * Reselecting the row that is already selected fires no event, so it does not toggle again.
 */
class SelectionListener implements TreeSelectionListener {
   // Class: SelectionListener
   /*
    This class implements the TreeSelectionListener interface and is used by the
    outline to accept a user event which triggers the visibility property of the
    cell being "clicked" to be set to whatever the opposite of the current
    visibility value is.
   */
    private final WorksheetUtilities owner;

    SelectionListener(WorksheetUtilities owner) {
        this.owner = owner;
    }


    public void valueChanged(TreeSelectionEvent e) {
        //Takes the last path component of the current selection.

        DefaultMutableTreeNode node = (DefaultMutableTreeNode) ((WorksheetUtilities.getOutlineTree()).getLastSelectedPathComponent());
        // Null when the selection has been cleared.
        if (node == null) {
            return;
        }
        /* retrieve the node that was selected */
        WmiModel modelNode = (WmiModel) node.getUserObject();
        /* Get the Embedded Component instance associated w/the current node */
        WmiEmbeddedComponentModel embeddedComp = null;

        if (modelNode instanceof WmiEmbeddedComponentModel) {
            embeddedComp = (WmiEmbeddedComponentModel) modelNode;
            /* Check if a write lock has been acquired. */

            if (WmiModelLock.writeLock(embeddedComp, true)) {
                try {
                    /* All the real work is done by the WorksheetUtilities class */
                    owner.toggleVisibility(embeddedComp);
                } catch (WmiNoReadAccessException nre) {
                    ExceptionDialog.report(nre);
                } catch (WmiNoWriteAccessException nwe) {
                    ExceptionDialog.report(nwe);
                } catch (WmiNoUpdateAccessException nue) {
                    ExceptionDialog.report(nue);
                } finally {
                    WmiModelLock.writeUnlock(embeddedComp);
                }
            }
        }
    }
}
