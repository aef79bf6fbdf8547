package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.specialfunction.WmiTableBuilder;

import java.util.ArrayList;

/**
 * Builds lists, sets or expression sequences.
 */
public abstract class WmiCollectionBuilder implements WmiMathModelBuilder, WmiMathSemantics
{
    // This is the operator to be placed in between each collection item.
    public static final String COMMA_OPERATOR = ",";

    // This is the open and close brackets for lists.
    public static final String LIST_BRACKET_LEFT = "[";
    public static final String LIST_BRACKET_RIGHT = "]";

    // This is the open and close brackets for sequences.
    public static final String ARGS_BRACKET_LEFT = "(";
    public static final String ARGS_BRACKET_RIGHT = ")";

    // This is the open and close brackets for sets.
    public static final String SET_BRACKET_LEFT = "{";
    public static final String SET_BRACKET_RIGHT = "}";


    public WmiMathModel createModel(Dag expr, WmiMathDocumentModel doc, WmiMathContext mathContext)
    throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathModel newModel = null;

        // Should we format as a 2-d matrix or just a plain list/set/expseq?
        boolean matrixFormatting = false;

        // Matrix layout is tried only for dag type 30, the list builder's type, with attribute
        // data "matrix" and a non-null context.
        if ((expr.getType() == 30)) {
            Dag attrs = expr.getAttributes();

            if (attrs != null) {
                String attrData = attrs.getData();
                if ((mathContext != null) && (attrData.equals("matrix"))) {
                    matrixFormatting = true;
                }
            }
        }
        
        if (matrixFormatting) {
            newModel = WmiTableBuilder.buildMatrix(doc, expr, mathContext);

            // If building the 2-d matrix view fails, then create a standard
            // list instead.
            if (newModel == null) {
                matrixFormatting = false;
            }
        }
        
        if (!matrixFormatting) {
            // The inline model holds item, comma, item, and so on up to the last item. An empty
            // collection holds one empty identifier that toDag skips, so it comes back as a dag
            // with no children.
            newModel = new WmiInlineMathModel(doc);

            WmiAbstractArrayCompositeModel newModelCast = (WmiAbstractArrayCompositeModel)newModel;

            int dagLength = expr.getLength();

            int dagLastElem = dagLength - 1;

            if (dagLength > 0) {
                // There are elements in the collection.
                for (int i = 0; i < dagLastElem; i++) {
                    // All the others get the comma placed in between them.
                    Dag curChild = expr.getChild(i);
                    WmiMathModel curTerm = WmiMathFactory.createMath(doc, curChild, mathContext);
                    newModelCast.appendChild(curTerm);

                    WmiMathModel commaOperator = WmiMathFactory.createMathOperatorToken(doc, COMMA_OPERATOR, mathContext);
                    newModelCast.appendChild(commaOperator);
                }

                // Add the last element
                Dag curChild = expr.getChild(dagLastElem);
                WmiMathModel lastTerm = WmiMathFactory.createMath(doc, curChild, mathContext);
                newModelCast.appendChild(lastTerm);
            } else {
                // There are no elements, so add an empty identifier as a
                // place holder so that if there *are* brackets, they will
                // wrap nothing.
                WmiMathModel emptyIdentifier = WmiMathFactory.createMathIdentifierToken(doc, "", mathContext);
                newModelCast.appendChild(emptyIdentifier);
            }

            // Set the semantics, so that the model we're building knows what
            // it actually represents.
            newModel.setSemantics(this);

            // Both the inner model and the bracketed wrapper carry this builder as semantics, so
            // toDag must handle either; isBracketed tells them apart.
            if (hasBrackets()) {
                // Figure out which delimiters we are using.  For lists, it is
                // square brackets, whereas for sequences, it is round brackets.
                String leftBracket = getLeftBracket();
                String rightBracket = getRightBracket();

                newModel = WmiMathFactory.addBrackets(newModel, leftBracket, rightBracket, mathContext);
                
                // Set the semantics on the newly created bracketed model
                newModel.setSemantics(this);
            }
        }

