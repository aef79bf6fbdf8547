package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;

public class WmiProductBuilder implements WmiMathModelBuilder, WmiMathSemantics
{
    public static final String EXPLICIT_MULTIPLICATION_OPERATOR = "&sdot;";
    public static final String PROC_MULTIPLICATION_OPERATOR = "*";
    public static final String IMPLICIT_MULTIPLICATION_OPERATOR = "&InvisibleTimes;";

    private static final String LINEBREAK_CONTEXT_NAME = "product";

    private static final WmiMathSemantics RATIONAL_SEMANTICS = new WmiRationalProductSemantics();

    /**
     * Builds the model for a product Dag. Factors with exponent -1 go to the
     * denominator, producing a fraction; otherwise the result is a single
     * numeric model or an inline product. A leading rational coefficient is
     * split into numerator and denominator if all other factors are in the
     * denominator, or else placed in front of the product with a
     * multiplication operator.
     */
    public WmiMathModel createModel(Dag dag, WmiMathDocumentModel document, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathModel denominatorDag = null;
        WmiMathModel numeratorDag = null;
        WmiMathModel model = null;

        // Count the length of the product and the number of negative powers
        int length = dag.getLength();
        int numFactors = 0;
        int numDenominators = 0;

        int start = 0;
        if (dag.getChild(0).getType() == 3){
            // leading dag is a rational number. Don't want to treat the leading number as one of
            // the product terms
            start = 2;
        } 
        // Children alternate factor and exponent, so only even indices are factors. For example,
        // [x,1,y,-1,z,1] gives numFactors 2 and numDenominators 1.
        for (int i = start; i < length; i += 2)
        {
            if (dag.getChild(i + 1).equals(DagConstants.MINUS_ONE)) {
                numDenominators++;
            }
            else {
                numFactors++;
            }
        }
        int hasLeadingRational = 0;
        // The leading child is split only when every other factor has exponent -1. Its numerator
        // and denominator each take one slot, so (2/3)/x gives numFactors 1 and numDenominators 2.
        if (start > 0 && numFactors == 0 && numDenominators > 0) {
            hasLeadingRational = 1;
            numFactors++;
            numDenominators++;
        }
        // Setup the arrays to store the separate numerator and denominator terms in
        int numNumArrayLength = 0;
        int numDenomArrayLength = 0;
        if (numFactors > 0){
            // n terms need 2n-1 slots, with an operator between each pair. For example, 3 terms
            // fill 5 slots: term, op, term, op, term.
            numNumArrayLength = numFactors * 2 - 1; 
        }
        if (numDenominators > 0){
            numDenomArrayLength = numDenominators * 2 - 1;
        } 
        WmiMathModel[] numeratorArray = new WmiMathModel[numNumArrayLength];
        WmiMathModel[] denominatorArray = new WmiMathModel[numDenomArrayLength];

        // Calculate the precedents of the numerator and denominator, and populate the
        // numerator and denominator arrays
        Dag child;
        int precedence;

        // Precedence starts at 3 and only rises. It sets the bracketing checks after the loop.
        int numPrecedence = 3;
        int denomPrecedence = 3;
        int numIndex = 0;
        int denIndex = 0;

        if (hasLeadingRational != 0){
            Dag rational = dag.getChild(0);
            Dag numer = rational.getChild(0);
            Dag denom = rational.getChild(1);
            precedence = DagBuilder.getPrecedence(numer);
            if (precedence > numPrecedence){
                numPrecedence = precedence;
            }
            precedence = DagBuilder.getPrecedence(denom);
            if (precedence > denomPrecedence){
                denomPrecedence = precedence;
            }
            // The split rational fills index 0 of both arrays, so later terms start at index 1
            // with an operator.
            addTerm(numer, numeratorArray, document, context, 0, false);
            numIndex++;
            addTerm(denom, denominatorArray, document, context, 0, false);
            denIndex++;
        }
        // Visit all the terms in the product. For each term, we build the math
        // model that represents the Dag, then place that in the appropriate
        // location in the numerator or denominator.

            for (int i = start; i < length; i += 2)
            {
                child = dag.getChild(i);
                Dag term = child;
                Dag coeff = dag.getChild(i+1);
                precedence = DagBuilder.getPrecedence(term);
                if (coeff.equals(DagConstants.MINUS_ONE)) {
                    if (precedence > denomPrecedence) {
                        denomPrecedence = precedence;
                    }
                    addTerm(term, denominatorArray, document, context, denIndex, (numDenominators > 1));
                    // After the first term at 0, the next index is 1. addTerm then writes the
                    // operator at index and the term at index+1, so later steps are 2. With 3
                    // terms the index goes 0, 1, 3, 5.
                    denIndex += (denIndex == 0) ? 1 : 2;

                }
                else{
                    if (precedence > numPrecedence) {
                        numPrecedence = precedence;
                    }
                    addTerm(term, numeratorArray, document, context, numIndex, (numFactors > 1));
                    numIndex += (numIndex == 0) ? 1 : 2;
                }
               
            }
   
        // More than one slot filled means an operator is present, so the side is treated as a
        // product.
        if (numIndex > 1) { 
            numPrecedence = 4;
        }
        if (denIndex > 1) {
            denomPrecedence = 4;
        }
        // Place the rearranged terms (now arranged in a 1-dimensional array) in the
        // appropriate math model
        if (denIndex > 0){
        try {
                          denominatorDag = new WmiInlineMathModel(document, denominatorArray);
                          denominatorDag.setSemantics(this);
        } catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }
        if (numIndex > 0) {
                // This is preassigned so numeratorDag is not null if the array constructor throws.
                numeratorDag = new WmiInlineMathModel(document);
                try {
                    numeratorDag = new WmiInlineMathModel(document, numeratorArray);
                }
                catch(WmiInvalidModelInitializationException e) {
                    WmiErrorLog.log(e);
                }
                numeratorDag.setSemantics(this);
            }
            else {
                // With no numerator factors, the numerator is "1", as in 1/x.
                numeratorDag = WmiMathFactory.createMathNumericToken(document, "1", context);
            }
            if (context.useProcRules())
            {
                // The denominator is bracketed at precedence 4, the numerator only above 4. So a*b
                // over c*d keeps a*b bare but brackets c*d.
                if (numPrecedence > 4)
                {
                    numeratorDag = WmiMathFactory.addBrackets(numeratorDag, context);
                }
                if (denomPrecedence >= 4)
                {
                    denominatorDag = WmiMathFactory.addBrackets(denominatorDag, context);
                }
            }
            if (context.useProcRules())
            {
                model = WmiNumericModel.WmiRationalBuilder.createInlineFraction(document, numeratorDag, denominatorDag, context);
                model.setSemantics(RATIONAL_SEMANTICS);
            }
            else
            {
                model = new WmiFractionModel(document, numeratorDag, denominatorDag, context);
                model.setSemantics(RATIONAL_SEMANTICS);
            }
        } else {
            // handle just numerator
            try {
                // A single numeric factor is returned without a wrapping row. Numbers with complex
                // semantics still get one.
                if (numeratorArray.length == 1 && (numeratorArray[0] instanceof WmiNumericModel) && !(numeratorArray[0].getSemantics() instanceof WmiNumericModel.WmiComplexBuilder))
                {
                    model = numeratorArray[0];
                }
                else
                {
                    model = new WmiInlineMathModel(document, numeratorArray);
                    model.addAttributes(context.getStyle());
                    model.setSemantics(this);
                    // verify and fix precedence
                    if (numPrecedence > 4) {
                        model = WmiMathFactory.addBrackets(model, context);
                        model.setSemantics(this);
                    }
                }
            } catch (WmiInvalidModelInitializationException e) {
                WmiErrorLog.log(e);
            }
        }
        
