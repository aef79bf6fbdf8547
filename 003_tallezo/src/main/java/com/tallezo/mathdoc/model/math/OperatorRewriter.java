/*
 * Applies an edit to a fenced math model after its separators are marked for removal. processNode
 * removes separators one by one from the first; removing an ordinary separator only moves the
 * cursor, while removing the left or right fence dissolves the fenced model into its container,
 * keeping the other fence as a plain operator, and stops the loop. An emptied model is replaced by
 * an empty symbol entity, and an enclosing ExpressionGroup is scheduled for further processing.
 * Every path reports the new caret position through PendingUpdates.setCurrentLocation. Instances
 * come only from the package-private constructor taking an AccessorTag.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AbstractAttributeProcessor;
import com.tallezo.mathdoc.model.Cursor;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.PendingUpdates;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.WrapperNode;

/**
 * Attribute processor which removes separators from a FencedModel,
 * and fleshes out the last bit of possible whitespace with an empty
 * entity, if necessary.
 */
public class OperatorRewriter extends AbstractAttributeProcessor {

    /**
     * target is inherited and holds the fenced model being rewritten for the whole run.
     */
    private OperatorRewriter(FencedModel parent) {
        this.target = parent;
    }

    /**
     * The loop ends once no separator remains or a fence removal has replaced the target, since
     * the target is then no longer in its container and must not be edited further.
     */
    public void processNode(PendingUpdates currentUpdate) throws NoWriteAccessException, NoReadAccessException,
            ModelIndexOutOfBoundsException {

        boolean reselect = false;
        while (!reselect && MathTreeUtils.countSeparators(this.target) > 0) {
            // Determine the location of the operator to remove
            int location = MathTreeUtils.indexOfFirstSeparator(this.target);

            // Each child at a separator index is expected to be a WrapperNode; its wrapped node is
            // compared by identity with the fence operators below.
            ModelNode child = ((WrapperNode) this.target.getChild(location)).getWrappedNode();

            // If the separator is a comma and the previous element is an empty
            // placeholder, remove the placeholder instead of the separator.
            boolean removeMore = false;
            // For a comma after an empty placeholder, the placeholder at location - 1 is removed
            // instead, and the comma node stays in place.
            if (child instanceof WmiMathOperatorModel && ((WmiMathOperatorModel) child).getText().equals(",")
                    && MathTreeUtils.isEmptyPlaceholder(this.target.getChild(location - 1))) {
                this.target.removeAt(location - 1);
                removeMore = true;
            }
            if (!removeMore) {
                this.target.removeAt(location);
            }

            // Handle the case where the operator is one of the fence delimiters.

            final FencedModel fencedModel = (FencedModel) this.target;
            final WmiMathOperatorModel left = (WmiMathOperatorModel) fencedModel.getLeftFence();
            final WmiMathOperatorModel right = (WmiMathOperatorModel) fencedModel.getRightFence();
            // The fences are read after the removal, so the identity check still matches whichever
            // fence object was at the removed position.
            if (child == left) {
                reselect = handleLeading(currentUpdate);
            }
            else if (child == right) {
                reselect = handleTrailing(currentUpdate);
            }
            else {
                this.appendCursor(currentUpdate, location);
            }
        }
        // Skipped after a fence removal, because the target has already been replaced in its
        // container.
        if (!reselect) {
            if (this.target.size2() == 0) {
                // Nothing is left in the fenced model; replace it with an empty
                // entity rather than leaving a zero-length container.
                this.addEmptyEntity(currentUpdate);
            }
        }
        // Runs on every path, including after a fence removal, so the parent ExpressionGroup is
        // always reconsidered.
        this.addEnclosingGroup(currentUpdate);
    }

    private ModelNode[] getChildren(CompositeModel model) throws NoReadAccessException {
        return getChildren(model, 0);
    }

    /**
     * With flag 1 the array gets one extra trailing slot filled with the right fence of the
     * model's FencedModel parent; any other flag returns only the children.
     */
    private ModelNode[] getChildren(CompositeModel model, int flag) throws NoReadAccessException {
        int n = model.size2();
        int n2 = n;
        if(flag == 1){
        	n2 += 1;
        }
        ModelNode[] node = new ModelNode[n2];
        for (int i = 0; i < n; i++) {
            node[i] = model.getChild(i);
        }

        if(flag == 1 && model.getGroup() instanceof FencedModel){
        	CompositeModel model2 = model.getGroup();
        	if(model2 instanceof FencedModel){
        		FencedModel model3 = (FencedModel) model2;
        		node[n2 - 1] = model3.getRightFence();
        	}
        }

        return node;
    }

