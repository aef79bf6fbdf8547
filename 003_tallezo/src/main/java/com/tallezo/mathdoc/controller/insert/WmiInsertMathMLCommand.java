/*
 * Builds math structures from MathML text, or takes an already-built node, and splices them into
 * the document at the cursor or in place of the current selection. The string-based insert gets
 * its expression from createFromMathML, which subclasses override. In this class that is
 * parseMathML, which parses the text, unwraps maction marker elements through getSemanticName and
 * copies style attributes through applyStyle. The result then goes to insertAtPosition when there
 * is no selection, or to insertWithSelection otherwise. Both paths set the pending cursor, on a
 * placeholder when the new structure has one, and finish with applyEdit under the given undo name.
 * Placeholders are located by the "placeholder" and "selection-placeholder" attributes that
 * getSemanticName writes.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.mathml.MathMLParser;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMtableImportAction$1;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TypedNode;
import com.tallezo.mathdoc.model.math.AnnotatedElement;
import com.tallezo.mathdoc.model.math.CursorUtil;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiSearchVisitor;

import java.io.StringReader;

/**
 * <p>
 * The WmiInsertMathMLCommmand class handles the creation of math structures
 * from MathML and their insertion into a document. As this task is done in several
 * different ways, this class breaks up insertion into several
 * methods.
 * </p>
 */
public class WmiInsertMathMLCommand extends InsertMathStructureCommand {

    /**
     * Shared instance with the id "Insert.Mathml", the same id the no-argument constructor passes
     * on.
     */
    public static final WmiInsertMathMLCommand INSTANCE = new WmiInsertMathMLCommand("Insert.Mathml");

    public WmiInsertMathMLCommand() {
        this("Insert.Mathml");
    }

    public WmiInsertMathMLCommand(String id) {
        super(id);
    }

    /**
     * Passes moveToFirstPlaceholder as false, so with a selection the cursor goes to the
     * structure's selection placeholder when it has one.
     */
    public boolean insert(WmiMathDocumentView mathDocumentView, String input) throws NoReadAccessException, NoWriteAccessException {
        return this.insert(mathDocumentView, input, false);
    }

    /**
     * Returns false without editing when the position marker, its view or the view's model is
     * missing, or when createFromMathML yields null. This path passes wrapSelection as true, so a
     * selected node is moved into the new structure rather than discarded.
     */
    public boolean insert(WmiMathDocumentView mathDocumentView, String input, boolean moveToFirstPlaceholder) throws NoReadAccessException, NoWriteAccessException {
        boolean edited = false;
        WmiPositionMarker pos = mathDocumentView.getPositionMarker();
        WmiSelection sel = mathDocumentView.getSelection();
        WmiView view = pos == null ? null : pos.getView();
        ModelNode model = view == null ? null : view.getModel();
        if (model != null) {
            MathContext context;
            // The context's attributes reach applyStyle as the fallback style when the text is
            // parsed.
            context = getMathContext(model);
            MathExpression mathML = this.createFromMathML(input, model, context);
            if (mathML == null) return edited;
            String undoName = this.getUndoName(5);

            // Without a selection the structure goes in at the marker; with one it replaces the
            // node at the insertion point.
            if (sel == null) {
                edited = insertAtPosition(mathDocumentView, mathML, undoName);
            } else {
                edited = insertWithSelection(mathDocumentView, mathML, true, undoName, moveToFirstPlaceholder);
            }
        }
        return edited;
    }

    /**
     * @param moveToFirstPlaceholder if true, the cursor is moved to the placeholder instead of the selection placeholder
     */
    public static boolean insert(WmiMathDocumentView mathDocumentView, ModelNode mathML, String undoName, boolean moveToFirstPlaceholder) throws NoReadAccessException, NoWriteAccessException {
        // Unlike the string-based insert, the node is used as given, with no parsing or styling,
        // and wrapSelection is false, so the selected node is replaced rather than moved into the
        // selection placeholder.
        boolean edited = false;
        WmiPositionMarker pos = mathDocumentView.getPositionMarker();
        WmiSelection sel = mathDocumentView.getSelection();
        WmiView view = pos == null ? null : pos.getView();
        ModelNode model = view == null ? null : view.getModel();
        if (model != null) {
            if (sel == null) {
                edited = insertAtPosition(mathDocumentView, mathML, undoName);
            } else {
                edited = insertWithSelection(mathDocumentView, mathML, false, undoName, moveToFirstPlaceholder);
            }
        }
        return edited;
    }

