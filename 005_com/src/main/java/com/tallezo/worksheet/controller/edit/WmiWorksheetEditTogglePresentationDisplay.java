/*
 * Implements the edit command that switches execution groups between showing their presentation
 * input and their presentation output. isEnabled takes a read lock on the document model and
 * decides availability: from the selected interval when there is a selection, otherwise from the
 * execution group at the view's source. setInCurrent derives the target state from the current
 * group, and modifyAttributes writes that state into a group's hide-input and hide-output
 * attributes. GroupChecker visits each model along the selected interval to test its groups
 * against the target state.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiExecutionGroupView;

public class WmiWorksheetEditTogglePresentationDisplay extends WmiWorksheetEditPresentationToggleCommand {
    private static final long serialVersionUID = 0;

    public final static String COMMAND_NAME = "Edit.BlockManagement.PresentationDisplay";

    public WmiWorksheetEditTogglePresentationDisplay() {
        super(WmiWorksheetEditTogglePresentationDisplay.COMMAND_NAME);
    }

    /**
     * Used when there is no selection, so availability depends only on whether the execution group
     * found at the view's source allows the display toggle; a missing group, or a non-group model,
     * gives false.
     */
    private boolean verifyPosition(WmiView activeView) throws WmiNoReadAccessException {

        boolean canToggle = false;
        // now we check to see if the position is inside a group
        WmiModel possibleGroup = WmiViewUtil.findModelAtSource(activeView, WmiWorksheetTag.EXECUTION_GROUP);
        if (possibleGroup instanceof WmiExecutionGroupModel) {
            WmiExecutionGroupModel egm = (WmiExecutionGroupModel) possibleGroup;
            canToggle = egm.canToggleIODisplay();
        }

        return canToggle;
    }

    /**
     * Compound selections and selections with a missing start or end always give false. Otherwise
     * both ends are turned into paths built against the execution-group tag, and the interval
     * between them is walked.
     */
    private boolean verifySelection(WmiMathDocumentView docView, WmiSelection selection) throws WmiNoReadAccessException {

        boolean canToggle = false;
        if (!selection.isCompoundSelection()) {
            WmiModelPosition intervalStart = selection.getIntervalStart();
            WmiModelPosition intervalEnd = selection.getIntervalEnd();

            if ((intervalStart != null) && (intervalEnd != null)) {
                // if they make a selection that includes an execution group,
                // we'll say it's ok
                WmiWorksheetTag tags[] = new WmiWorksheetTag[1];
                tags[0] = WmiWorksheetTag.EXECUTION_GROUP;
                WmiModelPath intervalPathStart = WmiModelUtil.createPathToModel(intervalStart, tags, true);
                WmiModelPath intervalPathEnd = WmiModelUtil.createPathToModel(intervalEnd, tags, false);
                WmiModelPathInterval interval = new WmiModelPathInterval(intervalPathStart, intervalPathEnd);
                WmiMathDocumentModel mathDocModel = (WmiMathDocumentModel) docView.getModel();

                WmiExecutionGroupModel currentGroup = WmiExecutionGroupView.getCurrentGroup(docView);
                // The target value comes from the current group, not from each selected group, so
                // every group in the interval is checked against one shared direction.
                boolean newPresentationValue = this.setInCurrent(currentGroup);

                GroupChecker checkGroup = new GroupChecker(newPresentationValue);
                interval.walkInterval(mathDocModel, checkGroup);
                canToggle = checkGroup.canToggle;
            }
        }

        return canToggle;
    }

    @Override
    protected void modifyAttributes(WmiExecutionGroupModel egm, boolean showPresentationOutput) throws WmiNoWriteAccessException {
        try {
            if ((egm != null) && (egm.canToggleIODisplay())) {
                egm.addAttribute("hide-input", showPresentationOutput ? "true" : "false");
                egm.addAttribute("hide-output", showPresentationOutput ? "false" : "true");
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    @Override
    protected boolean setInCurrent(WmiExecutionGroupModel currentGroupModel) throws WmiNoReadAccessException {
        boolean newValue = false;
        if (currentGroupModel != null) {
            newValue = !currentGroupModel.showsPresentationInput();
        }
        return newValue;
    }

    @Override
    public boolean isEnabled(WmiView activeView) {
        boolean canToggle = false;

        // first get the selection (if any)
        WmiMathDocumentView docView = (activeView != null) ? activeView.getDocumentView() : null;
        if (docView != null) {
            WmiSelection selection = docView.getSelection();
            WmiModel model = docView.getModel();
            if (WmiModelLock.readLock(model, false)) {
                try {
                    if (selection != null) {
                        canToggle = verifySelection(docView, selection);
                    } else {
                        canToggle = verifyPosition(activeView);
                    }
                } catch (WmiNoReadAccessException e) {
                    return canToggle;
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            }
        }

        return canToggle;
    }

    @Override
    public boolean isSelected() {
        // this may not be that useful
        return false;
    }

    @Override
    public boolean isSelected(WmiMathDocumentView docView) {
        return false;
    }

    protected static class GroupChecker implements WmiModelPathInterval.WmiModelPathWalker {
        private boolean canToggle = true;
        private boolean newValue;

        protected GroupChecker(boolean newValue) {
            this.newValue = newValue;

        }

        /**
         * Models that are not execution groups are skipped, as are groups that already show the
         * side matching newValue. Any other group ORs its canToggleIODisplay result into
         * canToggle.
         */
        public void visitModel(WmiModel model, boolean isInterval) {
            try {
                if (!(model instanceof WmiExecutionGroupModel)) {
                    return;
                }
                WmiExecutionGroupModel egm = (WmiExecutionGroupModel) model;
                if ((newValue && egm.showsPresentationOutput()) || (!newValue && egm.showsPresentationInput())) {
                    return;
                }

                canToggle |= egm.canToggleIODisplay();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }

    }
}
