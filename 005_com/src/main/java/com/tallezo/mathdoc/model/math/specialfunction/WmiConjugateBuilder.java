package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;

/**
 * This is a helper class responsible for building model displays for the conjugate special function.
 * The single argument of the function is displayed with an overbar accent.
 */
public class WmiConjugateBuilder extends WmiAbstractSpecialFunctionBuilder {
    /**
     * Index of the argument inside the conjugate function DAG.
     */
    private static final int CONJUGATE_TERM_INDEX = 0;
    public static final String CONJUGATE_OVERBAR_OPERATOR = "\u0305";
    private static final WmiMathSemantics CONJUGATE_SEMANTICS = new WmiConjugateSemantics();

    @Override
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel model, String opString, Dag funcDag, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The argument is taken from child 0 of the function DAG and becomes child 0 of the over
        // model. WmiConjugateSemantics reads it back from that same index.
        final WmiMathModel arg = WmiMathFactory.createMath(model, funcDag.getChild(CONJUGATE_TERM_INDEX), context);
        final WmiMathTokenModel overbarToken = WmiMathFactory.createMathOperatorToken(model, CONJUGATE_OVERBAR_OPERATOR, context);
        final WmiMathModel overbarModel = new WmiOverModel(model, arg, overbarToken, context);
        final WmiAttributeSet attrs = overbarModel.getAttributesForRead();
        // The overbar token is flagged as an accent on the over model.
        WmiOverModel.WmiOverAttributeSet.ACCENT_KEY.setBooleanValue(attrs, true);
        // With these semantics, toDag rebuilds a conjugate call from this display rather than
        // reading it as a plain over-script.
        overbarModel.setSemantics(CONJUGATE_SEMANTICS);

        return overbarModel;
    }

    /**
     * Check to see if the conversion of the DAG into special function notation is appropriate.
     *
     * @param funcDag The function DAG for which to check.
     *
     * @return <code>true</code> if the notation conversion should proceed; otherwise <code>false</code>.
     */
    @Override
    public boolean shouldBeUsed(Dag funcDag, WmiMathContext context) {
        // Conversion happens only when child 1 holds exactly one entry. Any other length is not
        // converted.
        return super.shouldBeUsed(funcDag, context) && funcDag.getChild(1) != null && funcDag.getChild(1).getLength() == 1;
    }

    /**
     * This is just the reverse of the building mechanism above for conjugates.
     * In other words, we take the child of the Overbar to put back into the
     * Conjugate function.
     */
    public static class WmiConjugateSemantics implements WmiMathSemantics {
        private static final int CONJUGATE_ARG_INDEX = 0;

        @Override
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
            Dag semanticDag = null;

            if (model.isComposite()) {
                final WmiCompositeModel overbarModel = (WmiCompositeModel) model;
                final WmiMathModel argModel = (WmiMathModel) overbarModel.getChild(CONJUGATE_ARG_INDEX);
                if (argModel != null) {
                    final Dag argDag = argModel.toDag();
                    semanticDag = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.CONJUGATE_FUNC_NAME, argDag);
                }
            }

            // semanticDag stays null when the model is not composite or has no child 0. That case
            // is handed to handleNullDag.
            return WmiSemanticDagUtil.handleNullDag(semanticDag, model);
        }
    }
}