        return newModel;
    }


    public abstract String getLeftBracket();

    public abstract String getRightBracket();

    public abstract int getDagType();

    public boolean hasBrackets() {
        return true;
    }

    /**
     * A utility method used to determine if the contents of the math model have
     * brackets on both ends of the model.
     * 
     * @param newModel
     *            The math model for which we wish to determine if brackets are
     *            present.
     * @return true if the math model has brackets, false otherwise.
     * @throws WmiNoReadAccessException
     */
    private boolean isBracketed(WmiMathModel newModel) throws WmiNoReadAccessException {
        // Both ends must be operator tokens whose text equals this builder's brackets, and the
        // model must have at least one child. A builder without brackets returns false before
        // reading its null bracket strings.
        boolean isBracketed = false;

        if (hasBrackets()) {
            WmiCompositeModel newModelCast = (WmiCompositeModel)newModel;
            int childCount = newModelCast.getChildCount();

            WmiModel beginElem = newModelCast.getChild(0);
            WmiModel endElem = newModelCast.getChild(childCount - 1);

            if ((beginElem instanceof WmiMathOperatorModel) && (endElem instanceof WmiMathOperatorModel)) {
                WmiMathOperatorModel firstOperator = (WmiMathOperatorModel) beginElem;
                WmiMathOperatorModel lastOperator = (WmiMathOperatorModel) endElem;
                String firstText = firstOperator.getText();
                String lastText = lastOperator.getText();

                if (firstText.equals(getLeftBracket()) && lastText.equals(getRightBracket())) {
                    isBracketed = true;
                }
            }
        }

        return isBracketed;
    }

    public Dag toDag(WmiMathModel newModel) throws WmiNoReadAccessException {

        WmiCompositeModel newModelCast = (WmiCompositeModel) newModel;

        int childCount = newModelCast.getChildCount();

        // Only the opening bracket is skipped. The closing bracket's dag is collected too, which
        // the length check below relies on.
        int startPoint;
        // If this is a bracketed collection, skip the opening bracket.
        if (isBracketed(newModel)) {
            startPoint = 1;
        } else {
            startPoint = 0;
        }

        // Go through the model children and find the dag for each one.
        ArrayList semList = new ArrayList();
        for (int i = startPoint; i < childCount; i++) {
            WmiMathModel curChild = (WmiMathModel) newModelCast.getChild(i);

            boolean dagNeeded = true;
            if (WmiModelUtil.isEmptyIdentifierModel(curChild)) {
                // Ignore empty identifiers
                dagNeeded = false;
            }
            
            // Commas are matched after trimming, so padded comma tokens are skipped as well.
            if ((curChild instanceof WmiMathOperatorModel) && (((WmiMathOperatorModel)curChild).getContents().trim().equals(","))) {
                // Skipping these as well
                dagNeeded = false;
            }

            if (dagNeeded) {
                Dag curDag = curChild.toDag();

                semList.add(curDag);
            }
        }

        Dag[] dagChildren = (Dag[]) semList.toArray(new Dag[0]);
        WmiSemanticDagUtil.fillNullDags(dagChildren);

        // If this collection actually represents data that is wrapped in
        // brackets, return the Dag of the wrapped content instead of wrapping
        // it inside another collection.
        Dag newDag;
        // A wrapper around one content model yields the content's dag and the closing bracket's
        // dag. Only the first is returned, so the brackets add no extra nesting.
        if ((dagChildren.length == 2) && isBracketed(newModel)) {
            newDag = dagChildren[0];
        } else {
            newDag = Dag.createDag(getDagType(), dagChildren, null, false);
        }

        return newDag;
    }

    
    /**
     * Sets use braces and dag type 36.
     */
    public static class WmiSetModelBuilder extends WmiCollectionBuilder {
		
		protected final static String LINEBREAK_CONTEXT_NAME = "set";
		
		public String getLeftBracket() {
			return WmiCollectionBuilder.SET_BRACKET_LEFT;
		}
		
		public String getRightBracket() {
			return WmiCollectionBuilder.SET_BRACKET_RIGHT;
		}
		
		public int getDagType() {
			return 36;
		}
	}

    
    public static class WmiListModelBuilder extends WmiCollectionBuilder {
		
		protected final static String LINEBREAK_CONTEXT_NAME = "list";
	    
		public String getLeftBracket() {
			return WmiCollectionBuilder.LIST_BRACKET_LEFT;
		}
		
		public String getRightBracket() {
			return WmiCollectionBuilder.LIST_BRACKET_RIGHT;
		}
		
		public int getDagType(){
			return 30;
		}
	}

	
    /**
     * Argument lists keep the list dag type 30 but display round brackets.
     */
    public static class WmiArgsModelBuilder extends WmiListModelBuilder {
		
		public String getLeftBracket() {
			return WmiCollectionBuilder.ARGS_BRACKET_LEFT;
		}
		
		public String getRightBracket() {
			return WmiCollectionBuilder.ARGS_BRACKET_RIGHT;
		}
	}
	
	
    /**
     * Expression sequences have no brackets. Their null bracket strings are never read, because
     * hasBrackets is checked before either getter is called.
     */
    public static class WmiExpSequenceModelBuilder extends WmiCollectionBuilder {
		
		protected final static String LINEBREAK_CONTEXT_NAME = "expseq";
		
		public boolean hasBrackets(){
			return false;
		}
		
		public String getLeftBracket() {
			return null;
		}
		
		public String getRightBracket() {
			return null;
		}
		
		public int getDagType(){
			return 29;
		}
	}
}
