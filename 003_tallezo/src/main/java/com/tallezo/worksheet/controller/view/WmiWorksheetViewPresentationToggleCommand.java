package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.NodeFlagVisitor;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.ExecutionGroup;
import com.tallezo.worksheet.view.WmiExecutionGroupView;
import com.tallezo.worksheet.view.WmiPresentationBlockView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Base for commands that flip one presentation setting per execution group. Subclasses define the
 * setting through isToggledOn and setGroupToggle, and may redirect the group through
 * getTargetGroup.
 */
public abstract class WmiWorksheetViewPresentationToggleCommand extends WmiWorksheetViewCommand {

    protected WmiWorksheetViewPresentationToggleCommand(String key) {
        super(key);
    }


    /**
     * When the selection is simply a caret, the document view has no
     * highlighted group, but the enclosing execution group is still implied.
     * When no group is found, a no-op is implied.
     *
     * @param view
     * @param group the group on which to apply the command (can be null)
     * @param isToggledOn indicates whether the group should be toggled on or off
     * @throws NoReadAccessException
     * @throws NoUpdateAccessException
     * @throws NoWriteAccessException
     */

    protected void applyToGroup(WmiMathDocumentView view, ExecutionGroup group, boolean isToggledOn)
            throws NoReadAccessException, NoUpdateAccessException, NoWriteAccessException {
        // With no group, no attribute is changed and no edit is applied, so no undo step is
        // recorded.
        if (group == null) {
            return;
        }
        DocumentModel model = (DocumentModel)(view.getModel());
        setGroupToggle(group, isToggledOn);
        // The group is changed first. Then the first presentation block inside it, if any, is
        // added to the pending edit. Groups without a block are still toggled.
        CompositeModel blockModel = (CompositeModel)(MathTreeUtils.findFirstWithAttribute(group, ModelType.PRESENTATION_BLOCK));
        if (blockModel != null) {
            model.addPending(blockModel);
        }
        // Set before applyEdit so the position handler is in place when the edit is processed.
        WmiPresentationBlockView.setPendingPositionUpdate(view);
        model.applyEdit(getUndoLabel(5));
  }


