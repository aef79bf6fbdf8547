package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.controller.navigation.WmiSearchAndSelect;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.CursorUtil;
import com.tallezo.mathdoc.model.math.MathBlockContainer;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathIdentifier;
import com.tallezo.mathdoc.model.math.MathOperatorContainer;
import com.tallezo.mathdoc.model.math.MathSumContainer;
import com.tallezo.mathdoc.model.math.MathTokenModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;

import java.awt.Color;

/**
 * Base class for commands that insert more complex 2D structures into the document.
 *
 */
public class InsertMathStructureCommand extends WmiInsertGenericMathCommand {
    /**
     * One color per command instance; within this class only createHighlightedPlaceholder reads
     * it.
     */
    private final Color highlightColor = new Color(200, 0, 200);

    public InsertMathStructureCommand(String commandName) {
        super(commandName);
    }

    public InsertMathStructureCommand(String command, boolean hasDialog) {
        super(command, hasDialog);
    }

    /**
     * Hook passed straight to InsertionHelper.replaceNode; subclasses override it, and 0 is the
     * default.
     */
    protected int getInsertFlags() {
        return 0;
    }

    /**
     * Hook passed to InsertionHelper.replaceNode as the insert count; the default is 1.
     */
    protected int getInsertCount() {
        return 1;
    }

    /**
     * A non-null result makes insertMathAt skip building a structure and just apply the edit at
     * that position; null means build a new one.
     */
    protected ModelPosition findPendingPosition(ModelNode current) throws NoReadAccessException {
        return null;
    }

    /**
     * Returns the edge of the current selection we want to use for the
     * insertion.
     */
    protected int getPositionIndex() {
        return 0;
    }

    /**
     * Called to check to see if the current math expression is
     * something we won't permit this type of structure to be inserted
     * in..
     */
    protected boolean isInsertable(ModelNode current) {
        // A null node leaves nodeType null, so it is treated as insertable.
        ModelType nodeType = (current != null)? current.getType() : null;
        boolean res = true;

        if ((nodeType == ModelType.MOVER) ||
            (nodeType == ModelType.MUNDER) ||
            (nodeType == ModelType.MUNDEROVER) ||
            (nodeType == ModelType.MSQRT) ||
            (nodeType == ModelType.MROOT) ||
            (nodeType == ModelType.MFENCED)) {
            res = false;
        } else if (nodeType == ModelType.MACTION) {
            CompositeModel actionNode = (CompositeModel)current;
            DocumentModel document = actionNode.getDocument();

            // If this thread already holds the write lock, reading is done without taking a read
            // lock, and the finally block releases only a lock this method took.
            boolean readLocked = ModelLock.isWriteLockedByCurrent(document);

            if (readLocked || ModelLock.acquireRead(document, true)) {
                try {
                    // Only a single-child action is looked through, recursively; an action with
                    // any other child count stays insertable.
                    if (actionNode.size2() == 1) {
                        res = isInsertable(actionNode.getChild(0));
                    }
                } catch (NoReadAccessException e) {
                    // If the read fails, the result stays true after the report.
                    ExceptionDialog.report(e);
                } finally {
                    if (!readLocked) {
                        ModelLock.releaseRead(document);
                    }
                }
            }
        }

        return res;
    }

    public MathTokenModel createPlaceholder(DocumentModel document,
                                                MathContext styleContext) {
        MathIdentifier ident;
        TextStyle placeholderStyle = null;

        // Same lock rule as in isInsertable: take and release a read lock only when the write lock
        // is not already held.
        boolean readLocked = ModelLock.isWriteLockedByCurrent(document);

        if (readLocked || ModelLock.acquireRead(document, false)) {
            try {
                placeholderStyle = document.getDefaultTextStyle();
                // The flags are set on the object copy() returns, not on the object
                // getDefaultTextStyle returned.
                placeholderStyle = (TextStyle)placeholderStyle.copy();
                placeholderStyle.setFlag(1, false);
                placeholderStyle.setFlag(2, true);
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                if (!readLocked) {
                    ModelLock.releaseRead(document);
                }
            }
        }

        // If the lock was not obtained or the read failed, the placeholder takes its style from
        // styleContext.
        if (placeholderStyle != null) {
            ident = new MathIdentifier(document, "", "", placeholderStyle, false);
        } else {
            ident = new MathIdentifier(document, "", "", styleContext, false);
        }

        return ident;
    }

