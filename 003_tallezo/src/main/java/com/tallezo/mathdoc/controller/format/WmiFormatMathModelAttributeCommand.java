package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.model.math.ag;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Stack;

/**
 * Base for commands that rewrite the attributes of each model of the configured class touched by
 * the selection. With no selection, the one model enclosing the caret is used instead.
 */
public abstract class WmiFormatMathModelAttributeCommand extends WmiFormatMathCommand {
    /**
     * Matched by exact class against a node itself, otherwise looked up among its ancestors in
     * castToRun.
     */
    private Class modelClass;

    protected WmiFormatMathModelAttributeCommand(String commandName, Class ancestorClass) {
        super(commandName);
        this.modelClass = ancestorClass;
    }

    /**
     * The default passes null to formatWithValue; subclasses that need a value override this.
     */
    protected Object getValue() {
        return null;
    }

    /**
     * Does nothing unless canApply passes and at least one target is found. One update
     * notification is sent after all targets change, not one per target.
     */
    public void applyToSelection(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        AttributeSet3 originalAtts;

        WmiMathDocumentView view = getDocumentView(e);

        if (view != null && this.canApply(view)) {
            ArrayList rs = this.getTargetModels(view);

            if (rs != null) {
                // Fetched once and shared by every target.
                Object value = getValue();
                for (int i = 0; i < rs.size(); i++) {
                    MathModel r = (MathModel) rs.get(i);
                    originalAtts = r.getAttributes();
                    r.setAttributes(this.formatWithValue(originalAtts, value));
                    // A cleared dag provider on the target and its MathModel ancestors keeps a dag
                    // built from the old attributes from being reused.
                    r.setDagProvider((DagProvider) null);

                    // The walk also clears the first ag ancestor if it is a MathModel, then stops
                    // there. Without such an ancestor it runs to the root.
                    ModelNode parent = r;
                    while (parent != null && !(parent instanceof ag)) {
                        parent = parent.getParent();
                        if (parent instanceof MathModel) {
                            ((MathModel) parent).setDagProvider((DagProvider) null);
                        }
                    }
                }

                // Update failures are reported, not thrown; the attribute changes above stay in
                // place.
                try {
                    view.getModel().update(getUpdateName(5));
                } catch (NoUpdateAccessException exc) {
                    ExceptionDialog.report(exc);
                }
            }
        }
    }

    /**
     * The default ignores value and delegates to formatModel.
     */
    public AttributeSet3 formatWithValue(AttributeSet3 atts, Object value) {
        return this.formatModel(atts);
    }

    /**
     * May modify and return the given set; applyToSelection stores whatever is returned.
     */
    public abstract AttributeSet3 formatModel(AttributeSet3 atts);

    /**
     * Returns null when nothing qualifies, so callers must check before iterating.
     */
    private ArrayList getTargetModels(WmiMathDocumentView view) throws NoReadAccessException, NoWriteAccessException {
        ArrayList targetModels = null;

        WmiSelection selection = view.getSelection();
        WmiPositionMarker pos = view.getPositionMarker();

        if (selection != null) {
            ModelNode[] startInfo = new ModelNode[2];
            int[] offsets = new int[2];
            selection.getModelInterval(startInfo, offsets);

            // Each end is moved off a node the selection only partly covers, so partly covered
            // nodes are not formatted.
            this.expandStart(startInfo, offsets);
            this.expandEnd(startInfo, offsets);

            // Both ends must be MathModels after expansion, otherwise nothing is collected from
            // the selection.
            if ((startInfo[0] instanceof MathModel) &&
                  (startInfo[1] instanceof MathModel)) {
                if (startInfo[0] == startInfo[1]) {
                    // The ends are the same, only one item must be updated
                    targetModels = addModel(startInfo[0], targetModels);
                } else {
                    // The root is on top of each stack, so popping equal tops walks down the
                    // shared path. The last node popped is the deepest common ancestor.
                    Stack startStack = buildAncestorStack(startInfo[0]);
                    Stack endStack = buildAncestorStack(startInfo[1]);

                    CompositeModel commonParent = null;
                    // find the top of the common set of nodes
                    while (!startStack.isEmpty() && !endStack.isEmpty() && (startStack.peek() == endStack.peek())) {
                        commonParent = (CompositeModel) startStack.pop();
                        endStack.pop();
                    }

                    if (commonParent != null) {
                        // the ends have a common parent, meaning that the runs to update will be a
                        // continuous set of elements. In this case, the range in 'commonParent'
                        // must be found and updated
                        ModelNode startChild = startStack.isEmpty() ? null : (ModelNode) startStack.pop();
                        ModelNode endChild = endStack.isEmpty() ? null : (ModelNode) endStack.pop();

                        // An endIndex of -1 tells collectRange to run through the last child. A
                        // missing start child means starting from the first child.
                        int startIndex = 0;
                        int endIndex = -1;

                        if (startChild != null) {
                            startIndex = commonParent.indexOf(startChild);
                        }
                        if (endChild != null) {
                            endIndex = commonParent.indexOf(endChild);
                        }

                        // special case. The selection does not include any full runs
                        // for the subtree, resulting in commonParent being pointed at
                        // one of the endpoints and endChild's index is reading 0. 
                        if (endIndex == 0 && startChild == null && endChild instanceof CompositeModel) {
                            commonParent = (CompositeModel) endChild;
                            startIndex = 0;
                            endIndex = -1;
                        }

                        targetModels = collectRange(commonParent, startIndex, endIndex, targetModels);
                    }
                }
            }
        } else if (pos != null) {
            WmiView cview = pos.getView();
            if (cview != null) {
                MathModel r = this.castToRun(cview.getModel());
                if (r != null) {
                    targetModels = addModel(r, targetModels);
                }
            }
        }

        return targetModels;
    }

