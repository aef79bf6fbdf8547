package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.awt.EventQueue;

import javax.swing.JOptionPane;

/**
 * This is a type of plot command that sets an attribute on a PlotModel node.  In addition,
 * the application of this attribute happens in a modal dialog that sets the attribute to
 * live values as the dialog is in use.  This causes a problem for undo/redo as each new
 * command applied replaces the last.  In essence, the command has to examine its application
 * state and act accordingly.
 */
public class PlotRunningDialogCommand extends PlotSingleAttributeCommand {

    private static final long serialVersionUID = 0;

    // These are hooks we need to modify the command when the value changes
    protected JOptionPane optionPane = null;
    protected PlotModel modelToModify = null;

    // Determines whether an earlier update has to be undone before applying a new one
    protected boolean updatesWereMade = false;
    
    // The initial value
    protected Object initialValue;
    
    // Key suffixes for the dialog's title and text resources
    protected static final String TITLE_KEY_STRING = ".title";
    protected static final String TEXT_KEY_STRING = ".text";

    /**
     * The initial value is null; the live value is applied later through updateForValueChange.
     */
    public PlotRunningDialogCommand(String resourceKey, InheritedAttributeKey attrKey,
            boolean isUnSet) {
        super(resourceKey, attrKey, null/*initial value*/, isUnSet, true,
                true);
    }

    /**
     * Updates the model/view for a value change 
     */
    protected void updateForValueChange() {

        // Check how the modal dialog was closed
        Object value = this.optionPane.getValue();
        // JOptionPane.getValue is not an Integer while the pane is still open, so live edits apply
        // here. A cancel also applies. Any other button result leaves the last live update in
        // place.
        if ( (!(value instanceof Integer) || ((Integer) value).intValue() == JOptionPane.CANCEL_OPTION)
                && this.modelToModify != null ) { 
            // Fields are read when the runnable runs, not when it is created.
            Runnable runnable = new Runnable() {
                public void run() {
                    // Write lock first, then update lock, released in reverse order by the two
                    // finally blocks.
                    if (WmiModelLock.writeLock(modelToModify, true)) {
                        try {
                            if (WmiModelLock.updateLock(modelToModify, true)) {
                                WmiMathDocumentModel document = modelToModify.getDocument();
                                WmiUndoManager undoManager = document.getUndoManager();
                                try {
                                    // Only the first live change adds an undo entry. Later ones
                                    // undo the previous change before applying, so the whole
                                    // dialog session ends as a single undo step.
                                    if (updatesWereMade) {
                                        // Update has happened; do undo and clear redo
                                        // because we are going to replace it with a new one
                                        undoManager.undo();
                                        // The undone step must not stay redoable, because a new
                                        // value is about to replace it.
                                        undoManager.clearRedo();
                                    } else {
                                        updatesWereMade = true;
                                    }
                                    
                                    // Now do the update
                                    applyValue(modelToModify);
                                    document.update(getResource(5));
    
                                } catch (WmiNoReadAccessException ex) {
                                    WmiErrorLog.log(ex);
                                } catch (WmiNoUpdateAccessException ex) {
                                    WmiErrorLog.log(ex);
                                } finally {
                                    WmiModelLock.updateUnlock(modelToModify);
                                }
                            }
                        } catch (WmiNoWriteAccessException ex) {
                            WmiErrorLog.log(ex);
                        } finally {
                            WmiModelLock.writeUnlock(modelToModify);
                        }
                    }
                }
            };
            // Runs at once on the event thread; from any other thread it is queued onto it.
            if (EventQueue.isDispatchThread()) {
                runnable.run();
            } else {
                EventQueue.invokeLater(runnable);
            }
        }
    }
}
