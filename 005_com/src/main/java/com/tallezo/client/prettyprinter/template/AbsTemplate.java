package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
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
 * This template is responsible for turning a single Dag object
 * into a LayoutBox where it is enclosed in absolute value bars. 
 */

public class AbsTemplate implements SpecialFunctionTemplate {

    /* the highlighting behaviour of the '|' */
    private static final SelectionData barSD = new StandardSelectionData( 4 );
    
	static {
        barSD.setContextHelpAvailable( false );
	}
	
	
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

    	int[] ancestorData = {1,0}; // 0 for pseudo-parent, and 1 for index
    	
    	// Any operand count other than one returns null.
    	if (clipBoard != null && clipBoard.length == 1 ) {
    		
	    	/* wrap the operand in ancestorData */
    		LayoutBox body = AncestorArrayLayoutBox.wrapWithAncestorData( 
	    			DagBuilder.createLayout( formatter, clipBoard[ 0 ] ), 
	    			dag,
	    			ancestorData );
	    		    	
			/* create the leading '|' */
	    	LayoutBox leftBox = createAbsBar( formatter, body, true );
	    	
	    	/* create the trailing '|'. */
			LayoutBox rightBox = createAbsBar( formatter, body, false );
			
			// Child order is body, left bar, right bar; the anchors and the traversal below refer
			// to these indices.
			result = new DefaultLayoutBox( 3 );
			result.addChild( body );
			result.addChild( leftBox );
			result.addChild( rightBox );
         	
         	result.addLayoutAnchor( LayoutAnchor.RIGHTOF_01 );
        	result.addLayoutAnchor( LayoutAnchor.LEFTOF_02 );
			
 			// East-west traversal visits the left bar, then the body, then the right bar.
 			int[] boldedItemsEastWest = {1, 0, 2 };

 			/* Layout logic only:  Init first caret position to '|' at position = 1. */
        	SelectionData sd = new SelectionData( 1 );
            sd.setStandardNorthSouthArray( );
            sd.setTraversalEastWest( boldedItemsEastWest );
            sd.setFirstCaretPosition( 1 );
            result.setSelectionData( sd );
            
            result.setLineBreaker( LineBreakerFactory.newLineBreaker( 1 ) );
        }
        return result;

    }
    
    public LayoutBox createAbsBar( LayoutFormatter formatter, LayoutBox body, boolean leftSide ) {
    	/* create the leading or trailing '|'. */
    	int notationType;
    	if( leftSide ) {
    		// Types 103 and 104 are the left and right bars, each sized against body.
    		notationType = 103;
    	} else {
    		notationType = 104;
    	}
    	LayoutBox leftBox = new ResizableNotationBox( formatter, notationType, 0, body );
		// One barSD instance is shared by every bar built here, so changing it affects all of
		// them.
		leftBox.setSelectionData( barSD );
		return leftBox;
    }
}
