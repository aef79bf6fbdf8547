package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

/**
 * This class creates the model that represents the "use" command, for example use x+y in x+y+z end use;.
 */

public class WmiUseBuilder implements WmiMathModelBuilder, WmiMathSemantics {
	
    /**
     * This string stores the string that composes the start of a use statement.
     */
    public static final String USE_KEYWORD = "use";
    
    /**
     * This string is the delimeter between the declaration and the body.
     */
    public static final String IN_KEYWORD = "in";
    
    /**
     * This string stores string that composes the end of a use statement.
     */
    public static final String END_USE_KEYWORD = "end use";
    
    /**
     * This string stores a shortcut for typing "end use"
     */
    public static final String END_USE_SHORT_KEYWORD = "end use";

    private static final int USE_DECLARE_INDEX= 0;
	private static final int USE_BODY_INDEX= 1;	
    
    /**
     * This method creates the model that composes 'use bind in bind2 end use' in MathML, the parameters are as follows:
     * <ul>
     * <li>dag - This is a dag that's passed in. It is the root dag corresponding to "use bind, bind2"</li>
     * <li>model - model gets passed along to most factory methods that are used to help build the MathML in here</li>
     * <li>context - context is also passed to most factory methods to help determine the structure of the MathML that will
     * be constructed</li>
     * <li>return - A WmiMathModel which corresponds to a "use" statement</li></ul>
     *
     * @see WmiMathModelBuilder#createModel(Dag, WmiMathDocumentModel, WmiMathContext)
     */
    public WmiMathModel createModel(Dag dag, WmiMathDocumentModel model, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	WmiMathModel[] models;
    
        // Fallback row returned if building the filled row below throws, so the caller never gets
        // null.
        WmiInlineMathModel useModel= new WmiInlineMathModel(model); 
       
        // Nine slots, one per piece, in display order: "use", space, declarations, space, "in",
        // line break indicator, body, line break indicator, end keyword. Every slot must be filled
        // before the row is built, so adding a piece means growing this size.
        models = new WmiMathModel[8+1];
        
        // create the use keyword
        models[0]= WmiMathFactory.createMathOperatorToken(model, USE_KEYWORD, context); // use
        
        // spacing
        models[1]= new WmiMathSpaceModel(model);
        // Half-em gap after "use", matched by the gap before "in" in slot 3.
        models[1].addAttribute("width", "0.5em");
        
        // make the declare statement "used" variables
        models[2]= WmiProcBuilder.createStatementSequenceRow(dag.getChild(0), model, context);
        
        // add in keyword
        models[3] = new WmiMathSpaceModel(model);
        models[3].addAttribute("width", "0.5em");
        models[4]= WmiMathFactory.createMathOperatorToken(model, IN_KEYWORD, context); // in
        
        // The increase indicator before the body and the decrease indicator after it form a pair
        // around the body.
        models[5] = WmiProcBuilder.createLinebreakIndicator(model, WmiProcBuilder.PROC_INC_LINEBREAK_ATTR);        

        // make the body
        models[6]= WmiProcBuilder.createStatementSequenceRow(dag.getChild(1), model, context);
        
        models[7] = WmiProcBuilder.createLinebreakIndicator(model, WmiProcBuilder.PROC_DEC_LINEBREAK_ATTR);
        // end statement keyword
        models[8]= WmiMathFactory.createMathOperatorToken(model, (WmiProcBuilder.getLongDelimProperty(model)?END_USE_KEYWORD:END_USE_SHORT_KEYWORD), context); // end use        
        
        try {
        	useModel= new WmiInlineMathModel(model, models);
        	// Semantics are attached only when the row is built; on failure the empty fallback row
        	// is returned without them.
        	useModel.setSemantics(this);
        } catch (WmiInvalidModelInitializationException e) {
            // The failure is only logged, and the empty row from above is returned.
            WmiErrorLog.log(e);
        }
        
        return useModel;
    }


    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.math.WmiMathSemantics#toDag(com.tallezo.mathdoc.model.math.WmiMathModel)
     */
    public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException {
        return null;
    }
}
