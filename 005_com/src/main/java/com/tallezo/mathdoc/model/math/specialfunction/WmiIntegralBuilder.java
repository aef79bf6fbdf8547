package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;
import com.tallezo.mathdoc.model.math.WmiSubSupModel;

/**
 * This is the special function builder class for producing the typeset
 * representations of the various Int(...) functional expressions.
 */
public class WmiIntegralBuilder extends WmiAbstractSpecialFunctionBuilder {


    // Unicode entity code for the integral symbol
    public static final String INTEGRAL_OPERATOR = "\u222b";
    
    // Some unnamed indexes for the Int(...) dag
    private static final int FUNCTION_DAG_INDEX = 0;
    private static final int EVAL_DAG_INDEX = 1;
    
    // The inert multi-integral has an interval where the lhs and rhs 
    // will be different
    private static final int LHS_DAG_INDEX = 0;
    private static final int RHS_DAG_INDEX = 1;
    
    // The definite plain integral has the from/to range of integration
    // to specify the range of integration
    private static final int FROM_DAG_INDEX = 0;
    private static final int TO_DAG_INDEX = 1;

    /**
     * A single shared instance, since the semantics class holds no per-model state.
     */
    private static final WmiMathSemantics INTEGRAL_SEMANTICS = new WmiIntegralSemantics();

    public static final boolean INERT = true;
    public static final boolean NONINERT = false;
    
    private boolean isInert;
    
    
    public WmiIntegralBuilder() {
    	this(NONINERT);
    }
    
    public WmiIntegralBuilder(boolean isInert) {
    	this.isInert = isInert;
    }

    
    @Override
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel mathDoc, String functionName, Dag functionDag, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Stays true unless one of the layout branches below succeeds, in which case null is
        // returned.
        boolean done = true;
        WmiMathModel inlineMath = new WmiInlineMathModel(mathDoc);
        WmiAbstractArrayCompositeModel inlineMathArray = (WmiAbstractArrayCompositeModel) inlineMath;
        Dag primaryFunctionDag = functionDag.getChild(FUNCTION_DAG_INDEX);
        Dag evalDag = functionDag.getChild(EVAL_DAG_INDEX);

        WmiMathModel primaryFunc = WmiMathFactory.createMath(mathDoc, primaryFunctionDag, mathContext);
        // An integrand of precedence 8 or higher is bracketed so it does not merge with the
        // trailing differential.
        if (DagBuilder.getPrecedence(primaryFunctionDag) >= 8) {
            // add brackets to lhs of operator
            primaryFunc = WmiMathFactory.addBrackets(primaryFunc, mathContext);
        }
        
        // One space model is created here. Each successful branch appends it exactly once, between
        // the integrand and the differentials.
        WmiMathSpaceModel spaceModel = new WmiMathSpaceModel(mathDoc);
        spaceModel.addAttribute("width", "0.3em");

