/*
 * Implements the delete and backspace commands, with subclasses supplying only a direction, -1 for
 * backward or 1 for forward. doCommand tries its strategies in order and stops at the first that
 * succeeds: a text edit for a single list selection, marker text insertion at an editable
 * position, deleting the selection or the content at the position marker, and finally letting the
 * document's edit controller move the cursor; if all fail it beeps. Marker deletes run under the
 * document write lock. They may move the caret with the move.left or move.right command and then
 * merge neighbouring groups, leaving a pending position on the document view for the caret.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.TypeCompatibility;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.math.DagModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.HashSet;

/**
 * Base class for the delete commands.  Subclasses supply the direction
 * of the delete.
 */
abstract public class WmiAbstractDelete extends WmiCommand {

    /**
     * Static set of model types shared by every delete command; types are added through
     * registerUndeletable and no code here removes them.
     */
    private static final HashSet pendingDeletes;
    static {
        pendingDeletes = new HashSet();
    }

    /**
     * The id names the command; the subclasses shown pass edit.backspace, edit.delete or one of
     * the edit.delete.word ids.
     */
    protected WmiAbstractDelete(String id) {
        super(id);
    }

    /**
     * Adds a type to the shared set; adding a type that is already present leaves the HashSet
     * unchanged.
     */
    public static void registerUndeletable(ModelType type) {
        pendingDeletes.add(type);
    }