    /**
     * Inserts at the position marker when nothing is selected. Inside an MS node only TextNode
     * input is accepted and merged into the existing text; any other input there leaves the
     * document unchanged and returns false. Elsewhere the model is split at the cursor and the
     * node at the split is replaced. Model index and update-access failures are reported through
     * ExceptionDialog and also yield false.
     */
    private static boolean insertAtPosition(WmiMathDocumentView mathDocumentView, ModelNode mathML, String undoName) throws NoReadAccessException, NoWriteAccessException {
        boolean  edited = false;
        WmiPositionMarker pos = mathDocumentView.getPositionMarker();

        try {
                ModelPosition position = InsertionHelper.positionFromMarker(pos, 0);
                InsertionHelper.wrapNodeInGroup(position);

                // If inside a string group, do concatenation
                ModelNode mod = position.getNode();
                // An MS node is cast to TextNode below, so string content is merged in place
                // instead of a new node being nested inside the string.
                if (mod != null && mod.getType() == ModelType.MS) {
                    if (mathML instanceof TextNode) {
                        TextNode textNode = (TextNode) mathML;
                        String value = textNode.getText();
                        // Example: MS text "ab" at offset 1 with input text "xy" becomes "axyb",
                        // and the pending position is set to offset 3, just after the inserted
                        // text.
                        int index = position.getOffset();
                        ((TextNode)mod).insertText(value, index);
                        // Set new position
                        mathDocumentView.setPendingPosition(new ModelPosition(mod, index+value.length()));
                        DocumentModel doc = (DocumentModel)mathDocumentView.getModel();
                        doc.applyEdit(undoName);
                        edited = true;
                    }
                } else {
                    // Otherwise, do a regular insertion
                    ModelNode insertPt = InsertionHelper.splitAtCursor(position).getNode();

                    // Insert structure into model
                    CompositeModel parent = insertPt.getParent();
                    // replaceChild takes the index of the node that splitAtCursor returned, so
                    // that node leaves the tree and mathML takes its slot. Normalization then
                    // tidies the parent's children.
                    parent.replaceChild(mathML, parent.indexOf(insertPt));
                    WmiInsertGenericMathCommand.normalizeComposite(parent);

                    // Set new position
                    ModelNode placeholderSeeker = findPlaceholder(mathML);
                    // With a placeholder, it becomes the cursor target. Otherwise the cursor goes
                    // to the end of an inserted TextNode, or to offset -1 on any other node.
                    if (placeholderSeeker != null) {
                        setPositionUpdateTarget(mathDocumentView, placeholderSeeker);
                    } else {
                        int offset = mathML instanceof TextNode ? ((TextNode)mathML).getLength() : -1;
                        ModelPosition p = null;
                        if (mathML instanceof TextNode) {
                            p = CursorUtil.createPosition((TextNode)mathML, offset);
                        } else {
                            p = new ModelPosition(mathML, offset);
                        }
                        mathDocumentView.setPendingPosition(p);
                    }
                    // applyEdit comes after both the model change and the pending position, and
                    // commits them under undoName.
                    DocumentModel doc = (DocumentModel)mathDocumentView.getModel();
                    doc.applyEdit(undoName);
                    edited = true;
                }
            } catch (ModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            } catch (NoUpdateAccessException e) {
                ExceptionDialog.report(e);
            }
        return edited;
    }

