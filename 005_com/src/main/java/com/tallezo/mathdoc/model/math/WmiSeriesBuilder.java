/*
 * Turns a series DAG into a math model by first rebuilding it as a sum. When the input carries an
 * Order term, the sum is wrapped in an _SERIES function call whose three arguments are the
 * normalized sum, the input's first child and the order term. The resulting DAG goes to
 * WmiMathFactory, and the builder attaches itself as the model's semantics.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.dag.SeriesDagFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

public class WmiSeriesBuilder implements WmiMathModelBuilder, WmiMathSemantics {

    private static final int BASE_INDEX = 0;
	private static final int ORDER_TERM_OFFSET = 1;

	private static final int SUM_POSITION = 0;
    private static final int BASE_POSITION = 1;
    private static final int ORDER_TERM_POSITION = 2;
	
    protected final static String SERIES_INTERNAL_FUNCTION_NAME = "_SERIES";

    private static final String LINEBREAK_CONTEXT_NAME = "series";
    
    public WmiMathModel createModel(Dag dag, WmiMathDocumentModel doc, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Create an _SERIES dag when there is an Order function
    	Dag seriesDag = SeriesDagFactory.createSum(dag);
    	if (SeriesDagFactory.hasOrderFunction(dag)) {
        	// The order term is taken to be the last child of the input, so for a DAG of length 4
        	// it is child 3.
        	int orderArgIndex = dag.getLength() - 1; 
        	Dag order = dag.getChild(orderArgIndex);
	        Dag[] functionArgs = new Dag[3];
	        functionArgs[SUM_POSITION] = DagBuilder.normalize(seriesDag);
	        functionArgs[BASE_POSITION] = dag.getChild(BASE_INDEX);
	        functionArgs[ORDER_TERM_POSITION] = order;
	        seriesDag = FunctionDagFactory.createFunctionDag(SERIES_INTERNAL_FUNCTION_NAME, functionArgs);
    	}
        
		WmiMathModel model = WmiMathFactory.createMath(doc, seriesDag, context);
		model.setSemantics(this);
		return model;
	}

    public Dag toDag(WmiMathModel mathModel) {
        return null;
    }

}
