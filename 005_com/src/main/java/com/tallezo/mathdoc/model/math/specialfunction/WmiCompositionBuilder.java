/*
 * Draws a two-child composition dag as a superscript model and converts it back. Outside procedure
 * rules, the first child becomes the base, bracketed when precedence needs it, and the second
 * child becomes the script, always in brackets. Under procedure rules the infix builder draws it
 * instead. WmiCompositionSemantics rebuilds the composition function from the two children of the
 * superscript.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiPrecedenceRules;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;

public class WmiCompositionBuilder extends WmiAbstractSpecialFunctionBuilder {
    
    private static final int BASE_INDEX = 0;
    private static final int POWER_INDEX = 1;    
    
    private static final WmiMathSemantics COMP_SEMANTICS = new WmiCompositionSemantics();

    public WmiCompositionBuilder() {
        super();
    }
    
    /**
     * Child 0 of the function dag is the base and child 1 the script, each built by createMath.
     * Only the superscript form gets COMP_SEMANTICS and the "@@" semantic attribute.
     */
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel model, String function, Dag functionDag, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {

        WmiMathModel compModel = null;

        if (!context.useProcRules()) {

            // grab the dag nodes required to build the composition model
            Dag baseDag = functionDag.getChild(BASE_INDEX);
            Dag subScriptDag = functionDag.getChild(POWER_INDEX);
            // create a mathml model from the base dag
            WmiMathModel base = WmiMathFactory.createMath(model, baseDag, context);
            // The base is wrapped only when areBracketsRequired says so for the values passed
            // here, while the script is always wrapped.
            if (WmiPrecedenceRules.areBracketsRequired(baseDag, 1, 0)) {
                base = WmiMathFactory.addBrackets(base, context);
            }
            // create a mathml model from the subscript dag (surround it in brackets)
            WmiMathModel subscript = WmiMathFactory.addBrackets(WmiMathFactory.createMath(model, subScriptDag, context), context);
            // use the base & superscript MathML models to create a new superscript model
            compModel = new WmiSuperscriptModel(model, base, subscript, context);
            compModel.setSemantics(COMP_SEMANTICS);
            compModel.addAttribute("Typesetting:-msemantics", "@@");
        } else {
            // Under procedure rules a new WmiInfixNotationBuilder draws the same dag in infix
            // form, and this method sets no composition semantics or attribute on that result.
            compModel = new WmiInfixNotationBuilder(function, 2, 2, 2, false, 1).createSpecialFunctionModel(model, function, functionDag, context);
        }
        
        return compModel;
    }
    
    /**
     * Overrides the base test, so procedure rules do not stop this builder. It needs a second
     * child that is not null and whose own length is exactly 2; for example, a child 1 of length 1
     * or 3 gives false.
     */
    public boolean shouldBeUsed(Dag dag, WmiMathContext mathContext) {
        // we're composing if we have the base and the exponent
        boolean hasExponent = (dag.getLength() > 1) && (dag.getChild(POWER_INDEX) != null);
        //std check on exponent
        Dag exponent = hasExponent ? dag.getChild(POWER_INDEX) : null;
        int exponentLength = (exponent != null) ? exponent.getLength() : 0;
        
        return hasExponent && (exponent != null) && (exponentLength == 2);
    }
    
    public static class WmiCompositionSemantics implements WmiMathSemantics {
        private final static int COMP_FUNCTION_INDEX = 0;
        private final static int COMP_APPLICATION_INDEX = 1;

        /**
         * Reads child 0 of the superscript model as the function and child 1, the bracketed
         * script, as the application, and builds a composition function from their dags. If the
         * model is not composite or either child is missing, handleNullDag decides the result.
         */
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {

            Dag dag = null;

            if ((model != null) && (model.isComposite())) {
                WmiCompositeModel cModel = (WmiCompositeModel) model;

                WmiMathModel compFunction = (WmiMathModel) cModel.getChild(COMP_FUNCTION_INDEX);
                WmiMathModel compApplication = (WmiMathModel) cModel.getChild(COMP_APPLICATION_INDEX);

                if (compFunction != null && compApplication != null) {
                    dag = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.COMPOSITION_FUNC_NAME, compFunction.toDag(), compApplication.toDag());
                }
            }
            return WmiSemanticDagUtil.handleNullDag(dag, model);
        }
    }
}
