package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;

import java.util.HashSet;

/**
 * Inserts an mfrac structure.  If there is no selection and the insertion
 * point is sitting in an empty slot of an existing mfrac, that fraction will be inverted.
 */
public class WmiInsertMFracCommand extends InsertMathStructureCommand
{  
    private static final long serialVersionUID = 0L;
    
    /**
     * Tags of neighbours left of the caret that may be folded into the auto-selected numerator.
     * Any other non-operator tag ends the backwards scan.
     */
    private static final HashSet<WmiModelTag> TERM_COLLECTION_MODELS = new HashSet<WmiModelTag>();
    /**
     * Operator texts that do not end the backwards scan. They are checked both for operators
     * directly in the row and for operators used as the base of a script.
     */
    private static final HashSet<String> ALLOWED_OPERATORS = new HashSet<String>();
    /**
     * While leading operators are being trimmed from the start of the numerator, one of these
     * stops the trimming and stays in the selection.
     */
    private static final HashSet<String> ALLOWED_PREFIX_OPERATORS = new HashSet<String>();
  
    
    static {
        //these are the models which can be bundled in as part of a term in a fraction, when figuring out the best
        //place to auto-select.
        TERM_COLLECTION_MODELS.add(WmiModelTag.MATH_SUPERSCRIPT); //a^2/b
        TERM_COLLECTION_MODELS.add(WmiModelTag.MATH_SUBSCRIPT);   //a_2/b
        TERM_COLLECTION_MODELS.add(WmiModelTag.MATH_SUB_SUP);     //a_2^2/b
        TERM_COLLECTION_MODELS.add(WmiModelTag.MATH_SQUARE_ROOT);//sqrt(a)/b        
        TERM_COLLECTION_MODELS.add(WmiModelTag.MATH_FENCED);      //(a)/b
        TERM_COLLECTION_MODELS.add(WmiModelTag.LABEL);            //[.q1] a/b
        TERM_COLLECTION_MODELS.add(WmiModelTag.MATH_IDENTIFIER);  //collect (a b)/c
        TERM_COLLECTION_MODELS.add(WmiModelTag.MATH_NUMERIC);     //2/(b)
        TERM_COLLECTION_MODELS.add(WmiModelTag.MATH_SPACE);       //multiple spaces in front of the operator
        
        ALLOWED_OPERATORS.add("&InvisibleTimes;"); //collect (a 2)/b
        ALLOWED_OPERATORS.add("\u00b7"); //collect (a*2)/b
        //When entity refs are represented as operators in the model (i.e. $DifferentialD;), the _expected_ form is to
        //include the leading ampersand and following semicolon.
        ALLOWED_OPERATORS.add("&DifferentialD;"); //collect d*a/b        
        //this may be a bug in Maple (typeset and file sub entity display differently), but you sometimes see the
        //entity part skipped.
        ALLOWED_OPERATORS.add("d"); //collect d*a/b
        ALLOWED_OPERATORS.add("&sdot;"); //collect (a*2)/b
        ALLOWED_OPERATORS.add("d"); //collect d*a/b
        ALLOWED_OPERATORS.add("!"); //3!/x
        ALLOWED_OPERATORS.add("'"); //x'/2
        ALLOWED_OPERATORS.add("&prime;"); //x'/2        
        ALLOWED_OPERATORS.add("&part;"); //collect d*a/b
        ALLOWED_OPERATORS.add("&PartialD;"); //collect d*a/b
        ALLOWED_OPERATORS.add("\u22c5"); //multiplication        
        ALLOWED_OPERATORS.add("\u2202"); //collect d*a/b
        // A single space operator is allowed here, but two adjacent spaces still end the scan in
        // createSelectionForNumerator.
        ALLOWED_OPERATORS.add(" "); //collect 1/2 x
        
        //these would automatically be skipped over or bundled if entered in the auto-selection without any issue, but
        //if encountered it stops our search for the starting point of the numerator (e.g. (1-(/x) has already been
        //dropped to "(/x" and then the first d is found, but the search should stop there and pick up the d, rather
        //than trying to find what the prefix would match with this operator).
        ALLOWED_PREFIX_OPERATORS.add("&DifferentialD;");
        ALLOWED_PREFIX_OPERATORS.add("d");
        ALLOWED_PREFIX_OPERATORS.add("&part;");
        ALLOWED_PREFIX_OPERATORS.add("&PartialD;");
        ALLOWED_PREFIX_OPERATORS.add("\u2202");
    }
    
    
    public WmiInsertMFracCommand()
    {
        super("Insert.Mfrac"); //$NON-NLS-1$
    }
    