    /**
     * Rebuilds the target's content as a flat sequence with separators restored between children:
     * with three children and an operator the result is op, c0, s0, c1, s1, c2 (length 6), and
     * without an operator it is c0, s0, c1, s1, c2 (length 5).
     */
    private ModelNode[] interleave(WmiMathOperatorModel wmiMathOperatorModel) throws NoReadAccessException {
        FencedModel fencedModel = (FencedModel) this.target;
        ModelNode[] mathNodeArray = this.getChildren(this.target);
        int size = mathNodeArray.length * 2;
        int n = 0;

        if (wmiMathOperatorModel == null) {
            --size;
        }
        ModelNode[] mathNodeArray2 = new ModelNode[size];
        if (wmiMathOperatorModel != null) {
            mathNodeArray2[n++] = wmiMathOperatorModel;
        }
        int n2 = mathNodeArray.length;
        for (int i = 0; i < n2; ++i) {
            mathNodeArray2[n++] = mathNodeArray[i];
            if (i >= n2 - 1) continue;
            WmiMathOperatorModel wmiMathOperatorModel2 = (WmiMathOperatorModel) fencedModel.getSeparator(i);
            mathNodeArray2[n++] = wmiMathOperatorModel2;
        }
        return mathNodeArray2;
    }

    /**
     * Called when the left fence was removed: the target's content, followed by the remaining
     * right fence, takes the target's place in its container, and the caret goes to the start of
     * the first inserted node. Always returns true to end processNode's loop.
     */
    private boolean handleLeading(PendingUpdates currentUpdate) throws NoReadAccessException, NoWriteAccessException,
            ModelIndexOutOfBoundsException {
        CompositeModel container = this.target.getGroup();
        int location = container.indexOf(this.target);
        ModelNode[] mathNodes = null;
        // A single ExpressionGroup child is flattened and the target's right fence appended
        // through flag 1; a single other child is inserted alone; several children are interleaved
        // with their separators.
        if (this.target.size2() == 1) {
            MathNode mathNode = (MathNode) this.target.getChild(0);
            if (mathNode instanceof ExpressionGroup) {
                mathNodes = this.getChildren((ExpressionGroup) mathNode, 1);
            } else {
                mathNodes = new ModelNode[1];
                mathNodes[0] = mathNode;
            }
        } else {
            mathNodes = this.interleave(null);
        }
        // Row containers get one new ExpressionGroup in the target's slot; other containers have
        // the slot replaced by the individual nodes.
        if (MathNodeUtil.isRowContainer(container)) {
            // In a row container the contents are kept together in a single ExpressionGroup.
            try {
                container.setAt(new ExpressionGroup(container.getOwner(), mathNodes), location);
            }
            catch (InvalidModelInitException ex) {
                ExceptionDialog.report(ex);
            }
        } else {
            container.replaceRange(mathNodes, location, 1);
        }

        // Remove an ApplyFunction operator that precedes the replaced model.
        if (location > 1) {
            // Only checked when at least two nodes precede the replaced slot.
            ModelNode previousNode = container.getChild(location - 1);
            if ((previousNode instanceof WmiMathOperatorModel)
                    && ((WmiMathOperatorModel) previousNode).getOperatorName().equals("&ApplyFunction;")) {
                container.removeAt(location - 1);
            }
        }
        ModelNode modelNode = mathNodes[0];
        currentUpdate.setCurrentLocation(new Cursor(modelNode, 0));
        return true;
    }

