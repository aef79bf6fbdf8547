/*
 * Represents a row of math children whose dag conversion is delegated to a replaceable semantics
 * object, with the implied semantics as the default. Whenever a mutable row is updated,
 * guaranteeInsertPoints inserts input placeholders in front of children that need one and at the
 * end of the row. It skips function-application rows, rows with an explicit semantics attribute
 * and rows holding input-method text. getPlaceHolder takes each placeholder's attributes from the
 * row's style, an enclosing math model or a child, merged with the active edit attributes. The
 * nested delete handler tidies a row after deletion: it drops delete placeholders, joins matching
 * neighbours, removes an exposed function-application operator and replaces a row with nothing
 * visible left by an empty identifier.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiDeleteHandler;
import com.tallezo.mathdoc.model.WmiDeleteManager;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.util.HashSet;

/**
 * <code>WmiInlineMathModel</code> implements an inline math expression row.
 * The semantics applied to the row determine how it is converted to a dag.
 */
public class WmiInlineMathModel extends WmiAbstractArrayCompositeMathModel
                                implements WmiMathModel {
    
    // An inline function application of the form:
    //   <function-name/>  <ApplyFunction/>  <fenced-row/>
    
    public static final int FUNCTION_SIZE = 3;
    /**
     * Child positions of a function-application row, as checked by isAFunction.
     */
    public static final int APPLY_FUNCTION_INDEX = 1;
    public static final int FENCED_MODEL_INDEX = 2;
    public static final int FUNCTION_NAME_INDEX = 0;

    
    protected WmiDeleteHandler deleteHandler = null;

    private WmiMathSemantics semantics = null;

    /**
     * Shared default semantics, given to every row by each constructor and substituted by
     * setSemantics for null.
     */
    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();
    
    /**
     * Default model with only a document parent model.
     * @param document
     */
    public WmiInlineMathModel(WmiMathDocumentModel document) {
        super(document);
        setSemantics(IMPLIED_SEMANTICS);
    }

    /** Model with document parent model and children.*/
    public WmiInlineMathModel(WmiMathDocumentModel document, WmiModel[] children) throws WmiInvalidModelInitializationException {
        super(document, children);
        setSemantics(IMPLIED_SEMANTICS);
    }

    /**
     * Builds a row directly on the given children array; the context is not used.
     * @param document
     * @param children
     * @param context
     */
    private WmiInlineMathModel(final WmiMathDocumentModel document, 
    										final WmiModel[] children, 
    										final WmiMathContext context) {
        super(document);
        // The array is installed directly after the single-argument super call, so this path
        // raises no initialization exception, unlike the public two-argument constructor.
        this.children = children;
        this.length = children.length;
        setSemantics(IMPLIED_SEMANTICS);
    }


    /**
     * Creates a math row for linebreaking expressions from the given children.
     * 
     * @param model
     * @param children
     * @param context
     * @return the new row
     */
    public static WmiInlineMathModel createLinebreakingMathRow(
            WmiMathDocumentModel model, 
            WmiModel[] children,
            WmiMathContext context) {
        
        // Declares no exception because it goes through the private constructor that stores the
        // array as is.
        return new WmiInlineMathModel(model, children, context);
    }

    /**
     * Converts this row to a dag using its semantics, or the implied semantics
     * if none are set.
     * @throws WmiNoReadAccessException 
     */
    public Dag toDag() throws WmiNoReadAccessException {
        
    	// Delegates to the row's semantics. A builder that installs itself, like the if-statement
    	// builder, decides the result through its own toDag.
    	return (semantics != null) ? semantics.toDag(this) : IMPLIED_SEMANTICS.toDag(this);
    }

    /**
     * Create an appropriate attribute set for the model
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiMathAttributeSet();
    }

    public void update(String attribute) throws WmiNoUpdateAccessException {

        // The update lock is checked first, and its exception propagates. Read, write and index
        // errors in the placeholder pass below are only logged.
        verifyUpdateLock();
        
        try {
            if (getDocument().isMutableModel(this)) {
                // Function rows (name, &ApplyFunction;, fenced) keep their exact three-child shape
                // and get no placeholders.
                if (!isAFunction()) {
                    guaranteeInsertPoints();
                }
            }
        } catch (WmiNoWriteAccessException nwae) {
            WmiErrorLog.log(nwae);
        } catch (WmiNoReadAccessException nrae) {
            WmiErrorLog.log(nrae);
        } catch (WmiModelIndexOutOfBoundsException miobe) {
            WmiErrorLog.log(miobe);
        }
        // Runs even when the placeholder pass failed, so the superclass update happens whenever
        // the lock check passes.
        super.update(attribute);
    }
 
    private boolean isInputMethodText(WmiModel element) throws WmiNoReadAccessException {
        // Only font attribute sets carry the input-method flag. A null element or any other
        // attribute set counts as not input-method text.
        boolean result = false;
        if (element != null) {
            WmiAttributeSet attribs = element.getAttributesForRead();
            if (attribs instanceof WmiFontAttributeSet) {
                WmiFontAttributeSet fAttribs = (WmiFontAttributeSet)attribs;
                result = fAttribs.isInputMethodText();
            }
        }
        return result;
    }
    
    /**
     * Tags of children that never get a placeholder inserted in front of them. Any tag not listed
     * here, including rows, does get one.
     */
    private static WmiModelTag[] PLACEHOLDER_SKIP = {
        WmiModelTag.MATH_FENCED,
        WmiModelTag.MATH_FRAC,
        WmiModelTag.MATH_IDENTIFIER,
        WmiModelTag.MATH_MULTISCRIPTS,
        WmiModelTag.MATH_NUMERIC,
        WmiModelTag.MATH_OPERATOR,
        WmiModelTag.MATH_OVER,
        WmiModelTag.MATH_SQUARE_ROOT,
        WmiModelTag.MATH_SUB_SUP,
        WmiModelTag.MATH_SUBSCRIPT,
        WmiModelTag.MATH_SUPERSCRIPT,
        WmiModelTag.MATH_UNDER,
        WmiModelTag.MATH_UNDER_OVER
    };
    
    private boolean requiresInputPlaceholder(WmiModel element) throws WmiNoReadAccessException {
        // The result starts as true, so any tag outside the skip list needs a placeholder.
        boolean result = true;
        WmiModelTag tag = element.getTag();
        if (tag != WmiModelTag.MATH_SPACE) {
            for (int index = 0; index < PLACEHOLDER_SKIP.length; index++) {
                if (PLACEHOLDER_SKIP[index] == tag) {
                    result = false;
                    break;
                }
            }
        } else {
            // If it's an mspace
            WmiCompositeModel parent = element.getParent();
            boolean isFirstChild = false;
            if (parent != null && parent.getChildCount() > 0) {
                if (parent.getChild(0) == element) {
                    isFirstChild = true;
                }
            }
            if (isFirstChild && MathTokenizer.isLinebreakingMSpace(element)) {
                result = true;
            }
        }
        return result;
    }
    
    
    protected void guaranteeInsertPoints() throws WmiNoReadAccessException, 
        WmiNoUpdateAccessException, 
        WmiNoWriteAccessException, 
        WmiModelIndexOutOfBoundsException {
   
        if (attributes != null) {
            // rows carrying explicit semantics get no placeholders
            String semantics = (String)attributes.getAttribute("Typesetting:-msemantics");
            if (semantics != null && semantics.length() > 0) {
                return;
            }
        }
        
        int processIndex = 0;
        boolean inputMethodText = false;
        // The assignment inside the condition stops the scan at the first child holding
        // input-method text. If such a child is found, no placeholders are added at all and the
        // row is left as it is.
        while ((processIndex < getChildCount()) && !(inputMethodText = isInputMethodText(getChild(processIndex)))) {
            processIndex++;
        }

        if (!inputMethodText) {
            processIndex = 0;
            // getChildCount is re-read on each pass because insertions grow the row while it is
            // being walked.
            while (processIndex < getChildCount()) {
                if (requiresInputPlaceholder(getChild(processIndex))) {
                    if (processIndex > 0) {
                        // A child that needs a placeholder gets one in front of it unless the
                        // child just before it is a token model. The first child always gets one
                        // when it needs it.
                        if (!(getChild(processIndex - 1) instanceof WmiAbstractMathTokenModel)) {
                            addChild(getPlaceHolder(processIndex), processIndex);
                        }
                    } else {
                        addChild(getPlaceHolder(0), 0);
                    }
                }
                processIndex++;
            }
            // A trailing placeholder is appended when the row is empty or its last child needs
            // one. An empty row therefore ends up holding a single placeholder.
            if (getChildCount() == 0 || requiresInputPlaceholder(getChild(getChildCount() - 1))) {
                appendChild(getPlaceHolder(0));
            }
        }
   }
    
    
    /**
     * True only for exactly three children: identifier, operator labelled &ApplyFunction;, fenced
     * model.
     */
    public boolean isAFunction() throws WmiNoReadAccessException {
        return getChildCount() == FUNCTION_SIZE &&
            getChild(APPLY_FUNCTION_INDEX) instanceof WmiMathOperatorModel &&
            "&ApplyFunction;".equals(
                    ((WmiMathOperatorModel)getChild(APPLY_FUNCTION_INDEX)).getSemanticLabel()) &&
            getChild(FENCED_MODEL_INDEX) instanceof WmiMathFencedModel &&
            getChild(FUNCTION_NAME_INDEX) instanceof WmiIdentifierModel;
    }
    
    private boolean isAFunctionRequiringWrapping() throws WmiNoReadAccessException  {
        return isAFunction() &&
            (!(getParent() instanceof WmiInlineMathModel) || getParent().getTag() == WmiModelTag.MATH_FENCED) &&
            getDocument().isMutableModel(this);
    }
    
    /**
     * Returns the appropriate placeholder to insert into the composite
     * at the specified location.
     * @param index The index at which the placeholder should be inserted
     * @return the placeholder model
     */
     private WmiModel getPlaceHolder(int index) throws WmiNoReadAccessException{
        // The row's own attributes are the first candidate and remain the base when no style is
        // found.
        WmiAttributeSet attribs = this.getAttributesForRead();
        WmiMathDocumentModel doc = getDocument();
        
        Object style = attribs.getAttribute(WmiFontAttributeSet.STYLE_KEY);
        if(style == null) {
            // check for a enclosing math model
            WmiModel parent = WmiModelSearcher.findFirstAncestor(this, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
            if(parent != null) {
                attribs = parent.getAttributesForRead();
                style = attribs.getAttribute(WmiFontAttributeSet.STYLE_KEY);
            }
        }
        
        if(style instanceof String) {
            // A string style swaps in the document's font style of that name. A style of any other
            // type keeps the set found so far.
            attribs = doc.getFontStyle((String)style);
        }
        
        // If no set was found, the row's attributes are used, or those of the leftmost descendant
        // of the child at index. That descendant is reached by taking child 0 down through
        // non-empty composites, and an index outside the row keeps the row's own attributes.
        if(attribs == null) {
            attribs = this.getAttributesForRead();
            if (0 <= index && index < getChildCount()) {
                WmiModel child = getChild(index);
                while(child instanceof WmiCompositeModel && ((WmiCompositeModel)child).getChildCount() > 0) {
                    child = ((WmiCompositeModel)child).getChild(0);
                }
                if (child != null) {  
                    attribs = child.getAttributesForRead();
                }
            }
        }
        
       
        WmiAttributeSet placeholderAttribs = attribs.copyAttributes();

        WmiFontAttributeSet activeAttribs = doc.getActiveEditAttributes();

        if (activeAttribs != null) {
            // The active edit attributes are taken through copyAttributes, with style flag 4096
            // switched off before merging.
            activeAttribs = (WmiFontAttributeSet)activeAttribs.copyAttributes();
            activeAttribs.setStyle(4096, false);
        }
        // They are merged only when none of the 0x1880 extended-style bits is set. Otherwise the
        // placeholder keeps just the style-derived attributes.
        if(activeAttribs != null && (activeAttribs.getExtendedStyle() & 0x1880) == 0) {
            placeholderAttribs.addAttributes(activeAttribs);
        }
         
            
        
        // The placeholder comes from the wrapper model factory with the combined attributes.
        WmiModel placeHolder = WmiMathWrapperModel.createPlaceHolder(getDocument(), placeholderAttribs);
        return placeHolder;
    }

    public WmiModelTag getTag() {
        // Every inline row reports MATH_ROW, whatever semantics it carries.
        return WmiModelTag.MATH_ROW;
    }
    
    public boolean isVisible() throws WmiNoReadAccessException {

        // Without a document the row counts as visible. Otherwise the document's hidden check
        // decides.
        boolean isVisible = true;
        WmiMathDocumentModel doc = this.getDocument();
        if (doc != null) {
            isVisible = !doc.isHidden(this);
        }
        return isVisible; 
    }

    public boolean useScriptSize(WmiModel modelToReposition) throws WmiNoReadAccessException {
        // Always false for a row, whichever model is passed.
        return false;
    }
    
    
    /**
     * Set the semantics for the row.
     * 
     * @param semantics the semantics, or null for the implied semantics
     */
    public void setSemantics(WmiMathSemantics semantics) {

        // null semantics fall back to the implied semantics
        this.semantics = (semantics != null) ? semantics : IMPLIED_SEMANTICS;

    }
    

    public WmiMathSemantics getSemantics() {

        // Never null after construction, since every constructor sets the implied semantics and
        // setSemantics replaces null.
        return this.semantics;
    }


    /**
     * Retrieve the delete handler for this model if there is one.
     */
    public WmiDeleteHandler getDeleteHandler() {
        return deleteHandler;
    }

    /**
     * Delete handler for one row. processDelete removes the row's delete placeholders one at a
     * time and repairs what is left around each one.
     */
    public static class WmiInlineMathDeleteHandler implements WmiDeleteHandler {
        private WmiInlineMathModel row;
        /**
         * Labels of operators that getVisibleModelCount leaves out, each listed in both its long
         * and its short entity form.
         */
        private static HashSet invisibleOperatorLabels = new HashSet();

        static {
            invisibleOperatorLabels.add("&ApplyFunction;");
            invisibleOperatorLabels.add("&af;");
            invisibleOperatorLabels.add("&InvisibleComma;");
            invisibleOperatorLabels.add("&ic;");
        }

        public void processDelete(WmiDeleteManager manager) throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {
            while (WmiModelUtil.getDeletedChildCount(row) > 0) {
                // Each pass works on the first remaining delete placeholder.
                final int placeHolderIndex = WmiModelUtil.getFirstDeletePlaceHolderPosition(row);
                boolean nextToMerge = false;
                // A merge is considered only when the placeholder has a neighbour on both sides.
                if ( (placeHolderIndex >= 1) && (placeHolderIndex + 1) < row.getChildCount()) {
                    // Identifiers or numerics of the same class and attributes on both
                    // sides of the placeholder are merged once it is removed.
                    WmiModel leftSide = row.getChild(placeHolderIndex - 1);
                    WmiModel rightSide = row.getChild(placeHolderIndex + 1);
                    // The neighbours merge only if the left one is an identifier or a number, the
                    // right one has exactly the same class, and their attribute sets are equal.
                    if (leftSide instanceof WmiIdentifierModel || leftSide instanceof WmiNumericModel) {
                        if (leftSide.getClass().equals(rightSide.getClass())) {
                            WmiAttributeSet leftSideAttrib = leftSide.getAttributes();
                            WmiAttributeSet rightSideAttrib = rightSide.getAttributes();
                            if (leftSideAttrib.equals(rightSideAttrib)) {
                                nextToMerge = true;
                            }
                        }
                    }
                }

                row.removeChild(placeHolderIndex);
                // Once the placeholder is gone, the neighbours sit at index - 1 and index. The
                // right text is appended to the left and the right model is removed, so "ab" and
                // "cd" become "abcd" with the caret at offset 2, the old join point.
                if (nextToMerge) {
                    WmiTextModel leftSide = (WmiTextModel)row.getChild(placeHolderIndex - 1);
                    int oldLength = leftSide.getLength();
                    WmiTextModel rightSide = (WmiTextModel)row.getChild(placeHolderIndex);
                    leftSide.appendText(rightSide.getText());
                    row.removeChild(placeHolderIndex);
                    manager.setModelToReposition(new WmiModelPosition(leftSide, oldLength));
                }

                // check whether a hidden operator precedes the placeholder and delete it
                if (placeHolderIndex > 1 && row.getChild(placeHolderIndex - 1) instanceof WmiAbstractMathTokenModel) {
                    WmiAbstractMathTokenModel child = (WmiAbstractMathTokenModel)row.getChild(placeHolderIndex - 1);
                    String semanticLabel = child.getSemanticLabel();
                    if (child instanceof WmiMathOperatorModel) {
                        if ("&ApplyFunction;".equals(semanticLabel)) {
                            // &ApplyFunction; will be automatically inserted, user does not need to fill in this
                            row.removeChild(placeHolderIndex - 1);
                            // The caret goes to the end of a preceding identifier. Failing that,
                            // it goes to offset 0 of the identifier now at index - 1, or to a new
                            // empty identifier inserted there.
                            int caretOffset = 0;
                            WmiModel modelToReposition = null;
                            if (row.getChild(placeHolderIndex - 2) instanceof WmiIdentifierModel) {
                                modelToReposition = row.getChild(placeHolderIndex - 2);
                                caretOffset = ((WmiIdentifierModel)modelToReposition).getLength();
                            } else {
                                if (row.getChildCount() >= placeHolderIndex && row.getChild(placeHolderIndex - 1) instanceof WmiIdentifierModel) {
                                    modelToReposition = row.getChild(placeHolderIndex - 1);
                                } else {
                                    row.addChild(createEmptyIdentifier(), placeHolderIndex - 1);
                                    modelToReposition = row.getChild(placeHolderIndex - 1);
                                }
                            }
                            manager.setModelToReposition(new WmiModelPosition(modelToReposition, caretOffset));
                        }
                    }
                }
            } // end while

            // Empty identifiers and invisible operators are not counted, so a row holding only
            // those is treated as empty.
            if (getVisibleModelCount() == 0) {
                WmiCompositeModel parent = row.getParent();
                // Inside a wrapper the row itself is kept and emptied down to a single empty
                // identifier, with the caret placed on it.
                if (parent instanceof WmiMathWrapperModel) {
                    int childCount = row.getChildCount();
                    if (childCount > 0) {
                        row.removeChildren(0, childCount);
                        WmiMathTokenModel empty = createEmptyIdentifier();
                        row.appendChild(empty);
                        manager.setModelToReposition(new WmiModelPosition(empty, 0));
                    }
                } else {
                    // Elsewhere the whole row is replaced in its parent by an empty identifier. If
                    // the row is not found in the parent, nothing changes.
                    int index = parent.indexOf(row);
                    if (index >= 0) {
                        WmiMathTokenModel empty = createEmptyIdentifier();
                        parent.replaceChild(empty, index);
                        manager.setModelToReposition(new WmiModelPosition(empty, 0));
                        // The exact class comparison leaves parents that are subclasses of this
                        // row unmarked.
                        if (parent.getClass().equals(WmiInlineMathModel.class)) {
                            // Empty row, not fenced, must be marked for deletion
                            // Only this class can be marked for deletion
                            manager.mark(parent);
                        }
                    }
                }
            }
        }

        private int getVisibleModelCount() throws WmiNoReadAccessException {
            int relevantChildren = 0;
            for (int i = 0, size = row.getChildCount(); i < size; i++) {
                if (!WmiModelUtil.isEmptyIdentifierModel(row.getChild(i))) {
                    if (!isInvisibleOperator(row.getChild(i))) {
                        relevantChildren++;
                    }
                }
            }
            return relevantChildren;
        }

        private static boolean isInvisibleOperator(WmiModel child) {
            boolean invisible = false;
            if (child instanceof WmiMathOperatorModel) {
                String semanticLabel = ((WmiMathOperatorModel)child).getSemanticLabel();
                // A null label, or any child that is not an operator, is never counted as
                // invisible.
                if (semanticLabel != null && invisibleOperatorLabels.contains(semanticLabel)) {
                    invisible = true;
                }
            }
            return invisible;
        }

        private WmiMathTokenModel createEmptyIdentifier() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiMathDocumentModel document = row.getDocument();
            WmiFontAttributeSet attribs = null;
            // Font attributes come from the nearest enclosing math model, then from the row if its
            // attributes are font attributes, and otherwise from a fresh math attribute set.
            WmiModel ancestor = WmiModelSearcher.findFirstAncestor(row, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));

            if (ancestor != null) {
                attribs = (WmiFontAttributeSet)ancestor.getAttributes();
            }

            if (attribs == null) {
                if (row.getAttributes() instanceof WmiFontAttributeSet) {
                    attribs = (WmiFontAttributeSet)row.getAttributes();
                } else {
                    attribs = new WmiMathAttributeSet();
                }
            }

            WmiMathContext context = new WmiMathContext(attribs);
            // The identifier is created with empty text in a context built from those attributes.
            return WmiMathFactory.createMathIdentifierToken(document, "", context);
        }

        public boolean forceDeleteHandling() {
            return false;
        }

    }

}