    public WmiInsertMFracCommand(String name)
    {
        super(name);
    }
    
    public WmiInsertMFracCommand(String name, boolean addBrackets)
    {
        super(name, addBrackets);
    }
    
    
    public WmiCompositeModel createCompositeInsertModel(WmiMathDocumentModel documentModel, WmiMathContext mathContext) throws WmiNoWriteAccessException
    {
        WmiMathModel num = createPlaceHolder(documentModel, mathContext);
        WmiMathModel denom = createPlaceHolder(documentModel, mathContext);
        return new WmiFractionModel(documentModel, num, denom, mathContext);
    }
    
    
    /**
     * Only a bare caret with no selection gets special handling. An empty fraction slot is
     * inverted and the superclass insert is skipped. Otherwise the terms before the caret become
     * the selection, which the superclass then wraps as the numerator.
     */
    protected boolean performInsert(WmiMathDocumentView documentView, WmiMathContext context) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoUpdateAccessException, WmiNoWriteAccessException {
        // If there are no selected items, then we may have a fraction
        // that needs to be inverted instead of inserting a new empty fraction
        boolean performedInverted = false;
        WmiPositionMarker marker = documentView.getPositionMarker();
        WmiSelection selection = documentView.getSelection();
        if (marker != null && selection == null) {
            // Invert the fraction
            performedInverted = testAndInvertFraction(documentView, marker, context);
            if (!performedInverted) {
                // Otherwise, make the selction the items preceeding the insertion point
                createSelectionForNumerator(documentView);
            }
        }
        
        if (performedInverted) {
            return true;
        } else {
            return super.performInsert(documentView, context);
        }
    }
    
