/*
 * Treats a three-child composite model as left operand, operator text and right operand. toDag
 * turns that model into a function call whose name is the trimmed operator text, and other shapes
 * fall to handleNullDag.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiBinaryOperatorBuilder;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiSemanticDagUtil;

public class WmiNeutralOpBuilder extends WmiBinaryOperatorBuilder
{
	public WmiNeutralOpBuilder()
	{
	}

	public int getPrecedenceRule()
	{
	    return 1;
	}
	
    public String getOperator(WmiMathContext mathContext){
        return null;
    }

    public int getDagType() {
        return 0;
    }

    public Dag toDag( WmiMathModel model ) throws WmiNoReadAccessException
    {
    	Dag dag = null;
    	
    	if ( model != null && model.isComposite() )
    	{
    		WmiCompositeModel compositeModel = (WmiCompositeModel)model;
    		
    		// Exactly three children are required; any other count leaves dag null.
    		if ( compositeModel.getChildCount() == 3 )
    		{
    			Dag lChild = ((WmiMathModel)compositeModel.getChild( 0 )).toDag();
    			Dag rChild = ((WmiMathModel)compositeModel.getChild( 2 )).toDag();
    			String operator = ((WmiTextModel)compositeModel.getChild( 1 )).getText();
    			
    			// Trimming drops padding around the displayed operator, so " op " yields a type-8
    			// name Dag with data "op".
    			Dag funcName = Dag.createDag( 8, null, operator.trim(), false );
				
    			dag = WmiSemanticDagUtil.createFunction( funcName, lChild, rChild );
    		}
    	}
    	
    	return WmiSemanticDagUtil.handleNullDag( dag, model );
    }

}
