package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.Titled;
import com.tallezo.mathdoc.model.math.AnnotatedElement;
import com.tallezo.mathdoc.model.math.CursorUtil;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.FencedModel;
import com.tallezo.mathdoc.model.math.IdentifierEntity;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathIdentifier;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.mathdoc.model.math.MathNodeAttributes;
import com.tallezo.mathdoc.model.math.QuotedText;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;

import java.util.ArrayList;

/**
 class InsertionHelper

   This provides a number of functions to assist in the insertion of new
math elements into a document.

 */


public class InsertionHelper {

    public static ModelPosition insertAtSelection(WmiMathDocumentView view)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {

        ModelPosition newPos = null;
        WmiMathDocumentModel model = (WmiMathDocumentModel)view.getModel();

        if (view.getSelection() != null) {
            // We don't have a cursor here, so we find the insertion point from the selection
            // and replace the node found there with a new, empty identifier.
            try {
                newPos = InsertionHelper.getInsertionPoint(view);
                WmiModel node = (newPos != null) ? newPos.getNode() : null;
                if (node != null) {
                    WmiCompositeModel parent = node.getParent();
                    int index = (parent != null) ? parent.indexOf(node) : -1;
                    if (index >= 0) {
                        // Read before the replace, while node still has its parent and ancestors.
                        WmiFontAttributeSet attributes = getInheritedAttributes(node);
                        MathIdentifier id = new MathIdentifier(model, "", "", attributes, false);
                        parent.replaceChild(id, index);
                        WmiInsertGenericMathCommand.updateComposite(parent);
                        // The result is the start of the new empty identifier. newPos keeps the
                        // insertion point when the node cannot be found in a parent, and stays
                        // null without a selection.
                        newPos = new ModelPosition(id, 0);
                    }
                }
            } catch (WmiModelIndexOutOfBoundsException e) {
                // Report the problem rather than propagating it
                ExceptionDialog.report(e);
            }
        }

        return newPos;
    }

    public static ModelPosition positionFromMarker(WmiPositionMarker marker, int direction)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {

        ModelPosition position = null;
        WmiView view = (marker != null) ? marker.getView() : null;
        WmiModel node = (view != null) ? view.getModel() : null;
        if (node != null) {
            int offset = marker.getOffset();
            if (view instanceof WmiTextView) {
                // A text view's marker offset is relative to where the view starts in the model
                // text. For example start 5 plus marker 2 gives model offset 7.
                offset += ((WmiTextView)view).getStartOffset();
            }
            position = moveCursor(new ModelPosition(node, offset), direction);
        }

        return position;
    }
    