    //We'll be automatically selecting the numerator for the new fraction. Starting from the insertion point, terms
    //in front of it are added to the selection until we encounter a model or operator other than the ones listed above.
    private void createSelectionForNumerator(WmiMathDocumentView documentView) throws WmiNoReadAccessException {
        WmiPositionMarker marker = documentView.getPositionMarker();
        WmiView markerView = marker.getView();
        WmiModel model = markerView != null ? markerView.getModel() : null;
        int modelOffset = marker.getOffset();
        int absModelOffset;
        // A text view may start part way into its model, so its start offset is added. For
        // example, a view starting at 5 with a marker offset of 2 gives 7. Other views get -1.
        if (markerView instanceof WmiTextView && modelOffset >= 0) {
            absModelOffset = modelOffset + ((WmiTextView)markerView).getStartOffset();
        } else {
            absModelOffset = -1;
        }
        WmiCompositeModel parentModel = model != null ? model.getParent() : null;

        // With no parent, startIndex and index stay -1 and no selection is made.
        int startIndex = parentModel != null ? parentModel.indexOf(model) : -1;
        int index = startIndex;
        
        // Recreate Maple's parsing rules so we are more likely not to run into a parsing
        // error after inserting the fraction. This is not perfect and the parser changes
        // fairly regularly, so this will need to be changed as the parser does :P
        // Note that this doesn't handle all valid Maple grammar - you can start mixing
        // precedences in a way that doesn't currently get auto-selected.
        
        int sameOperatorIndex = -1; //index of the last space operator seen, to stop at two adjacent spaces
        // Only a MATH_ROW is scanned. In any other parent, index stays at startIndex, so the
        // selection starts at the caret's own model.
        if (parentModel != null && parentModel.getTag() == WmiModelTag.MATH_ROW) {
            for (int i=startIndex-1; i >=0; i--) {
                WmiModel neighbor = parentModel.getChild(i);
                WmiModelTag tag = neighbor.getTag();
                if (tag == WmiModelTag.MATH_OPERATOR) {
                    String op = ((WmiTextModel)neighbor).getText();
                    
                    //Two adjacent space operators end the numerator; start after the second of them.
                    if(op.equals(" ")) {
                        // sameOperatorIndex == i+1 means the child just visited was also a space.
                        // For [x, " ", " ", y] with the caret after y, index goes 3, 2, then back
                        // to 3, so only y is kept.
                        if(sameOperatorIndex == i+1) {
                            index = sameOperatorIndex+1;
                            break;
                        }
                        sameOperatorIndex = i;
                    }
                   
                    if(!ALLOWED_OPERATORS.contains(op)) {
                        break;
                    }
                } else if(!TERM_COLLECTION_MODELS.contains(tag)) {
                    break;
                }
                else if(tag == WmiModelTag.MATH_SUB_SUP || tag == WmiModelTag.MATH_SUBSCRIPT || tag == WmiModelTag.MATH_SUPERSCRIPT) {    
                    WmiModel base = ((WmiCompositeModel)neighbor).getChild(0);
                    //If base of the msub/msup/msubsup is an operator, it must be one of the allowed ones
                    if(base.getTag() == WmiModelTag.MATH_STYLE) {
                        base = ((WmiCompositeModel)base).getChild(0);
                    }

                    if(base.getTag() == WmiModelTag.MATH_OPERATOR) {
                        String op = ((WmiTextModel)base).getText();
                        if(!ALLOWED_OPERATORS.contains(op)) {
                            break;
                        }
                    }
                }
                // index always holds the leftmost child accepted so far.
                index = i;
            }
        }
        
        // Operators at the front of the numerator are dropped one by one. Dropping stops at a
        // prefix operator or at the caret's own index, so index never passes startIndex.
        if(index >= 0) {
            
            WmiModel neighbor = parentModel.getChild(index);
            //skip leading operators that are not prefix operators, without passing the insertion point
            while(neighbor.getTag() == WmiModelTag.MATH_OPERATOR) {
                String op = ((WmiTextModel)neighbor).getText();
                if(ALLOWED_PREFIX_OPERATORS.contains(op) || index >= startIndex) {
                    break;
                }
                index++;
                neighbor = parentModel.getChild(index);
            }
        }
        
        // If we auto-selected from the start of a non-italic piece of math, auto select from after "proc"
        // i.e. proc(x)../x turns into <selection>proc<selection>(x)../x instead
        if(index > 0 && index < startIndex) {
            WmiModel checkForProc = parentModel.getChild(index-1);
            if(checkForProc instanceof WmiTextModel && ((WmiTextModel)checkForProc).getText().equals("proc")) {
                index++;
            }
        }
        
        // If your cursor is between the parens of a procedure call, put the whole call in the
        // fraction, instead of just the parens.
        if (model instanceof WmiMathFencedModel) {
            // This matches an inline math of exactly identifier, ":-", identifier plus the fenced
            // model holding the caret. The selection then restarts at the first child of the
            // enclosing model, so the whole call lands in the numerator.
            if (parentModel instanceof WmiInlineMathModel && parentModel.getChildCount() == 4) {
                if (parentModel.getChild(0) instanceof WmiIdentifierModel &&
                    parentModel.getChild(1) instanceof WmiMathOperatorModel &&
                    parentModel.getChild(2) instanceof WmiIdentifierModel) {
                    
                    if (":-".equals(((WmiMathOperatorModel)parentModel.getChild(1)).getText())) {
                        parentModel = parentModel.getParent();
                        index = 0;
                    }
                }
            }
        }
        
        // index >= 0 is only reached with a non-null parentModel, so the getChild calls below are
        // safe from a null parent.
        if (index >= 0) {
            WmiModel startModel = parentModel.getChild(index);
            
            //go back one model so that we can accommodate the initial insertion point, we don't want it trying to
            //put it on the beginning of Maple's parsed operation.
            if(index > 0 && parentModel.getTag() == WmiModelTag.MATH_ROW && startModel == model && model instanceof WmiTextModel && ((WmiTextModel)model).getLength() == 0) {
                startModel = parentModel.getChild(index-1);
            }

            WmiSelection selection = documentView.getSelectionManager().createSelection(startModel, 0, model, absModelOffset);

            //set up actual selection
            documentView.setPositionMarker(null);
            documentView.setSelection(selection);
        }
    }
    
