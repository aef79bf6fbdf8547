package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.IdentifierEntity;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathNode;

/**
 * Renders special terms whose function part contains no special nodes.
 */
public class SpecialTermBuilder extends InertSpecialFunction {
	
	/**
	 * Returns true if the dag or any of its descendants is of type 8.
	 */
	public boolean containsSpecialNode(Dag input){
		
		// Every child is visited with no early exit, so the whole tree is walked even after a
		// match.
		boolean result = false;
		int childCount = input.getChildCount();
		for(int i = 0 ; i < childCount ;i++ ){
			result = this.containsSpecialNode(input.getChild(i)) == true ? true: result;
		}
        // This parses as (result || type == 8) ? true : result, which amounts to result || type ==
        // 8.
        result = result || input.getType() == 8 ?   true : result;
        
		return result;
	}
	
	
	/**
	 * The special-node scan runs first, so super.canHandle is not consulted once a type 8 node is
	 * found under child 1.
	 */
	public boolean canHandle(Dag dag, MathContext context) {
		// check whether the function part uses special nodes, if it does we skip
        return !containsSpecialNode(dag.getChild(1)) && super.canHandle(dag, context);
    }
	
	/**
     * Render the term 
     * 
     */
    public MathNode create(DocumentModel doc, String label, Dag input,  MathContext context) throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException {

    	// The whole input dag is handed to the numeric renderer.
    	IdentifierEntity.NumericRenderer renderer = new IdentifierEntity.NumericRenderer();
        return  renderer.render(input, doc, context);
 
    }
}