    /**
     * Replaces the node at the insertion point derived from the selection with mathML. With
     * wrapSelection, that displaced node is then put where the selection placeholder was and
     * becomes the cursor target. Without it, the displaced node stays out of the tree and the
     * cursor goes to the placeholder. With no placeholder, the cursor goes to the end of the text
     * or to offset -1 in the node. Returns false when there is no insertion point.
     */
    private static boolean insertWithSelection(WmiMathDocumentView mathDocumentView, ModelNode mathML, boolean wrapSelection, String undoName, boolean moveToFirstPlaceholder) throws NoReadAccessException, NoWriteAccessException {
        boolean edited = false;
        try {
            ModelPosition toInsert = InsertionHelper.getInsertionPoint(mathDocumentView);
            ModelNode insertionPt = toInsert != null ? toInsert.getNode() : null;
            // The placeholders are looked up before mathML enters the document. findPlaceholder
            // may clear the flag on empty text placeholders while a write lock is held.
            ModelNode selectionPlaceholder = findSelectionPlaceholder(mathML);
            // Use the first placeholder instead of the selection placeholder when the moveToFirstPlaceholder flag is true
            if (moveToFirstPlaceholder) {
                // This overwrites the selection-placeholder result, so with the flag set and
                // wrapSelection true, the selection is moved into the first plain placeholder
                // instead.
                selectionPlaceholder = findPlaceholder(mathML);
            }

            if (insertionPt != null) {
                // doc and parent are read while insertionPt is still in the tree, because the next
                // call removes it from parent.
                DocumentModel doc = insertionPt.getDocument();
                CompositeModel parent = insertionPt.getParent();
                parent.replaceChild(mathML, parent.indexOf(insertionPt));
                WmiInsertGenericMathCommand.normalizeComposite(parent);
                // Set new position to selected node if a selection placeholder is present

                if (selectionPlaceholder != null) {
                    if (wrapSelection) {
                        // Place 'insertionPt' into placeholder if selection is wrapped
                        CompositeModel selPlaceholderParent = selectionPlaceholder.getParent();
                        // Example: with x selected and a structure holding one selection
                        // placeholder, x is first swapped for the structure, then the placeholder
                        // inside is swapped for x, so x ends up inside the new structure.
                        selPlaceholderParent.replaceChild(insertionPt, selPlaceholderParent.indexOf(selectionPlaceholder));
                        WmiInsertGenericMathCommand.normalizeComposite(selPlaceholderParent);

                        setPositionUpdateTarget(mathDocumentView, insertionPt);
                    } else {
                        // Set new position to the replaced/selected node if a selection placeholder is present
                        setPositionUpdateTarget(mathDocumentView, selectionPlaceholder);
                    }
                } else {
                    // Set new position
                    if (mathML instanceof TextNode) {
                        mathDocumentView.setPendingPosition(CursorUtil.createPosition((TextNode)mathML, ((TextNode)mathML).getLength()));
                    } else {
                        mathDocumentView.setPendingPosition(mathML, -1);
                    }
                }
                // All model changes and the cursor target are in place before the edit is
                // committed under undoName.
                doc.applyEdit(undoName);
                edited = true;
            }
        } catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        } catch (NoUpdateAccessException e) {
            ExceptionDialog.report(e);
        }
        return edited;
    }

    /**
     * This is the hook that produces the expression. Here it parses MathML, while subclasses can
     * build the expression another way and still use the same insertion paths.
     */
    public MathExpression createFromMathML(String input, ModelNode model, final MathContext context) throws NoWriteAccessException, NoReadAccessException {
        return WmiInsertMathMLCommand.parseMathML(input, model, context);
    }

    /**
     * Parses into a temporary TypedNode container, takes its first child as the expression,
     * unwraps maction markers and applies style. Returns null when the reader fails before the
     * child is taken. A read or index failure after that still returns the expression built so
     * far. A ReaderException also prints both the raw and the escaped text to standard error.
     */
    public static MathExpression parseMathML(String input, ModelNode model, MathContext context) throws NoWriteAccessException, NoReadAccessException {
        MathExpression mathML = null;
        DocumentModel doc = model.getDocument();

        TypedNode container = new TypedNode(doc, null);
        MathMLParser parser = new MathMLParser();

        // Every '&' is escaped before parsing, including those that start entities. "a&b" becomes
        // "a&amp;b", and "&lt;" becomes "&amp;lt;", which parses as literal text.
        String parseText = input.replaceAll("&", "&amp;");

        StringReader sr = new StringReader(parseText);
        try {
            parser.parse(sr, container, 0);
            // The cast assumes the parser's first output child is a MathExpression.
            mathML = (MathExpression) container.getChild(0);
            getSemanticName(mathML);

            // The context attributes are only a fallback; applyStyle prefers the attributes of a
            // matching ancestor of model.
            applyStyle(mathML, model, (context != null ? context.getAttributes() : null));
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        } catch (ReaderException e) {
            System.err.println("*** parse exception dealing with:");
            System.err.println(input);
            System.err.println("===");
            System.err.println(parseText);
            ExceptionDialog.report(e);
        }

        return mathML;
    }

    public static ModelNode findSelectionPlaceholder(ModelNode mathML) throws NoReadAccessException {
        // Callers null-check the result, and applyStyle skips styling nodes that carry this flag's
        // sibling attribute "placeholder".
        return MathTreeUtils.findPreviousByAttribute(mathML, "selection-placeholder", "true");
    }

    /**
     * Returns the node found with placeholder "true". If that node is an empty TextNode and the
     * current thread holds the write lock, its flag is set to "false" and the search repeats, so
     * empty text placeholders are passed over one at a time; each pass clears one flag. Without
     * the lock, the empty node is returned as it is.
     */
    public static ModelNode findPlaceholder(ModelNode mathML) throws NoReadAccessException {
        ModelNode mod = MathTreeUtils.findPreviousByAttribute(mathML, "placeholder", "true");
        boolean required = mod instanceof TextNode && ((TextNode) mod).getLength() == 0;

        // An empty text placeholder is skipped: clear its flag and search again
        if (required && ModelLock.isWriteLockedByCurrent(mathML)) {
            try {
                mod.addAttribute("placeholder", "false");
                mod = findPlaceholder(mathML);
            } catch (NoWriteAccessException e) {
                ExceptionDialog.report(e);
            }
        }
        return mod;
    }


    /**
     * Replaces the maction wrappers of selection placeholders, placeholders and atomic
     * elements with their first child and marks that child accordingly.
     *
     * @return true if any substitution was made
     */
    public static boolean getSemanticName(ModelNode mathML) throws NoReadAccessException, NoWriteAccessException {
        boolean substitutionMade = false;
        boolean selectionPlaceholderNotFound = true;
        boolean placeholderNotFound = true;

        // Walks the maction nodes under mathML in order. Selection-placeholder and placeholder
        // actions are replaced by their first child, which is tagged placeholder "true"; the child
        // of a selection placeholder also gets selection-placeholder "true". Atomic actions are
        // replaced by their first child tagged "atomic" under the msemantics key. Other maction
        // nodes stay in place.
        ModelNode next = MathTreeUtils.findNextWithTag(mathML, ModelType.MACTION);
        while (next != null) {

            // get the node we want to use instead
            ModelNode substitute = null;


            if (isSelectionPlaceholder(next)) {
                // Apply behaviour for a selection placeholder
                substitute = ((CompositeModel) next).getChild(0);
                selectionPlaceholderNotFound = false;
            } else if (isPlaceholder(next)) {
                // Apply behaviour for a placeholder
                substitute = ((CompositeModel) next).getChild(0);
                placeholderNotFound = false;
            } else if (isAtomic(next)) {
                // Apply behaviour for an atomic element
                substitute = ((CompositeModel) next).getChild(0);
                substitute.addAttribute("Typesetting:-msemantics", "atomic");
            }

            if (substitute != null) {
                // perform the substitution
                CompositeModel parent = next.getParent();
                int index = parent.indexOf(next);
                try {
                    parent.replaceChild(substitute, index);
                } catch (ModelIndexOutOfBoundsException e) {
                    ExceptionDialog.report(e);
                }

                // update placeholder information
                if (!placeholderNotFound || !selectionPlaceholderNotFound) {
                    // Moving next to the substitute makes the following search continue from the
                    // node that is now in the tree.
                    next = substitute;
                    next.addAttribute("placeholder", "true");
                    placeholderNotFound = true;
                }

                if (!selectionPlaceholderNotFound) {
                    next = substitute;
                    next.addAttribute("selection-placeholder", "true");
                    // Toggling from false restores true, ready for the next maction node.
                    selectionPlaceholderNotFound = !selectionPlaceholderNotFound;
                }
                substitutionMade = true;
            }

            // continue the search after the current node
            next = MathTreeUtils.findNextWithTagWithin(mathML, next, ModelType.MACTION);
        }

        return substitutionMade;
    }

    /**
     * Matches a composite whose actiontype is tallezo:selection-placeholder. Failing that, it
     * checks the node's own selection-placeholder attribute, for composites and leaves alike.
     */
    private static boolean isSelectionPlaceholder(ModelNode node) throws NoReadAccessException {
        boolean selectionPlaceholder = node instanceof CompositeModel &&
                hasActionType(node, "tallezo:selection-placeholder");
        if (!selectionPlaceholder) {
            selectionPlaceholder = node.getAttributesForRead().getValue("selection-placeholder") ==
                    "true";
        }
        return selectionPlaceholder;
    }

    private static boolean isAtomic(ModelNode node) throws NoReadAccessException {
        return node instanceof CompositeModel &&
                hasActionType(node, "tallezo:atomic");
    }

    private static boolean isPlaceholder(ModelNode node) throws NoReadAccessException {
        return node instanceof CompositeModel &&
                hasActionType(node, "tallezo:placeholder");
    }

    /**
     * A null node or attribute set yields false. The match uses equals, so the actiontype value
     * must be exactly the given string.
     */
    private static boolean hasActionType(ModelNode node, String actiontype) throws NoReadAccessException {
        boolean flag = false;
        if (node != null) {
            AttributeSet3 attrs = node.getAttributesForRead();
            if (attrs != null) {
                Object actionTypeValue = attrs.getValue("actiontype");
                if (actionTypeValue != null && actionTypeValue.equals(actiontype)) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Holds the class that applyStyle looks up by name. It is loaded on first use and reused after
     * that.
     */
    static Class cachedClass;
    /**
     * A missing class is rethrown as the unchecked NoClassDefFoundError, with the
     * ClassNotFoundException as its cause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
        }
    }

    /**
     * This method is used to resolve style attributes
     * for XML that has been created from MathML
     *
     * @throws NoWriteAccessException
     * @throws NoReadAccessException
     */
    private static void applyStyle(ModelNode root, ModelNode model, AttributeSet3 appSet) throws NoReadAccessException, NoWriteAccessException {
        // The nearest ancestor of model that is an instance of the loaded class supplies the style
        // attributes and overrides appSet from the math context. With neither source, nothing is
        // styled.
        ModelNode ancestor = MathTreeUtils.findAncestorOfClass(model, cachedClass == null ? (cachedClass = loadClass("com.tallezo.mathdoc.model.math.ag")) : cachedClass);
        if (ancestor != null) {
            appSet = ancestor.getAttributes();
        }

        if (appSet != null && root != null) {
            final AttributeSet3 styleAttributes = appSet;
            MathTreeUtils.search(root, new WmiSearchVisitor() {
                private AttributeSet3 attributes = styleAttributes;

                public int visitMatch(Object match) {
                    // Returns 0 after applying attributes to a ModelNode match, and 2 otherwise,
                    // including when a write or read failure was reported.
                    int retVal = 2;
                    if (attributes != null) {
                        try {
                            if (match instanceof ModelNode) {
                                applyAttributes((ModelNode) match);
                                retVal = 0;
                            }
                        } catch (NoWriteAccessException e1) {
                            ExceptionDialog.report(e1);
                        } catch (NoReadAccessException e1) {
                            ExceptionDialog.report(e1);
                        }
                    }
                    return retVal;
                }

                private void applyAttributes(ModelNode target)
                        throws NoWriteAccessException, NoReadAccessException {
                    AttributeSet3 targetAttrs = target.getAttributes();
                    // Attribute sets of the mtable import type are left unchanged.
                    if (!(targetAttrs instanceof WmiMathMLPresentationMtableImportAction$1)) {
                        // A target that is itself flagged as a placeholder, or that has a
                        // placeholder node found within it, keeps its own foreground, readonly and
                        // size and receives only executable.
                        ModelNode placeholder = MathTreeUtils.findFirstByAttribute(target, "placeholder", "true");

                        boolean flag = true;
                        if (placeholder != null) {
                            flag = false;
                        } else if (targetAttrs.getValue("placeholder") == "true") {
                            flag = false;
                        }

                        if (flag) {
                            // Changes are made on a copy, which then replaces the target's set
                            // through setAttributes.
                            AttributeSet3 copy = targetAttrs.copy();

                            boolean applyForeground = true;

                            if (target instanceof AnnotatedElement) {
                                // An AnnotatedElement whose flags have the bit of value 1 set
                                // keeps its foreground. Example: flags 3 gives 3 & 1 = 1, so
                                // foreground is not copied; flags 2 gives 0, so it is.
                                applyForeground = (((AnnotatedElement) target).getFlags() & 1L) == 0L;
                            }

                            // Only apply foreground attribute if appropriate
                            if (applyForeground) {
                                copy.setValue(
                                        "foreground",
                                        attributes.getValue("foreground")
                                );
                            }

                            copy.setValue(
                                    "executable",
                                    attributes.getValue("executable")
                            );
                            copy.setValue(
                                    "readonly",
                                    attributes.getValue("readonly")
                            );
                            copy.setValue(
                                    "size",
                                    attributes.getValue("size")
                            );
                            target.setAttributes(copy);
                        } else {
                            // we still need to set the execute flag
                            AttributeSet3 copy = targetAttrs.copy();
                            copy.setValue(
                                    "executable",
                                    attributes.getValue("executable")
                            );
                            target.setAttributes(copy);
                        }
                    }
                }
            });
        }
    }

}