    protected boolean insertMathAt(WmiMathDocumentView view, MathContext styleContext)
            throws ModelIndexOutOfBoundsException, NoReadAccessException, NoUpdateAccessException, NoWriteAccessException {
        ModelPosition wmiModelPosition;
        boolean insertOK = false;

        //figure out where in the document we are
        wmiModelPosition = InsertionHelper.getSelectionPosition(view, this.getPositionIndex());
        DocumentModel model = (DocumentModel)view.getModel();
        // Without a selection position nothing is inserted, and the pending changes are flushed
        // below.
        if (wmiModelPosition != null) {

            // Extract the document model and insertion position from the position

            ModelNode current = wmiModelPosition.getNode();
            boolean selection = false;

            // A subclass may return an existing position; then no new structure is built.
            ModelPosition pending = this.findPendingPosition(current);

            if (pending == null) {
                //need to insert a new structure with a new position
                CompositeModel structure = this.createStructure(model, styleContext);
                // The replaceNode selection flag is set only when the node is insertable and not
                // already of the target type. The base target type is null, so it differs from any
                // typed node.
                if (this.isInsertable(current)) {
                    if (this.getTargetType() != current.getType()) {
                        selection = true;
                    }
                }
                // Insert the structure into the document
                pending = InsertionHelper.replaceNode(current, structure, styleContext,
                                                      this.getInsertFlags(), this.getInsertCount(), selection);
                // Neighbor handling needs a target type to compare against, so the base class,
                // whose target type is null, skips it.
                if (this.getTargetType() != null)
                {
                    this.updateNeighbors(structure, styleContext);
                }

            } 

            if (pending != null) {
                // Set the pending position and apply the edit
                view.setPendingPosition(pending);                
                // The edit is applied only once a pending position exists.
                model.applyEdit(getEditLabel(5));
                insertOK = true;
            }
        }
        // Reverts pending model changes when nothing was inserted.
        if (!insertOK) {
            model.flushPending();
        }
        return insertOK;
	}

    public static boolean insertAtCursor(WmiMathDocumentView view,
                               MathTokenModel newNode,
                               String undoLabel)
        throws ModelIndexOutOfBoundsException, NoReadAccessException, NoUpdateAccessException, NoWriteAccessException {

        boolean insertOK = false;
        DocumentModel model = (DocumentModel)view.getModel();
        // When an edit is already active, no new undo step is opened or closed, and applyEdit gets
        // a null label.
        if (model.getUndoManager().getActiveEdit() != null) {
            undoLabel = null;
        }

        // Begin the undoable edit
        if (undoLabel != null) {
            model.beginUndo(undoLabel);
        }

        // Edge 0 of the selection is always used here, whatever getPositionIndex returns.
        ModelPosition wmiModelPosition = InsertionHelper.getSelectionPosition(view, 0);

        if (wmiModelPosition != null) {
            ModelNode current = wmiModelPosition.getNode();
            CompositeModel parent = current.getParent();
            // A negative index makes insertOK stay false, so the edit is flushed below instead of
            // kept.
            int idx = parent.indexOf(current);
            if (idx >= 0) {
                insertOK = true;
                // Offset 0 inserts before the current node; any other offset inserts after it.
                if (wmiModelPosition.getOffset() != 0) {
                    idx++;
                }
                parent.insertAt(newNode, idx);

                // Set the pending position
                ModelNode child = newNode;
                // Walks down the last-child chain to the deepest last node of the insertion, so
                // the caret lands at its end (offset -1).
                while (child instanceof CompositeModel) {
                    CompositeModel cm = (CompositeModel) child;
                    int childCount = cm.size2();
                    if (childCount > 0) {
                        child = cm.getChild(childCount-1);
                    } else {
                        break;
                    }
                }

                ModelPosition desiredPosition = new ModelPosition(child, -1);
                view.setPendingPosition(desiredPosition);

                // Apply the placeholder, if it exists
                ModelPosition placeholderPosition = CursorUtil.findPlaceholderPosition(desiredPosition);
                // A placeholder inside the new node takes precedence over the end position.
                if (placeholderPosition != null) {
                    view.setPendingPosition(placeholderPosition);
                }
            }

            // Apply the edit, which should actually make the change permanent in the model
            model.applyEdit(undoLabel);

        }

        // Make sure the changes get reverted and the current edit is in an undoable edit.
        // if we're not to do the insert
        if (!insertOK) {
            model.flushPending();
        }
        // Closes only the undo step this method opened.
        if (undoLabel != null) {
            model.endUndo();
        }

        return insertOK;
    }

