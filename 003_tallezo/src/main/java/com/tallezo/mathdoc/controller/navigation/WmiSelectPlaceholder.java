/*
 * Locates the next or previous placeholder relative to the caret and reports it, along with two
 * selection indices, for the search-and-select base class. It first looks for %? markers in the
 * caret's text node and its siblings. If none is found, it looks for a node marked
 * placeholder="true" inside an ancestor of a class loaded by name. Subclasses fix the direction
 * through isForward.
 */
package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.view.WmiView;

public abstract class WmiSelectPlaceholder extends WmiSearchAndSelect {

    static Class modelClass;

    protected WmiSelectPlaceholder(String commandName) {
        super(commandName);
    }

    /**
     * Text markers take priority, and the model search runs only when no %? marker is found; null
     * means neither search found anything.
     */
    protected ModelNode findSelectionTarget(WmiView view, int offset, int[] selectionIndices) throws NoReadAccessException {
        ModelNode target = findTextPlaceholder(view, offset, selectionIndices);
        if (target == null) {
            target = findModelPlaceholder(view, offset, selectionIndices);
        }
        return target;
    }

    protected TextNode findTextPlaceholder(WmiView view, int offset, int[] selectionIndices) throws NoReadAccessException {
        TextNode targetNode = null;
        ModelNode currNode = view.getModel();
        boolean isReverse = !isForward();
        // modifier is the step between siblings: +1 going forward, -1 going backward.
        int modifier = isReverse ? -1 : 1;
        CompositeModel parent = currNode.getParent();

        int index;

        if (parent != null) {
            index = parent.indexOf(currNode);
            int noOfSiblings = parent.getChildCount();
            // The first pass searches the caret's own node from the caret offset. Later passes
            // search each sibling from its start going forward, or from its end going backward,
            // until there is a hit or the index leaves 0..noOfSiblings-1; siblings that are not
            // text nodes are stepped over.
            do {
                if (currNode instanceof TextNode) {
                    TextNode node = (TextNode)currNode;
                    String text = node.getText();
                    int currOffset = -1;
                    int offset1 = indexOfPlaceholder(text, offset, !isReverse);
                    // A hit within two characters of the caret counts as the marker already there,
                    // so the search repeats three characters further on. E.g. going forward from
                    // offset 5 with markers at 5 and 10, the first hit 5 lies in 5..7, and the
                    // retry from 8 finds 10.
                    if (isNearOffset(offset1, offset, !isReverse)) {
                        offset1 = indexOfPlaceholder(text, isReverse ? offset - 3 : offset + 3, !isReverse);
                    }
                    if (offset1 > -1) {
                        targetNode = node;
                        selectionIndices[0] = offset1;
                        // The second entry is 2, the two characters of the %? marker.
                        selectionIndices[1] = 2;
                    }
                }
                if (targetNode == null) {
                    index += modifier;
                    currNode = parent.getChild(index);
                    offset = 0;
                    if (isReverse) {
                        if (currNode instanceof TextNode) {
                            TextNode node = (TextNode)currNode;
                            String text = node.getText();
                            offset = text.length();
                        }
                    }
                }
            } while (targetNode == null && index >= 0 && index < noOfSiblings);
        }

        return targetNode;
    }

    protected ModelNode findModelPlaceholder(WmiView view, int offset, int[] selectionIndices) throws NoReadAccessException {
        CompositeModel parent;
        ModelNode targetNode = null;
        ModelNode currNode = view.getModel();

        // The class is loaded by name only once, then cached in the static field for later calls.
        Class iClass = modelClass == null ? (modelClass = loadClass("com.tallezo.mathdoc.model.i")) : modelClass;
        parent = MathTreeUtils.findAncestorOfClass(currNode, iClass);
        if (parent != null) {
            Object placeholderAttr;
            ModelNode startNode = null;
            try {
                placeholderAttr = currNode.getAttributes().getAttribute("placeholder");
                if (placeholderAttr != null && placeholderAttr.equals("true")) {
                    startNode = currNode;
                }
            } catch (NoReadAccessException e) {
                // A read failure is reported, and the search goes on through the MathTreeUtils
                // lookups below.
                ExceptionDialog.report(e);
            }
            // When the current node is not itself marked placeholder="true", the search goes
            // through MathTreeUtils in the direction given by isForward.
            if (startNode == null) {
                if (isForward()) {
                    startNode = MathTreeUtils.findPreviousByAttributeWithin(parent, currNode, "placeholder", "true");
                } else {
                    startNode = MathTreeUtils.findNextByAttributeReversed(parent, currNode, "placeholder", "true");
                }
            }
            // A text placeholder is selected across its whole text, a composite gets indices 0 and
            // 0, and any other node leaves the result null.
            if (startNode instanceof TextNode) {
                targetNode = (TextNode)startNode;
                selectionIndices[0] = 0;
                selectionIndices[1] = ((TextNode)targetNode).getText().length();
            } else if (startNode instanceof CompositeModel) {
                targetNode = (CompositeModel)startNode;
                selectionIndices[0] = 0;
                selectionIndices[1] = 0;
            }
        }
        return targetNode;

    }

    protected abstract boolean isForward();

    /**
     * Going forward the window is offset..offset+2, and going backward it is offset-2..offset;
     * both ends are inclusive.
     */
    private boolean isNearOffset(int currOffset, int offset, boolean forward) {
        int low = offset;
        int high = offset + 2;

        if (!forward) {
            low = offset - 2;
            high = offset;
        }
        return currOffset >= low && currOffset <= high;
    }

    private int indexOfPlaceholder(String text, int offset, boolean forward) {
        int placeholderOffset = -1;
        if (forward) {
            placeholderOffset = text.indexOf("%?", offset);
        } else {
            placeholderOffset = text.lastIndexOf("%?", offset);

        }
        return placeholderOffset;

    }

    /**
     * A missing class surfaces as a NoClassDefFoundError, with the ClassNotFoundException as its
     * cause.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
