package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiExecutionGroupView;
import com.tallezo.worksheet.view.WmiPresentationBlockView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * This class provides the common functionality needed by any view command
 * that toggles attributes on execution group model objects.  For example,
 * the presentation input/output display command uses this class.
 *
 */
public abstract class WmiWorksheetViewPresentationToggleCommand extends WmiWorksheetViewCommand
{
    /**
     * Constructs a command with the given name.
     *
     * @param name the name of the command.
     */
    protected WmiWorksheetViewPresentationToggleCommand(String name)
    {
        super(name);
    }

    /**
     * Toggles attributes on the provided model by calling <code>modifyAttributes</code>
     * with <code>value</code>, then marks the enclosing presentation block dirty and
     * updates the document.
     *
     * @param view The document view containing the model
     * @param model the execution group model to affect
     * @param value the new value of the attributes on <code>model</code>
     *
     * @throws WmiNoReadAccessException
     * @throws WmiNoUpdateAccessException
     * @throws WmiNoWriteAccessException
     */
    protected void togglePosition(WmiMathDocumentView view, WmiExecutionGroupModel model, boolean value) throws WmiNoReadAccessException, WmiNoUpdateAccessException, WmiNoWriteAccessException
    {
        // A null group leaves the document untouched, so doCommand can pass the current group
        // through even when the caret is not inside an execution group.
        if (model != null) {
            WmiMathDocumentModel documentModel = (WmiMathDocumentModel) view.getModel();
            // The attributes change before the block is marked dirty and before update runs, so
            // the refresh sees the new values.
            modifyAttributes(model, value);
            // A group outside any presentation block has no ancestor to mark, but the pending
            // position update and the document update still run for it.
            WmiCompositeModel block = WmiModelUtil.findAncestorOfTag(model, WmiWorksheetTag.PRESENTATION_BLOCK);
            // Mark the enclosing presentation block dirty
            if (block != null) {
                documentModel.markDirty(block);
            }
            // This is set before update so that it is already in place when the document
            // refreshes.
            WmiPresentationBlockView.setPendingPositionUpdate(view);
            documentModel.update(getResource(5));
        }
    }


    /**
     * Toggles the presentation state of the selected execution groups.
     *
     * @param view The document view to walk
     * @param selection The current selection, used to pick out the interval to update
     * @param value the new value of the attributes on the selected groups
     * @throws WmiInvalidModelInitializationException
     * @throws WmiNoReadAccessException
     * @throws WmiNoUpdateAccessException
     */
    protected void toggleSelection(WmiMathDocumentView view, WmiSelection selection, boolean value) throws WmiInvalidModelInitializationException, WmiNoReadAccessException, WmiNoUpdateAccessException
    {
        // Nothing to do if the path is a compound selection
        if (!selection.isCompoundSelection()) {
            // Setup a model position update handler that will preserve the original position
            WmiPositionMarker positionMarker = view.getPositionMarker();
            // Without a marker or model position, no handler is installed and the toggle goes
            // ahead without restoring the caret.
            if (positionMarker != null) {
                WmiModelPosition modelPosition = positionMarker.getModelPosition();

                if (modelPosition != null) {
                    WmiDefaultPositionUpdateHandler handler = new WmiDefaultPositionUpdateHandler(view, modelPosition);
                    // The existing selection is kept rather than cleared when the position is
                    // restored.
                    handler.setClearSelection(false);
                    view.setPendingPositionUpdateHandler(handler);
                }
            }

            // Find the two view paths
            WmiViewPath selectionStartPath = selection.getSelectionStartPath();
            WmiViewPath selectionEndPath = selection.getSelectionEndPath();

            // Convert those to model paths
            WmiWorksheetTag[] tags = new WmiWorksheetTag[] {WmiWorksheetTag.EXECUTION_GROUP};
            // Both ends are resolved against the EXECUTION_GROUP tag only, so the walk works on
            // whole execution groups.
            WmiModelPath startModelPath = WmiModelUtil.createPathToModel(selectionStartPath.createModelPosition(view), tags, true);
            WmiModelPath endModelPath = WmiModelUtil.createPathToModel(selectionEndPath.createModelPosition(view), tags, false);

            // Now walk the interval to toggle all execution groups
            WmiModelPathInterval interval = new WmiModelPathInterval(startModelPath, endModelPath);
            // Every group in the interval gets the same value. That value comes from the caret's
            // group in doCommand, not from each group's own state, so a mixed selection becomes
            // uniform.
            GroupToggler groupToggler = new GroupToggler(value, this);
            // A write failure on one group is logged inside the walker and does not stop the walk.
            interval.walkInterval((WmiMathDocumentModel) view.getModel(), groupToggler);

            ((WmiMathDocumentModel) view.getModel()).update(getResource(5));
        }
    }