        Dag rhsEvalDag = evalDag;
        // This layout is built only when child 0 is type 8 or 10 and child 1 is type 35. Any other
        // form falls through with done still true.
        if (evalDag.getType() == 20) {
            // single integral over a range
            Dag op = rhsEvalDag.getChild(0);
            if (op.getType() == 8 || op.getType() == 10) {
                Dag d = evalDag.getChild(1);
                if (d.getType() == 35) {
                    done = false;

                    Dag lhsIntervalDag = d.getChild(0);
                    WmiMathModel rhsIntervalMath = WmiMathFactory.createMath(mathDoc, d.getChild(1), mathContext);
                    WmiMathModel lhsIntervalMath = WmiMathFactory.createMath(mathDoc, lhsIntervalDag, mathContext);
                    
                    // Child 0 of the range becomes the lower limit and child 1 the upper limit.
                    WmiSubSupModel intExp = new WmiSubSupModel(mathDoc, createIntegralSign(mathDoc, mathContext), lhsIntervalMath, rhsIntervalMath, mathContext);
                    intExp.addAttribute("superscriptshift", "2");
                    WmiMathModel opModel = WmiMathFactory.createMath(mathDoc, op, mathContext);

                    inlineMathArray.appendChild(intExp);
                    inlineMathArray.appendChild(primaryFunc);
                    inlineMathArray.appendChild(spaceModel);
                    inlineMathArray.appendChild(createDiffD(mathDoc, mathContext));
                    inlineMathArray.appendChild(opModel);
                }
            }
        } else if (evalDag.getType() == 30) {
            // multiple integral, one range per variable
            done = false;

            // Each integral sign is inserted at index 0, so the signs end up in reverse order. For
            // ranges over x then y the result reads ∫(y) ∫(x) f dx dy, with the innermost sign
            // matching the first differential.
            for (int i = 0; i < evalDag.getLength(); i++) {
                Dag d = evalDag.getChild(i).getChild(1);
                // Despite its name, op here is the lower limit of the range.
                Dag op = d.getChild(0);
                WmiMathModel rhsIntervalMath = WmiMathFactory.createMath(mathDoc, d.getChild(1), mathContext);
                WmiMathModel lhsIntervalMath = WmiMathFactory.createMath(mathDoc, op, mathContext);
                WmiSubSupModel m = new WmiSubSupModel(mathDoc, createIntegralSign(mathDoc, mathContext), lhsIntervalMath, rhsIntervalMath, mathContext);
                m.addAttribute("superscriptshift", "2");
                try {
                    // If the insert fails, the failure is logged and that integral sign is dropped
                    // while its differential is still appended below.
                    inlineMathArray.addChild(m, 0);
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
            }
            inlineMathArray.appendChild(primaryFunc);
            inlineMathArray.appendChild(spaceModel);
            // Differentials are appended in the original order, so the first variable sits next to
            // the integrand.
            for (int i = 0; i < evalDag.getLength(); i++) {
                Dag dagOperator = evalDag.getChild(i).getChild(0);
                WmiMathModel opMath = WmiMathFactory.createMath(mathDoc, dagOperator, mathContext);
                inlineMathArray.appendChild(createDiffD(mathDoc, mathContext));
                inlineMathArray.appendChild(opMath);
            }

        } else if (evalDag.getType() == 8 || evalDag.getType() == 10) {
            // evalDag is the variable of integration itself, with no range
            done = false;
            // Layout is sign, integrand, space, d, variable. This puts the variable at index 4,
            // where WmiIntegralSemantics expects it.
            inlineMathArray.appendChild(createIntegralSign(mathDoc, mathContext));
            inlineMathArray.appendChild(primaryFunc);  // the integrand
            inlineMathArray.appendChild(spaceModel);
            inlineMathArray.appendChild(createDiffD(mathDoc, mathContext));
            inlineMathArray.appendChild(WmiMathFactory.createMath(mathDoc, rhsEvalDag, mathContext));
        }

        // Any third argument causes null to be returned, even when a layout was already built
        // above.
        if (functionDag.getLength() > 2) {
            // Int() supports constructs where a third argument is supplied.
            // When this is the case, we fail to process the dag further.
            done = true;
        } else if (!done && (evalDag.getType() != 30 || evalDag.getLength() < 2)) {
        	// No extra arguments and at most one integral sign.  Let's assign the appropriate semantics.
        	inlineMath.setSemantics(INTEGRAL_SEMANTICS);
        }
        return done ? null : inlineMath;
    }