        // A leading rational that was not split is placed in front of the product with a multiplication operator
        if (start != 0 && hasLeadingRational == 0)
        {
            WmiMathModel product = null;
            WmiMathModel[] productArray = new WmiMathModel[3];

            productArray[0] = WmiMathFactory.createMath(document, dag.getChild(0), context);
            if (context.useProcRules()){
                productArray[1] = WmiMathFactory.createMathOperatorToken(document, PROC_MULTIPLICATION_OPERATOR, context);
            }
            else{
                // An explicit dot is used when the rest is a plain number; otherwise the operator
                // is implicit.
                if (model.getTag() == WmiModelTag.MATH_NUMERIC) {
                    productArray[1] = WmiMathFactory.createMathOperatorToken(document, EXPLICIT_MULTIPLICATION_OPERATOR, context);
                }
                else {
                    productArray[1] = WmiMathFactory.createMathOperatorToken(document, IMPLICIT_MULTIPLICATION_OPERATOR, context);
                }
            }
            productArray[2] = model;

            try
            {
                product = new WmiInlineMathModel(document, productArray);
            }
            catch (WmiInvalidModelInitializationException e)
            {
                WmiErrorLog.log(e);
            }
            model = product;
            model.setSemantics(this);
        }

        // Labelling runs last so the label wraps the complete product.
        if(context.shouldSubExpressionLabel(model, dag))                     {

            model = context.createSubexpressionLabel(model, dag);

        }

