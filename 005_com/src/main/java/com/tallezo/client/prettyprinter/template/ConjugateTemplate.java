package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.ResizableNotationBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * ConjugateTemplate builds a LayoutBox for the  <CODE>conjugate(z)</CODE>special function expression. 
 * 
 * The conjugate(z)  is formatted with an overbar.
 */

public class ConjugateTemplate implements SpecialFunctionTemplate {
        
    private static final SelectionData overbarSD;
    
    static {
        overbarSD = new StandardSelectionData( 4 );
        overbarSD.setContextHelpAvailable( false );
    } // end of static{}

    
    /**
     * Create a LayoutBox representing the layout of the entire special function.
     *
     * @param   formatter is the layout formatter that will be used
     * to tell Dag objects how they should lay themselves out
     * 
     * @param   dag is the "parent" Dag from the input
     * 
     * @param   clipBoard is the array of child Dag objects
     * 
     * @return a LayoutBox comprised of math notation
     */
    
    public LayoutBox apply( LayoutFormatter formatter, Dag dag, Dag[] clipBoard ) {
    	
    	// Returned empty when clipBoard is null or empty.
    	LayoutBox result = new DefaultLayoutBox( 2 ); // fallback result
    	
    	int[] ancestorData = {1,0}; // 0 for pseudo-parent, and 1 for index
    	
        // Only the first child is used; any others are ignored.
        if ( clipBoard != null && clipBoard.length > 0 ) {

	    	LayoutBox layoutBox = AncestorArrayLayoutBox.wrapWithAncestorData( 
	        			DagBuilder.createLayout( formatter, clipBoard[ 0 ] ), dag, ancestorData );

	    	/* the overbar drawn above the operand */
        	LayoutBox doubleUnderbarBox = new ResizableNotationBox( formatter, 105, 1, layoutBox );
			// overbarSD is shared by every conjugate overbar.
			doubleUnderbarBox.setSelectionData( overbarSD );
			
			result.addChild( layoutBox );
			result.addChild( doubleUnderbarBox );
			result.addLayoutAnchor( LayoutAnchor.UNDER_01 );

			// Layout runs now so the width can be compared before choosing a form.
			result.applyLayout( );
			
			/* too wide for an overbar: fall back to the generic function layout */
			if( result.getWidth() < formatter.getSafeBreakWidth() ) {
	            // Narrower than the safe break width keeps the overbar form, with the last caret
	            // position on the operand.
	            int[] boldedItems = {1};
	            int[] boldedItemsNS = {1};

            	SelectionData selectionData = new SelectionData( 1 );
            	selectionData.setLastCaretPosition( 0 );
            	selectionData.setTraversalNorthSouth(boldedItemsNS);
            	selectionData.setTraversalEastWest(boldedItems);
            	result.setSelectionData( selectionData );
            	result.setLineBreaker( LineBreakerFactory.newLineBreaker( 5 ) );

    		} else {
                // At or above the safe break width, the overbar layout is dropped and the generic
                // function layout of dag is used instead.
                result = FunctionDagFactory.createGenericLayout( formatter, dag );
    		}
    	}
        
       
        
        return result;
    	        
    	

    }
}
