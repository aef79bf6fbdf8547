package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiExecutionGroupView;

/**
 * This command toggles the visibility of the presentation views associated with
 * an execution group.  It does this by visiting all the execution group models
 * in a selection and updating their <code>hide-input</code> and <code>hide-output</code>
 * attributes as necessary.
 */
public class WmiWorksheetViewTogglePresentationDisplay extends WmiWorksheetViewPresentationToggleCommand
{
    public static final String COMMAND_NAME = "View.PresentationDisplay"; //$NON-NLS-1$

    public WmiWorksheetViewTogglePresentationDisplay()
    {
        super(COMMAND_NAME);
    }

    /**
     * Verify that the execution group at the position referenced by <code>view</code>
     * can toggle its input/output display.
     *
     * @param view
     * @return True if the execution group at <code>view</code> can toggle its
     * input/output display.
     *
     * @throws WmiNoReadAccessException
     */
    private boolean verifyPosition(WmiView view) throws WmiNoReadAccessException
    {
        // False unless an execution group is found at the view's source and that group allows the
        // input/output toggle.
        boolean result = false;

        WmiModel target = WmiViewUtil.findModelAtSource(view, WmiWorksheetTag.EXECUTION_GROUP);
        if (target instanceof WmiExecutionGroupModel) {
            result = ((WmiExecutionGroupModel)target).canToggleIODisplay();
        }

        return result;
    }

    /**
     * Tests to see that the given selection has at least on execution group
     * selected by turning on the presentation input or output display.  This is
     * important for determining if the command can be enabled.
     *
     * @param view Used to compute selection locations
     * @param selection The selection to review.
     * @return True if the command should be enabled.  False otherwise.
     *
     * @throws WmiNoReadAccessException
     */
    private boolean verifySelection(WmiMathDocumentView view, WmiSelection selection) throws WmiNoReadAccessException
    {
        boolean result = false;
        // Nothing to do if the path is a compound selection
        if (!selection.isCompoundSelection()) {
            // Find the two view paths
            WmiViewPath selectionStartPath = selection.getSelectionStartPath();
            WmiViewPath selectionEndPath = selection.getSelectionEndPath();

            // Convert those to model paths
            WmiWorksheetTag[] tags = new WmiWorksheetTag[] {WmiWorksheetTag.EXECUTION_GROUP};
            // The paths start as null so that a failure while building them falls to the catch and
            // leaves result false.
            WmiModelPath startModelPath = null;
            WmiModelPath endModelPath = null;
            try {
                startModelPath = WmiModelUtil.createPathToModel(selectionStartPath.createModelPosition(view), tags, true);
                endModelPath = WmiModelUtil.createPathToModel(selectionEndPath.createModelPosition(view), tags, false);

                // Now walk the interval to check all execution groups
                WmiModelPathInterval interval = new WmiModelPathInterval(startModelPath, endModelPath);
                WmiMathDocumentModel model = (WmiMathDocumentModel) view.getModel();

                WmiExecutionGroupModel currentGroup = WmiExecutionGroupView.getCurrentGroup(view);
                // setInCurrent of the caret's group gives the state being toggled. A null group
                // gives false.
                GroupChecker groupChecker = new GroupChecker(setInCurrent(currentGroup));
                interval.walkInterval(model, groupChecker);

                result = groupChecker.canToggle;
            }
            catch (WmiInvalidModelInitializationException ex) {
                // Do nothing.  result is false.
            }
        }
         return result;
    }

    /**
     * Sets <code>hide-input</code> and <code>hide-output</code> as needed based
     * on the passed in value.
     * @param model The model to set
     * @param value The new value of <code>hide-input</code>; <code>hide-output</code>
     * gets the opposite value
     *
     * @throws WmiNoWriteAccessException
     */
    protected void modifyAttributes(WmiExecutionGroupModel model, boolean value) throws WmiNoWriteAccessException
    {
        try {
            // Null groups, and groups that cannot toggle their input/output display, are left
            // untouched. This is also how the GroupToggler walk passes over them.
            if (model != null && (model.canToggleIODisplay())) {
                // The two attributes are always written as opposites, so exactly one of input and
                // output is hidden. For example, value true gives hide-input "true" and
                // hide-output "false".
                model.addAttribute("hide-input", value ? "true" : "false");
                model.addAttribute("hide-output", value ? "false" : "true");
            }
        }
        catch (WmiNoReadAccessException e) {
            // A read failure while checking canToggleIODisplay is logged, and no attribute is
            // written.
            WmiErrorLog.log(e);
        }
    }