        return model;
    }

    private Dag getTestDag(WmiMathModel model) throws WmiNoReadAccessException{
        Dag testDag = model.toDag();
        if (DagUtil.isProd(testDag) && testDag.getLength() == 2){
            testDag = testDag.getChild(0);
        }
        return testDag;
    }
    /**
     * Build the model for a factor and place it in the array. For any term
     * after the first, a multiplication operator is placed before it.
     *
     * @param dag - the factor
     * @param array
     * @param document
     * @param context
     * @param index
     * @param addBrackets
     *
     * Note: when addBrackets is set, brackets are added where precedence rules
     * require them, and for terms after the first also around a "." function
     * application.
     */
    public void addTerm(Dag dag, WmiMathModel[] array, WmiMathDocumentModel document,
            WmiMathContext context, int index, boolean addBrackets) throws WmiNoWriteAccessException, WmiNoReadAccessException
    {
        WmiMathModel model = null;
        // For index > 0 this writes two slots, the operator at index and the term at index+1. The
        // caller must size the array for both.
        if (index > 0) {
            // Multiplication Operator

            model = WmiMathFactory.createMath(document, dag, context);
            // A "." function application gets brackets only after the first term.
            if (addBrackets && (WmiPrecedenceRules.areBracketsRequired(dag, 4, 0) || DagUtil.isFunctionNamed(dag,".")))
            {
                model = WmiMathFactory.addBrackets(model, context);
            }
             
            // The term is stored before the operator because the operator choice reads
            // array[index+1].
            array[index + 1] = model;

            if (context.useProcRules()){
                array[index] = WmiMathFactory.createMathOperatorToken(document, PROC_MULTIPLICATION_OPERATOR, context);
            }
            else{
                if (isNumeric(array[index + 1])){
                    array[index] = WmiMathFactory.createMathOperatorToken(document, EXPLICIT_MULTIPLICATION_OPERATOR, context);
                }
                else {
                    array[index] = WmiMathFactory.createMathOperatorToken(document, IMPLICIT_MULTIPLICATION_OPERATOR, context);
                }
            }
        }
        else // first term: no preceding operator
        {
            model = WmiMathFactory.createMath(document, dag, context);
            if (addBrackets && WmiPrecedenceRules.areBracketsRequired(dag, 4, 0))
            {
                model = WmiMathFactory.addBrackets(model, context);
            }
            array[index] = model;
        }
    }
    
    private boolean isNumeric(WmiMathModel model){

        // A row counts as numeric when its first child does. An empty row is not numeric.
        if (model.getTag() == WmiModelTag.MATH_ROW){
            boolean isNum = false;
            WmiCompositeModel mrow = (WmiCompositeModel)model;
            WmiMathDocumentModel doc = mrow.getDocument();
            // The read lock is released in finally even if reading the children fails.
            WmiModelLock.readLock(doc,true);
            try {
                if (mrow.getChildCount() > 0){
                    WmiModel wmiChild = mrow.getChild(0);
                    if (wmiChild instanceof WmiMathModel){
                        isNum = isNumeric((WmiMathModel)wmiChild);
                    }
                }
            } catch(WmiNoReadAccessException e){
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.readUnlock(doc);
            }
            return isNum;
        }
        if (model.getTag() != WmiModelTag.MATH_NUMERIC) {
            return false;
        }
        WmiMathSemantics sem = model.getSemantics();
        // A numeric token with no semantics counts as a plain number.
        if (sem == null){
            return true;
        }
        return (!(sem instanceof WmiNumericModel.WmiComplexBuilder));

    }
    /**
     * Convert the model to a product Dag. Every other child, skipping empty
     * identifiers, becomes a factor with exponent one. Returns null if the
     * number of non-empty children is even.
     */
    public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException
    {
        Dag productDag = null;

        WmiCompositeModel compositeModel = (WmiCompositeModel) model;
        // Empty identifiers are left out of the count. An odd count means factors separated by
        // operators: 5 children give 3 factors and a 6-slot dag array.
        int childCount = compositeModel.getChildCount() - WmiModelUtil.getNumEmptyIdentifiers(compositeModel);
        if (childCount % 2 == 1)
        {
            Dag[] dags = new Dag[childCount + 1];
            for (int i = 0, dagOffset = 0; i < dags.length; i += 2)
            {
                WmiMathModel childModel = (WmiMathModel) compositeModel.getChild(i);
                if (WmiModelUtil.isEmptyIdentifierModel(childModel))
                {
                    // Decrement the loop index, we want to ignore empty
                    // identifiers
                    i -= 1;
                }
                else
                {
                    dags[dagOffset] = (childModel != null) ? childModel.toDag() : null;
                    // Every factor gets exponent ONE here. Denominators come back only through the
                    // rational semantics.
                    dags[dagOffset + 1] = DagConstants.ONE;

                    dagOffset += 2;
                }
            }
            WmiSemanticDagUtil.fillNullDags(dags);
            productDag = Dag.createDag(14, dags, null, false);
        }

        return productDag;
    }

    private static class WmiRationalProductSemantics implements WmiMathSemantics
    {

        /**
         * Child 0 becomes a factor with exponent ONE and child 1 one with MINUS_ONE. This mirrors
         * the fraction built in createModel.
         */
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException
        {
            WmiCompositeModel compositeModel = (WmiCompositeModel) model;
            WmiMathModel first = (WmiMathModel) compositeModel.getChild(0);
            WmiMathModel second = (WmiMathModel) compositeModel.getChild(1);

            Dag[] dags = new Dag[4];
            dags[0] = first.toDag();
            dags[1] = DagConstants.ONE;
            dags[2] = second.toDag();
            dags[3] = DagConstants.MINUS_ONE;

            // Null child dags are filled in before the product dag is created.
            WmiSemanticDagUtil.fillNullDags(dags);
            return Dag.createDag(14, dags, null, false);
        }
    }
}