    /**
     * This inverts only when the caret sits in an empty text model somewhere inside a fraction
     * slot. It returns true after the document update, and false leaves the document untouched.
     */
    private boolean testAndInvertFraction(WmiMathDocumentView documentView, WmiPositionMarker marker, WmiMathContext context) throws WmiNoReadAccessException, WmiModelIndexOutOfBoundsException, WmiNoWriteAccessException, WmiNoUpdateAccessException {
        boolean performedInvert = false;
        
        if (marker != null) {
            boolean emptyTextModel = false;
            WmiMathDocumentModel documentModel = documentView.getModel().getDocument();
    
            // check for the right text model in the fraction
            WmiModelPosition position = marker.getModelPosition();
            if (position != null) {
                WmiModel model = position.getModel();
    
                // Make sure the model we have is an empty text model
                if (model instanceof WmiTextModel) {
                    String text = ((WmiTextModel)model).getAllText();
                    if (text != null && text.length() == 0) {
                        emptyTextModel = true;
                    }
                }
                
                if (emptyTextModel) {
                    // Look for a fraction to invert it
                    int index = -1;
                    WmiModel fracchild = model;
                    WmiModel parent = null;
                    // This walks up the ancestors until one is a fraction. index records which
                    // slot holds the caret: 0 for the numerator, 1 for the denominator. fracchild
                    // ends on that fraction.
                    while (fracchild != null && index < 0) {
                        parent = fracchild.getParent();
                        if (parent instanceof WmiFractionModel) {
                            index = ((WmiFractionModel)parent).indexOf(fracchild);
                        }
    
                        fracchild = parent;
                    }
                    
                    if (index >= 0 && fracchild instanceof WmiFractionModel) {
    
                        // Actually invert the fraction
                        WmiFractionModel origFraction = (WmiFractionModel)fracchild;
                        WmiFractionModel invertedFraction = new WmiFractionModel(documentModel, context);
                        WmiMathModel phModel = createPlaceHolder(documentModel, context);
                        // The non-empty slot moves to the opposite side and the slot holding the
                        // caret becomes a fresh placeholder. For example, a/□ with the caret in
                        // the denominator becomes □/a.
                        if (index == 0) {
                            invertedFraction.replaceChild(origFraction.getChild(1), 0);
                            invertedFraction.replaceChild(phModel, 1);
                        } else {
                            invertedFraction.replaceChild(phModel, 0);
                            invertedFraction.replaceChild(origFraction.getChild(0), 1);
                        }
                        
                        WmiCompositeModel fracParent = origFraction.getParent();
                        int origIndex = fracParent.indexOf(origFraction);
                        // The old fraction is replaced only if its parent still lists it. The
                        // update below runs either way.
                        if (origIndex >= 0) {
                            fracParent.replaceChild(invertedFraction, origIndex);
                        }
    
                        // Place the caret in the new placeholder and apply the change
                        documentView.setPendingPosition(new WmiModelPosition(phModel, 0));
                        documentModel.update("Invert Fraction");
                        performedInvert = true;
                    }
                }
            }
        }
        
        return performedInvert;
    }
    
    // All models that can go on the left of a fraction automatically wrap
    protected boolean addBrackets(WmiModel newChild) {
        return false;
    }

    /* use the existence of an mfrac parent for the current model to determine if we'll escape the slash if we're in an
     * mfrac numerator that is totally empty.
     */
    protected boolean isEscapedInsert(WmiMathDocumentView documentView) throws WmiNoReadAccessException{
        String insertedText = getInsertedText();

        MathInsertUtil.InsertEscapeState escapeStatus = MathInsertUtil.isEscapedInsert(documentView, insertedText);

        boolean escape = escapeStatus != MathInsertUtil.InsertEscapeState.NOT_ESCAPED;
        if(escapeStatus == MathInsertUtil.InsertEscapeState.IMPLICIT_ESCAPE) {
            WmiPositionMarker positionMarker = documentView.getPositionMarker();
            if(positionMarker != null) {
                boolean isFracAncestor = false;
                WmiModel model;
                WmiModelPosition modelPosition = positionMarker.getModelPosition();
                if(modelPosition != null && ((model = modelPosition.getModel()) != null)) {
                    isFracAncestor = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_FRAC)) != null;

                    if(isFracAncestor && model instanceof WmiTextModel && "/".equals(insertedText) && ((WmiTextModel)model).getText().length() == 0) {
                        escape = false;
                    }
                }
            }
        }
        return escape;
    }

    protected String getInsertedText() {
        return "/"; //$NON-NLS-1$
    }
}