    /**
     * Called when the right fence was removed: the left fence is kept as a leading operator, the
     * content follows it into the container, and the caret goes to the end of the last inserted
     * node. Always returns true.
     */
    private boolean handleTrailing(PendingUpdates currentUpdate) throws NoReadAccessException, NoWriteAccessException,
            ModelIndexOutOfBoundsException {
        CompositeModel container = this.target.getGroup();
        int location = container.indexOf(this.target);
        FencedModel fencedModel = (FencedModel) this.target;
        WmiMathOperatorModel operator = (WmiMathOperatorModel) fencedModel.getLeftFence();
        ModelNode[] children = null;
        ModelNode modelNode = null;
        int childCount = this.target.size2();
        if (childCount == 1) {
            MathNode mathNode = (MathNode) this.target.getChild(0);
            if (mathNode instanceof ExpressionGroup) {
                ExpressionGroup expressionGroup = (ExpressionGroup) mathNode;
                // The left fence is inserted into the existing group first, so the copied children
                // begin with it.
                expressionGroup.insertAt(operator, 0);
                children = this.getChildren(expressionGroup);
            } else {
                children = new ModelNode[2];
                children[0] = operator;
                children[1] = mathNode;
            }
        } else {
            children = this.interleave(operator);
        }

        if (MathNodeUtil.isRowContainer(container)) {
            // In a row container the contents are kept together in a single ExpressionGroup.
            try {
                container.setAt(new ExpressionGroup(container.getOwner(), children), location);
            }
            catch (InvalidModelInitException ex) {
                ExceptionDialog.report(ex);
            }
        } else {
            container.replaceRange(children, location, 1);
        }

        // The caret target is the last node placed, which for the row-container case is the node
        // inside the new ExpressionGroup.
        modelNode = children[children.length - 1];

        Cursor cursor = null;
        // Composite nodes use their rightmost path, text nodes their length as offset, and any
        // other node offset 0.
        if (modelNode instanceof CompositeModel) {
            cursor = MathTreeUtils.rightmostPath((CompositeModel) modelNode).toCursor(this.target.getOwner());
        } else {
            int offset = 0;

            if (modelNode instanceof TextNode) {
                offset = ((TextNode) modelNode).getLength();
            }

            cursor = new Cursor(modelNode, offset);
        }

        if (cursor != null) {
            currentUpdate.setCurrentLocation(cursor);
        }

        return true;
    }

    /**
     * charOffset is the child index where the separator was removed; the caret moves to the start
     * of the first child for index 0, otherwise to the end of the preceding child. If that child
     * is neither composite nor text, or the target is empty, the caret is left unchanged.
     */
    private void appendCursor(PendingUpdates currentUpdate, int charOffset) throws NoReadAccessException {
        if (this.target.size2() > 0) {
            Cursor cursor = null;

            if (charOffset == 0) {
                ModelNode childNode = this.target.getChild(0);
                cursor = new Cursor(childNode, 0);
            } else {
                ModelNode previousChild = this.target.getChild(charOffset - 1);

                if (previousChild instanceof CompositeModel) {
                    cursor = MathTreeUtils.rightmostPath((CompositeModel) previousChild)
                            .toCursor(this.target.getOwner());
                } else if (previousChild instanceof TextNode) {
                    int offset = ((TextNode) previousChild).getLength();
                    cursor = new Cursor(previousChild, offset);
                }
            }

            if (cursor != null) {
                currentUpdate.setCurrentLocation(cursor);
            }
        }
    }

    /**
     * Replaces the empty target in its container with a symbol entity with an empty name and puts
     * the caret at its start.
     */
    private void addEmptyEntity(PendingUpdates currentUpdate) throws NoReadAccessException, NoWriteAccessException,
            ModelIndexOutOfBoundsException {
        CompositeModel container = this.target.getGroup();
        int location = container.indexOf(this.target);

        final TextStyle document;
        // The new entity inherits the target's attributes when they are a TextStyle; otherwise a
        // fresh AttributedMathNode supplies its style context.
        if (this.target.getAttributes() instanceof TextStyle) {
            document = (TextStyle) this.target.getAttributes();
        } else {
            document = new AttributedMathNode();
        }
        MathContext mathContext = new MathContext(document);

        NamedEntity entity = DagMathBuilder.createSymbolEntity(this.target.getOwner(), "", mathContext);

        container.setAt(entity, location);

        Cursor cursor = new Cursor(entity, 0);

        currentUpdate.setCurrentLocation(cursor);
    }

    public boolean canExecute() {
        return true;
    }

    /**
     * Only a single wrapped child that is not an empty placeholder is handed to wrapChild at index
     * 0; other shapes leave the children alone.
     */
    protected void processChildren(PendingUpdates currentUpdate) throws NoReadAccessException,
            NoWriteAccessException, ModelIndexOutOfBoundsException {
        // Children of the fenced model are not processed here, except a single
        // wrapped child that is not an empty placeholder.

        if (this.target.size2() == 1) {
            ModelNode modelNode = this.target.getChild(0);
            if (modelNode instanceof WrapperNode
                    && !MathTreeUtils.isEmptyPlaceholder(((WrapperNode) modelNode).getWrappedNode())) {
                wrapChild(currentUpdate, 0);
            }
        }
    }

    /**
     * Queues the parent for processing only when it is an ExpressionGroup; other parent types are
     * left alone.
     */
    private void addEnclosingGroup(PendingUpdates currentUpdate) throws NoReadAccessException {
		if(this.target.getGroup() instanceof ExpressionGroup)
			currentUpdate.schedule(this.target.getGroup());
	}

    /**
     * Creation path used within the package; the tag argument is ignored and only restricts who
     * can call it.
     */
    OperatorRewriter(FencedModel parent, AccessorTag tag) {
        this(parent);
    }
}
