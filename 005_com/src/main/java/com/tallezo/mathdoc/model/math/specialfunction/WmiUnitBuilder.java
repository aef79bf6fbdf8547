package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;

/**
 * Builds a unit from a call's first argument, enclosed in &lobrk; and &robrk; and tagged with
 * semantics that turn it back into a unit call.
 */
public class WmiUnitBuilder extends WmiAbstractSpecialFunctionBuilder {
	private static final WmiMathSemantics UNIT_SEMANTICS = new WmiUnitSemantics();
	
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel document, String identifier, Dag dag, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
        WmiMathModel unitModel;
        Dag unitCall = null;

        unitCall = dag.getChild(0);

        // The unit dag now looks like [{unit}].  We can safely get rid
        // of the outermost list.
        if (DagUtil.isList(unitCall) &&
            unitCall.getLength() == 1) {
            // Only a one-element list wrapper is dropped. A list of any other length is converted
            // as a list, brackets included.
            unitCall = unitCall.getChild(0);
        }
        unitModel = WmiMathFactory.createMath(document, unitCall, context);
        unitModel = WmiMathFactory.addBrackets(unitModel, "&lobrk;", "&robrk;", context);
        
        // The semantics go on the bracketed model. WmiUnitSemantics reads the unit from child
        // position 1 of the model it is set on.
        unitModel.setSemantics(UNIT_SEMANTICS);

        return unitModel;
    }
    
    /**
     * Evaluates the DAG to determine whether this class can handle the syntactic
     * construct described by the input DAG. This method will be implemented
     * differently by different subclasses. In some cases, special-case logic
     * may be applied to the DAG, which is why the context is passed
     * to this method.
     *
     * @param dag DAG that describes some special construct for which there may
     *            be a special case. This may be relaxed or help by the way the
     *            MathModel for this DAG is built.
     * @param context The context settings in effect when this DAG is to be
     *                converted (for example: the current precision).
     * @return true if the DAG is that describes a special-case where this class
     *              can be used to build a MathModel; otherwise, false.
     */
    public boolean shouldBeUsed(Dag dag, WmiMathContext context) {
    	boolean shouldBeUsed = super.shouldBeUsed(dag, context);
    	
        // if this is the form unit something
        Dag body = dag.getChild(1);
        // Both the base check and a non-null second child are required.
        boolean isSpecialCase = (body != null);
        return shouldBeUsed && isSpecialCase;
    }
    
    public static class WmiUnitSemantics implements WmiMathSemantics {
    	private static final int INDEX_OF_UNIT = 1;
    	
		public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
			Dag toReturn = null;
			
			if ((model != null) && model.isComposite()) {
				WmiCompositeModel compositeModel = (WmiCompositeModel)model;
				// A non-composite model, or a missing child at position 1, leaves toReturn null.
				// It is then passed to handleNullDag together with the model.
				final WmiMathModel child = (WmiMathModel)compositeModel.getChild(INDEX_OF_UNIT);
				if (child != null) {
					toReturn = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.UNIT_FUNC_NAME, 
							WmiSemanticDagUtil.createList(new Dag[] {child.toDag()}));
				}
			}
			
			return WmiSemanticDagUtil.handleNullDag(toReturn, model);
		}
    }
}