    /**
     * Takes the new value from the caret's current group and applies it either to that group or to
     * the whole selection. Read and write access exceptions propagate. Initialization and update
     * access failures are logged and the command ends quietly. With no document view the command
     * only beeps.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView view = getDocumentView(e);
        if (view != null) {
            try {
                WmiSelection selection = view.getSelection();
                WmiExecutionGroupModel currentGroup = adjustGroup(WmiExecutionGroupView.getCurrentGroup(view));
                // The new value is the inverse of the current group's state after adjustGroup. A
                // null group is still passed to setInCurrent, which decides how to report it.
                boolean newValue = !setInCurrent(currentGroup);

                // Without a selection only the current group changes. With a selection, the
                // caret's group is used only to choose the value.
                if (selection == null) {
                    togglePosition(view, currentGroup, newValue);
                } else {
                    toggleSelection(view, selection, newValue);
                }

                // Label resequencing is armed only on worksheet models, and only after the
                // attributes have changed.
                WmiModel model = view.getModel();
                if (model instanceof WmiWorksheetModel) {
                    ((WmiWorksheetModel) model).armLabelResequencer();
                }
            } catch (WmiInvalidModelInitializationException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            }
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public int getType() {
        return 1;
    }

    /**
     * Reports the state in the active worksheet window. It is false when there is no manager, no
     * window or no view.
     */
    public boolean isSelected()
    {
        boolean isSelected = false;
        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        if (manager != null) {
            WmiWorksheetWindow window = manager.getActiveWindow();
            if (window != null) {
                WmiWorksheetView view = window.getWorksheetView();
                if (view != null) {
                    isSelected = isSelected(view);
                }
            }
        }
        return isSelected;
    }

    public boolean isSelected(WmiMathDocumentView view)
    {
        boolean isSelected = false;

        WmiMathDocumentModel model = (WmiMathDocumentModel) view.getModel();
        // The read lock is tried with false. If it is not obtained, the result stays false instead
        // of reading without the lock.
        if (WmiModelLock.readLock(model, false)) {
            try {
                WmiExecutionGroupModel currentGroup = WmiExecutionGroupView.getCurrentGroup(view);
                if (currentGroup != null) {
                    // adjustGroup runs before setInCurrent, as in doCommand, so the reported state
                    // matches the group that would be toggled.
                    isSelected = setInCurrent(adjustGroup(currentGroup));
                }
            } catch (WmiNoReadAccessException e) {
                // nop
            } finally {
                // The unlock sits in finally and is reached only when the lock was taken.
                WmiModelLock.readUnlock(model);
            }
        }
        return isSelected;
    }

    /**
     * Give the extending class a chance to perform additional checks when
     * determining if this command can be toggled on the given execution group.
     * Useful since some additional rules, which are beyond the scope of this
     * class, can determine whether or not these settings can be changed.
     *
     * @param group The current group
     * @return The adjusted group
     * @throws WmiNoReadAccessException
     */
    protected WmiExecutionGroupModel adjustGroup(WmiExecutionGroupModel group) throws WmiNoReadAccessException
    {
        // Returns the group unchanged. Overrides may return a different group or null.
        return group;
    }

    /**
     * Tests the provided group's current state.  This affects the enable/disables
     * behaviour of any command that derives from this class.  In order to toggle
     * a value, the state of the current group, as determined by this method, must
     * be false.  For example, if it is desirable to toggle a group's presentation
     * description, the extending class tests the group model's showsPresentationDescription
     * method.  This would return false, so this method should then return the opposite of
     * that value (true).
     *
     * @param group The execution group model to test
     * @return True if the corresponding command is to be enabled
     *
     * @throws WmiNoReadAccessException
     */
    protected abstract boolean setInCurrent(WmiExecutionGroupModel group) throws WmiNoReadAccessException;

    /**
     * When the associated command has been executed, this method is called to update the value
     * of the underlying attribute.  The result is that subsequent test, using the
     * <code>setInCurrent</code> method, should return the modified value.
     *
     * @param group The group that is being modified.
     * @param value the new value of the attribute being affected.
     * @throws WmiNoWriteAccessException
     */
    protected abstract void modifyAttributes(WmiExecutionGroupModel group, boolean value) throws WmiNoWriteAccessException;

    /**
     * Used to perform the actual visiting of the model.  Every execution
     * group visited is updated with <code>newValue</code> using the
     * <code>modifyAttributes</code> method on the <code>command</code>
     * reference.
     */
    static protected class GroupToggler implements WmiModelPathInterval.WmiModelPathWalker
    {
        private boolean newValue;
        private WmiWorksheetViewPresentationToggleCommand command;

        /**
         * Constructs a visitor using the specified command.
         *
         * @param newValue The desired value of the attribute
         * @param command the command to use.
         */
        protected GroupToggler(boolean newValue, WmiWorksheetViewPresentationToggleCommand command)
        {
            this.newValue = newValue;
            this.command = command;
        }


        /**
         * @see com.tallezo.mathdoc.model.WmiModelPathInterval.WmiModelPathWalker#visitModel(com.tallezo.mathdoc.model.WmiModel, boolean)
         */
        public void visitModel(WmiModel model, boolean entering)
        {
            try {
                if (model instanceof WmiExecutionGroupModel) {
                    // The entering flag is ignored, so a group reached more than once is given the
                    // same value again.
                    command.modifyAttributes((WmiExecutionGroupModel) model, newValue);
                }
            } catch (WmiNoWriteAccessException ex) {
                // A group that refuses writes is logged and skipped, so the remaining groups still
                // change.
                WmiErrorLog.log(ex);
            }
        }
    }
}
