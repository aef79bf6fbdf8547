package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.ResizableNotationBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * This template is responsible for turning a single Dag object
 * into a curl layout: the curl symbol followed by the bracketed operand. 
 */

public class CurlTemplate implements SpecialFunctionTemplate {

    /* the curl function name */
    private static final String CURL_NAME = "curl";
    
    /* the highlighting behaviour of the curl symbol */
    private static final SelectionData curlSD = new StandardSelectionData( 4 );
    
	static {
        curlSD.setContextHelpAvailable( false );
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
    	
    	// Returns null when the formatter has no symbol font or the operand count is not one.
    	if (formatter.useSymbolFont() && clipBoard != null && clipBoard.length == 1 ) {
    		
    		// The container is named "curl" and passes type 3 through to InlineLayoutBox.
    		result = new CurlLayoutBox( CURL_NAME, 3 );
    		
    		NotationLayoutBox curlLeft = NotationLayoutBox.createNotationBox( formatter, 87 );
 			LayoutBox curlBody = new ResizableNotationBox( formatter, 
 			        110, 4, null, null );
 			((ResizableNotationBox)curlBody).setBaselineAdjustment( true );
 			
    		/* both parts of the curl symbol share the selection behaviour */
			curlLeft.setSelectionData( curlSD );
			// Both curl parts share one curlSD instance, so changing it affects every curl symbol.
			curlBody.setSelectionData( curlSD );

    		/* the operand, bracketed as needed */
			LayoutBox clientLayoutBox = BracketTemplate.apply( formatter, 
					                          AncestorArrayLayoutBox.wrapWithAncestorData(
											     DagBuilder.createLayout( formatter, clipBoard[ 0 ] ), 
			                                       dag, 
			                                       ancestorData ),
			                                       clipBoard[0],
					                                 3 );

    		
			// Child order is symbol part, symbol body, operand; the operand is bracketed only when
			// its precedence is above 3.
			result.addChild( curlLeft );
			result.addChild( curlBody );
			result.addChild( clientLayoutBox );

            // Line breaker type 11 is specific to this layout; the other templates here use 1 or
            // 5.
            result.setLineBreaker( LineBreakerFactory.newLineBreaker( 11 ) );
			
        }
        return result;
    }
    
    /**
     * Container box for the curl layout.
     */
    static class CurlLayoutBox extends InlineLayoutBox {
    	CurlLayoutBox( String name, int type ) {
    	    super( name, type );
    	}

    	/**
    	 * Leaves the InlineLayoutBox defaults with no name or type set.
    	 */
    	CurlLayoutBox() {}
    }
}