    public void doCommand(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {
        // We use the event source to choose which view to perform the
        // command on.
        WmiMathDocumentView docView = getDocumentView(evt);

        boolean success = false;

        // The same resource string serves as the marker text for the first two attempts and as the
        // edit name passed to applyEdit further down.
        String markerString = getResourceString(5);
        // A single list selection is tried as a text edit first; if that edit fails, the marker
        // insertion below still gets its chance.
        if (EditHelper.isSingleListSelection(docView)){
            success = EditHelper.applyTextEdit(docView, markerString);
        }

        if (!success && EditHelper.isAtEditablePosition(docView)) {
            success = EditHelper.insertTextAtMarker(docView, markerString, getDirection());
        }

        // First make sure that any lazy update work is done before deleting
        if (!success) {
            DocumentModel doc = (DocumentModel) docView.getModel();
            // Pending lazy updates are flushed first so that deleteInView works on the current
            // model.
            doc.flushPending();
            success = deleteInView(docView);
        }

        if (!success) {
            DocumentModel doc = (DocumentModel) docView.getModel();
            // As a last resort the edit controller may move the cursor in the delete direction.
            // The move is applied as an edit only when it reports success, and the write lock is
            // released in finally even when an access exception is reported.
            CursorMover ctrl = doc.getEditController();
            if (ctrl != null) {
                ModelLock.acquireWrite(doc, true);
                try {
                    success = ctrl.moveCursor(docView, getDirection());
                    if (success) {
                        doc.applyEdit(getResourceString(5));
                    }
                } catch (NoReadAccessException e) {
                    ExceptionDialog.report(e);
                } catch (NoWriteAccessException e) {
                    ExceptionDialog.report(e);
                } catch (NoUpdateAccessException e) {
                    ExceptionDialog.report(e);
                } finally {
                    ModelLock.releaseWrite(doc);
                }
            }
        }

        if (!success) {
            // We couldn't delete anything, so make a beep
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * The selection takes priority. When one exists the position marker is ignored, even if
     * deleting the selection fails. The result is false for a null view or when there is neither a
     * selection nor a marker.
     */
    public boolean deleteInView(WmiMathDocumentView docView) throws NoReadAccessException {
        boolean deleted = false;
        if (docView != null) {
            if (docView.getSelection() != null) {
                deleted = deleteSelection(docView);
            } else if (docView.getPositionMarker() != null) {
                // Delete content based on marker position
                deleted = deleteAtPositionMarker(docView, true);
            }
        }
        return deleted;
    }

    /**
     * isBoundaryOk lets the delete cross into a neighbouring node or group. Recursive calls pass
     * false, which limits how far they can recurse. The case depends on the marker: a marker that
     * is not a caret removes its whole view model, a caret in a DagModel removes the enclosing
     * MATH node when editable, and a caret in a text view removes one character.
     */
    private boolean deleteAtPositionMarker(WmiMathDocumentView docView, boolean isBoundaryOk) {
        boolean deleted = false;
        WmiPositionMarker marker = docView.getPositionMarker();
        if (marker != null) {
            DocumentModel doc = (DocumentModel) docView.getModel();
            // The write lock covers every model change below, including nested calls, and is
            // released in finally; access exceptions are reported rather than thrown to the
            // caller.
            ModelLock.acquireWrite(doc, true);
            try {
                WmiView view = marker.getView();
                int offset = marker.getOffset();
                ModelNode viewModel = view.getModel();
                if (!(marker instanceof WmiCaret)) {
                    deleted = deleteViewContent(view);
                } else if (viewModel instanceof DagModel) {
                    if (EditHelper.isEditableModel(viewModel)) {
                        CompositeModel mathRow = MathTreeUtils.findAncestorWithTag(viewModel, ModelType.MATH);
                        if (mathRow != null) {
                            deleted = removeNodeAndReposition(docView, mathRow);
                        }
                    }
                    // When the MATH node could not be removed, or the model is not editable, the
                    // code falls back to moving the caret and merging across the boundary.
                    if (!deleted) {
                        deleted = deleteWithMarkerMove(docView, isBoundaryOk);
                    }
                } else if (view instanceof WmiTextView) {
                    deleted = deleteTextCharacter((WmiTextView) view, offset, isBoundaryOk);
                }

                // applyEdit runs only after an actual change, so a failed delete records no edit.
                if (deleted) {
                    doc.applyEdit(getResourceString(5));
                }
            } catch (NoWriteAccessException e) {
                ExceptionDialog.report(e);
            } catch (NoUpdateAccessException e) {
                ExceptionDialog.report(e);
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseWrite(doc);
            }
        }
        return deleted;
    }

    /**
     * Reports success once the view has both a model and a document view, whatever
     * removeNodeAndReposition returns.
     */
    private boolean deleteViewContent(WmiView view) throws NoReadAccessException, NoWriteAccessException {
        boolean deleted = false;
        ModelNode viewModel = view.getModel();
        if (viewModel != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            if (docView != null) {
                removeNodeAndReposition(docView, viewModel);
                deleted = true;
            }
        }
        return deleted;
    }

    /**
     * Helper method to delete a single character from the specified
     * view.  If the offset is less than zero, the end of the text is used.
     */
    private boolean deleteTextCharacter(WmiTextView view, int offset, boolean isBoundaryOk) throws NoReadAccessException, NoWriteAccessException {
        boolean deleted = false;
        ModelNode viewModel = view.getModel();
        WmiMathDocumentView docView = view.getDocumentView();
        if (docView == null) {
            return false;
        }
        DocumentModel doc = (DocumentModel) docView.getModel();
        if ((viewModel instanceof TextNode) && doc.canEditElement(viewModel)) {
            TextNode data = (TextNode) viewModel;
            // Example: with a view start offset of 10 and a marker offset of 3 the model offset is
            // 13; a negative marker offset means the end of the text.
            int modelOffset;
            if (offset < 0) {
                modelOffset = data.getLength();
            } else {
                modelOffset = offset + view.getStartOffset();
            }
            // Backward deletes the character before the offset, so 13 becomes 12 and index 12 is
            // removed, while offset 0 becomes -1 and fails. Forward deletes the character at the
            // offset and fails when the offset equals the text length.
            if (getDirection() < 0) {
                deleted = (--modelOffset >= 0);
            } else {
                deleted = (modelOffset < data.getLength());
            }

            if (deleted) {
                try {
                    data.deleteText(modelOffset, 1);
                    // An emptied node is removed from its parent where possible; otherwise the
                    // caret is kept inside it at offset 0.
                    if (data.getLength() == 0) {
                        if (!removeNodeAndReposition(docView, data)) {
                            // The data is now empty, but we could not remove the holder from
                            // the document, so place a pending position in the holder.
                            ModelPosition pos = new ModelPosition(data, 0);
                            docView.setPendingPosition(pos);
                        }
                    } else {
                        // After a backward delete the offset is already decremented, so in both
                        // directions the caret lands where the removed character was.
                        ModelPosition pos = new ModelPosition(data, modelOffset);
                        docView.setPendingPosition(pos);
                    }
                } catch (ModelIndexOutOfBoundsException e) {
                    ExceptionDialog.report(e);
                    // A range failure leaves deleted false, so doCommand goes on to its edit
                    // controller attempt.
                    deleted = false;
                }
            } else {
                // At the edge of the text the delete continues into the neighbouring content
                // through a caret move.
                deleted = moveAndDelete(docView, data, isBoundaryOk);
            }
        }
        return deleted;
    }

    /**
     * Moves in the delete direction and then deletes at the new position,
     * merging the adjacent groups when the move crossed from one group into
     * another.
     */
    private boolean moveAndDelete(WmiMathDocumentView docView, TextNode data, boolean isBoundaryOk) throws NoReadAccessException, NoWriteAccessException {
        boolean deleted = false;
        // The marker view and offset are saved before moving so the caret can be restored if
        // nothing ends up deleted.
        WmiPositionMarker marker = docView.getPositionMarker();
        WmiPositionedView pview = marker.getView();
        int offset = marker.getOffset();

        // Move the caret in the delete direction using the move command
        String moveEditId = (getDirection() < 0 ? "move.left" : "move.right");
        WmiCommand moveCmd = WmiCommand.getCommand(moveEditId);
        // The move goes through the registered move command, so that command's caret rules pick
        // the next position; the marker is read again afterwards because the move may replace it.
        moveCmd.doCommand(new ActionEvent(docView, 0, moveEditId));

        marker = docView.getPositionMarker();
        if (marker != null) {
            WmiPositionedView view = marker.getView();
            ModelNode viewModel = view.getModel();
            // Both the new position and the original text node are mapped to their nearest
            // ancestor of the class held in modelClassCache; different ancestors mean the caret
            // crossed a group boundary.
            CompositeModel markerAppender = MathTreeUtils.findAncestorOfClass(viewModel, modelClassCache == null ? (modelClassCache = loadClass("com.tallezo.mathdoc.model.i")) : modelClassCache);
            CompositeModel emptyAppender = MathTreeUtils.findAncestorOfClass(data, modelClassCache == null ? (modelClassCache = loadClass("com.tallezo.mathdoc.model.i")) : modelClassCache);
            if (markerAppender != null && emptyAppender != null && markerAppender != emptyAppender) {
                // Merge the contents of the two adjacent groups
                deleted = mergeAdjacentGroups(docView, emptyAppender, markerAppender, viewModel);
            } else if (markerAppender == emptyAppender && viewModel != data) {
                // The caret stayed in the same group but reached another node. An emptied original
                // node is removed first. Then one more delete runs at the new position with
                // isBoundaryOk false, so it cannot recurse into deleteAtPositionMarker again.
                if (data.getLength() == 0) {
                    removeNodeAndReposition(docView, data);
                }
                if (isBoundaryOk) {
                    deleted = deleteAtPositionMarker(docView, false);
                }
            }
        }

        // In the case of failure, move back the old marker position;
        if (!deleted && pview != null) {
            // Only the original view's offset is restored, so the caret goes back even if the move
            // switched views.
            pview.setPositionMarker(offset);
        }
        return deleted;
    }

    /**
     * Used for a caret in a DagModel. It compares MATH ancestors and acts only when the move left
     * the MATH node it started in and isBoundaryOk is true. If both positions share a group
     * ancestor it deletes at the new position; if the group ancestors differ it merges them.
     */
    private boolean deleteWithMarkerMove(WmiMathDocumentView docView, boolean isBoundaryOk) throws NoReadAccessException, NoWriteAccessException {
        boolean deleted = false;
        WmiPositionMarker marker = docView.getPositionMarker();
        WmiPositionedView pview = marker.getView();
        int offset = marker.getOffset();

        // Move the caret in the delete direction using the move command
        String moveEditId = (getDirection() < 0 ? "move.left" : "move.right");
        WmiCommand moveCmd = WmiCommand.getCommand(moveEditId);
        moveCmd.doCommand(new ActionEvent(docView, 0, moveEditId));

        // The marker, view or model may be null after the move, in which case nothing is deleted
        // and the old position is restored.
        WmiPositionMarker newMarker = docView.getPositionMarker();
        WmiView targetView = newMarker != null ? newMarker.getView() : null;
        ModelNode targetModel = targetView != null ? targetView.getModel() : null;

        if (targetModel != null) {
            CompositeModel sourceMath = MathTreeUtils.findAncestorWithTag(pview.getModel(), ModelType.MATH);
            CompositeModel targetMath = MathTreeUtils.findAncestorWithTag(targetModel, ModelType.MATH);
            if (sourceMath != null && targetMath != sourceMath && isBoundaryOk) {
                // The move left the math we started in, so merge
                // adjacent groups if possible.
                CompositeModel sourceTopRow = MathTreeUtils.findAncestorOfClass(pview.getModel(), modelClassCache == null ? (modelClassCache = loadClass("com.tallezo.mathdoc.model.i")) : modelClassCache);
                CompositeModel targetTopRow = MathTreeUtils.findAncestorOfClass(targetModel, modelClassCache == null ? (modelClassCache = loadClass("com.tallezo.mathdoc.model.i")) : modelClassCache);
                if (targetTopRow == sourceTopRow) {
                    // Both are in the same group, so delete at the new position
                    deleted = deleteAtPositionMarker(docView, false);
                } else if (targetTopRow != null && sourceTopRow != null && targetTopRow != sourceTopRow) {
                    // Merge the contents of the two adjacent groups
                    deleted = mergeAdjacentGroups(docView, sourceTopRow, targetTopRow, targetModel);
                }
            }
        }

        // In the case of failure, move back the old marker position;
        if (!deleted) {
            // If the move replaced the marker object, the old marker object is reinstated; if the
            // same marker only moved, its original view gets the saved offset.
            if (marker != newMarker) {
                docView.setPositionMarker(marker);
            } else {
                pview.setPositionMarker(offset);
            }
        }
        return deleted;
    }

    private boolean mergeAdjacentGroups(WmiMathDocumentView docView, CompositeModel markerAppender, CompositeModel emptyAppender, ModelNode modelAdded) throws NoReadAccessException, NoWriteAccessException {
        // Merging requires both groups and the document's type lock, and the lock must allow
        // merging the first group's type.
        boolean success = (markerAppender != null && emptyAppender != null);

        DocumentModel doc = null;
        if (markerAppender != null) {
            doc = markerAppender.getDocument();
        }
        TypeCompatibility pCompat = null;
        if (doc != null) {
            pCompat = doc.getTypeLock();
        }
        success &= (pCompat != null & markerAppender != null)
                && pCompat.canMerge(markerAppender.getType());

        // Ascend both groups until they share a parent, as long as
        // their types stay the same and compatible.
        while (success && markerAppender.getParent() != emptyAppender.getParent()) {
            // Both groups climb one level per pass until their parents match. A level fails when
            // either parent is null, the types differ, the type is not mergeable, or the level is
            // the root. Example: with A under P1 and B under P2, both under G, one pass reaches P1
            // and P2, whose parents are both G, and P1 and P2 are merged.
            markerAppender = markerAppender.getParent();
            emptyAppender = emptyAppender.getParent();
            if (markerAppender == null || emptyAppender == null) {
                success = false;
                break;
            }
            if (markerAppender.getType() != emptyAppender.getType()) {
                success = false;
            }
            if (!pCompat.canMerge(markerAppender.getType())) {
                success = false;
            }
            if (markerAppender.isRoot()) {
                success = false;
            }
        }
        // The merge direction comes from the command, so backspace and delete move contents in
        // opposite ways.
        if (success) {
            // Move the contents between the adjacent groups in the
            // direction of the delete.
            success = moveGroupContents(docView, markerAppender, emptyAppender, modelAdded, getDirection());
        }
        return success;
    }

    /**
     * Removes empty text children of the first group, except modelAdded, then moves every child of
     * one group to the end of the other and removes the emptied group from its parent. For a
     * negative direction the first group's children go to the second group; otherwise the second
     * group's children go to the first.
     */
    private boolean moveGroupContents(WmiMathDocumentView docView, CompositeModel markerAppender, CompositeModel emptyAppender, ModelNode modelAdded, int direction) throws NoReadAccessException, NoWriteAccessException {
        boolean success = false;

        // First clean up any empty text children of the first group
        for (int i = markerAppender.getChildCount() - 1; i >= 0; i--) {
            // Scanning from the end means removing a child never shifts an index still to be
            // visited.
            ModelNode child = markerAppender.getChild(i);
            if (child != modelAdded && child instanceof TextNode) {
                if (((TextNode) child).getLength() == 0) {
                    try {
                        markerAppender.removeChildAt(i);
                    } catch (ModelIndexOutOfBoundsException e) {
                        // Just a cleanup operation.  Not a big deal
                        ExceptionDialog.report(e);
                    }
                }
            }
        }

        CompositeModel anchor = null;
        CompositeModel moved = null;
        if (direction < 0) {
            anchor = emptyAppender;
            moved = markerAppender;
        } else {
            anchor = markerAppender;
            moved = emptyAppender;
        }

        int movedLen = moved.getChildCount();
        // Children are copied into an array before removal, since removing them changes the
        // indices used to read them.
        ModelNode[] children = new ModelNode[movedLen];
        for (int i = 0; i < movedLen; i++) {
            children[i] = moved.getChild(i);
        }
        // Example: an anchor with 3 children and a moved group with 2 gives insertion point 3. The
        // moved children become indices 3 and 4, and old child 2 and new child 3 are the pair that
        // now touch.
        int insertionPoint = anchor.getChildCount();

        // Save the two nodes appended together for comparison later on
        ModelNode lastAnchorModel = null;
        if (insertionPoint > 0) {
            lastAnchorModel = anchor.getChild(insertionPoint - 1);
        }
        ModelNode firstMovedModel = null;
        if (movedLen > 0) {
            firstMovedModel = moved.getChild(0);
        }
        try {
            moved.removeChildren(0, movedLen);
            anchor.insertChildren(children, insertionPoint);
            // The emptied moved group is removed from its own parent, so the moved group must have
            // one.
            CompositeModel superRoot = moved.getParent();
            superRoot.removeChild(moved);

            // If the two nodes that are now adjacent have the same
            // mergeable type, merge them as well.
            if (lastAnchorModel != null && firstMovedModel != null) {
                // When the touching pair share a type the lock allows merging, composite pairs are
                // merged by a recursive call with direction 1 so the earlier node keeps its place,
                // and text pairs go to mergeSameTypeHolders. The results of these nested merges do
                // not change success.
                if (lastAnchorModel.getType() == firstMovedModel.getType()) {
                    DocumentModel doc = lastAnchorModel.getDocument();
                    TypeCompatibility pCompat = null;
                    if (doc != null) {
                        pCompat = doc.getTypeLock();
                    }
                    if (pCompat.canMerge(lastAnchorModel.getType())) {
                        if (lastAnchorModel instanceof CompositeModel) {
                            CompositeModel lastAnchorGroup = (CompositeModel) lastAnchorModel;
                            CompositeModel firstMovedGroup = (CompositeModel) firstMovedModel;
                            moveGroupContents(docView, lastAnchorGroup, firstMovedGroup, modelAdded, 1);
                        } else if (lastAnchorModel instanceof TextNode) {
                            TextNode lastAnchorText = (TextNode) lastAnchorModel;
                            TextNode firstMovedText = (TextNode) firstMovedModel;
                            mergeSameTypeHolders(docView, lastAnchorText, firstMovedText);
                        }
                    }
                }
            }
            success = true;
        } catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        }

        return success;
    }

    /**
     * Checks that the two TextNodes have the same style. If they do,
     * the second is merged into the first and the pending position is
     * placed at the end of the first node's original text.
     */
    private void mergeSameTypeHolders(WmiMathDocumentView docView, TextNode firstNode, TextNode lastNode) throws NoReadAccessException, NoWriteAccessException {
        // Example: merging text ab with cd sets the pending position at offset 2 before appending,
        // giving abcd with the caret between b and c.
        TextStyle s1 = (TextStyle) firstNode.getStyle();
        TextStyle s2 = (TextStyle) lastNode.getStyle();
        if (s1.equals(s2)) {
            CompositeModel appender = firstNode.getParent();
            // Nothing is merged when the second node is not a child of the first node's parent.
            int index = appender.indexOf(lastNode);
            if (index >= 0) {
                int offset = firstNode.getLength();
                docView.setPendingPosition(new ModelPosition(firstNode, offset));
                try {
                    firstNode.appendText(lastNode.getText());
                    appender.removeChildAt(index);
                } catch (ModelIndexOutOfBoundsException e) {
                    ExceptionDialog.report(e);
                }
            }
        }
    }

    /**
     * If the node is the only child of its parent and the parent can contain
     * text, a text node with the parent's attributes is inserted at the start
     * of the parent.  If the parent has more children, the node is removed
     * and the pending position is moved next to it.
     */
    private boolean removeNodeAndReposition(WmiMathDocumentView docView, ModelNode node) throws NoReadAccessException, NoWriteAccessException {
        boolean success = false;
        CompositeModel parent = node.getParent();
        if (parent != null) {
            int count = parent.getChildCount();
            // A sole child that is neither text nor a DagModel gets an empty text node at index 0
            // carrying the parent's attributes, provided the type lock lets the parent hold text;
            // the node itself is not removed in this branch.
            if (count == 1 && node.getType() != ModelType.TEXT && !(node instanceof DagModel)) {
                // We're not replacing a TextNode with a TextNode, we're not replacing a dag reference with a TextNode,
                // so expand the parent to allow for text insertion.
                DocumentModel doc = node.getDocument();
                if (doc.getTypeLock().canContain(parent.getType(), ModelType.TEXT)) {
                    try {
                        AttributeSet3 parentAttr = parent.getAttributes();
                        TextNode data = new TextNode(doc);
                        data.setAttributes(parentAttr);
                        parent.insertChild(data, 0);
                        docView.setPendingPosition(new ModelPosition(data, 0));
                        success = true;
                    } catch (ModelIndexOutOfBoundsException e) {
                        ExceptionDialog.report(e);
                    }
                }
            }

            // count is read before the branch above, so a text node inserted there does not make
            // this branch run as well.
            if (count > 1) {
                try {
                    // Example: for a node at index 2 the position goes to child 1 with offset -1;
                    // for a node at index 0 it goes to the new child 0, formerly at index 1, with
                    // offset 0.
                    int index = parent.indexOf(node);
                    int offset = -1;
                    if (index > 0) {
                        --index;
                    } else {
                        offset = 0;
                    }
                    parent.removeChild(node);
                    success = true;
                    if (docView != null) {
                        ModelPosition pos = new ModelPosition(parent.getChild(index), offset);
                        docView.setPendingPosition(pos);
                    }
                } catch (ModelIndexOutOfBoundsException e) {
                    ExceptionDialog.report(e);
                }
            }
        }
        return success;
    }

    /**
     * Delete the selection in the supplied view.
     */
    private boolean deleteSelection(WmiMathDocumentView docView) throws NoReadAccessException {
        // The edit controller gets the first chance. The selection is deleted directly only if the
        // controller declines or reports a write error, and only when both ends pass
        // canDeleteSelection.
        boolean success = false;
        WmiSelection selection = docView.getSelection();
        if (selection != null) {
            DocumentModel doc = (DocumentModel) docView.getModel();
            CursorMover ctrl = doc.getEditController();
            if (ctrl != null) {
                try {
                    success = ctrl.advanceCursor(docView);
                } catch (NoWriteAccessException e) {
                    ExceptionDialog.report(e);
                }
            }
            if (!success) {
                if (canDeleteSelection(selection, false)) {
                    selection.deleteSelection();
                    success = true;
                }
            }
        }
        return success;
    }

    /**
     * Always enabled, whatever the view.
     */
    public boolean isEnabledFor(WmiView selection) {
        return true;
    }

    /**
     * Negative means backward and anything else forward; the subclasses shown return -1 or 1.
     */
    protected abstract int getDirection();

    protected String getResourceName() {
        // Base name of the resource bundle used for the edit commands.
        return "com.tallezo.mathdoc.controller.edit.resources.Edit";
    }

    /**
     * Returns true when either end of the model interval is null. Otherwise each end must be
     * editable, or lie on a boundary found by findDeletionBoundary whose parent is editable.
     */
    public static boolean canDeleteSelection(WmiSelection selection, boolean isReplacement) throws NoReadAccessException {
        boolean editable = true;
        DocumentModel document = (DocumentModel) selection.getSourceDocument().getModel();

        ModelNode[] interval = new ModelNode[2];
        int[] offsets = new int[2];
        // The selection fills the two-element arrays with its start and end nodes and offsets.
        selection.getModelInterval(interval, offsets);

        if (interval[0] != null && interval[1] != null) {
            int i = 0;
            ModelNode start = interval[0];
            ModelNode end = interval[1];
            int startOffset = offsets[0];
            int endOffset = offsets[1];
            boolean startEditable = document.canEditElement(start);
            if (!startEditable) {
                // The start may still lie on the boundary of an editable parent
                ModelNode inconsistentStart = findDeletionBoundary(start, startOffset, -1);
                if (inconsistentStart != null) {
                    startEditable = document.canEditElement(inconsistentStart.getParent());
                }
            }
            boolean endEditable = document.canEditElement(end);
            if (!endEditable) {
                // Same as special case above
                ModelNode inconsistentEnd = findDeletionBoundary(end, endOffset, 1);
                if (inconsistentEnd != null) {
                    endEditable = document.canEditElement(inconsistentEnd.getParent());
                }
            }
            editable = startEditable && endEditable;
        }
        return editable;
    }

    /**
     * Returns null unless the position sits at the node's edge: offset 0 for the start, or for the
     * end a negative offset or an offset at or past a text node's length. It then climbs while the
     * node is not editable. It returns null once a non-editable parent has siblings beyond the
     * node in the search direction, and otherwise the first editable ancestor or the root.
     */
    private static ModelNode findDeletionBoundary(ModelNode node, int offset, int direction) throws NoReadAccessException {
        ModelNode terminalComposite = node;
        DocumentModel doc = node.getDocument();
        if (direction == -1 && offset != 0) {
            return null;
        }
        if (direction == 1 && offset >= 0 && (!(node instanceof TextNode) || offset < ((TextNode) node).getLength())) {
            return null;
        }
        while (!doc.canEditElement(terminalComposite)) {
            // Now, ascend the tree until the boundary of the containing root or some level at which terminalComposite
            // is not the first/last composite in its group, as necessary
            CompositeModel terminalParent = terminalComposite.getParent();
            int position = terminalParent.indexOf(terminalComposite);
            if ((direction == -1 && position > 0 && !doc.canEditElement(terminalParent)) ||
                    (direction == 1 && position >= 0 && position < terminalParent.getChildCount() - 1 && !doc.canEditElement(terminalParent))) {
                // The node is not at the boundary of a non-editable parent, so there is no boundary to return.
                terminalComposite = null;
                break;
            }
            terminalComposite = terminalParent;
            if (terminalComposite.isRoot()) {
                break;
            }
        }
        return terminalComposite;
    }

    // Cached result of loadClass
    static Class modelClassCache;

    /**
     * Loads a class by name and turns a missing class into a NoClassDefFoundError carrying the
     * original exception as its cause; callers store the result in modelClassCache so later uses
     * skip the lookup.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
}
