package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.edit.CursorMover;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.event.ActionEvent;

/**
 * Cursor mover used for navigating a document using the arrow keys
 */
public class ArrowKeyCursorMover implements CursorMover {

    /**
     * Move the cursor left or right one step based on the arg
     * @param view the worksheet view
     * @param direction the direction (negative = left, otherwise right)
     * @return a flag indicating success
     */
    public boolean moveCursor(WmiMathDocumentView view, int direction) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean success = false;
        WmiModel selectedModel = view.getPositionMarker().getView().getModel();

        WmiMathDocumentModel doc = selectedModel.getDocument();
        // If we are trying to move over an uneditable element.
        if (selectedModel != null && !doc.isMutableModel(selectedModel)) {
            WmiExecutionGroupModel absParent = (WmiExecutionGroupModel) WmiModelSearcher.findFirstAncestor(selectedModel, WmiModelSearcher.matchAnyModelTag(WmiWorksheetTag.EXECUTION_GROUP_TAGS));
            if (absParent != null && !absParent.isExpanded() && absParent.has2DOutput() && absParent.showsPresentationOutput()
                    && absParent.showsPresentationOutputInline()) {
                success = removeAndPlaceCursor(view, absParent, direction);
            }
        }

        if (!success) {
            // use the default movement behaviour
            WmiPositionMarker marker = view.getPositionMarker();
            // The marker is captured before the move command, so it can be put back if nothing
            // succeeds.
            WmiPositionedView beforeView = marker.getView();
            int beforeModelIndex = marker.getOffset();

            // Negative direction moves left; zero or positive moves right.
            String moveCommand = direction < 0 ? "move.left" : "move.right";
            WmiCommand.getCommandInstance(moveCommand).doCommand(new ActionEvent(view, 0, moveCommand));

            marker = view.getPositionMarker();

            if (marker != null) {
                WmiModel afterView = marker.getView().getModel();
                WmiCompositeModel afterTextContainer = WmiModelSearcher.findFirstAncestor(afterView, WmiModelSearcher.matchModelClass(WmiParagraphModel.class));
                WmiCompositeModel beforeTextContainer = WmiModelSearcher.findFirstAncestor(selectedModel, WmiModelSearcher.matchModelClass(WmiParagraphModel.class));

                // Only a move into a different text container triggers more work. Crossing
                // presentation blocks merges the blocks; otherwise an empty text node left at the
                // old position is removed.
                if (afterTextContainer != null && beforeTextContainer != null && afterTextContainer != beforeTextContainer) {
                    // The cursor moved into another text container; check whether it also changed presentation block
                    WmiCompositeModel afterBlock = WmiModelSearcher.findFirstAncestor(afterView, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
                    WmiCompositeModel beforeBlock = WmiModelSearcher.findFirstAncestor(selectedModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));

                    if (afterBlock != null && beforeBlock != null && afterBlock != beforeBlock) {
                        // The block the cursor moved into is passed as from, and the block it left
                        // as to.
                        success = moveBetweenContainers(afterBlock, beforeBlock, afterView, selectedModel, direction);
                    } else {
                        WmiExecutionGroupModel group = (WmiExecutionGroupModel) WmiModelSearcher.findFirstAncestor(selectedModel, WmiModelSearcher.matchAnyModelTag(WmiWorksheetTag.EXECUTION_GROUP_TAGS));
                        if (group == null || !group.isExpanded()) {
                            success = removeEmptyContainer(group, selectedModel);
                        }
                    }
                }
            }

            if (!success) {
                // we failed to move anywhere, so ensure that we put the position marker back to its current state
                if (beforeView != null) {
                    beforeView.setPositionMarker(beforeModelIndex);
                }
            }
        }
        return success;
    }

    /**
     * Remove the intermediate container and move its children so they merge into the other container. Should
     * be called when the cursor is moved.
     */
    private boolean moveBetweenContainers(WmiCompositeModel from, WmiCompositeModel to, WmiModel fromView,
                                          WmiModel toView, int direction) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean success = false;

        WmiExecutionGroupModel fromGroup = (WmiExecutionGroupModel) WmiModelSearcher.findFirstAncestor(fromView, WmiModelSearcher.matchAnyModelTag(WmiWorksheetTag.EXECUTION_GROUP_TAGS));
        WmiExecutionGroupModel toGroup = (WmiExecutionGroupModel) WmiModelSearcher.findFirstAncestor(toView, WmiModelSearcher.matchAnyModelTag(WmiWorksheetTag.EXECUTION_GROUP_TAGS));

        // A group is non-editable if it is expanded, or immutable and not showing output. No group counts as
        // editable.
        boolean fromEditable = true;
        if (fromGroup != null) {
            if (fromGroup.isExpanded()) {
                fromEditable = false;
            } else if (!from.getDocument().isMutableModel(fromGroup) && !fromGroup.showsPresentationOutput()) {
                fromEditable = false;
            }
        }

        boolean toEditable = true;
        if (toGroup != null) {
            if (toGroup.isExpanded()) {
                toEditable = false;
            } else if (!to.getDocument().isMutableModel(toGroup) && !toGroup.showsPresentationOutput()) {
                toEditable = false;
            }
        }

        if (fromEditable && toEditable) {
            removeEmptyContainer(toGroup, toView);
            // If the group is now empty, get rid of it
            if (toGroup != null && toGroup.getChildCount() == 0) {
                int pos = to.indexOf(toGroup);
                if (pos >= 0) {
                    try {
                        to.removeChild(pos);
                    } catch (WmiModelIndexOutOfBoundsException e1) {
                        ExceptionDialog.report(e1);
                    }
                }
            }

            // put all of the children of the from container into the to container
            WmiCompositeModel fromContainer = null;
            WmiCompositeModel toContainer = null;

            // Moving left appends the children of to onto from; otherwise from's children are
            // appended onto to. The emptied container is then removed from its parent.
            if (direction < 0) {
                toContainer = from;
                fromContainer = to;
            } else {
                toContainer = to;
                fromContainer = from;
            }
            // Children are copied out before removeChildren. For example, 3 children are removed with
            // removeChildren(0, 3) and inserted after the target's existing children, keeping their
            // order.
            int childCount = fromContainer.getChildCount();
            WmiModel[] children = new WmiModel[childCount];
            for (int i = 0; i < childCount; i++) {
                children[i] = fromContainer.getChild(i);
            }

            try {
                fromContainer.removeChildren(0, childCount);
                toContainer.addChildren(children, toContainer.getChildCount());
                fromContainer.getParent().removeChild(fromContainer);

                success = true;
            }
            catch (WmiModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            }
        }
        return success;
    }

    /**
     * Remove a {@link WmiTextModel} instance that's empty (length == 0).  Also remove
     * its ancestors if the removed node is an only-child, stopping at the supplied
     * group or at the enclosing presentation block.
     *
     * If the supplied node is not an empty text node, it's not removed.
     *
     * @param locationModelNode the group at which the upward search stops (null is legal)
     * @param node the text model to potentially remove
     * @return true if the supplied node was removed
     */
    private boolean removeEmptyContainer(WmiExecutionGroupModel locationModelNode, WmiModel node) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean result = false;

        WmiCompositeModel presentationBlock = WmiModelSearcher.findFirstAncestor(node, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));

        if (node instanceof WmiTextModel && ((WmiTextModel)node).getLength() == 0) {
            // we found an empty text node; walk up while each ancestor has a single child, and remove
            // the topmost such ancestor
            result = true;

            WmiCompositeModel currentParent = node.getParent();

            WmiModel lastDeletableChild = node;

            // iterate up through the model tree from the current empty text node's parent and stop at the
            // supplied group or the presentation block
            while (currentParent != locationModelNode && currentParent != presentationBlock && currentParent != null) {

                if (currentParent.getChildCount() > 1) {
                    // we've found the first container with multiple children so stop iterating upward
                    result = false;
                    break;
                }
                else {
                    // for use in deletion below in case this is the topmost single-child node in this branch
                    lastDeletableChild = currentParent;
                }

                currentParent = currentParent.getParent();
            }

            if (result) {
                currentParent = lastDeletableChild.getParent();
                int removalIndex = currentParent.indexOf(lastDeletableChild);

                if (removalIndex >= 0) {
                    try {
                        currentParent.removeChild(removalIndex);
                    }
                    catch (WmiModelIndexOutOfBoundsException e) {
                        ExceptionDialog.report(e);
                    }
                }
                else {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Remove the group and place the cursor at the neighbouring child of its parent.
     *
     * @param view the main document view
     * @param group the group to remove
     * @param direction the move direction
     * @return true if successful
     */
    private boolean removeAndPlaceCursor(WmiMathDocumentView view, WmiExecutionGroupModel group, int direction) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean success = false;

        WmiCompositeModel parent = group.getParent();
        int pos = parent.indexOf(group);
        if (pos >= 0) {
            try {
                parent.removeChild(pos);

                // After removal, pos indexes the following sibling. If the group was last, for
                // example index 2 of 3, pos becomes 1 and the position is set with -1.
                int childCount = parent.getChildCount();
                int positionDirection = -1;
                if (direction < 0) {
                    positionDirection = -1;
                } else {
                    positionDirection = 0;
                }
                if (childCount <= pos) {
                    positionDirection = -1;
                    pos = childCount - 1;
                }
                WmiModel child = parent.getChild(pos);
                view.setPendingPosition(child, positionDirection);

                success = true;
            }
            catch (WmiModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            }
        }

        return success;
    }

    /**
     * Not supported by this mover.
     *
     * @param view the document view
     * @return false
     */
    public boolean advanceCursor(WmiMathDocumentView view) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Always returns false.
        boolean result = false;


        return result;
    }
}
