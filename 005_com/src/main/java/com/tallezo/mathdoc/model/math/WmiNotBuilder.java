package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * <p>
 * This is a model builder for the logical not operator. The resulting model consists of the
 * "not" operator token, a space and the model of the operand.
 * </p>
 */
public class WmiNotBuilder implements WmiMathModelBuilder, WmiMathSemantics {

	public static final String NOT_OPERATOR = "not"; //$NON-NLS-1$ 
	
	/** The default index of the child **/
	private static final int TERM_INDEX = 0;
	
	/**
	 * Creates a not math model
	 * 
	 * @param notDag The not Dag
	 * @param document The document for model creation
	 * @param mathContext The style/insert mode/etc. associated with building this model
	 * 
	 */
	public WmiMathModel createModel(Dag notDag, WmiMathDocumentModel document, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	// A not Dag is expected to have its operand at child 0.
    	Dag term = notDag.getChild(TERM_INDEX);
    	WmiMathModel termModel = null;
    	
    	WmiMathModel notModel = new WmiInlineMathModel(document);
    	// The cast gives access to appendChild, which adds children in order: operator, space,
    	// operand.
    	WmiAbstractArrayCompositeModel notInline = (WmiAbstractArrayCompositeModel)notModel;
    	
    	// set up the not token and space
    	WmiModel operatorToken = WmiMathFactory.createMathOperatorToken(document, 
                                                                  NOT_OPERATOR,
                                                                  mathContext);
		notInline.appendChild(operatorToken );
		WmiModel nSpace = new WmiMathSpaceModel(document);
		String mathAttrString = "width"; //$NON-NLS-1$
		String spaceStr = "0.5em"; //$NON-NLS-1$
		// A fixed 0.5em gap keeps the word "not" visually separate from its operand.
		nSpace.addAttribute(mathAttrString, spaceStr);
		notInline.appendChild(nSpace);

		// create the model for the term
		termModel = WmiMathFactory.createMath(document, term, mathContext);
		// The operand is bracketed only when precedence rules require it within the not
		// expression.
		if (WmiPrecedenceRules.areBracketsRequired(term, notDag)){
			termModel = WmiMathFactory.addBrackets(termModel, mathContext);
		}
		
		notInline.appendChild(termModel);
		// This builder is attached as semantics, but its toDag always returns null.
		notModel.setSemantics(this);
		return notModel;
	}

	public Dag toDag(WmiMathModel model) {
		return null;
	}
}
