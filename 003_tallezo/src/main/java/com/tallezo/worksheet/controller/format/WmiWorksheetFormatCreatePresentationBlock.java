/*
 * Wraps a run of sibling group blocks in a new SectionGroup presentation block, or inserts an
 * empty block when nothing is selected. doCommand chooses the path from the selection. With no
 * selection it calls insertPresentationBlock, which places a block after the caret's block-level
 * ancestor. With a selection, createBlockForSelection turns both ends into model nodes.
 * wrapRangeInBlock then gathers the groups through collectBlockRange, and wrapInPresentationBlock
 * moves them into the block. isEnabled runs the same collectBlockRange test, with a null list,
 * under a read lock. Each edit is committed with applyEdit after a pending position or selection
 * handler is set on the view.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiDefaultSelectionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.HeadingElement;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.GroupElement;
import com.tallezo.worksheet.model.SectionGroup;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetSelectionBuilder;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class WmiWorksheetFormatCreatePresentationBlock extends WmiWorksheetFormatCommand {

    /**
     * insertPresentationBlock treats these tags as block-level: the new block goes right after the
     * caret's nearest ancestor that carries any of them.
     */
    protected static final ModelTag[] blockStyles = new ModelTag[]{
        ModelType.PRESENTATION_BLOCK,
        ModelType.GROUP,
        ModelType.TITLE,
        ModelType.TEXT_FIELD,
        ModelType.PARAGRAPH,
        ModelType.SECTION
    };

    public WmiWorksheetFormatCreatePresentationBlock() {
        super("Format.CreateDocBlock");
    }

    /**
     * Each end is resolved to a group in this order: the node itself if it is a GroupElement, else
     * its enclosing group, else the nearest group after the start or before the end. When nodes is
     * non-null it receives the groups in document order. A null list makes this a pure test. If
     * the result is false the list may hold a partial range, and callers use the list only when
     * true is returned.
     */
    private boolean collectBlockRange(ModelNode startNode, ModelNode endNode, ArrayList nodes) throws NoReadAccessException {
        boolean isValid = false;
        ModelNode selectionStart = startNode;
        if (!(selectionStart instanceof GroupElement)) {
            // See if there is a containing group block
            selectionStart = MathTreeUtils.findAncestorWithTag(startNode, ModelType.GROUP);
        }
        if (!(selectionStart instanceof GroupElement)) {
            // Otherwise use the next group block
            selectionStart = MathTreeUtils.findNextWithTag(startNode, ModelType.GROUP);
        }

        ModelNode selectionEnd = endNode;
        if (!(selectionEnd instanceof GroupElement)) {
            // See if there is a containing group block
            selectionEnd = MathTreeUtils.findAncestorWithTag(endNode, ModelType.GROUP);
        }
        if (!(selectionEnd instanceof GroupElement)) {
            // Otherwise use the previous group block
            selectionEnd = MathTreeUtils.findPreviousWithTag(endNode, ModelType.GROUP);
        }

        // Both ends must resolve to siblings, so a start in one section and an end in another
        // makes the range invalid.
        if (selectionStart != null && selectionEnd != null && selectionStart.getParent() == selectionEnd.getParent()) {
            // Only the start's ancestors are searched; because the end shares its parent, it has
            // the same ancestors.
            ModelNode region = MathTreeUtils.findAncestorWithTag(selectionStart, ModelType.PRESENTATION_BLOCK);
            if (region == null) {
                // The selection is valid unless we find parent presentation blocks that contain the selection
                isValid = true;

                if (nodes != null) {
                    nodes.add(selectionStart);
                }
                // When start and end are the same group it is added once and there is no sibling
                // scan.
                if (selectionEnd != selectionStart) {
                    CompositeModel lCommonAncestor = selectionStart.getParent();
                    int left = lCommonAncestor.indexOf(selectionStart);
                    int right = lCommonAncestor.indexOf(selectionEnd);
                    // For a backwards selection, say start at child 5 and end at child 2, the
                    // indices swap to 2 and 5, the first list entry is replaced by the earlier
                    // group, and the later group is appended at the end, which keeps document
                    // order.
                    if (left > right) {
                        // The "start" really comes last in the common ancestor so swap the children
                        int temp = left;
                        left = right;
                        right = temp;
                        if (nodes != null) {
                            nodes.set(nodes.size() - 1, selectionEnd);
                        }
                        selectionEnd = selectionStart;
                    }

                    // There is something between, so iterate to make sure it is all grouped
                    for (int index = left + 1; isValid && index < right; index++) {
                        ModelNode node = lCommonAncestor.getChild(index);
                        if (node instanceof GroupElement) {
                            if (nodes != null) {
                                nodes.add(node);
                            }
                        } else {
                            isValid = false;
                        }
                    }

                    if (nodes != null) {
                        nodes.add(selectionEnd);
                    }
                }
            }
        }

        return isValid;
    }

    private boolean isBlockSelectionValid(WmiMathDocumentView docView) throws NoReadAccessException {
        boolean isValid = false;
        WmiSelection selection = docView.getSelection();

        // Only valid for a single interval selection that is not a table selection
        if (selection != null && !selection.isCompoundSelection()) {
            if (selection instanceof WmiWorksheetInterval && ((WmiWorksheetInterval) selection).isTableSelection()) {
                return false;
            }
            // If a model position cannot be built from these view paths, InvalidModelInitException
            // is thrown and the result stays false.
            WmiViewPath selStartPath = selection.getSelectionStartPath();
            WmiViewPath selEndPath = selection.getSelectionEndPath();
            try {
                ModelPosition startPosition = selStartPath.createModelPosition(docView);
                ModelPosition endPosition = selEndPath.createModelPosition(docView);

                isValid = collectBlockRange(startPosition.getNode(), endPosition.getNode(), null);
            } catch (InvalidModelInitException imie) {
                // no big deal
            }
        }

        return isValid;
    }

    /**
     * The nodes must be adjacent siblings in document order, as collectBlockRange produces them.
     * The moved range is the first node's index in the shared parent plus nodes.size() children,
     * so a list with gaps or out of order would move other children. Each group gets the
     * SectionGroup default attributes before the move. An empty list returns null.
     */
    protected SectionGroup wrapInPresentationBlock(ArrayList nodes) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
        // Wrap the groups in a new presentation block
        SectionGroup presentationBlock = null;
        if (!nodes.isEmpty()) {
            ModelNode leftSibling = (ModelNode) nodes.get(0);
            CompositeModel lCommonAncestor = leftSibling.getParent();
            DocumentModel doc = lCommonAncestor.getOwner();
            presentationBlock = new SectionGroup(doc);
            for (int index = 0; index < nodes.size(); index++) {
                GroupElement paragraph = (GroupElement) nodes.get(index);
                SectionGroup.applyDefaultAttributes(paragraph, true);
            }

            lCommonAncestor.moveRangeTo(presentationBlock, lCommonAncestor.indexOf(leftSibling), nodes.size());
        }

        return presentationBlock;
    }

    /**
     * An invalid range returns null without touching the model, because collectBlockRange only
     * reads.
     */
    protected SectionGroup wrapRangeInBlock(ModelNode startNode, ModelNode endNode) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
        // Get the list of groups that make up this selection
        ArrayList nodes = new ArrayList();
        SectionGroup presentationBlock = null;
        boolean isValid = collectBlockRange(startNode, endNode, nodes);
        if (isValid) {
            presentationBlock = wrapInPresentationBlock(nodes);
        }
        return presentationBlock;
    }

    /**
     * Compound selections are ignored. After a successful wrap, the visible marker position is
     * captured, and a pending handler that selects offset 0 of the new block is installed before
     * applyEdit commits the change. Update-access failures are reported rather than thrown.
     */
    protected void createBlockForSelection(WmiWorksheetView docView, WmiSelection selection)
            throws InvalidModelInitException, ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
        if (!selection.isCompoundSelection()) {
            WmiViewPath selStartPath = selection.getSelectionStartPath();
            WmiViewPath selEndPath = selection.getSelectionEndPath();

            ModelPosition startPosition = selStartPath.createModelPosition(docView);
            ModelPosition endPosition = selEndPath.createModelPosition(docView);
            SectionGroup block = wrapRangeInBlock(startPosition.getNode(), endPosition.getNode());
            if (block != null) {
                DocumentModel docModel = block.getOwner();
                ModelPosition displayPos = WmiViewUtil.findVisibleMarkerPosition(docView);

                WmiSelection newSelection = new WmiWorksheetSelectionBuilder(docView).createSelection(block, 0, block, 0);
                docView.setPendingPositionUpdateHandler(new WmiDefaultSelectionUpdateHandler(docView, newSelection, displayPos));
                try {
                    docModel.applyEdit(getEditLabel(5));
                } catch (NoUpdateAccessException e) {
                    ExceptionDialog.report(e);
                }
            }
        }
    }

    /**
     * If no block-level ancestor with a parent is found, nothing is inserted or committed, but the
     * created block is still returned. After insertion the caret moves to offset 0 of the
     * MATH-tagged node found from the block, or of the block itself if there is none.
     */
    public static SectionGroup insertPresentationBlock(WmiMathDocumentView docView, String undoLabel) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        WorksheetModel model = (WorksheetModel) docView.getModel();
        SectionGroup block = SectionGroup.create(model, true);

        WmiPositionMarker marker = null;
        if (docView != null) {
            marker = docView.getPositionMarker();
        }
        ModelNode markerNode = null;
        if (marker != null) {
            WmiView view = marker.getView();
            if (view != null) {
                markerNode = view.getModel();
            }
        }

        CompositeModel parent = null;
        int index = -1;
        if (markerNode != null) {
            CompositeModel ancestor = MathTreeUtils.findAncestorWithAnyTag(markerNode, blockStyles);
            // If we hit a heading whose section is expanded, insert after
            // the section instead of after the heading.
            if (ancestor instanceof HeadingElement) {
                CompositeModel parentSection = ancestor.getParent();
                // A collapsed section keeps the heading as the anchor, so the block is inserted
                // right after the heading inside that section.
                if (parentSection instanceof AssessmentSection) {
                    if (!((AssessmentSection) parentSection).isCollapsed()) {
                        ancestor = parentSection;
                    }
                }
            }
            if (ancestor != null) {
                parent = ancestor.getParent();
                if (parent != null) {
                    // One past the ancestor's index makes the block its next sibling: with the
                    // caret's block at index 2, the new block is inserted at 3.
                    index = parent.indexOf(ancestor) + 1;
                }
            }
        }
        if (parent != null && index >= 0) {
            parent.insertAt(block, index);
            ModelNode child = MathTreeUtils.findNextWithTag(block, ModelTag.MATH);

            ModelPosition displayPos = new ModelPosition(((child != null) ? child : block), 0);
            docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, displayPos));
            try {
                model.applyEdit(undoLabel);
            } catch (NoUpdateAccessException e) {
                ExceptionDialog.report(e);
            }
        }

        return block;
    }

    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView view = getViewFromEvent(e);
        // Any view that is not a WmiWorksheetView gets only a beep.
        if (view instanceof WmiWorksheetView) {
            WmiWorksheetView docView = (WmiWorksheetView) view;
            try {
                WmiSelection selection = docView.getSelection();
                if (selection == null) {
                    insertPresentationBlock(docView, getEditLabel(5));
                } else {
                    createBlockForSelection(docView, selection);
                }
            } catch (ModelIndexOutOfBoundsException ex) {
                ExceptionDialog.report(ex);
            } catch (InvalidModelInitException ex) {
                ExceptionDialog.report(ex);
            }
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Check to see if we can convert the current selection to a
     * presentation-only document block.
     *
     * Enabled when there is no selection, or when the selected groups share
     * the same parent and are not already inside a presentation block.
     */
    public boolean isEnabled(WmiView view) {
        boolean enabled = false;

        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();

            if (docView.getSelection() == null) {
                enabled = true;
            } else {
                ModelNode viewNode = view.getModel();
                // If acquireRead returns false the check is skipped and the command stays
                // disabled; when the lock was taken, finally releases it.
                if (ModelLock.acquireRead(viewNode, false)) {
                    try {
                        enabled = isBlockSelectionValid(docView);
                    } catch (NoReadAccessException e) {
                        // Enabled will be false
                    } finally {
                        ModelLock.releaseRead(viewNode);
                    }
                }
            }
        }

        return enabled;
    }
}
