/*
 * Builds the two-dimensional model for an absolute-value call and converts it back.
 * createSpecialFunctionModel draws the single argument between vertical bars and tags the result
 * with WmiAbsSemantics. WmiAbsSemantics.toDag later reads that bracketed row to rebuild an abs
 * function dag.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;

public class WmiAbsBuilder extends WmiAbstractSpecialFunctionBuilder {

    private static final int FUNC_DAG_INDEX = 0;

    public static final String LEFT_ABS_OP = "&verbar;";
    public static final String RIGHT_ABS_OP = "&verbar;";

    
    private static final WmiMathSemantics ABS_SEMANTICS = new WmiAbsSemantics();

    public WmiAbsBuilder() {
        super();
    }

    /**
     * Returns null unless the function dag has exactly one child, so a call with two or more
     * arguments gets no model from this builder.
     */
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel model, String function, Dag functionDag, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathModel absModel = null;
        if (functionDag.getLength() == 1) {
            absModel = WmiMathFactory.addBrackets(WmiMathFactory.createMath(model, functionDag.getChild(FUNC_DAG_INDEX), context), LEFT_ABS_OP, RIGHT_ABS_OP, context);
            absModel.setSemantics(ABS_SEMANTICS);
            // The "abs" semantic attribute is added only when the attribute set is a math
            // attribute set, and setAttributes writes the changed set back to the model.
            WmiAttributeSet attributes = absModel.getAttributes();
            if (attributes instanceof WmiMathAttributeSet) {
                attributes.addAttribute("Typesetting:-msemantics", "abs");
                absModel.setAttributes(attributes);
            }
        }
        return absModel;
    }

    public static class WmiAbsSemantics implements WmiMathSemantics {
        private static final int ABS_FUNCTION_ARG_INDEX = 1;
        private static final int BAR_ARG_INDEX = 0;

        /**
         * Expects the row produced by addBrackets, with child 0 the left bar token and child 1 the
         * argument. The bar check compares the token's semantic label with LEFT_ABS_OP. If the
         * model is not composite, the check fails or the argument is missing, dag stays null and
         * handleNullDag supplies the result.
         */
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {

            Dag dag = null;

            if ((model != null) && (model.isComposite())) {
                WmiCompositeModel cModel = (WmiCompositeModel) model;

                WmiModel barChild = cModel.getChild(BAR_ARG_INDEX);
                if (barChild instanceof WmiAbstractMathTokenModel && LEFT_ABS_OP.equals(((WmiAbstractMathTokenModel)barChild).getSemanticLabel())) {
                    
                    WmiMathModel argModel = (WmiMathModel) cModel.getChild(ABS_FUNCTION_ARG_INDEX);
                    if (argModel != null) {
	                    dag = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.ABS_FUNC_NAME, argModel.toDag());
                    }
                }
            }
            return WmiSemanticDagUtil.handleNullDag(dag, model);
        }
    }
}