    /**
     * This method is used to test whether the model shows its presentation input.
     *
     * @param model The model to test
     * @return True if <code>model</code> is not null and does not show its
     * presentation input.
     *
     * @throws WmiNoReadAccessException
     */
    protected boolean setInCurrent(WmiExecutionGroupModel model) throws WmiNoReadAccessException
    {
        boolean result = false;
        // A null group gives false, so doCommand with no current group uses the value true, which
        // hides input across a selection.
        if (model != null) {
            // True when input is hidden. doCommand then passes false, which shows input and hides
            // output.
            result = ! model.showsPresentationInput();
        }
        return result;
    }

    /**
     * Returns true if the command is to be active or returns false if the command is to be
     * inactive. This method is intended to be used by callers to implement the view commands
     * such that the command is inactive when conditions are inappropriate for it.
     *
     * @param view Target view for the query
     * @return true if the command is to be active.
     */
    public boolean isEnabled(WmiView view)
    {
        boolean result = false;
        WmiMathDocumentView documentView = (view != null) ? view.getDocumentView() : null;
        if (documentView != null) {
            WmiSelection selection = documentView.getSelection();
            WmiModel model = documentView.getModel();
            // The lock is tried with false. If it cannot be taken, the command reports itself
            // disabled.
            if (WmiModelLock.readLock(model, false)) {
                try {
                    // With a selection, each group in it is checked. Without one, only the group
                    // at the view's source is checked.
                    if (selection != null) {
                        result = verifySelection(documentView, selection);
                    }
                    else {
                        result = verifyPosition(view);
                    }
                }
                catch (WmiNoReadAccessException e) {
                    // Returning from inside the catch still runs the finally block, so the lock is
                    // released.
                    return result;
                }
                finally {
                    WmiModelLock.readUnlock(model);
                }
            }
        }
        return result;
    }

    /**
     * This method is overridden to always return false.  The command <i>may</i>
     * be enabled, but not selected.  For the selection case, it is not
     * immediately obvious that they WmiWorksheetViewTogglePresentationDisplay
     * command has been executed (nor is it even obvious that it will appear
     * in the menu since the command is dynamic, based on the selection).
     *
     * Certainly, it does not make sense for this to apply to positions (it
     * is a selection command only).  Therefore, instead of adding additional
     * support to WmiWorksheetViewPresentationToggleCommand to support this
     * distinction, this method is overridden to return false.
     *
     * @see com.tallezo.worksheet.controller.view.WmiWorksheetViewPresentationToggleCommand#isSelected()
     */
    public boolean isSelected()
    {
        return false;
    }


    /**
     * This method is overridden to always return false.  The command <i>may</i>
     * be enabled, but not selected.  For the selection case, it is not
     * immediately obvious that they WmiWorksheetViewTogglePresentationDisplay
     * command has been executed (nor is it even obvious that it will appear
     * in the menu since the command is dynamic, based on the selection).
     *
     * Certainly, it does not make sense for this to apply to positions (it
     * is a selection command only).  Therefore, instead of adding additional
     * support to WmiWorksheetViewPresentationToggleCommand to support this
     * distinction, this method is overridden to return false.
     */
    public boolean isSelected(WmiMathDocumentView view)
    {
        return false;
    }

    /**
     * Walks a selection's execution groups and records in canToggle whether the input/output
     * display can be toggled toward newValue.
     */
    static protected class GroupChecker implements WmiModelPathInterval.WmiModelPathWalker
    {
        private boolean newValue;
        private boolean canToggle;

        protected GroupChecker(boolean newValue)
        {
            this.newValue = newValue;
            canToggle = true;
        }

        /**
         * @see com.tallezo.mathdoc.model.WmiModelPathInterval.WmiModelPathWalker#visitModel(com.tallezo.mathdoc.model.WmiModel, boolean)
         */
        public void visitModel(WmiModel model, boolean entering)
        {
            try {
                if (model instanceof WmiExecutionGroupModel) {
                    WmiExecutionGroupModel group = (WmiExecutionGroupModel) model;
                    // Groups already showing the side the new value would show are skipped. With
                    // newValue true that means a group showing its output; with false, a group
                    // showing its input.
                    if ((newValue && group.showsPresentationOutput()) ||
                        (!newValue && group.showsPresentationInput())) {
                        return;
                    }
                    // The result is an OR across the remaining groups, so a single group that can
                    // toggle is enough.
                    canToggle |= group.canToggleIODisplay();
                }
            } catch (WmiNoReadAccessException ex) {
                // A read failure on one group is logged and the walk continues.
                WmiErrorLog.log(ex);
            }
        }
    }
}