    /**
     * Direction 0 moves off implicit operators and onto empty implicit groups. Direction -1 at
     * offset 0 moves back in front of the previous element, and direction 1 moves past the end of
     * the current element. Every result goes through normalizePosition.
     */
    public static ModelPosition moveCursor(ModelPosition insertionPosition, int direction)
        throws WmiNoReadAccessException {

        // insertionPosition must not be null here, despite the null checks further down. index and
        // type always describe the original node's parent.
        WmiModel node = insertionPosition.getNode();
        WmiCompositeModel parent = (node != null) ? node.getParent() : null;
        int index = -1;
        ModelType type = null;

        if (parent != null) {
            index = parent.indexOf(node);
            type = parent.getType();
        }
        ModelType typeOfNode = (node != null) ? node.getType() : null;

        // First check to see if the insertion point is in an implicit operator
        if (direction == 0) {
            // If the node which is after the cursor is an implicit operator, position on the operator's
            // parent instead, so that the cursor marker is before the operator, not after
            if (typeOfNode == ModelType.OPERATOR) {
                WmiAttributeSet atts = node.getAttributesForRead();
                if (atts instanceof WmiInsertGenericMathCommand.ImplicitOperatorAttributes) {
                    if (((WmiInsertGenericMathCommand.ImplicitOperatorAttributes)atts).isImplicit()
                        && type != ModelType.COLLECTION) {
                        // Moves onto the parent, at its start when the original offset was 0 and
                        // otherwise at its end.
                        insertionPosition = new ModelPosition(parent, (insertionPosition.getOffset() == 0) ? 0 : -1);
                    }
                }
            }

            // If we select all elements in the implicit operator (e.g. empty parentheses), make the group
            // the node of the position
            WmiCompositeModel operatorGroup = findEnclosingContainer(node, insertionPosition.getOffset());
            if (operatorGroup != null) {
                WmiModel n = node;
                // Climbs to the child of operatorGroup that holds node. operatorGroup is an
                // ancestor of node, so the loop ends there.
                while (n != null && n.getParent() != operatorGroup) {
                    n = n.getParent();
                }
                int index1 = operatorGroup.indexOf(n);
                // Offset 0 when that child is first in the group, otherwise -1 for the end of the
                // group.
                insertionPosition = new ModelPosition(operatorGroup, (index1 == 0) ? 0 : -1);
            }
        } 
        else if (direction == -1 && insertionPosition != null &&
                insertionPosition.getOffset() == 0) {
            node = insertionPosition.getNode();
            parent = (node != null) ? node.getParent() : null;

            // inAtomic holds only when the original node has a parent. Inside a collection any
            // child qualifies. Elsewhere only the first child qualifies, and never under the
            // structured types listed next.
            boolean inAtomic = (type != null);
            if (type != ModelType.COLLECTION && inAtomic) {
                inAtomic = (parent.indexOf(node) == 0);
                if (type == ModelType.TABLE || type == ModelType.FENCED ||
                    type == ModelType.INLINE_MATH || type == ModelType.FRACTION ||
                    type == ModelType.RADICAL || type == ModelType.SCRIPT ||
                    type == ModelType.UNDER_OVER) {
                    inAtomic = false;
                }
            }

            if (inAtomic) {
                // Might be right after some atomic thing, it's hard to know, but we need to select in front of
                // this guy
                index = parent.indexOf(node);
                if (index > 0) {
                    // There may be an entire hierarchy of collection nodes which leads back to an atomic
                    // element, so we need to look for that case...
                    WmiModel previousNode = parent.getChild(index - 1);
                    WmiCompositeModel p = null;
                    boolean hasChildren = false;
                    // Descends through the last children of nested collections to the deepest
                    // trailing node. It stops at an empty collection, leaving that collection as
                    // previousNode.
                    while (previousNode.getType() == ModelType.COLLECTION) {
                        p = (WmiCompositeModel)previousNode;
                        if (p.getChildCount() <= 0) {
                            break;
                        }
                        hasChildren = true;
                        previousNode = p.getChild(p.getChildCount() - 1);
                    }

                    if (previousNode instanceof WmiTextModel) {
                        int offset = ((WmiTextModel)previousNode).getLength();
                        insertionPosition = new ModelPosition(previousNode, offset);
                    }
                    else {
                        // This previous node is an Atomic model of some sort, so to select in front of it, we just put
                        // the position based on the node itself, with the offset left UNSPECIFIED
                        insertionPosition = new ModelPosition(previousNode, -1);
                    }

                    if (hasChildren) {
                        // The new position is rechecked. The recursion only moves further when it
                        // landed at offset 0, which means an empty text node.
                        insertionPosition = moveCursor(insertionPosition, direction);
                    }
                }
                else {
                    insertionPosition = new ModelPosition(node, 0);
                }
            }
        } 
        else if (direction == 1 && insertionPosition != null) {
            node = insertionPosition.getNode();
            boolean inAtomic = false;
            // Do check against last text of identifier
            if(node instanceof WmiTextModel) {
                WmiTextModel textNode = (WmiTextModel) node;
                int textLength = textNode.getLength();
                // First check if empty
                boolean innerNumForDotCheck = false;
                if (textLength == 0) {
                    //Next check at end of enclosing parent
                    if (type == ModelType.COLLECTION) {
                        if (parent.getChildCount() == 1) {
                            // is in collection node, but is the only child, so check the
                            // type of the grandparent
                            final WmiCompositeModel grandParentNode = parent.getParent();
                            // From here type holds the grandparent's type, and it feeds both the
                            // end-of-text test and the step past the node below.
                            type = (grandParentNode != null) ? grandParentNode.getType() : null;
                            if (type != ModelType.COLLECTION) {
                                innerNumForDotCheck = true;
                            }
                        }
                    } else {
                        innerNumForDotCheck = true;
                    }
                }
                // The end of a text node counts as a step out of it, unless the node is empty with
                // no enclosing collection above its collection, or sits in a table.
                if (insertionPosition.getOffset() == textLength && !innerNumForDotCheck && type != ModelType.TABLE) {
                    inAtomic = true;
                }
            }
            else if (node instanceof WmiCompositeModel) {
                // For a composite node every offset except 0 counts, including -1 for its end.
                inAtomic = !(insertionPosition.getOffset() == 0);
            }
            if (inAtomic) {
                parent = node.getParent();

                // No step is taken out of a fence, out of an inline equation, or from a node with
                // no parent.
                if (type != null && 
                    type != ModelType.FENCED && type != ModelType.INLINE_MATH) {
                    // We want to select past this node.  So, we get the next
                    // node after it and put the cursor in front of it.  If there is no such next node,
                    // perhaps we are the child of a Collection node, and so we want to find a position in front of
                    // that Collection Node instead.
                    index = (parent != null) ? parent.indexOf(node) : -1;
                    // Moves to the start of the next sibling, so the cursor sits in front of it.
                    if (index >= 0 && index < (parent.getChildCount() - 1)) {
                        WmiModel nextNode = parent.getChild(index + 1);
                        insertionPosition = new ModelPosition(nextNode, 0);
                    }
                    else if (parent != null) {
                        // This entry was just after the end of a collection node, so what we want is a position
                        // in front of the collection node itself
                        insertionPosition = moveCursor(new ModelPosition(parent, -1), direction);
                    }
                }
            }
        }

        return normalizePosition(insertionPosition);
    }

    private static ModelPosition normalizePosition(ModelPosition insertionPosition) throws WmiNoReadAccessException {
        WmiModel node = (insertionPosition != null) ? insertionPosition.getNode() : null;
        if (node != null) {
            WmiCompositeModel parent = node.getParent();

            // Hack for fences.
            if (parent != null && parent.getType() == ModelType.FENCED && parent.indexOf(node) < 0) {
                // The node is not a child of the fence, but may be one of its operands.
                // if the first operand is selected, set insertionPosition to (parent, 0)
                // if the last operand is selected, set insertionPosition to (parent, -1);
                FencedModel fenceModel = (FencedModel)parent;
                // The operand check applies only when the fence carries FencedAttributes.
                if (parent.getAttributesForRead() instanceof FencedAttributes) {
                    MathNode firstOperand = fenceModel.getFirstOperand();
                    MathNode lastOperand = fenceModel.getLastOperand();

                    if (firstOperand == node) {
                        insertionPosition = new ModelPosition(parent, 0);
                    }
                    else if (lastOperand == node) {
                        insertionPosition = new ModelPosition(parent, -1);
                    }
                }
            }
        }

        return insertionPosition;
    }