    /**
     * Override this method to create the structural model for the given command.
     *
     * @param document
     *      the instance of <code>DocumentModel</code> that is associated with the
     *      document into which this math structure is to be inserted
     * @param mathStyleContext
     *      the style information object that would normally be used for inserting
     *      this structure.
     *
     * @return
     *      the <code>CompositeModel</code> that defines this structure.
     */
    protected CompositeModel createStructure(DocumentModel document, MathContext mathStyleContext)
            throws NoWriteAccessException, NoReadAccessException{
        // The base class builds nothing; subclasses return the structure that insertMathAt hands
        // to replaceNode.
        return null;
    }

    /**
     * The base class builds nothing. applySemantics dereferences the result, so it needs an
     * override that returns a structure.
     */
    public CompositeModel buildStructure(DocumentModel document, MathContext mathStyleContext) throws NoWriteAccessException{
        return null;
    }

    protected void updateNeighbors(CompositeModel child,
                                   MathContext mathStyleContext)
            throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        // Example: the new structure S sits first in an MROW R whose only child is S, and R is
        // child 0 of M. If M has the target type, handleSecondChild(S, M) runs.
        ModelNode fchild = child.getChild(0);
        CompositeModel parent = child.getParent();
        if (parent != null) {
            // A parent counts only when the structure is its first child.
            if (parent.getChild(0) != child) {
                parent = null;
            }
        }
        ModelType fcType = (fchild != null)? fchild.getType() : null;
        ModelType pType = (parent != null)? parent.getType() : null;
        // A single-child MROW is looked through to its own parent, again only if the MROW is that
        // parent's first child.
        if (pType == ModelType.MROW && parent.size2() == 1){
            CompositeModel mrowNode = parent;
            parent = parent.getParent();
            if (parent != null) {
                if (parent.indexOf(mrowNode) != 0) {
                    parent = null;
                }
            }
            pType = (parent != null)? parent.getType() : null;
        }

