package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;

public class WmiSemanticDagUtil {

    /**
     * Every name constant below is built the same way as createName, and each is a single shared
     * instance.
     */
    public static final Dag ABS_FUNC_NAME = Dag.createDag(8, null, "abs", false);
    public static final Dag COMPOSITION_FUNC_NAME = Dag.createDag(8, null, "@@", false);
    public static final Dag CONJUGATE_FUNC_NAME = Dag.createDag(8, null, "conjugate", false);
    public static final Dag DIFF_FUNC_NAME = Dag.createDag(8, null, "diff", false);
    public static final Dag DOLLAR_SIGN_FUNC_NAME = Dag.createDag(8, null, "$", false);
    public static final Dag EVAL_FUNC_NAME = Dag.createDag(8, null, "eval", false);
    public static final Dag EXP_FUNC_NAME = Dag.createDag(8, null, "exp", false);
    public static final Dag FACTORIAL_FUNC_NAME = Dag.createDag(8, null, "factorial", false);
    public static final Dag PRODUCT_FUNC_NAME = Dag.createDag(8, null, "product", false);
    public static final Dag SUM_FUNC_NAME = Dag.createDag(8, null, "sum", false);
    public static final Dag INTEGRAL_FUNC_NAME = Dag.createDag(8, null, "int", false);
    public static final Dag LIMIT_FUNC_NAME = Dag.createDag(8, null, "limit", false);
    public static final Dag PIECEWISE_FUNC_NAME = Dag.createDag(8, null, "PIECEWISE", false);
    public static final Dag MATRIX_FUNC_NAME = Dag.createDag(8, null, "MATRIX", false);
    public static final Dag VECTOR_FUNC_NAME = Dag.createDag(8, null, "VECTOR", false);
    public static final Dag RTABLE_FUNC_NAME = Dag.createDag(8, null, "RTABLE", false);
    public static final Dag UNIT_FUNC_NAME = Dag.createDag(8, null, "Unit", false);
    public static final Dag CURL_FUNC_NAME = Dag.createDag(8, null, "Curl", false);
    public static final Dag GRADIENT_FUNC_NAME = Dag.createDag(8, null, "Gradient", false);
    public static final Dag DIVERGENCE_FUNC_NAME = Dag.createDag(8, null, "Divergence", false);
    public static final Dag SERIES_FUNC_NAME = Dag.createDag(8, null, "_SERIES", false);

    /**
     * Shared placeholder that fillNullDags puts in place of null children, so every filled slot
     * refers to this one instance.
     */
    public static final Dag QUESION_MARK_DAG = Dag.createDag(8, null, "?", false);

    /**
     * This should never be called directly, use <code>createFunction</code>
     */
    private static Dag assembleFunction(Dag name, Dag args) {
        // Child order is fixed: the name first, then the argument sequence.
        Dag[] children = {name, args};
        return Dag.createDag(18, children, null, false);
    }

    /**
     * Creates a function with the given name and array of arguments
     * 
     * @param name
     *            name of the function
     * @param args
     *            array of operands
     * @return DAG that represents a <i>name</i>(<i>args</i>) expression
     */
    public static Dag createFunction(Dag name, Dag[] args) {
    	
    	// This writes into the caller's array: null entries are replaced in place before the
    	// sequence is built, so the function never holds a null argument.
    	fillNullDags(args);
    	
        Dag argSeq = Dag.createDag(29, args, null, false);
        return assembleFunction(name, argSeq);
    }

    /**
     * Creates a function with a single argument
     * 
     * @param name
     *            the name of the function
     * @param arg
     *            the only argument
     * @return a DAG that represents <i>name</i>(<i>arg</i>)
     */
    public static Dag createFunction(Dag name, Dag arg) {
        Dag[] args = {arg};
        return createFunction(name, args);
    }