    private static WmiCompositeModel findEnclosingContainer(WmiModel node, int cursorPos)
        throws WmiNoReadAccessException {

        WmiCompositeModel parent = node.getParent();
        WmiCompositeModel enclosingContainer = null;
        WmiCompositeModel implicitOperatorModel = null;

        while (parent != null && parent.getType() == ModelType.COLLECTION) {
            // The msemantics test applies to this level only. enclosingContainer keeps the highest
            // match found while the cursor stays on an edge.
            implicitOperatorModel = null;
            int index = parent.indexOf(node);
            int size = (node instanceof WmiCompositeModel) ? ((WmiCompositeModel)node).getChildCount() :
                (node instanceof WmiTextModel) ? ((WmiTextModel)node).getLength() : 1;

            WmiAttributeSet atts = parent.getAttributesForRead();
            if (atts instanceof MathNodeAttributes) {
                Object mSemantics = atts.getAttribute("Typesetting:-msemantics");
                if (mSemantics != null) {
                    implicitOperatorModel = parent;
                }
            }

            // size is the character count for text, the child count for a composite and 1 for
            // anything else. The end case also accepts -1 as the offset, but only when this node
            // is the parent's last child.
            if (((cursorPos < 0 || cursorPos == size) &&
                 index == (parent.getChildCount() - 1))) {
                // From here on cursorPos holds the offset just past the child, which equals the
                // parent's child count, so the next level up sees the end. The start case leaves
                // it at 0.
                cursorPos = index + 1;
                if (implicitOperatorModel != null) {
                    // If we are in an empty implicit operator, select the whole operator
                    enclosingContainer = implicitOperatorModel;
                }
            }
            else if (cursorPos == 0 && index == 0) {
                // if we are at the beginning of an empty implicit operator, select the whole operator
                if (implicitOperatorModel != null) {
                    enclosingContainer = implicitOperatorModel;
                }
            }
            else {
                // The cursor is not on an edge of this collection, so the climb stops and returns
                // any container already found.
                return enclosingContainer;
            }
            node = parent;
            parent = node.getParent();
        }

        return enclosingContainer;
    }

    public static void wrapNodeInGroup(ModelPosition insertionPosition)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        // Wrap the node at this position in an ExpressionGroup, unless its parent is already a collection.
        WmiModel node = insertionPosition.getNode();
        WmiMathDocumentModel document = node.getDocument();
        WmiCompositeModel parent = node.getParent();
        int index = (parent != null) ? parent.indexOf(node) : -1;

