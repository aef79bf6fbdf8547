/*
 * Turns power Dags into display models and back, and also builds square-root and nth-root models
 * for function calls. createModel picks one of four layouts: an inline "base ^ exponent" row under
 * proc rules, a square root when the exponent is one half, a sub-sup model when the base has type
 * 10, and a superscript model otherwise. The builder sets itself as the semantics of the
 * superscript and sub-sup models it makes, so their toDag calls come back to toDag here and
 * rebuild the Dag from the children. Root models instead share WmiRootSemantics, and shouldBeUsed
 * tells callers when the special-function path applies.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class WmiPowerBuilder implements WmiMathModelBuilder, WmiSpecialFunctionBuilder, WmiMathSemantics {

	public static final String SQUARE_ROOT_FUNCTION_NAME = "sqrt"; 
	public static final String NTH_ROOT_FUNCTION_NAME = "surd"; //$NON-NLS-1$
	
    /**
     * Longest numerator or denominator data string, in characters, that createExponent still lays
     * out inline. For example, 3/16 qualifies (1 and 2 characters), but 3/100 does not, because
     * "100" has 3 characters.
     */
    private static final int INLINE_FRAC_THRESHOLD = 2;
	private static final int BASE_DAG_INDEX = 0;
	private static final int EXPONENT_DAG_INDEX = 1;
	private static final int NUMERATOR_DAG_INDEX = 0;
	private static final int DENOMINATOR_DAG_INDEX = 1;
	/**
	 * Child count of the inline row built under proc rules: base, caret token and exponent.
	 */
	private static final int INLINE_POWER_SIZE = 3;
	public static final String CARET_EXPONENT_OPERATOR = "^"; //$NON-NLS-1$
	/**
	 * One shared instance serves as the semantics of every root model this builder creates, square
	 * and nth roots alike.
	 */
	private static final WmiMathSemantics ROOT_SEMANTICS = new WmiRootSemantics();
	private static final String LINEBREAK_CONTEXT_NAME = "power";

	/**
	 * Creates a power (exponent: ^) or sqrt math model
	 * 
	 * @param powerDag The power Dag
	 * @param document The document for model creation
	 * @param mathContext The style/insert mode/etc. associated with building this model
	 * 
	 */
	public WmiMathModel createModel(Dag powerDag, WmiMathDocumentModel document, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathModel resultModel = null;

		Dag baseDag = powerDag.getChild(BASE_DAG_INDEX);
		Dag exponentDag = powerDag.getChild(EXPONENT_DAG_INDEX);
		// The base model is built before the layout is chosen because the inline, square-root and
		// superscript paths all reuse it.
		WmiMathModel baseModel = WmiMathFactory.createMath(document, baseDag, mathContext);
		
		// Proc rules are tested first, so under them an exponent of one half still gives a caret
		// row rather than a root sign.
		if (mathContext.useProcRules()) {
			resultModel = createInlinePowerModel(document, baseModel, powerDag, baseDag, exponentDag, mathContext);
		}
		else if (DagUtil.isOneHalf(exponentDag)) {
			// Only the base is kept, as the radicand; the one-half exponent is not shown.
			resultModel = createSquareRootModel(document, baseModel, mathContext);
		}
		else {
			// a table reference base is shown as a subscript with the exponent as superscript
			if(baseDag.getType() == 10){
				resultModel = createSubSupPower(document, powerDag, baseDag, exponentDag, mathContext);
			}else{
				resultModel = createPowerModel(document, baseModel, powerDag, baseDag, exponentDag, mathContext);
			}
		}
		
		// Labelling runs after the layout is chosen, so any label wraps the whole finished power
		// model.
		if (mathContext.shouldSubExpressionLabel(resultModel, powerDag)) {
            resultModel = mathContext.createSubexpressionLabel(resultModel, powerDag);
        }
		return resultModel;
	}



	private WmiMathModel createInlinePowerModel(WmiMathDocumentModel document, WmiMathModel baseModel, Dag powerDag, Dag baseDag, Dag exponentDag, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiInlineMathModel inlineModel = new WmiInlineMathModel(document);
		WmiMathModel exponentModel;
		WmiMathModel[] response = new WmiMathModel[INLINE_POWER_SIZE];
		
		exponentModel = WmiMathFactory.createMath(document, exponentDag, mathContext);
		// Base and exponent are bracketed independently, each only when precedence against the
		// power Dag requires it.
		if (WmiPrecedenceRules.areBracketsRequired(baseDag, powerDag, 1)){
			baseModel = WmiMathFactory.addBrackets(baseModel, mathContext);
		}
		
		if (WmiPrecedenceRules.areBracketsRequired(exponentDag, powerDag, 1)){
			exponentModel = WmiMathFactory.addBrackets(exponentModel, mathContext );
		}
		
		response[BASE_DAG_INDEX] = baseModel;
		response[BASE_DAG_INDEX + 1] = WmiMathFactory.createMathOperatorToken(document, CARET_EXPONENT_OPERATOR, mathContext);
		response[BASE_DAG_INDEX + 2] = exponentModel;

		try {
			// Replacing zero children at index 0 fills the empty row with all three models; an
			// index failure is logged and the row is still returned.
			inlineModel.replaceChildren(response, 0, 0);
		} catch (WmiModelIndexOutOfBoundsException e) {
			WmiErrorLog.log(e);
		}

		return inlineModel;
	}

	/**
	 * baseDag needs at least two children: child 0 becomes the displayed base, and child 1 is
	 * turned into the subscript by WmiTablerefBuilder.
	 */
	protected WmiMathModel createSubSupPower(WmiMathDocumentModel document, Dag powerDag, Dag baseDag, Dag exponentDag, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	    WmiMathModel exponentModel = createExponent(document, exponentDag, mathContext);

	    WmiMathModel baseModel = WmiMathFactory.createMath(document, baseDag.getChild(0), mathContext);
		WmiMathModel subscriptModel = WmiTablerefBuilder.createTableRefSubscript(baseDag.getChild(1), document, mathContext);

		// On this path only the exponent is tested for brackets.
		if (WmiPrecedenceRules.areBracketsRequired(exponentDag, powerDag, 1)) {
		    exponentModel = WmiMathFactory.addBrackets(exponentModel, mathContext);
		}

		WmiSubSupModel subModel = new WmiSubSupModel(document, baseModel, subscriptModel, exponentModel, mathContext);
		// With this builder as its semantics, the sub-sup model's toDag takes the three-child
		// branch below.
		subModel.setSemantics(this);
		
		return subModel;
	}


	private WmiMathModel createExponent(WmiMathDocumentModel document, Dag exponentDag, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathModel exponentModel = null;
		// short rationals are shown inline as numerator/denominator
		if (exponentDag.getType() == 3) {
			Dag numerator = exponentDag.getChild(NUMERATOR_DAG_INDEX);
			Dag denominator = exponentDag.getChild(DENOMINATOR_DAG_INDEX);
			
			// Both parts must pass the length test; e.g. numerator "1" and denominator "3" give an
			// inline row "1 / 3", while any other exponent type, or a longer part, falls through
			// to the factory's default model below.
			if(numerator.getData().length() <= INLINE_FRAC_THRESHOLD && denominator.getData().length() <= INLINE_FRAC_THRESHOLD){
				// create an inline model
				exponentModel = new WmiInlineMathModel(document);
				// add the numerator
				((WmiCompositeModel)exponentModel).appendChild(WmiMathFactory.createMath(document, numerator, mathContext));
				// add the division operator
				((WmiCompositeModel)exponentModel).appendChild(WmiMathFactory.createMathOperatorToken(document, "/", mathContext));
				// add the denominator
				((WmiCompositeModel)exponentModel).appendChild(WmiMathFactory.createMath(document, denominator, mathContext));
				// The row takes the numeric model's inline-rational semantics, so its Dag comes
				// from that object and not from this builder.
				exponentModel.setSemantics(WmiNumericModel.INLINE_RATIONAL_SEMANTICS);
			}
		}
		if (exponentModel == null){
			exponentModel = WmiMathFactory.createMath(document, exponentDag, mathContext);
		}
		return exponentModel;
	}


	protected WmiMathModel createPowerModel(WmiMathDocumentModel document, WmiMathModel baseModel, Dag powerDag, Dag baseDag, Dag exponentDag, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathModel exponentModel = createExponent(document, exponentDag, mathContext);
		// A root-model base is always bracketed, whatever precedence says; any other base is
		// bracketed only when precedence requires it.
		if ((baseModel instanceof WmiRootModel) || 
				WmiPrecedenceRules.areBracketsRequired(baseDag, powerDag, 1)) {
			baseModel = WmiMathFactory.addBrackets(baseModel, mathContext);
		}

		WmiSuperscriptModel superscriptModel = new WmiSuperscriptModel(document, baseModel, exponentModel, mathContext);
		superscriptModel.setSemantics(this);
		return superscriptModel;
	}


	/**
	 * Child 0 of sqrtDag is the radicand. For any name other than "sqrt", child 1 is read as the
	 * degree, so that Dag needs two children.
	 */
	public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel document, String functionName, Dag sqrtDag, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathModel resultModel = null;
		WmiMathModel rootModel;
		WmiMathModel degreeModel;

		Dag radicand = sqrtDag.getChild(0);
		WmiMathModel radicandModel = WmiMathFactory.createMath(document, radicand, mathContext);

		if (functionName.equals(SQUARE_ROOT_FUNCTION_NAME)) {
			rootModel = createSquareRootModel(document, radicandModel, mathContext);
		} else {
			degreeModel = WmiMathFactory.createMath(document, sqrtDag.getChild(1), mathContext);
			rootModel = new WmiRootModel(document, radicandModel, degreeModel, mathContext);
			rootModel.setSemantics(ROOT_SEMANTICS);
		}
		resultModel = rootModel;
        
		return resultModel;
	}

	/**
	 * Gives false under proc rules and true for "sqrt". For any other name it needs child 1 to
	 * have length above 1, with its own child 1 of type 2 or 8 and one-character data. For
	 * example, data "3" gives true, while "10" gives false.
	 */
	public boolean shouldBeUsed(Dag dag, WmiMathContext context) {
		// Use span or other non block rules
		boolean use = !context.useProcRules();
		
		// Or if it's square root
		if(use && !dag.getChild(0).getData().equals(SQUARE_ROOT_FUNCTION_NAME)) {
			Dag power = dag.getChild(1);
			if (power != null && power.getLength() > 1) {
				power = power.getChild(1);
				if (power != null && (power.getType() == 2 || power.getType() == 8)) {
					use = power.getData().length() == 1;
				} else {
					use = false;
				}
			} else {
				use = false;
			}
		}
		
		return use;
	}

		

	protected WmiMathModel createSquareRootModel(WmiMathDocumentModel document, WmiMathModel radicandModel, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathModel rootModel = new WmiRootModel.WmiSquareRootModel(document, radicandModel, mathContext);
		rootModel.setSemantics(ROOT_SEMANTICS);
		return rootModel;
	}

	/**
	 * Converts a superscript or sub-sup model into a power Dag.
	 */
	public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
		Dag resultDag = null;
		// A model that is not composite counts as having zero children, so neither branch matches
		// and null is returned.
		WmiCompositeModel cModel = (model instanceof WmiCompositeModel) ?
			(WmiCompositeModel)model : null;
		int modelChildCount = (cModel != null) ? cModel.getChildCount() : 0;
		// A two-child superscript becomes a type-13 Dag holding the base Dag and the exponent Dag.
		if (modelChildCount == 2 && cModel.getTag() == WmiModelTag.MATH_SUPERSCRIPT) {

			WmiMathModel base = (WmiMathModel)cModel.getChild(0);
			WmiMathModel power = (WmiMathModel)cModel.getChild(1);

			Dag[] children = new Dag[2];
			children[0] = base.toDag();
			children[1] = power.toDag();

			resultDag = Dag.createDag(13, children, null, false);
		}
		else if (modelChildCount == 3 && cModel.getTag() == WmiModelTag.MATH_SUB_SUP) {

			WmiMathModel base = (WmiMathModel)cModel.getChild(0);
			WmiMathModel subscript = (WmiMathModel)cModel.getChild(1);
			WmiMathModel superscript = (WmiMathModel)cModel.getChild(2);
			
			Dag[] subChildren = new Dag[2];
			subChildren[0] = base.toDag();
			subChildren[1] = subscript.toDag();
			// A child's toDag may return null here, so both entries go through fillNullDags before
			// createDag.
			WmiSemanticDagUtil.fillNullDags(subChildren);

			// the subscripted base is a table reference
			Dag powerBase = Dag.createDag(10, subChildren, null, false);

			// The type-10 Dag becomes the base of a type-13 Dag, which reverses the layout that
			// createSubSupPower builds.
			Dag[] powerChildren = new Dag[2];
			powerChildren[0] = powerBase;
			powerChildren[1] = superscript.toDag();
			WmiSemanticDagUtil.fillNullDags(powerChildren);
			
			resultDag = Dag.createDag(13, powerChildren, null, false);
		}
		return resultDag;
		
	}

	/**
	 * Semantics for root models: a square root becomes radicand^(1/2),
	 * an nth root becomes surd(radicand, degree).
	 */
	public static class WmiRootSemantics implements WmiMathSemantics {
		private static final String LINEBREAK_CONTEXT_NAME = "root";

		/**
		 * The child count selects the form: one child is a square root, and with more children
		 * child 1 is taken as the degree.
		 */
		public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
			Dag resultDag = null;
			WmiCompositeModel rootModel = (WmiCompositeModel)model;
			WmiMathModel radicand = (WmiMathModel)rootModel.getChild(0);

			Dag[] children = new Dag[2];
			children[0] = radicand.toDag();
			int childCount = rootModel.getChildCount();
			// A single child gives the radicand and DagConstants.ONE_HALF as a type-13 Dag, the
			// same Dag type that the superscript branch builds.
			if (childCount == 1) {
				children[1] = DagConstants.ONE_HALF;
				WmiSemanticDagUtil.fillNullDags(children);
				resultDag = Dag.createDag(13, children, null, false);
			}
			else if (childCount > 1) {
				children[1] = ((WmiMathModel)rootModel.getChild(1)).toDag();
				WmiSemanticDagUtil.fillNullDags(children);
				// The radicand and the degree, in that order, form a type-29 argument Dag. This
				// becomes the second child of a type-18 Dag whose first child is a type-8 Dag
				// holding "surd".
				Dag arguments = Dag.createDag(29, children, null, false);

				Dag[] functionChildren = new Dag[2];
				functionChildren[0] = Dag.createDag(8, null, NTH_ROOT_FUNCTION_NAME, false);
				functionChildren[1] = arguments;
				resultDag = Dag.createDag(18, functionChildren, null, false);
			}
			return resultDag;
		}
	}

	
}