        ModelType myType = this.getTargetType();
        // The first-child match is checked first; when both match, only handleFirstChild runs.
        if (fcType == myType) {
            // the new structure is above us
            this.handleFirstChild(child, (CompositeModel)fchild, mathStyleContext);
        } else if (pType == myType) {
            // we are above the new structure
            this.handleSecondChild(child, parent, mathStyleContext);
        }
    }

    /**
     * A derived class may wish to override this function to perform special
     * nest handling of structures that insert a structure of the same type
     * as an eldest child.
     */
    protected void handleFirstChild(CompositeModel movedChild,
                                    CompositeModel originalChild,
                                    MathContext mathStyleContext)
            throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        // The target doesn't need to do anything here by default.
    }

    /**
     * A derived class may wish to override this function to perform special
     * nest handling of structures that insert a structure of the same type
     * as an eldest parent.
     */
    protected void handleSecondChild(CompositeModel movedChild,
                                     CompositeModel originalParent,
                                     MathContext mathStyleContext)
            throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        // The target doesn't need to do anything here by default.
    }

    /**
     * A derived class may optional implement this function to indicate
     * which model type the structure it inserts turns into.  If the
     * structure for this order is turned into a different type
     * (through undoable editing) this command will handle any
     * structural shenanigans.
     *
     * Derived classes for structures should return the value for
     * their built structure.
     */
    protected ModelType getTargetType() {
        // Null means no neighbor handling in insertMathAt.
        return null;
    }

    /**
     * Utility function that constructs a basic ternary structure.
     * The function assumes that all three placeholders be the same.
     */
    public CompositeModel createTernaryStructure(DocumentModel document,
                                                  MathContext mathStyleContext) throws NoWriteAccessException {
        // Each slot gets its own placeholder object from createPlaceholder.
        MathTokenModel p1 = this.createPlaceholder(document, mathStyleContext);
        MathTokenModel p2 = this.createPlaceholder(document, mathStyleContext);
        MathTokenModel p3 = this.createPlaceholder(document, mathStyleContext);

        CompositeModel structure = new MathSumContainer(document, p1, p2, p3, mathStyleContext);

        return structure;
    }

    /**
     * Non-token nodes and missing or blank attributes all give "none".
     */
    private String getSemanticName(ModelNode node) {
        String value = "";
        if (node instanceof MathTokenModel) {
            try {
                String temp = (String)((MathTokenModel)node).getMathAttributes().getAttribute("Typesetting:-msemantics");
                if (temp != null) {
                    value = temp;
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
        }
        if (value.trim().length() == 0) {
            value = "none";
        }
        return value;
    }

    protected void applySemantics(ModelNode placeholderParent, ModelNode base,
            ModelNode superscript, ModelNode subscript, MathContext mathStyleContext)
        throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {

        CompositeModel expr;
        ModelNode[] children;
        StringBuffer semanticValue;

        // expr is dereferenced below, so this needs an override of buildStructure that returns a
        // structure.
        expr = this.buildStructure(placeholderParent.getDocument(), mathStyleContext);
        children = new ModelNode[3];
        children[0] = base;
        children[1] = superscript;
        children[2] = subscript;

        semanticValue = new StringBuffer();
        // The names are read before any nodes move, so they reflect the old tree. The order flips
        // for a MathBlockContainer. Example result: "[none,none]".
        semanticValue.append("[");
        if (placeholderParent instanceof MathBlockContainer) {
            semanticValue.append(this.getSemanticName(placeholderParent));
            semanticValue.append(",");
            semanticValue.append(this.getSemanticName(base.getParent()));
        } else {
            semanticValue.append(this.getSemanticName(base.getParent()));
            semanticValue.append(",");
            semanticValue.append(this.getSemanticName(placeholderParent));
        }
        semanticValue.append("]");
        expr.setAttribute("Typesetting:-msemantics", semanticValue.toString());

        // The new structure takes the placeholder parent's slot in its own parent, and the given
        // nodes then fill slots 0 to 2.
        CompositeModel mrow = placeholderParent.getParent();

        mrow.setAt(expr, mrow.indexOf(placeholderParent));

        // Move the given nodes into the new structure
        expr.replaceRange(children, 0, 3);
    }

    /**
     * Utility function that constructs a basic quad structure.
     * The function assumes that all three placeholders be the same.
     */
    public CompositeModel createQuadStructure(DocumentModel document,
                                                  MathContext mathStyleContext) throws NoWriteAccessException {
        // Three placeholders, just as in createTernaryStructure, but held in a
        // MathOperatorContainer.
        MathTokenModel p1 = this.createPlaceholder(document, mathStyleContext);
        MathTokenModel p2 = this.createPlaceholder(document, mathStyleContext);
        MathTokenModel p3 = this.createPlaceholder(document, mathStyleContext);

        CompositeModel structure = new MathOperatorContainer(document, p1, p2, p3, mathStyleContext);

        return structure;
    }

    protected static void setPositionUpdateTarget(final WmiMathDocumentView view, final ModelNode target) {
        // The handler selects the target once the pending position is updated. Targets that are
        // neither text nor composite select nothing.
        view.setPendingPositionUpdateHandler(new WmiPositionUpdateHandler() {
            private WmiMathDocumentView documentView = view;
            private ModelNode targetNode = target;

            public void updatePosition() throws NoReadAccessException {
                if (targetNode instanceof TextNode) {
                    WmiSearchAndSelect.select(documentView, (TextNode) targetNode);
                } else if (targetNode instanceof CompositeModel) {
                    WmiSearchAndSelect.select(documentView, (CompositeModel) targetNode);
                }
            }
        });
    }

    protected MathTokenModel createHighlightedPlaceholder(DocumentModel document, MathContext styleContext) throws NoWriteAccessException{
        // Shown as "?" in highlightColor with the highlight attribute set, unlike the empty
        // placeholder from createPlaceholder.
        MathTokenModel node = new MathIdentifier(document, "?", "?", styleContext, false);
        node.setAttribute("foreground", highlightColor);
        node.setAttribute(TextStyle.HIGHLIGHT_KEY, "true");
        return node;
    }

}
