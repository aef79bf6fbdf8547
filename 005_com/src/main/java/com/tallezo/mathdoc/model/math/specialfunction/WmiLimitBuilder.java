/*
 * Renders a limit Dag as a display model and supplies semantics that turn that display back into a
 * limit Dag. createSpecialFunctionModel builds an under-script layout. The lim operator sits over
 * a subscript row holding the variable, an arrow and the limit point. A right or left direction
 * becomes a superscript on the point, and a real or complex direction is appended after it. A
 * space and the function follow, bracketed when precedence needs it. WmiLimitSemantics.toDag reads
 * back the child positions this layout lays down, so the two must change together. The isInert
 * flag, fixed at construction, only decides whether the lim operator is inertized.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiPrecedenceRules;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;
import com.tallezo.mathdoc.model.math.WmiUnderModel;

public class WmiLimitBuilder extends WmiAbstractSpecialFunctionBuilder {

    // Constants used to access elements of WMI_LIMIT.
    private static final int FUNCTION_INDEX = 0;
    private static final int EQN_INDEX = 1;
    /**
     * Read only when the limit Dag has exactly LIMIT_WITH_DIRECTION_SIZE children; its data string
     * is matched against the DIRECTION_ constants.
     */
    private static final int DIRECTION_INDEX = 2;
    
    // Constants to handle EQUATION of WMI_LIMIT
    private static final int LHS_INDEX = 0;
    /**
     * Within the equation the variable is the left side and the limit point the right side.
     */
    private static final int RHS_INDEX = 1;
    
    /**
     * Used in three ways: shouldBeUsed accepts an equation of 2 or 3 children, a tree of exactly 3
     * children signals a direction option, and LIMIT_WITH_DIRECTION_SIZE-1 sizes the two-slot
     * superscript array.
     */
    private static final int LIMIT_SIZE = 2;
    private static final int LIMIT_WITH_DIRECTION_SIZE = 3;
    
    /**
     * Direction names as they appear in the option Dag. Matching on input ignores case, while
     * toDag writes them back in this lower-case form.
     */
    private final static String DIRECTION_RIGHT = "right";
    private final static String DIRECTION_LEFT = "left";
    private final static String DIRECTION_REAL = "real";
    private final static String DIRECTION_COMPLEX = "complex";
    
    /**
     * Text shown for each direction. toDag compares the displayed text against these same
     * constants with exact equals, so the mapping stays consistent when one is edited.
     */
    private final static String LIMIT_RIGHT_OPERATOR = "+";
    private final static String LIMIT_LEFT_OPERATOR = "&uminus0;";
    private final static String LIMIT_REAL_OPERATOR = ", real";
    private final static String LIMIT_COMPLEX_OPERATOR = ", complex";
    private final static String LIMIT_ARROW_OPERATOR = "\u2192";
    public final static String LIMIT_OPERATOR = "lim";
    
    /**
     * One shared instance, holding no state, is attached to every non-null expression this builder
     * returns.
     */
    private final static WmiMathSemantics LIMIT_SEMANTICS = new WmiLimitSemantics();
    public static final boolean INERT = true;
    public static final boolean NONINERT = false;
    
    /**
     * Fixed per builder instance; when true the lim operator token is passed through inertize.
     */
    private boolean isInert = NONINERT;
    
    /**
     * The default builder produces the non-inert form.
     */
    public WmiLimitBuilder() {
        this(NONINERT);
    }
    
    public WmiLimitBuilder( boolean isInert ) {
        this.isInert = isInert; 
    }
    
    /**
     * Returns null, without semantics, when the equation's right side has a Dag type above 19;
     * otherwise returns an inline row of under-script, space and function.
     */
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel wmiMathDocumentModel, String shortName, Dag tree, WmiMathContext mathContext) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException
    {
        WmiMathModel limitExpressionModel = null;
        
        Dag equation = tree.getChild(EQN_INDEX);
        Dag lhs = equation.getChild( LHS_INDEX );
        Dag rhs = equation.getChild(RHS_INDEX);
        
        if( rhs.getType() <= 19 ) {
            WmiMathModel lhsModel = WmiMathFactory.createMath( wmiMathDocumentModel, lhs, mathContext  );
            WmiMathModel rhsModel = WmiMathFactory.createMath( wmiMathDocumentModel, rhs, mathContext  );
            WmiMathModel limitDirectionModel = null;
            boolean isSuperscripted = false;
            // A direction is looked at only when the tree has exactly three children; any other
            // length gives no option.
            if( tree.getLength() == LIMIT_WITH_DIRECTION_SIZE ){
                // we have the option
                String directionOption = tree.getChild(DIRECTION_INDEX).getData();
                // Null data, or a string other than the four directions, leaves
                // limitDirectionModel null, so the subscript ends at the limit point.
                if( directionOption != null ) {
                    if( directionOption.equalsIgnoreCase(DIRECTION_RIGHT) ){
                        // right and left are shown as a superscript on the limit point
                        isSuperscripted = true;
                        limitDirectionModel = WmiMathFactory.createMathOperatorToken(wmiMathDocumentModel, LIMIT_RIGHT_OPERATOR, mathContext);    
                    }
                    else if( directionOption.equalsIgnoreCase(DIRECTION_LEFT)  ) {
                        // left
                        isSuperscripted =  true;
                        limitDirectionModel = WmiMathFactory.createMathOperatorToken(wmiMathDocumentModel, LIMIT_LEFT_OPERATOR, mathContext);
                    }
                    else if( directionOption.equalsIgnoreCase(DIRECTION_REAL) ) {
                        // real
                        limitDirectionModel = WmiMathFactory.createMathOperatorToken(wmiMathDocumentModel, LIMIT_REAL_OPERATOR, mathContext);
                    }
                    else if( directionOption.equalsIgnoreCase(DIRECTION_COMPLEX) ) {
                        // complex
                        limitDirectionModel = WmiMathFactory.createMathOperatorToken(wmiMathDocumentModel, LIMIT_COMPLEX_OPERATOR, mathContext);
                    }
                }
            }
            
            // subscript consists of <variable> <arrow> <limit>
            WmiInlineMathModel subscriptModel = new WmiInlineMathModel(wmiMathDocumentModel);
            // Subscript children are laid out as variable at 0, arrow at 1, point or its
            // superscript at 2 and, for real or complex, the option at 3, matching the index
            // constants in WmiLimitSemantics.
            subscriptModel.appendChild(lhsModel);
            subscriptModel.appendChild(WmiMathFactory.createMathOperatorToken(wmiMathDocumentModel,LIMIT_ARROW_OPERATOR, mathContext));
            if( limitDirectionModel == null ) {
                // there is no direction option
                subscriptModel.appendChild(rhsModel);
            }
            else {
                if( isSuperscripted ) {
                    // Two slots: the limit point as base and the direction sign as its
                    // superscript, e.g. x → a with direction right shows a with superscript +.
                    WmiMathModel[] superValues = new WmiMathModel[LIMIT_WITH_DIRECTION_SIZE-1];
                    superValues[0] = rhsModel;
                    superValues[1] = limitDirectionModel;
                    WmiSuperscriptModel superscript = new WmiSuperscriptModel(wmiMathDocumentModel, superValues, mathContext);
                    // Both children are pointed at the superscript as their parent after it is
                    // built from them.
                    rhsModel.setParent(superscript);
                    limitDirectionModel.setParent(superscript);
                    subscriptModel.appendChild(superscript);
                }
                else {
                    // Real and complex follow the point inline as a fourth child, e.g. x → 0,
                    // real.
                    subscriptModel.appendChild(rhsModel);
                    subscriptModel.appendChild( limitDirectionModel );
                }
            }
            
            
            WmiMathTokenModel limOpModel = WmiMathFactory.createMathOperatorToken(wmiMathDocumentModel, LIMIT_OPERATOR, mathContext);
            // if it's inert, add the inert attribute
            if( isInert  ) {
                // Only the lim operator token is inertized; the subscript and function are left as
                // built.
                inertize( (WmiMathOperatorModel)limOpModel );
            }
            // WmiLimitSemantics reads the subscript row back as child 1 of this under model.
            WmiUnderModel limitModel = new WmiUnderModel(wmiMathDocumentModel, limOpModel, subscriptModel, mathContext );
            limitModel.addAttribute(WmiUnderModel.WmiUnderAttributeSet.ACCENT_KEY, Boolean.FALSE );
            
            WmiMathModel limitFuncModel = WmiMathFactory.createMath( wmiMathDocumentModel, tree.getChild(FUNCTION_INDEX), mathContext);
            
            // put brackets around the function when its precedence requires them
            if (WmiPrecedenceRules.areBracketsRequired(tree.getChild(FUNCTION_INDEX), 8, 1)) {
                limitFuncModel = WmiMathFactory.addBrackets(limitFuncModel, mathContext);
            }
            
            // inline them together
            WmiMathModel[] models = new WmiMathModel[3];
            // Order matters: toDag reads the under model at index 0 and the function at index 2,
            // skipping the space at 1.
            models[0] = limitModel;
            models[1] = new WmiMathSpaceModel(wmiMathDocumentModel);
            // A fixed 0.4em gap separates the limit from the function.
            models[1].addAttribute("width", "0.4em");
            
            models[2] = limitFuncModel;
            limitExpressionModel = new WmiInlineMathModel(wmiMathDocumentModel, models);
        }

        // Only a built expression gets the limit semantics; the null result from the type check is
        // returned as is.
        if( limitExpressionModel != null )
            limitExpressionModel.setSemantics(LIMIT_SEMANTICS);
        return limitExpressionModel;
    }
    
    /**
     * Accepts the tree only when the base check passes and child 1 exists with 2 or 3 children
     * whose child at RHS_INDEX has Dag type 20.
     */
    public boolean shouldBeUsed(Dag tree, WmiMathContext mathContext){
        boolean isSuitableForLimit = super.shouldBeUsed(tree, mathContext );
        Dag limitEquation = tree.getChild(EQN_INDEX);
        // A missing equation counts as size 0, and the && order in the check below stops before
        // getChild is called on null.
        int equationSize = limitEquation != null ? limitEquation.getLength() : 0;
        if( isSuitableForLimit ){
            isSuitableForLimit = limitEquation != null && equationSize>=LIMIT_SIZE && equationSize<=LIMIT_WITH_DIRECTION_SIZE 
                && limitEquation.getChild(RHS_INDEX).getType() == 20;
        }
        return isSuitableForLimit;
    }
    
    /**
     * Rebuilds a limit Dag by walking the inline row, under model and subscript at the fixed
     * positions createSpecialFunctionModel lays down. Any missing or non-composite piece leaves
     * the result null for handleNullDag.
     */
    private static class WmiLimitSemantics implements WmiMathSemantics
    {	
    	/**
    	 * Positions in the outer row and in the subscript row; they must match the append order in
    	 * createSpecialFunctionModel.
    	 */
    	private static final int UNDER_MODEL_INDEX 		        = 0;
    	private static final int INLINE_MODEL_INDEX_IN_UNDER_MODEL 	= 1;
    	private static final int FUNCTION_MODEL_INDEX   		= 2;
    	private static final int VARIABLE_MODEL_INDEX_IN_INLINE_MODEL 	= 0;
    	private static final int POINT_MODEL_INDEX_IN_INLINE_MODEL	= 2;
    	private static final int OPTION_MODEL_INDEX_IN_INLINE_MODEL	= 3;
    	
    	public Dag toDag( WmiMathModel model ) throws WmiNoReadAccessException
    	{
    		Dag limitDag = null;
    		
    		if ( model != null && model.isComposite() )
	    	{
    	    	WmiCompositeModel compositeModel = (WmiCompositeModel)model;
    	    	WmiMathModel funcModel = (WmiMathModel)compositeModel.getChild( FUNCTION_MODEL_INDEX );
		    	
		    	WmiModel limitModel = compositeModel.getChild( UNDER_MODEL_INDEX );
		    	
		    	if ( limitModel != null && limitModel.isComposite() && funcModel != null )
		    	{
		    		WmiCompositeModel underModel = (WmiCompositeModel)limitModel;
		    		WmiModel inlineModel = underModel.getChild( INLINE_MODEL_INDEX_IN_UNDER_MODEL );
		    		
		    		if ( inlineModel != null && inlineModel.isComposite() )
		    		{
		    			WmiCompositeModel inlineMathModel = (WmiCompositeModel)inlineModel;
		    			
		    			Dag funcDag = funcModel.toDag();
		    			Dag[] equation = new Dag[2];
		    			WmiMathModel variableModel = (WmiMathModel)inlineMathModel.getChild( VARIABLE_MODEL_INDEX_IN_INLINE_MODEL );
	                    WmiMathModel pointModel = (WmiMathModel)inlineMathModel.getChild( POINT_MODEL_INDEX_IN_INLINE_MODEL );
	                    
	                    if ( variableModel != null && pointModel != null )
	                    {
	                        equation[0] = variableModel.toDag();
	                        equation[1] = pointModel.toDag();
	                        
	                        // The variable and point are rebuilt as a two-child Dag of type 20.
	                        Dag equationDag = Dag.createDag( 20, equation, null, false );
	                        
	                        // A non-null fourth subscript child is read as the option only if it
	                        // is a text model.
	                        if ( inlineMathModel.getChild( OPTION_MODEL_INDEX_IN_INLINE_MODEL ) != null )
	                        {
    	                        WmiModel optionModel = inlineMathModel.getChild( OPTION_MODEL_INDEX_IN_INLINE_MODEL );
    	                        if ( optionModel instanceof WmiTextModel )
    	                        {
    	                            String optionValue = ((WmiTextModel)optionModel).getText();
    	                            Dag optionDag = null;
    	            	
    	                            // Example: text ", real" gives a type-8 Dag with data "real",
    	                            // and the result is the limit function of the function,
    	                            // equation and option Dags.
    	                            if( LIMIT_REAL_OPERATOR.equals(optionValue) ) {
    	                                optionDag = Dag.createDag(8, null, DIRECTION_REAL, false);
    	                            }
    	                            if (LIMIT_COMPLEX_OPERATOR.equals(optionValue) ) {
    	                                optionDag = Dag.createDag(8, null, DIRECTION_COMPLEX, false);
    	                            }
    	                            if (LIMIT_RIGHT_OPERATOR.equals(optionValue) ) {
    	                                optionDag = Dag.createDag(8, null, DIRECTION_RIGHT, false);
    	                            }
    	                            if (LIMIT_LEFT_OPERATOR.equals(optionValue) ) {
    	                                optionDag = Dag.createDag(8, null, DIRECTION_LEFT, false);
    	                            }
    	                            
    	                            // Text matching none of the four constants leaves optionDag
    	                            // null and falls through to the two-argument form.
    	                            if( optionDag != null )
    	                                limitDag = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.LIMIT_FUNC_NAME, funcDag, equationDag, optionDag);
    	                        }
	                        }
	                        
	                        // Also reached when there is no option child.
	                        if( limitDag == null ) 
	                            limitDag = WmiSemanticDagUtil.createFunction(WmiSemanticDagUtil.LIMIT_FUNC_NAME, funcDag, equationDag);
	                    }
		    		}
		    	}
	    	}
    		
    		// limitDag stays null whenever a structural check failed; handleNullDag then
    		// determines the result from the model.
    		return WmiSemanticDagUtil.handleNullDag( limitDag, model );
    	}
    }
}