    /**
     * Adds parent's children from start to end inclusive, creating the list if it is null. A
     * negative end means the last child: start 1, end -1 with 4 children adds children 1, 2 and 3.
     * A start past end adds nothing.
     */
    protected ArrayList collectRange(CompositeModel parent, int start, int end, ArrayList targetModels) throws NoReadAccessException, NoWriteAccessException {
        ArrayList rs = targetModels;

        if (rs == null) {
            rs = new ArrayList();
        }

        if (end < 0) {
            end = parent.getChildCount() - 1;
        }

        for (int i = start; i <= end; i++) {
            rs.add(parent.getChild(i));
        }

        return rs;
    }

    /**
     * Creates the list lazily, so null keeps meaning "no targets".
     */
    private ArrayList addModel(ModelNode r, ArrayList targetModels) {
        ArrayList rs = targetModels;

        if (rs == null) {
            rs = new ArrayList();
        }

        rs.add(r);

        return rs;
    }

    /**
     * The node itself is at the bottom of the stack and the root is at the top.
     */
    private Stack buildAncestorStack(ModelNode node) throws NoReadAccessException {
        Stack ancestorStack = new Stack();
        while (node != null) {
            ancestorStack.push(node);
            node = node.getParent();
        }

        return ancestorStack;
    }

    protected MathModel findRunAt(WmiPositionMarker pos) throws NoReadAccessException {
        MathModel r = null;

        if (pos != null) {
            WmiView view = pos.getView();
            if (view != null) {
                ModelNode node = view.getModel();
                r = castToRun(node);
            }
        }

        return r;
    }

    /**
     * Returns null when neither the node nor any ancestor matches modelClass.
     */
    protected MathModel castToRun(ModelNode node) throws NoReadAccessException {
        MathModel r = null;

        if (node.getClass().equals(this.modelClass)) {
            r = (MathModel) node;
        } else {
            r = (MathModel) MathTreeUtils.findAncestorOfClass(node, this.modelClass);
        }

        return r;
    }

    /**
     * True only when a model of modelClass encloses the caret and the caret is not read-only.
     * False if the read lock is not obtained; the lock is always released.
     */
    public boolean canApply(WmiView view) {
        boolean canApply = false;

        WmiMathDocumentView docView = (view != null) ? view.getDocumentView() : null;
        if (docView != null) {
            WmiPositionMarker pos = docView.getPositionMarker();

            if (ModelLock.acquireRead(view.getModel(), false)) {
                try {
                    // findRunAt returns null for a null marker, so isReadOnly is only reached with
                    // a marker.
                    canApply = (this.findRunAt(pos) != null) && !pos.isReadOnly();
                } catch (NoReadAccessException ex) {
                    ExceptionDialog.report(ex);
                } finally {
                    ModelLock.releaseRead(view.getModel());
                }
            }
        }

        return canApply;
    }

    /**
     * A start at offset 0 is kept as is. The exception is an empty TextNode directly inside an
     * ExpressionGroup, which is stepped over like a partly covered node.
     */
    private void expandStart(ModelNode[] start, int[] offsets) throws NoReadAccessException {
        ModelNode node = start[0];
        int offset = offsets[0];

        boolean bumpOne = false;
        if (node instanceof TextNode) {
            bumpOne = (((TextNode) node).getLength() == 0) && (node.getParent() instanceof ExpressionGroup);
        }

        if ((offset == 0) && !bumpOne) {
            // Expansion isn't necessary
            return;
        }

        // If the offset refers to an inter-node position, the next node clipped by the
        // selection should be the next node to the right of the current node
        CompositeModel parent = node.getParent();
        int index = parent.indexOf(node);
        int parentCount = parent.getChildCount();

        // If the node is the last child of a run, we have to go up the tree
        // until we find an ancestor that isn't the last child of its parent.
        while ((index == parentCount - 1) && (parent instanceof MathModel)) {
            node = parent;
            parent = node.getParent();
            index = parent.indexOf(node);
            parentCount = parent.getChildCount();
        }

        // If all of the parents up to the first Run are last children, it means
        // we can't expand the offsets at all as we're at the absolute end of the
        // tree.
        if (index < parentCount - 1) {
            node = parent.getChild(index + 1);
            offset = 0;
        }

        start[0] = node;
        offsets[0] = offset;
    }

    /**
     * The end is kept when its offset is negative or at or past the node's length, which is the
     * child count or the text length. Any other offset moves the end to the previous sibling with
     * offset -1.
     */
    private void expandEnd(ModelNode[] end, int[] offsets) throws NoReadAccessException {
        ModelNode node = end[1];
        int offset = offsets[1];

        int length = -1;

        if (node instanceof CompositeModel) {
            length = ((CompositeModel) node).getChildCount();
        } else if (node instanceof TextNode) {
            length = ((TextNode) node).getLength();
        }

        if ((offset < 0) || (offset >= length)) {
            // Expansion isn't necessary
            return;
        }

        // If the offset refers to an inter-node position, the last node clipped by the
        // selection should be the next node to the left of the current node
        CompositeModel parent = node.getParent();
        int index = parent.indexOf(node);

        while ((index == 0) && (parent instanceof MathModel)) {
            node = parent;
            parent = node.getParent();
            index = parent.indexOf(node);
        }

        // If all of the parents up to the first Run are first children, it means
        // we can't expand the offsets at all as we're at the absolute start of the
        // tree.
        if (index > 0) {
            node = parent.getChild(index - 1);
            offset = -1;
        }

        end[1] = node;
        offsets[1] = offset;
    }
}
