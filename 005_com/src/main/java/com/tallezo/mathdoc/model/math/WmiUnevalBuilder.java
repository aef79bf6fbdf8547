package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

import java.util.ArrayList;

/**
 * <code>WmiUnevalBuilder</code> builds math models for uneval (quoted) expressions
 * and converts them back to dags.
 */
public class WmiUnevalBuilder implements WmiMathModelBuilder, WmiMathSemantics {

    public static final String UNEVAL_QUOTE = "'";
    /**
     * The quoted expression is child 0 of the uneval dag.
     */
    private static final int UNEVALED_INDEX = 0;
    private static final String LINEBREAK_CONTEXT_NAME = "uneval";

    public WmiUnevalBuilder() {
        //Intentionally empty
    }

    public WmiMathModel createModel(Dag dag, WmiMathDocumentModel document, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathModel aModel = new WmiInlineMathModel(document);
        WmiAbstractArrayCompositeModel composite = (WmiAbstractArrayCompositeModel) aModel;
        Dag unevaledDag = dag.getChild(UNEVALED_INDEX);

        // The model is quote, expression, quote. toDag strips the two quote operators back out.
        composite.appendChild(WmiMathFactory.createMathOperatorToken(document, UNEVAL_QUOTE, context));
        composite.appendChild(WmiMathFactory.createMath(document, unevaledDag, context));
        composite.appendChild(WmiMathFactory.createMathOperatorToken(document, UNEVAL_QUOTE, context));
        aModel.setSemantics(this);

        return aModel;
    }

    public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
        Dag descendents[] = null;
        Dag result = null;
        // Every kept child must be a WmiMathModel, and its dag is added in child order.
        WmiCompositeModel composite = (WmiCompositeModel)model;
        int size = composite.getChildCount();

        ArrayList children = new ArrayList();

        // we want to remove any of our operator quotes if they remain from the parser
        // in case of an invalid conversion. Otherwise, their interpretation outside of
        // the context of their parent can (and will) change.
        for (int i = 0; i < size; i++) {
            WmiModel child = composite.getChild(i);
            // With two or more children, every position passes the first test, so each quote
            // operator is dropped wherever it sits.
            if((size == 1 || i > 0 || i < size - 1) &&
               (!(child instanceof WmiMathOperatorModel) || !UNEVAL_QUOTE.equals(((WmiMathOperatorModel)child).getText()))){
                children.add(((WmiMathModel)child).toDag());
            }
        }

        // If no children are kept, this is an empty array.
        descendents = (Dag[]) children.toArray(new Dag[0]);
        // fill in any null dags among the descendents
        WmiSemanticDagUtil.fillNullDags(descendents);

        // dag type 19 is the uneval dag
        result = Dag.createDag(19, descendents, null, false);

        return result;
    }
}
