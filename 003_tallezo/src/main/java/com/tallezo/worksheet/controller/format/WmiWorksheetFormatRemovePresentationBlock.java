/*
 * Dissolves presentation blocks, moving each block's children into the block's parent at the
 * block's own position so the content stays and only the wrapper goes. doCommand chooses where the
 * blocks come from. If exactly one view was collected, it is a document view, and it has a
 * selection, every block touched by that selection is removed; a compound selection removes
 * nothing. Otherwise each collected view is resolved to its enclosing presentation block. Each
 * removal unlinks the block's tag pairs and then applies its own edit, so removing several blocks
 * produces several edits.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.NodeFlagVisitor;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.PresentationBlockModel;
import com.tallezo.worksheet.model.TagPairModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;

public class WmiWorksheetFormatRemovePresentationBlock extends WmiWorksheetFormatCommand {

    public WmiWorksheetFormatRemovePresentationBlock() {
        super("Format.RemoveDocBlock");
    }

    /**
     * Dissolves one block in place: its children take the block's slot in the parent in their
     * original order, and the edit is applied straight away. A null block is ignored.
     */
    private void removeBlock(PresentationBlockModel tbl)
            throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
        if (tbl != null) {
            CompositeModel parent = tbl.getParent();

            // Unlink all the tagpairs.
            ArrayList<TagPairModel> tagpairs = new ArrayList<TagPairModel>();
            // Tag pairs found by a tree search rooted at the block are unlinked before the block
            // disappears.
            MathTreeUtils.collectWithTagPair(tbl, WorksheetModelTypes.TAG_PAIR, tagpairs, WorksheetModelTypes.TAG_PAIR);
            for (int i = 0; i < tagpairs.size(); i++) {
                TagPairModel pair = tagpairs.get(i);
                pair.setLinked(false);
            }

            // Copy all of the block children into an array and put them
            // in the parent in place of the block
            int index = tbl.getChildCount();
            ModelNode[] children = new ModelNode[index];
            for (int i = 0; i < children.length; i++) {
                children[i] = tbl.getChild(i);
            }
            int tblIndex = parent.indexOf(tbl);
            // The count of 1 replaces only the block's own slot. For example, a block with three
            // children becomes three siblings, so later siblings shift by two; an empty block
            // yields an empty array and is simply deleted.
            parent.replaceChildren(children, tblIndex, 1);

            // Apply the finished edit to the document model
            try {
                // Each block commits its own edit. A failure to get update access is reported
                // rather than thrown, so the caller goes on to the remaining blocks.
                tbl.getDocument().applyEdit(createEdit(5));
            } catch (NoUpdateAccessException nu) {
                ExceptionDialog.report(nu);
            }

        }
    }

    /**
     * Remove the presentation blocks which fall between two points in the model.  This
     * functionality takes a range in a document and sees if there are any presentation blocks
     * that fall inside that range.
     */
    protected void removeBlocksBetween(ModelNode startNode, ModelNode endNode)
            throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
        // An end that lies inside a presentation block is widened to that block, so a range
        // starting or ending mid-block still includes it. An end outside any block stays
        // unchanged.
        if (!(startNode instanceof PresentationBlockModel)) {
            ModelNode tbl = MathTreeUtils.findAncestorWithTag(startNode, WorksheetModelTypes.PRESENTATION_BLOCK);
            if (tbl != null) {
                startNode = tbl;
            }
        }
        if (!(endNode instanceof PresentationBlockModel)) {
            CompositeModel tbl = MathTreeUtils.findAncestorWithTag(endNode, WorksheetModelTypes.PRESENTATION_BLOCK);
            if (tbl != null) {
                endNode = tbl;
            }
        }

        PositionRange range = new PositionRange(new NodePath(startNode), new NodePath(endNode));
        DocumentModel doc = startNode.getDocument();

        final ArrayList<ModelNode> exclusionList = new ArrayList<ModelNode>();
        // The visitor records only the presentation blocks it meets; the flag argument is not
        // consulted.
        NodeFlagVisitor visitor = new NodeFlagVisitor() {
            // The instance initializer points the visitor's field at the outer final list, so the
            // results are visible after the walk.
            private ArrayList<ModelNode> collected = null; {
                collected = exclusionList;
            }

            public void visit(ModelNode modelNode, boolean flag) {
                if (modelNode instanceof PresentationBlockModel) {
                    collected.add(modelNode);
                }
            }
        };
        range.forEachCell(doc, visitor);

        // Removal starts only after the walk ends, so the tree is not restructured while
        // forEachCell is still visiting it.
        for (int i = 0; i < exclusionList.size(); i++) {
            removeBlock((PresentationBlockModel) exclusionList.get(i));
        }
    }

    /**
     * Inspect the selection looking for any presentation blocks which fall inside.
     */
    protected void removeBlocksInSelection(WmiView view, WmiSelection selection)
            throws InvalidModelInitException, ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
        // Only a single contiguous selection is handled; a compound selection removes nothing.
        if (!selection.isCompoundSelection()) {
            WmiViewPath selectionStart = selection.getSelectionStartPath();
            WmiViewPath selectionEnd = selection.getSelectionEndPath();
            WmiMathDocumentView docView = view.getDocumentView();
            // Each selection end is mapped from its view path to the model node at that position
            // in the document view.
            ModelNode startNode = selectionStart.createModelPosition(docView).getNode();
            ModelNode endNode = selectionEnd.createModelPosition(docView).getNode();
            removeBlocksBetween(startNode, endNode);
        }
    }

    public void doCommand(ActionEvent e)
            throws NoReadAccessException, NoWriteAccessException {
        // The target views are gathered from the event; if there are none, the command only beeps.
        ArrayList<WmiView> viewList = new ArrayList<WmiView>();
        collectViews(e, viewList);
        int count = viewList.size();
        if (count > 0) {
            WmiSelection selection = null;
            WmiView view = null;
            // The selection branch is taken only when exactly one view was collected, it is a
            // document view, and it has a selection.
            if (viewList.size() == 1) {
                view = (WmiView) viewList.get(0);
                if (view instanceof WmiMathDocumentView) {
                    WmiMathDocumentView docView = (WmiMathDocumentView) view;
                    selection = docView.getSelection();
                }
            }

            try {
                if (selection != null) {
                    removeBlocksInSelection(view, selection);
                } else {
                    // Several views can belong to the same block, so the set stops a block from
                    // being removed twice.
                    HashSet<ModelNode> processedModels = new HashSet<ModelNode>();
                    for (int i = 0; i < count; i++) {
                        // Views that lie outside any presentation block resolve to null and are
                        // skipped.
                        view = WmiViewUtil.findViewAtSource((WmiView) viewList.get(i), WorksheetModelTypes.PRESENTATION_BLOCK);
                        if (view != null) {
                            ModelNode model = view.getModel();
                            if (model != null) {
                                if (!processedModels.contains(model)) {
                                    PresentationBlockModel tbl = (PresentationBlockModel) model;
                                    removeBlock(tbl);
                                    processedModels.add(model);
                                }
                            }
                        }
                    }
                    processedModels.clear();
                }
            } catch (ModelIndexOutOfBoundsException rpe) {
                // Index and model-initialisation failures are reported in a dialog instead of
                // being passed to the caller.
                ExceptionDialog.report(rpe);
            } catch (InvalidModelInitException ie) {
                ExceptionDialog.report(ie);
            }

        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Determines if the supplied view lies inside a presentation block.
     */
    public boolean isEnabled(WmiView view) {
        // The view counts as inside a block when a presentation block view is found from it.
        WmiView docView = WmiViewUtil.findViewAtSource(view, WorksheetModelTypes.PRESENTATION_BLOCK);
        return (docView != null);
    }
}