    /**
     * Creates a function with two arguments
     * 
     * @param name
     *            the name of the function
     * @param arg1
     *            the first argument
     * @param arg2
     *            the second argument
     * @return a DAG that represents <i>name</i>(<i>arg1</i>, <i>arg2</i>)
     */
    public static Dag createFunction(Dag name, Dag arg1, Dag arg2) {
        Dag[] args = {arg1, arg2};
        return createFunction(name, args);
    }

    /**
     * Creates a function with three arguments
     * 
     * @param name
     *            the name of the function
     * @param arg1
     *            the first argument
     * @param arg2
     *            the second argument
     * @param arg3
     *            the third argument
     * @return a DAG that represents <i>name</i>(<i>arg1</i>, <i>arg2</i>,
     *         <i>arg3</i>)
     */
    public static Dag createFunction(Dag name, Dag arg1, Dag arg2, Dag arg3) {
        Dag[] args = {arg1, arg2, arg3};
        return createFunction(name, args);
    }
    
    /**
     * Creates a function with four arguments
     * 
     * @param name
     *            the name of the function
     * @param arg1
     *            the first argument
     * @param arg2
     *            the second argument
     * @param arg3
     *            the third argument
     * @param arg4
     *            the fourth argument
     * @return a DAG that represents <i>name</i>(<i>arg1</i>, <i>arg2</i>,
     *         <i>arg3</i>, <i>arg4</i>)
     */
    public static Dag createFunction(Dag name, Dag arg1, Dag arg2, Dag arg3, Dag arg4) {
        Dag[] args = {arg1, arg2, arg3, arg4};
        return createFunction(name, args);
    }

    /**
     * Creates a List DAG with the given array of elements
     * 
     * @param elements
     *            an array of DAGs
     * @return a DAG that represents a list with the elements in the given array
     */
	public static Dag createList(Dag[] elements) {
		// The caller's array is changed in place; null entries become QUESION_MARK_DAG.
		fillNullDags(elements);
        return Dag.createDag(30, elements, null, false);
    }
    
	public static Dag createName(String name) {
		return Dag.createDag(8, null, name, false);
	}
	
    public static Dag buildIntPosDag(String intString){

		// The string is only trimmed and stored as text, never parsed. A null argument throws
		// NullPointerException.
		return Dag.createDag( 2, null, intString.trim(), false );
		
	}
    
	public static Dag buildIntDag(String integer) {
		long l = 0;
		try {
			// parseLong does not trim, so " 5" fails. Null, non-numeric ("12a") or out-of-range
			// ("99999999999999999999") input is logged and gives 0.
			l = Long.parseLong(integer);
		} catch (NumberFormatException e) {
			WmiErrorLog.log(e);
		}
		return DagUtil.createIntDag(l);
	}
 
	public static Dag createEquation(Dag lhs, Dag rhs) {
		Dag[] children = {lhs, rhs};
		// Runs after the array is built so that a null lhs or rhs becomes the placeholder.
		fillNullDags(children);
		return Dag.createDag(20, children, null, false);
	}
	
	public static Dag handleNullDag(Dag dag, WmiMathModel model) throws WmiNoReadAccessException {
        if (dag == null) {
            // A model-derived dag is used only when none is given; a non-null dag is returned
            // unchanged.
            dag = WmiImpliedSemantics.getDag(model, false);
        }
        
        return dag;
    }
	
    public static WmiModel getModelSafely(WmiModel parent, int index) throws WmiNoReadAccessException {
        WmiModel model = null;
        
        // A null or non-composite parent yields null rather than an exception.
        if (parent != null && parent.isComposite()) {
            WmiCompositeModel composite = (WmiCompositeModel)parent;
            model = composite.getChild(index);
        }
        
        return model;
    }
    
    /**
     * Modifies args in place. A null or empty array is left as is.
     */
    public static void fillNullDags(Dag[] args) {
        if (args != null) {
	        for(int i = 0; i < args.length; i++){
	
	        	if(args[i] == null) {
	        		args[i] = QUESION_MARK_DAG;
	        	}
	        }
        }
	}
}
