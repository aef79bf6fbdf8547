/*
 * Switches the code-editor execution group around the document's caret between its two display
 * states. isEnabled finds the group under a read lock and enables the command only when the
 * group's current display differs from the state the subclass asks for through stateToSet.
 * doCommand checks isEnabled again and finds the same group. It then takes write and update locks
 * on it, clears the caret and selection, applies the new display state and updates the document.
 * The only member a subclass must supply is stateToSet.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.client.KernelAdapter;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeExecutionGroupModel;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

/**
 * Toggles between sources and result display mode.
 */
public abstract class WmiWorksheetViewToggleCodeEditor extends WmiWorksheetViewCommand{

    private static final long serialVersionUID = 106121307811409391L;

    /**
     * Kernel client ID
     */
    protected int kernelID;

    /**
     * Kernel listener.
     */
    protected transient KernelAdapter kernelListener;

    
    /**
     * Constructor
     */
    public WmiWorksheetViewToggleCodeEditor(
            String commandResourceName) {
        super(commandResourceName);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiControllerCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean isEnabled(WmiView focusedView) {
        // Stays false when there is no view, no enclosing group, the read lock is refused, or the
        // state check throws; a successful check returns from inside the try instead.
        boolean enabled = false;

        if (focusedView != null) {
            WmiECCodeExecutionGroupModel group = getCodeEditorExecutionGroup(focusedView.getDocumentView());
            
            if (group != null) {
                if (WmiModelLock.readLock(group, false)) {
                    try {
                        // Enabled only when the states differ: a group whose isCodeDisplay is true
                        // enables a command whose stateToSet is false, and disables one whose
                        // stateToSet is true.
                        return (group.isCodeDisplay() != this.stateToSet());
                        
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } finally {
                        // Runs on the early return as well, so the group's read lock is released
                        // on every path that took it.
                        WmiModelLock.readUnlock(group);
                    }
                }
            }
        }


        return enabled;
    }
    
    /**
     * @see com.tallezo.worksheet.controller.WmiControllerCommand#doCommand(java.awt.event.ActionEvent)
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView view = getDocumentView(e);

        // Calling isEnabled here means the command does nothing when no group encloses the caret
        // or the group already shows the requested state.
        if ((view != null) && (isEnabled(view))) {
            
            WmiPositionMarker positionMarker = view.getPositionMarker();
            if (positionMarker != null) {
                WmiPositionedView positionedView = positionMarker.getView();
                if (positionedView != null) {
                    /* Get the model associated with the positioned view */
                    WmiModel model = positionedView.getModel(); 
                    
                    if (model != null) {
                        
                        WmiECCodeExecutionGroupModel group = null;
                        if (WmiModelLock.readLock(model, false)) {
                            try {
                                // cast to a group (it shouldn't be null, or isEnabled should have fired)
                                group = (WmiECCodeExecutionGroupModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.CODEEDITOR_EXECGROUP));
                            } catch (WmiNoReadAccessException ex){
                                WmiErrorLog.log(ex);
                            }
                            finally {
                                WmiModelLock.readUnlock(model.getDocument());
                            }
                        }
                        
                        // Still null when the read lock was refused or the search threw, in which
                        // case nothing changes.
                        if (group != null) {
                            // Lock the group
                            boolean writeLocked = WmiModelLock.writeLock(group,true);
                            // Both locks are needed before changing the group; the update lock is
                            // only tried once the write lock is held.
                            if (writeLocked && WmiModelLock.updateLock(group, true)) {
                                try {
                                    // We need to reset the position and 
                                    // selection to something that we could actually
                                    // see after changing the display state
                                    positionedView.getDocumentView().setPositionMarker(null);
                                    positionedView.getDocumentView().setSelection(null);
                                    
                                    // Make the change
                                    group.setDisplayState(this.stateToSet());
                                    // Runs while both locks are still held, before the finally
                                    // block releases them.
                                    group.getDocument().update(null);
                                    
                                } catch (WmiNoUpdateAccessException ex) {
                                    WmiErrorLog.log(ex);
                                } finally {
                                    // Locks are released in the reverse order they were taken:
                                    // update first, then write.
                                    WmiModelLock.updateUnlock(group);
                                    WmiModelLock.writeUnlock(group);
                                }
                            } else if (writeLocked) {
                                // The write lock was granted but the update lock was not, so only
                                // the write lock is released here.
                                WmiModelLock.writeUnlock(group);
                            }                            
                        }
                    }
                    
                }
                
            }
        }
    }
    
    /**
     * Finds the code editor execution group enclosing the model at the
     * position of the given view.
     * 
     * @param view The View to get the model position and model from.
     * @return The model if found, null otherwise.
     */
    private WmiECCodeExecutionGroupModel getCodeEditorExecutionGroup(WmiMathDocumentView view) {
        // Returns null when the view, position marker, positioned view or model is missing, when
        // the read lock is refused, or when the ancestor search throws.
        WmiModel model;
        WmiECCodeExecutionGroupModel ecCodeEditorExecCodeGroup = null;

        if (view != null) {
            WmiPositionMarker positionMarker = view.getPositionMarker();
            if (positionMarker != null) {
                WmiPositionedView positionedView = positionMarker.getView();
                if (positionedView != null) {
                    /* Get the model associated with the positioned view */
                    model = positionedView.getModel();

                    /* Make sure we got one */
                    if (model != null) {
                        // If the read lock is not granted, the search is skipped and null is
                        // returned.
                        if (WmiModelLock.readLock(model, false)) {
                            try {
                                ecCodeEditorExecCodeGroup = (WmiECCodeExecutionGroupModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.CODEEDITOR_EXECGROUP));
                            } catch (WmiNoReadAccessException e){
                                WmiErrorLog.log(e);
                            }
                            finally {
                                WmiModelLock.readUnlock(model.getDocument());
                            }
                        }
                    }
                }
            }
        }

        return ecCodeEditorExecCodeGroup;
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.controller.WmiWorksheetViewCommand#createMenuItem()
     */
    public JMenuItem createMenuItem() {
        // Only delegates to the superclass; it adds no menu behaviour of its own.
        return super.createMenuItem();
    }
    
    /**
     * The target display state. isEnabled compares it with isCodeDisplay and doCommand passes it
     * to setDisplayState, so true means the state that isCodeDisplay reports as true.
     */
    protected abstract boolean stateToSet();
    
}