    /**
     * Creates the 'd' used in the integral.
     * 
     * @return A fully initialized and formatted token model to represent the symbol.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private WmiMathTokenModel createDiffD(WmiMathDocumentModel mathDoc, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	WmiMathTokenModel result = WmiMathFactory.createMathOperatorToken(mathDoc, "&DifferentialD;", context);        

    	// Make it inert, if necessary
    	if (this.isInert) {
            // The cast relies on the factory returning an operator model for this token.
            inertize((WmiMathOperatorModel) result);
    	}
    	
    	return result;
    }
    
    /**
     * Creates the integral sign to be used for the 'int' display.
     * 
     * @param mathDoc The containing document.
     * @param context The context to pass in to the math factory.
     * @return A fully initialized and formatted token model to act as the integral sign.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private WmiMathTokenModel createIntegralSign(WmiMathDocumentModel mathDoc, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathTokenModel result;

        result = WmiMathFactory.createMathOperatorToken(mathDoc, WmiIntegralBuilder.INTEGRAL_OPERATOR, context);        
        
    	// Make it inert, if necessary
    	if (this.isInert) {
    		inertize((WmiMathOperatorModel) result);
    	}
    	
    	return result;
    }

    @Override
    public boolean shouldBeUsed(Dag dag, WmiMathContext mathContext) {
        // The base class check must pass before any of the shape checks below run.
        boolean result = super.shouldBeUsed(dag, mathContext);
        
        if (result) {
            // We only check the following:
            //  1. The variables of integration have a supported form.
            //  2. The remaining children of the arguments, if any, must be of type 8.
        	Dag eval = dag.getChild(1);
        	
        	// The integrand is the first child of eval.  The variables of
        	// integration is the second child.
        	result = eval != null && eval.getLength() >= 2;
        	
        	// Check the validity of the variables of integration.
            if (result) {
            	Dag diff = eval.getChild(1);

	        	// shouldBeUsed does not check the type of child 0 here. A type 20 whose child 0 is
	        	// not type 8 or 10 passes, but createSpecialFunctionModel then returns null.
	        	if (diff.getType() == 20) {
	        		// This has to be a single variable.
	        		result = diff.getLength() == 2 && diff.getChild(1) != null && diff.getChild(1).getType() == 35;
	        	} else if (diff.getType() == 30) {
	        		// We can have multiple variables in this case
	        		int diffChildren = diff.getLength();
	        		// An empty type 30 sequence has no variables and is rejected.
	        		if (diffChildren != 0) {
	        	    	for (int i = 0; i < diffChildren; i++) {
	        	    		Dag current = diff.getChild(i);
	        	    		
	        	    		// Every entry must itself be type 20 with a type 35 second child,
	        	    		// matching the multiple-integral layout.
	        	    		if (current.getType() != 20) {
	        	    			result = false;
	        	    			break;
	        	    		} else if (current.getChild(1) == null || current.getChild(1).getType() != 35) {
	        	    			result = false;
	        	    			break;
	        	    		}
	        	    	}
	        		} else {
	        			// No variables
	        			result = false;
	        		}
	        	}
            	
            	// The valid children of this dag are either 2 or
        		// simply contain more than two children, meaning
        		// options were supplied to the Int function.
        		if (eval.getLength() > 2) {
        			// Extra arguments are accepted only when all of them are type 8. Any other
        			// type rejects the whole dag.
        			for (int i = 2; i < eval.getLength(); i++) {
	        			Dag current = eval.getChild(i);
	        			if (!(current.getType() == 8)) {
	        			    result = false;
	        			    break;
	        			}
	        		}
        		}
            }
        }
        return result;
    }
    
    /**
     * Semantics class associated with the Integral special function
     * builder 
     */
     public static class WmiIntegralSemantics implements WmiMathSemantics {


        /**
         * These indices match the layout sign, integrand, space, d, variable built by
         * createSpecialFunctionModel.
         */
        private static final int OPERATOR_MODEL_INDEX = 0;
        private static final int ITEGRAND_MODEL_INDEX = 1;
        private static final int VARIABLE_MODEL_INDEX = 4;	
        private static final int OPTIONS_MODEL_INDEX = 6;
        