        if (parent != null && 
            parent.getType() != ModelType.COLLECTION && index >= 0) {
            // First, create a new group, put it into the parent at the correct position, and then
            // move the node of interest into that group...
            ExpressionGroup group = new ExpressionGroup(document);
            // The group takes the node's slot first and then receives the node, leaving the node
            // inside the group. Nothing happens when the parent is already a collection or when
            // the node is not among its children.
            parent.replaceChild(group, index);
            group.addChild(node, 0);
        }
    }


    public static ModelPosition splitAtCursor(ModelPosition insertionPosition)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        
        return splitTextNode(insertionPosition, null);
    }


    public static ModelPosition splitTextNode(ModelPosition insertionPosition, ArrayList lineAttachmentPoints)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        // This function takes a caret position and makes sure that an empty text node sits at
        // that position, splitting the text node there if needed, and returns a position at
        // the start of that node.
        WmiTextModel newTextNode = null;
        boolean preserveAttributes = false;

        WmiModel node = insertionPosition.getNode();
        ModelType type = node.getType();

        // An empty identifier or number can be used as is, unless it or its parent is an inline equation.
        if (type == ModelType.IDENTIFIER || type == ModelType.NUMBER) {
            // An empty identifier or number is reused rather than getting a sibling.
            if (((WmiTextModel)node).getLength() == 0) {
                newTextNode = (WmiTextModel)node;
                WmiAttributeSet atts = newTextNode.getAttributesForRead();
                if (atts instanceof WmiFontAttributeSet) {
                    if (((WmiFontAttributeSet)atts).hasFlag(2048)) {
                        // Since we're already in an inline, we can't split another one off
                        // here
                        newTextNode = null;
                    }
                    else {
                        atts = newTextNode.getParent().getAttributesForRead();
                        if (((WmiFontAttributeSet)atts).hasFlag(2048)) {
                            // We are at the beginning of a blank object within an inline
                            newTextNode = null;
                            // Forces the inline-entry attribute path below, even when the
                            // inherited style lacks flag 2048.
                            preserveAttributes = true;
                        }
                    }
                }
            }
        }

        if (newTextNode == null) {
            // Create a new text entry at this location...
            int index, offset = insertionPosition.getOffset();
            WmiMathDocumentModel model = node.getDocument();
            WmiCompositeModel parent = node.getParent();
            // A new node needs a parent. When the node is not a text node, offset 0 inserts before
            // it and any other offset, including -1, inserts after it.
            index = parent.indexOf(node);

            WmiFontAttributeSet newAttributes = getInheritedAttributes(node);
            if (newAttributes.hasFlag(2048) || preserveAttributes) {
                WmiModel textEntry = MathTreeUtils.findAncestorOfType(node, ModelType.INLINE_MATH);
                if (textEntry != null) {
                    newAttributes = (WmiFontAttributeSet)textEntry.getAttributes();
                    int atts = newAttributes.getFlags();
                    // Clears bits 1 and 2. For example 0x803 becomes 0x800.
                    atts &= ~1;
                    atts &= ~2;
                    newAttributes.setFlags(atts);
                }
            }
            else {
                int atts = newAttributes.getFlags();
                int differentiators = AnnotatedElement.resolveFlags(node, atts);
                int changed = atts ^ differentiators;    // These are the ones that are different
                WmiMathDocumentModel document = node.getDocument();
                Object namedElement = newAttributes.getAttribute(WmiFontAttributeSet.STYLE_NAME);
                if (namedElement != null) {
                    Titled namedStyle = document.getNamedElement(0, namedElement.toString());
                    if (namedStyle instanceof WmiFontAttributeSet) {
                        int value = ((WmiFontAttributeSet)namedStyle).getFlags();
                        differentiators = value;
                    }
                }

                newAttributes = (WmiFontAttributeSet)newAttributes.copy();
                if (changed != 0) {
                    // Put the differing flags back the way they were on the original attributes
                    differentiators = (differentiators & ~changed) | (atts & changed);
                }
                newAttributes.setFlags(differentiators);
            }

            newTextNode = new WmiTextModel(model, "", newAttributes);
            if (node instanceof WmiTextModel) {
                WmiTextModel textNode = (WmiTextModel)node;
                int length = textNode.getLength();
                if (offset == length) {
                    // Since we're at the end of this text, put the new node (an empty one)
                    // at the index after this text node
                    parent.addChild(newTextNode, index + 1);
                }
                else if (offset == 0) {
                    parent.addChild(newTextNode, index);
                }
                else {
                    // Split the text at the offset and put the new node after the leading part
                    textNode.split(offset, lineAttachmentPoints);
                    parent.addChild(newTextNode, index + 1);
                }
            }
            else {
                if (offset == 0) {
                    parent.addChild(newTextNode, index);
                }
                else {
                    parent.addChild(newTextNode, index + 1);
                }
            }
        }

        // The result is always the start of an empty text node.
        return new ModelPosition(newTextNode, 0);
    }

    private static WmiFontAttributeSet getInheritedAttributes(WmiModel node)
        throws WmiNoReadAccessException {

        // Starts from a copy of the document's default text style.  Inside an inline equation,
        // the attributes of the enclosing inline entry are used instead, so that a new text node
        // looks like the one it follows.
        WmiFontAttributeSet newAtts = node.getDocument().getDefaultTextStyle();

        if (newAtts != null) {
            boolean inline = false;
            // 0x800 is the same bit as the 2048 tested in splitTextNode.
            if ((newAtts.getFlags() & 0x800) != 0) {
                inline = true;
            }
            else {
                WmiAttributeSet atts = node.getAttributes();
                if (atts instanceof WmiFontAttributeSet &&
                    (((WmiFontAttributeSet)atts).getFlags() & 0x800) != 0) {
                    inline = true;
                }
            }
            boolean replacing = false;
            int attNum = 0;
            if (inline) {
                WmiModel inlineEntry = MathTreeUtils.findAncestorOfType(node, ModelType.INLINE_MATH);
                if (inlineEntry != null) {
                    // Now that we have the inline node, we need to transfer the attributes
                    newAtts = (WmiFontAttributeSet)inlineEntry.getAttributesForRead();
                    WmiAttributeSet referenceAtts = node.getAttributesForRead();
                    if (referenceAtts instanceof WmiFontAttributeSet) {
                        attNum = AnnotatedElement.resolveFlags(node, ((WmiFontAttributeSet)referenceAtts).getFlags());
                        // Bits 0x800 and 0x1000 are removed from the node's resolved flags. A
                        // composite node then gets the default style's flags ORed in.
                        attNum &= ~0x1800;
                        if (node instanceof WmiCompositeModel) {
                            // also take the flags of the document's default style
                            int pAtts = node.getDocument().getDefaultTextStyle().getFlags();
                            attNum |= pAtts;
                        }
                        replacing = true;
                    }
                }
            }
            // When the document has a default style, the result is always a fresh copy. When it
            // has none, null is returned.
            newAtts = (WmiFontAttributeSet)newAtts.copy();
            if (replacing) {
                newAtts.setFlags(attNum);
            }
        }

        return newAtts;
    }


    /**
     * Only text nodes are split. Any other node comes back as (node, offset) unchanged.
     */
    public static ModelPosition wrapChildrenInGroupEntry(ModelPosition insertionPosition, int direction)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        ModelPosition newPosition = null;
        WmiModel node = insertionPosition.getNode();
        int index = insertionPosition.getOffset();
        if (node instanceof WmiTextModel) {
            WmiTextModel textNode = (WmiTextModel)node;
            if (index < 0) {
                // -1 means the end of the text.
                index = textNode.getLength();
            }
            WmiTextModel trailing = textNode.splitAt(index);
            // Direction -1 gives the end of the leading part, any other value the start of the
            // trailing part. For example "abcd" at 2 gives (ab, 2) or (cd, 0).
            node = (direction == -1) ? textNode : trailing;
            index = (direction == -1) ? textNode.getLength() : 0;
        }

        newPosition = new ModelPosition(node, index);

        return newPosition;
    }

    public static ModelPosition getInsertionPoint(WmiMathDocumentView view)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        return getSelectionPosition(view, 0);
    }


    public static ModelPosition getSelectionPosition(WmiMathDocumentView view, int direction)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        // With a selection, the start and end of the selection become the range.  Without one,
        // the position of the cursor is used as both the start and the end of the range.
        WmiSelection selection = view.getSelection();
        WmiPositionMarker marker = view.getPositionMarker();
        ModelPosition startPos = null, endPos = null;
        if (selection != null) {
            WmiModel[] selectionRange = new WmiModel[2];
            int[] offsets = new int[2];
            selection.getModelInterval(selectionRange, offsets);
            // A cell endpoint is narrowed to its first child at offset 0, or to its last child at
            // its end (-1).
            if (selectionRange[0] instanceof com.tallezo.mathdoc.model.math.MathContainer.MathCell) {
                selectionRange[0] = ((WmiCompositeModel)selectionRange[0]).getChild(0);
                offsets[0] = 0;
            }

            if (selectionRange[1] instanceof com.tallezo.mathdoc.model.math.MathContainer.MathCell) {
                int index = ((WmiCompositeModel)selectionRange[1]).getChildCount() - 1;
                selectionRange[1] = ((WmiCompositeModel)selectionRange[1]).getChild(index);
                offsets[1] = -1;
            }

            startPos = new ModelPosition(selectionRange[0], offsets[0]);
            endPos = new ModelPosition(selectionRange[1], offsets[1]);

            // We now need to normalize these endpoints
            startPos = moveCursor(startPos, 1);
            endPos = moveCursor(endPos, -1);
        }
        else {
            // Translate the position marker into a model position
            startPos = positionFromMarker(marker, direction);
            if (startPos != null) {
                // At the start of a non-composite node, look at the position before it instead
                WmiModel node = startPos.getNode();
                int offset = startPos.getOffset();
                if (!(node instanceof WmiCompositeModel)) {
                    // At the start of a non-composite node the marker is read again with direction
                    // -1.
                    if (offset == 0) {
                        startPos = positionFromMarker(marker, -1);
                    }
                }
            }

            // Here, we make the end and start points be the same
            endPos = startPos;
        }

        return computeSelectionRange(startPos, endPos);
    }

    public static ModelPosition computeSelectionRange(ModelPosition rangeStart, ModelPosition rangeEnd)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        if (rangeStart != null && rangeEnd != null) {
            WmiModel startNode = rangeStart.getNode();
            WmiModel endNode = rangeEnd.getNode();
            WmiMathDocumentModel model = startNode.getDocument();
            // Only the start node is checked. A null result means the range is not editable.
            if (!model.canEditElement(startNode)) {
                return null;
            }

            ModelPosition result = null;

            if (startNode == endNode) {
                // The range lies within one node
                if (startNode instanceof WmiTextModel) {
                    // Split the text node into three parts - a prefix, the substring enclosed by the selection, and a suffix
                    result = splitTextRange(rangeStart, rangeEnd);
                }
                else {
                    // Use the offsets passed in as we have just one complete container
                    result = resolveSameContainerRange(rangeStart, rangeEnd);
                }
            }
            else {
                result = resolveCrossContainerRange(rangeStart, rangeEnd);
            }

            return result;
        }

        return null;
    }

    private static ModelPosition splitTextRange(ModelPosition rangeStart, ModelPosition rangeEnd)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        ModelPosition targetPoint = null;
        WmiModel startNode = rangeStart.getNode();
        int startOffset = rangeStart.getOffset();
        WmiModel endNode = rangeEnd.getNode();
        int endOffset = rangeEnd.getOffset();
        ArrayList newNodes = new ArrayList();
        ArrayList prunableList = new ArrayList();

        wrapNodeInGroup(rangeStart);
        
        // After wrapNodeInGroup this parent may be the new group rather than the node's original
        // parent.
        WmiCompositeModel parent = startNode.getParent();
        int index = parent.indexOf(startNode);
        String fullText = ((WmiTextModel)startNode).getText();

        if (fullText.length() == 0) {
            targetPoint = rangeStart;
        }
        else if (endOffset == 0) {
            // With endOffset 0 an empty sub-element is inserted in front of the text node, and the
            // cursor goes at its start.
            WmiTextModel entry = createSubElement((WmiTextModel)startNode, fullText, 0, 0);
            parent.addChild(entry, index);
            entry.setParent(parent);
            targetPoint = new ModelPosition(entry, 0);
        }
        else {
            boolean signedDigit = false;
            String realText = fullText;
            if (startNode instanceof AnnotatedElement) {
                AnnotatedElement anote = (AnnotatedElement)startNode;
                if (startOffset == 0 && endOffset == anote.getLength()) {
                    // No need to do anything else here...just bail back and return the selection.
                    targetPoint = new ModelPosition(anote, -1);
                    return targetPoint;
                }
                if ((endOffset - startOffset) == anote.getLength() ||
                    startOffset == anote.getLength()) {
                    // Whole-length selections and offsets at the very end use the expression text.
                    // Each piece then gets that full text as its expression, because copyText is
                    // false below.
                    realText = anote.getExpressionText();
                    signedDigit = true;
                }
            }

            // Create new text nodes for the prefix, the selected text and the trailing text,
            // with the selected text wrapped in an ExpressionGroup
            WmiTextModel prefixEntry = null;
            if (startOffset > 0) {
                prefixEntry = createSubElementWithText((WmiTextModel)startNode, fullText, realText, !signedDigit, 0, startOffset);
                prunableList.add(prefixEntry);
                newNodes.add(prefixEntry);
            }
            ExpressionGroup mc = new ExpressionGroup(startNode.getDocument());
            boolean emptyGroup;
            if (startOffset != endOffset) {
                WmiTextModel selectionEntry = createSubElementWithText((WmiTextModel)endNode, fullText, realText, !signedDigit, startOffset, endOffset);
                prunableList.add(selectionEntry);
                mc.addChild(selectionEntry, 0);
                emptyGroup = false;
            }
            else {
                mc.setAttribute("Typesetting:-msemantics", "donotprune");
                emptyGroup = true;
            }
            newNodes.add(mc);
            // Trailing text is made only when the range stops before the end. An endOffset of -1
            // counts as the end.
            if (endOffset != -1 && endOffset != fullText.length()) {
                WmiTextModel trailingEntry = createSubElement((WmiTextModel)endNode, fullText, endOffset, fullText.length());
                prunableList.add(trailingEntry);
                newNodes.add(trailingEntry);
            }
            WmiModel[] nodeArray = new WmiModel[newNodes.size()];
            newNodes.toArray(nodeArray);
            // The single original text node at index is replaced by the prefix, the group and the
            // trailing node, in that order.
            parent.replaceChildren(nodeArray, index, 1);
            
            // Keep the parent from being pruned while the new nodes are cleaned up
            parent.setAttribute("Typesetting:-msemantics", "donotprune");
            boolean hasPrefix = (prefixEntry != null);
            boolean groupHasContent = (mc != null) && (mc.getChildCount() != 0);
            // prunableList is ordered prefix, selection, trailing. With a prefix and a non-empty
            // group, index 1 is the selected text. Otherwise index 0 is the first new node, which
            // may be the prefix, the selection or the trailing text.
            boolean discardLast = hasPrefix && groupHasContent;

            targetPoint = rangeStart;
            if (!prunableList.isEmpty()) {
                // Clean up the new text nodes; the position comes from the selected text when there
                // is a prefix, otherwise from the first new node
                targetPoint = finalizeNodeList(prunableList, discardLast ? 1 : 0, -1);
                if (targetPoint == null) {
                    targetPoint = rangeStart;
                }
            }

            parent.setAttribute("Typesetting:-msemantics", null);

            WmiModel node = targetPoint.getNode();
            parent = node.getParent();

            if (emptyGroup) {
                // The empty group only existed to mark the cursor spot during cleanup. It is
                // removed again so no empty group is left behind.
                parent.removeChild(mc);
            }
            else if (node instanceof WmiTextModel){
                WmiModel prevNode = MathTreeUtils.getPreviousNode(node);
                // A selection preceded by the minus sign operator U+2212 is returned as the whole
                // group rather than as the text inside it.
                if ((prevNode instanceof WmiMathOperatorModel) &&
                    ((WmiMathOperatorModel)prevNode).getOperatorText().equals("\u2212")) {
                    node = mc;
                }
            }

            targetPoint = new ModelPosition(node, -1);
        }

        return targetPoint;
    }

    private static ModelPosition resolveSameContainerRange(ModelPosition rangeStart, ModelPosition rangeEnd)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        int startOffset = rangeStart.getOffset();
        WmiModel endNode = rangeEnd.getNode();
        int endOffset = rangeEnd.getOffset();

        ModelPosition targetPoint = null;

        wrapNodeInGroup(rangeStart);

        // Split at the start; for a real range keep the trailing part, otherwise the leading part
        targetPoint = wrapChildrenInGroupEntry(rangeStart, (rangeEnd != rangeStart) ? 1 : -1);

        // Then split the trailing part at the end of the range, relative to its new start
        if (rangeEnd != rangeStart) {
            WmiModel node = targetPoint.getNode();
            if (endOffset != -1) {
                // The end offset is made relative to the trailing part, which now starts at
                // startOffset. For example "abcdef" from 2 to 5 gives "cdef" split at 3, returning
                // (cde, 3). The -1 end marker is left as it is.
                endOffset -= startOffset;
            }
            targetPoint = wrapChildrenInGroupEntry(new ModelPosition(node, endOffset), -1);
        }

        return targetPoint;
    }

    private static ModelPosition resolveCrossContainerRange(ModelPosition rangeStart, ModelPosition rangeEnd)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        ModelPosition targetPoint = null;
        WmiModel startNode = rangeStart.getNode();
        rangeStart.getOffset();
        WmiModel endNode = rangeEnd.getNode();
        rangeEnd.getOffset();

        WmiModel commonParent = MathTreeUtils.findCommonAncestor(startNode, endNode);
        if (!(commonParent instanceof WmiCompositeModel)) {
            // If our common ancestor isn't a composite model, use its parent instead
            commonParent = commonParent.getParent();
        }

        // The children of the common parent between the ancestors of the start and end
        // nodes are wrapped in a new group.

        WmiCompositeModel parent = (WmiCompositeModel)commonParent;
        WmiModel startAncestor = rangeStart.getNode();
        int startOffset = rangeStart.getOffset();
        WmiModel endAncestor = rangeEnd.getNode();
        int endOffset = rangeEnd.getOffset();
        WmiTextModel newLeftNode = null;
        WmiTextModel newRightNode = null;
        WmiModel[] newNodes = new WmiModel[4];

        int startIndex = 0;
        int endIndex = parent.getChildCount() - 1;
        // For an invalid common parent the work moves to its own slot in the grandparent. newNodes
        // is set to null, which turns off text splitting and pruning.
        if (!parent.isValid()) {
            // Work on the common parent itself, within its own parent, and split no text
            WmiCompositeModel grandParent = parent.getParent();
            int index = grandParent.indexOf(parent);
            endIndex = index;
            startIndex = index;
            parent = grandParent;
            newNodes = null;
        }

        // Get the ancestor of the start/end node which is a direct child of
        // our common ancestor, as we'll wrap those ancestors to get our target node.
        if (startAncestor != parent) {
            WmiCompositeModel ancestor = startAncestor.getParent();
            // This condition is the signal to split the start node
            if (startOffset != 0 &&
                ancestor == parent &&
                ancestor.getType() == ModelType.COLLECTION &&
                startAncestor instanceof WmiTextModel) {
                // The start node is a text node directly inside the common collection, so
                // split it at the offset: the leading part stays outside the group.
                WmiTextModel textNode = (WmiTextModel)startAncestor;
                String realText = textNode.getText();
                if (startOffset > 0) {
                    int oldIndex = ancestor.indexOf(startAncestor);
                    if (oldIndex >= 0 && newNodes != null) {
                        // The trailing piece replaces the original in the tree. The leading piece
                        // is only held in newLeftNode and goes back in front of the group through
                        // wrapChildrenInGroup.
                        newNodes[0] = newLeftNode = createSubElement(textNode, realText, 0, startOffset);
                        newNodes[1] = startAncestor = createSubElement(textNode, realText, startOffset, realText.length());
                        ancestor.replaceChild(startAncestor, oldIndex);
                    }
                }
            }

            while (ancestor != parent) {
                startAncestor = ancestor;
                ancestor = ancestor.getParent();
            }

            startIndex = parent.indexOf(startAncestor);
        }

        if (endAncestor != parent && endAncestor != startAncestor) {
            WmiCompositeModel ancestor = endAncestor.getParent();
            if (ancestor == parent &&
                ancestor.getType() == ModelType.COLLECTION &&
                endAncestor instanceof WmiTextModel) {
                // Split the end node at the offset: the trailing part stays outside the group.
                WmiTextModel textNode = (WmiTextModel)endAncestor;
                String realText = textNode.getText();
                if (endOffset > 0 && endOffset < realText.length()) {
                    int oldIndex = ancestor.indexOf(endAncestor);
                    if (oldIndex >= 0 && newNodes != null) {
                        // The leading piece replaces the original end node. The trailing piece is
                        // placed after the group through wrapChildrenInGroup. For example children
                        // [xyz, B, uvw], start (xyz,1) and end (uvw,2) give [x, group(yz, B, uv),
                        // w].
                        newNodes[2] = endAncestor = createSubElement(textNode, realText, 0, endOffset);
                        newNodes[3] = newRightNode = createSubElement((WmiTextModel)endAncestor, realText, endOffset, realText.length());
                        ancestor.replaceChild(endAncestor, oldIndex);
                    }
                }
            }

            while (ancestor != null && ancestor != parent) {
                endAncestor = ancestor;
                ancestor = ancestor.getParent();
            }

            endIndex = parent.indexOf(endAncestor);
        }

        if (startIndex >= 0 && endIndex >= 0) {
            // Indices differing means a span of children to wrap. Equal indices give the start of
            // the single ancestor without a new group.
            if (endIndex != startIndex) {
                targetPoint = wrapChildrenInGroup(parent, startIndex, endIndex, newRightNode, newLeftNode);
            }
            else {
                targetPoint = new ModelPosition(startAncestor, 0);
            }
        }

        if (newNodes != null) {
            // Null slots and pieces no longer in the document are skipped by pruneEmptyNodes.
            pruneEmptyNodes(newNodes);
        }

        return targetPoint;
    }

    private static ModelPosition wrapChildrenInGroup(WmiCompositeModel ancestor,
                                                 int startIndex,
                                                 int endIndex,
                                                 WmiModel trailingExtra,
                                                 WmiModel leadingExtra)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // startIndex must not exceed endIndex. For example indices 2 to 4 give three children.
        int countVictims = (endIndex - startIndex) + 1;
        int removed;
        WmiModel[] victims = new WmiModel[countVictims];

        // Collect the children that will be moved into the new group
        for (removed = 0; removed < countVictims; ++removed) {
            // The children are collected before the replacement below, because replaceChildren
            // shifts the indices.
            victims[removed] = ancestor.getChild(removed + startIndex);
        }

        // Create an ExpressionGroup that's going to enclose these operands...
        WmiMathDocumentModel model = ancestor.getDocument();
        ExpressionGroup newGroup = new ExpressionGroup(model);
        // The group copies the ancestor's attributes.
        newGroup.addAttributes(ancestor.getAttributes());

        // Now let's create an array which contains the extras we will put in the ancestor
        // along with our new ExpressionGroup
        removed = 1;
        int index = 0;
        if (leadingExtra != null) {
            removed++;
        }
        if (trailingExtra != null) {
            removed++;
        }

        WmiModel[] replacements = new WmiModel[removed];
        if (leadingExtra != null) {
            replacements[index++] = leadingExtra;
        }
        replacements[index++] = newGroup;
        if (trailingExtra != null) {
            replacements[index++] = trailingExtra;
        }

        // Put the replacements in place of the victims, and then add the victims into the ExpressionGroup
        ancestor.replaceChildren(replacements, startIndex, countVictims);
        WmiInsertGenericMathCommand.updateComposite(ancestor);

        // The children are added only after their old slots have been replaced in the ancestor.
        newGroup.replaceChildren(victims, 0, 0);

        // The result is the end of the new group.
        return new ModelPosition(newGroup, -1);
    }

    private static ModelPosition finalizeNodeList(ArrayList victimList, int prunedPosition, int insertionIndex)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        ModelPosition finalPosition;
        WmiModel[] victims = new WmiModel[victimList.size()];
        victimList.toArray(victims);
        finalPosition = collapseNodesExcept(victims, prunedPosition, insertionIndex);

        return finalPosition;
    }

    private static void pruneEmptyNodes(WmiModel[] nodeList)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        for (int i = 0; i < nodeList.length; i++) {
            WmiModel nextNode = nodeList[i];
            if (nextNode instanceof WmiTextModel) {
                WmiCompositeModel parent = nextNode.getParent();
                int index = parent.indexOf(nextNode);

                if (index >= 0) {
                    // Clean up the newly split nodes which are still in the document
                    WmiTextModel textNode = (WmiTextModel)nextNode;
                    CursorUtil.cleanupNode(textNode, 0, false);
                }
            }
        }
    }

    private static ModelPosition collapseNodesExcept(WmiModel[] nodeList, int targetNode, int offset)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        ModelPosition finalPosition = null;
        for (int i = 0; i < nodeList.length; i++) {
            WmiModel nextNode = nodeList[i];
            if (nextNode instanceof WmiTextModel) {
                WmiCompositeModel parent = nextNode.getParent();
                int index = parent.indexOf(nextNode);

                if (index >= 0) {
                    // Clean up the newly split nodes which are still in the document, keeping the
                    // position produced for the target node
                    WmiTextModel textNode = (WmiTextModel)nextNode;
                    // Only the entry at targetNode supplies the returned position. The result is
                    // null if that entry is not a text node still in the document.
                    if (i == targetNode) {
                        finalPosition = CursorUtil.cleanupNode(textNode, offset, false);
                    }
                    else {
                        CursorUtil.cleanupNode(textNode, 0, false);
                    }
                }
            }
        }

        return finalPosition;
    }


    public static WmiTextModel createSubElement(WmiTextModel node, String fullText, int startOffset, int endOffset)
        throws WmiNoReadAccessException {

        // Uses the same text for the display and the expression
        return createSubElementWithText(node, fullText, fullText, true, startOffset, endOffset);
    }

    public static WmiTextModel createSubElementWithText(WmiTextModel node, String fullText, String realText,
                                                            boolean copyText, int startOffset, int endOffset)
        throws WmiNoReadAccessException {

        WmiTextModel newNode = null;
        ModelType type = node.getType();
        // Offsets must satisfy 0 <= start <= end <= fullText length. When copyText is true, the
        // same bounds hold for realText.
        String textPortion = fullText.substring(startOffset, endOffset);
        String expressionPortion = null;
        if (copyText) {
            expressionPortion = realText.substring(startOffset, endOffset);
        }
        else {
            expressionPortion = realText;
        }

        // Remember the italic and bold flags and which flags differ from the node's resolved flags,
        // then clear the inline, field, italic and bold flags for the new node
        WmiFontAttributeSet atts = (WmiFontAttributeSet)node.getAttributes();
        int attFlags = atts.getFlags();
        boolean wasItalic = (attFlags & 1) != 0;
        boolean wasBold = (attFlags & 2) != 0;
        int differentFlags = attFlags ^ AnnotatedElement.resolveFlags(node, attFlags);
        // Clears bits 0x1, 0x2, 0x800 and 0x1000 together. For example flags 0x1807 become 0x0004.
        // The italic and bold bits and differentFlags were saved from the uncleared value just
        // above.
        attFlags &= ~0x1803;

        atts.setFlags(attFlags);

        WmiMathDocumentModel model = node.getDocument();
        if (type == ModelType.IDENTIFIER) {
            atts.setFlags(attFlags);
            newNode = new MathIdentifier(model, textPortion, expressionPortion, atts, false);
        }
        else if (type == ModelType.OPERATOR) {
            newNode = new WmiMathOperatorModel(model, textPortion, expressionPortion, atts);
        }
        else if (type == ModelType.ENTITY) {
            // Entities and quoted text take no separate expression text.
            newNode = new IdentifierEntity(model, textPortion, atts);
        }
        else {
            newNode = new QuotedText(model, textPortion, atts);
        }

        atts = (WmiFontAttributeSet)newNode.getAttributes();
        atts.setFlags(AnnotatedElement.resolveFlags(newNode, atts.getFlags()));
        // Italic is restored only where the original flag differed from its resolved value.
        // Otherwise the new node keeps its own resolved value.
        if ((differentFlags & 1) != 0) {
            atts.setFlag(1, wasItalic);
        }
        if ((differentFlags & 2) != 0) {
            atts.setFlag(2, wasBold);
        }
        try {
            newNode.setAttributes(atts);
        }
        catch(WmiNoWriteAccessException e) {
            // A write failure is reported and the node is still returned with whatever attributes
            // it already had.
            ExceptionDialog.report(e);
        }
        

        return newNode;
    }

    public static ModelPosition replaceNode(WmiModel replaceCandidate, WmiCompositeModel replacementGroup, 
                                        MathContext context, int replaceAt, int postCursorPos, boolean needWrapInParen)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        // Replace the candidate with the replacement group, move the candidate into the group, and
        // return the cursor position based on postCursorPos
        ModelPosition position = null;
        WmiCompositeModel parent = replaceCandidate.getParent();
        int index = (parent != null) ? parent.indexOf(replaceCandidate) : -1;

        if (replacementGroup == null) {
            // A null group is reported, nothing changes and null is returned.
            ExceptionDialog.report(new Exception("null replacement"));
        }

        // If index < 0, the node to be replaced is no longer in the document, so do nothing.
        if (index >= 0 && replacementGroup != null) {
            parent.replaceChild(replacementGroup, index);
            WmiInsertGenericMathCommand.updateComposite(parent);

            if (replaceCandidate instanceof WmiCompositeModel) {
                WmiCompositeModel replaceCandCast = (WmiCompositeModel)replaceCandidate;
                if (replaceCandCast.getType() == ModelType.COLLECTION) {
                    int numAtomics = 0;
                    for( int i = 0; i < replaceCandCast.getChildCount(); i++) {
                        WmiModel node = replaceCandCast.getChild(i);
                        if (!MathTreeUtils.isEmptyNode(node)) {
                            numAtomics++;
                        }

                    }

                    // A collection is parenthesized only when more than one child is non-empty.
                    // For example one identifier plus two empty nodes gives no parentheses.
                    needWrapInParen &= (numAtomics > 1);
                }
                if (needWrapInParen) {
                    // A fenced candidate already has brackets and is not wrapped again.
                    if (replaceCandidate.getType() != ModelType.FENCED) {
                        // Wrap the candidate in parentheses
                        replaceCandidate = DagMathBuilder.wrapInParentheses(
                            (MathNode)replaceCandidate, context);
                    }
                }
            }
            // The candidate takes the slot replaceAt inside the group, replacing whatever child
            // was there.
            replacementGroup.replaceChild(replaceCandidate, replaceAt);
            // A non-negative postCursorPos gives the start of that child. A negative value gives
            // the end of the group.
            position = (postCursorPos >= 0) ? new ModelPosition(replacementGroup.getChild(postCursorPos), 0) :
                new ModelPosition(replacementGroup, -1);
        }

        return position;
    }
}
