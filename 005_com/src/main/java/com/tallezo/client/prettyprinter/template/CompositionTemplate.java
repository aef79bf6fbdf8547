package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/**
 * This template is responsible for turning a list of Dag objects
 * that represent the function, and a single operand into a 
 * LayoutBox where these Dag objects are arranged typical fashion:
 * fun( operand ).
 */
public class CompositionTemplate implements SpecialFunctionTemplate {

	/**
	 *  Create a LayoutBox for the list of Dag objects. 
	 *
	 * @param   formatter is the layout formatter that will be used
	 *          to tell Dag objects how they should lay themselves out
	 *
	 * @param   dag is the "parent" Dag from the input, which may be null
	 *
	 * @param   clipBoard are the child elements of the layout 
	 *
	 * @return  a LayoutBox comprised of math notation
	 */ 
    public LayoutBox apply( LayoutFormatter formatter, Dag dag, Dag[] clipBoard ) {

    	LayoutBox result = null;
    	
    	// Index 0 is the function and index 1 the argument within dag.
    	int[] extAncestorData = {1,0};
    	int[] argAncestorData = {1,1};
    	

		/* Result is component[1](component[2]). */		    
        if (clipBoard != null && clipBoard.length == 2 ) {
        	
        	// Any length other than two returns null.
        	LayoutBox function = AncestorArrayLayoutBox.wrapWithAncestorData( 
        			   DagBuilder.createLayout( formatter, clipBoard[ 0 ] ), dag, extAncestorData );
        	
        	LayoutBox argument = AncestorArrayLayoutBox.wrapWithAncestorData( 
 		    			DagBuilder.createLayout( formatter, clipBoard[ 1 ] ), dag, argAncestorData  );
    		    	
    		
        	// The argument is always bracketed, whatever its precedence.
        	result = PowerTemplate.apply( formatter, function, BracketTemplate.apply( formatter, argument ) ); 
        }
        return result;

    }
}