    /**
     * When the selection is a range, all groups within that
     * range are toggled.
     *
     * @throws InvalidModelInitException
     * @throws NoReadAccessException
     * @throws NoUpdateAccessException
     */
    protected void applyToSelection(WmiMathDocumentView view, WmiSelection selection, boolean isToggledOn)
            throws InvalidModelInitException, NoReadAccessException, NoUpdateAccessException {
        // A compound selection is ignored entirely. No group changes and no edit is applied.
        if (selection.isCompoundSelection()) {
            return;
        }
        // Keeps the caret at its current model position after the edit. The highlighted range is
        // not cleared.
        WmiPositionMarker pm = view.getPositionMarker();
        if (pm != null){
            ModelPosition sel = pm.getModelPosition();
            if (sel != null){
                WmiDefaultPositionUpdateHandler h = new WmiDefaultPositionUpdateHandler(view, sel);
                h.setClearSelection(false);
                view.setPendingPositionUpdateHandler(h);
            }
        }
        WmiViewPath selectionStartPath = selection.getSelectionStartPath();
        WmiViewPath selectionEndPath = selection.getSelectionEndPath();

        ModelType[] targets = {ModelType.GROUP};

        // Start and end are each resolved to an enclosing group, with opposite trail flags. The
        // range between the two paths bounds the cells visited.
        boolean trail = true;
        NodePath startPath = MathTreeUtils.ancestorPath(selectionStartPath.createModelPosition(view), targets, trail);

        trail = false;
        NodePath endPath = MathTreeUtils.ancestorPath(selectionEndPath.createModelPosition(view), targets, trail);

        PositionRange positionRange = new PositionRange(startPath, endPath);
        DocumentModel model = (DocumentModel) view.getModel();

        // Cell toggling procedure for the selected range
        NodeFlagVisitor cellToggleVisitor = new NodeFlagVisitor(){

            private boolean toggleOn;
            private WmiWorksheetViewPresentationToggleCommand command;


            {
                toggleOn = isToggledOn;
                command = WmiWorksheetViewPresentationToggleCommand.this;
            }

            public void visitModelItem(ModelNode item, boolean selected) {
                try {
                    // Non-group nodes are skipped. A write failure on one group is reported and
                    // the walk goes on with the next.
                    if (item instanceof ExecutionGroup) {
                        command.setGroupToggle((ExecutionGroup)item, toggleOn);
                    }
                } catch (NoWriteAccessException e) {
                    ExceptionDialog.report(e);
                }
            }
        };

        // Finally, perform the toggling operation on each group in the range
        positionRange.forEachCell(model, cellToggleVisitor);
        ((DocumentModel)view.getModel()).applyEdit(getUndoLabel(5));
    }

    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView view = getViewFromEvent(e);
        if (view != null) {
            try {
                WmiSelection selection = view.getSelection();
                ExecutionGroup group = getTargetGroup(WmiExecutionGroupView.getCurrentGroup(view));
                // The new state is the inverse of the caret's target group, even for a range.
                // Every group in the range receives that same value rather than each being flipped
                // on its own. With no caret group, isToggledOn receives null and must handle it.
                boolean isToggledOn = !isToggledOn(group);
                // No selection means only a caret, so the caret's group is used.
                if (selection == null) {
                    applyToGroup(view, group, isToggledOn);
                } else {
                    applyToSelection(view, selection, isToggledOn);
                }
                // Only worksheet models are refreshed after the edit.
                ModelNode model = view.getModel();
                if (model instanceof WorksheetModel){
                    ((WorksheetModel)model).refresh();
                }
            } catch (InvalidModelInitException me) {
                ExceptionDialog.report(me);
            } catch (NoUpdateAccessException nae) {
                ExceptionDialog.report(nae);
            }
        } else {
            // Beeps when the event yields no document view.
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public int getCommandType() {
        return 1;
    }

    /**
     * This method returns true if this command is checked for the worksheet
     * view of the front window.
     *
     * @return Returns true if this command is checked, false otherwise.
     */
    public boolean isEnabled() {
        // False when there is no window manager, front window or worksheet view.
        boolean commandEnabled = false;
        WorksheetManagerApi windowManager = WorksheetApplication.getInstance()
                .getWindowManager();

        if (windowManager != null) {
            WorksheetWindow frontWindow = windowManager.getFrontWindow();
            if (frontWindow != null) {
                WmiWorksheetView view = frontWindow.getWorksheetView();
                if (view != null) {
                    commandEnabled = isToggleChecked(view);
                }
            }
        }
        return commandEnabled;
    }

    /**
     * This method returns true if the target group of the execution group at the caret is toggled on.
     *
     * @param view
     * @return boolean
     */

    public boolean isToggleChecked(WmiMathDocumentView view) {
        boolean isChecked = false;
        DocumentModel model = (DocumentModel)(view.getModel());
        // If the read lock is not obtained, or reading fails, the command reports unchecked.
        if (ModelLock.acquireRead(model, false)) {
            try {
                ExecutionGroup g = WmiExecutionGroupView.getCurrentGroup(view);
                if (g != null) {
                    isChecked = isToggledOn(getTargetGroup(g));
                }
            } catch (NoReadAccessException r) {
            } finally {
                ModelLock.releaseRead(model);
            }
        }
        return isChecked;
    }

    /**
     * By default the group itself is the target.
     */
    protected ExecutionGroup getTargetGroup(ExecutionGroup g) throws NoReadAccessException {
        return g;
    }

    /**
     * Test whether we are toggling ON or OFF
     * @param group
     * @return boolean
     * @throws NoReadAccessException 
     */
    protected abstract boolean isToggledOn(ExecutionGroup group) throws NoReadAccessException;

    /**
     * Perform the toggling operation
     * @param group
     * @param isToggledOn
     * @throws NoWriteAccessException
     */

    protected abstract void setGroupToggle(ExecutionGroup group, boolean isToggledOn) 
            throws NoWriteAccessException;

}