        private static final int SUB_SUP_LOWER_RANGE_MODEL_INDEX = 1;
        private static final int SUB_SUP_UPPER_RANGE_MODEL_INDEX = 2;

        
        @Override
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
            Dag result = null;
            // At least five children are required, so the variable slot at index 4 exists.
            if (model != null && model.isComposite() && ((WmiCompositeModel) model).getChildCount() > VARIABLE_MODEL_INDEX) {
                WmiCompositeModel compositeModel = (WmiCompositeModel) model;
                Dag options = null;
                
                WmiModel itegrandModel = compositeModel.getChild(ITEGRAND_MODEL_INDEX);
                if (itegrandModel != null) {
                    Dag itegrandDag = WmiImpliedSemantics.getDagFromModel(itegrandModel);
                    WmiMathModel operatorModel = (WmiMathModel) compositeModel.getChild(OPERATOR_MODEL_INDEX);
                    
                    WmiModel variableModel = findVariableModel(compositeModel);
                    Dag variables = null;
                    
                    WmiModelTag op = operatorModel.getTag();
                	// A plain sign maps to the variable after 'd' (indefinite form). A sub-sup
                	// sign maps to a variable=range pair. Any other tag leaves variables null.
                	if (op == WmiModelTag.MATH_OPERATOR && variableModel != null) {
                		variables = WmiImpliedSemantics.getDagFromModel(variableModel);
                	} else if (op == WmiModelTag.MATH_SUB_SUP) {
                		variables = createRangeDag(operatorModel, variableModel);
                	}
                	
                	if (compositeModel.getChildCount() >= OPTIONS_MODEL_INDEX) {
                		WmiModel optionsModel = compositeModel.getChild(OPTIONS_MODEL_INDEX);
                		if (optionsModel != null) {
                			options = WmiImpliedSemantics.getDagFromModel(optionsModel);
                		}
                	}
                    Dag functionDag = WmiSemanticDagUtil.INTEGRAL_FUNC_NAME;
                	if (options != null) {
                		result = WmiSemanticDagUtil.createFunction(functionDag, itegrandDag, variables, options);
                	} else {
                		result = WmiSemanticDagUtil.createFunction(functionDag, itegrandDag, variables);
                	}
                }
            }
            
    		return WmiSemanticDagUtil.handleNullDag(result, model);
        }
        
        /**
         * Finds the variable of integration in the Int(..) construct by searching for the  
         * 'd' and returning the model immediately after it.
         */
        private WmiModel findVariableModel(WmiCompositeModel operatorModel) throws WmiNoReadAccessException {
    		WmiModel result = null;

    		int childCount = operatorModel.getChildCount();
			int diffIndex;
    		for (diffIndex = 0; diffIndex < childCount; diffIndex++) {
    			WmiModel current = operatorModel.getChild(diffIndex);
    			
    			if (current instanceof WmiMathOperatorModel && "d".equals(((WmiMathOperatorModel) current).getText())) {
    				// found it, we're done.
    				break;
    			}
    		}
    		
			// When 'd' is not found, diffIndex equals childCount and this test fails. A 'd' at
			// index 0 or in the last position also yields null.
			if (diffIndex > 0 && ((diffIndex + 1) < childCount)) {
				result = operatorModel.getChild(diffIndex + 1);
			}

    		return result;
        }
        
        /*
         * Creates an int range() expression from the models holding the sub-index and super-index as well as the
         * variable model.
         */
        private Dag createRangeDag(WmiMathModel sub, WmiModel varModel) throws WmiNoReadAccessException {
    		Dag result = null;
    		
    		if (sub != null && sub.isComposite()) {
    			WmiCompositeModel subSup = (WmiCompositeModel) sub;
    			
    			// Index 0 of the sub-sup model is the base (the integral sign). Indexes 1 and 2
    			// are the lower and upper limits, in the order passed to the WmiSubSupModel
    			// constructor.
    			WmiModel subModel = subSup.getChild(SUB_SUP_LOWER_RANGE_MODEL_INDEX);
    			WmiModel superModel = subSup.getChild(SUB_SUP_UPPER_RANGE_MODEL_INDEX);
 
    			if (varModel != null && subModel != null && superModel != null) {
       				Dag varDag = WmiImpliedSemantics.getDagFromModel(varModel);
       				Dag[] rangeDags = new Dag[2];
       				rangeDags[0] = WmiImpliedSemantics.getDagFromModel(subModel);
       				rangeDags[1] = WmiImpliedSemantics.getDagFromModel(superModel);
       				// Make sure we don't have any null dags
       				WmiSemanticDagUtil.fillNullDags(rangeDags);
           			
           			// The type 35 range of [lower, upper] wrapped in type 20 [variable, range] is
           			// the same shape createSpecialFunctionModel and shouldBeUsed accept for a
           			// single ranged integral.
           			Dag subs = Dag.createDag(35, rangeDags, null, false);
           			rangeDags = new Dag[2];
           			rangeDags[0] = varDag;
           			rangeDags[1] = subs;
           			WmiSemanticDagUtil.fillNullDags(rangeDags);
           			result = Dag.createDag(20, rangeDags, null, false);
    			}
    		}
    		
    		return result;
        }
        
     }

}
