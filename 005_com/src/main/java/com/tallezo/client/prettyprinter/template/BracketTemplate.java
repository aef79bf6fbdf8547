package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.LayoutVector;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.ResizableNotationBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * This templates builds a LayoutBox that parenthesizes the Dag if its
 * precedence exceeds the given threshold. 
 */

public class BracketTemplate {

    /** the highlighting behaviour of parenthesis */    
    static final SelectionData bracketSD = new StandardSelectionData( 4 );

    /** a bracket will be added unconditionally. used against the precedence in apply method */
    final static public int ALWAYS_BRACKET_PRECEDENCE = -1;
    
    /**
     * Used only for fixed-size font brackets; resizable brackets use LayoutAnchor.RIGHTOF_01 and
     * LEFTOF_02.
     */
    final static LayoutAnchor RIGHT_BRACKET_ANCHOR = new LayoutAnchor( 0,
                                                                       LayoutVector.WEST,
                                                                       1,
                                                                       LayoutVector.EAST,
                                                                       2 );
    final static LayoutAnchor LEFT_BRACKET_ANCHOR = new LayoutAnchor( 0, LayoutVector.EAST, 2, LayoutVector.WEST, 2 );
	
    /**
     * GREATER_EQUAL brackets when the dag precedence is at least the threshold; GREATER only when
     * it is strictly above it.
     */
    final static public int GREATER_EQUAL = 0;
    final static public int GREATER = 1;
    
	
	static {
        bracketSD.setContextHelpAvailable( false );
	}
	
 
    /**
     * Apply the test that wraps the LayoutBox to be parenthesized.
     *
     * @param   formatter is the layout formatter that will be used
     * 
     * @param   child is the LayoutBox to be bracketed
     * 
     * @param   dag is the Dag that is evaluated against the precendence.
     * 
     * @param   precedence is the precedence it will test against
     */
	public static LayoutBox apply( LayoutFormatter formatter, LayoutBox child, 
	                               Dag dag, int precedence ) {
	    // With precedence 5 and a dag precedence of 5, only GREATER_EQUAL would bracket.
	    return apply(formatter, child, dag, precedence, GREATER);
    }
    
    /**
     * Apply the test that wraps the LayoutBox to be parenthesized.
     *
     * @param   formatter is the layout formatter that will be used
     * 
     * @param   child is the LayoutBox to be bracketed
     * 
     * @param   dag is the Dag that is evaluated against the precendence.
     * 
     * @param   precedence is the precedence it will test against
     * 
     * @param   bracketingType whether an equal precedence also requires bracketing.
     */    
    public static LayoutBox apply( LayoutFormatter formatter, 
    								LayoutBox child, 
    								Dag dag, int precedence, int bracketingType ) {

    	boolean needsBracketing = false;
        LayoutBox result = child;

        final int dp = DagBuilder.getPrecedence( dag, formatter );
        // Any value other than GREATER_EQUAL behaves as GREATER.
        if ( bracketingType == GREATER_EQUAL ) {
            needsBracketing = (dp >= precedence);
        } else {
            needsBracketing = (dp > precedence);
        }
        
        // When no bracket is needed, the child itself is returned unchanged.
        if ( needsBracketing )
            result = apply( formatter, child, 91, 92 );
        
        return result;
    }
    
    public static LayoutBox apply( LayoutFormatter formatter, LayoutBox size, LayoutBox content ) {
    	return apply(formatter, size, content, 91, 92);
    }
    
    /**
     * Create a LayoutBox that creates opening and closing brackets for the input parameter.
     * 
     * @param   formatter is the LayoutFormatter that handles the layout of the box.
     * 
     * @param   content is the layout box that is to be bracketed.
     */ 
    public static LayoutBox apply( LayoutFormatter formatter, LayoutBox content ) {
    	// With a null size, empty content gets no height adjustment below.
    	return apply(formatter, null, content, 91, 92);
    }
    
    public static LayoutBox apply( LayoutFormatter formatter, LayoutBox content, int left, int right ) {
        return apply( formatter, null, content, left, right );
    }
    
    public static LayoutBox apply( LayoutFormatter formatter, LayoutBox size, LayoutBox content, int left, int right) {

        /* a bracket is a horizontal container consisting of client, opening and closing paren */
        LayoutBox result = new DefaultLayoutBox( 3 );

        result.setLineBreaker( LineBreakerFactory.newLineBreaker( 1 ) );
        
        // Layout runs before the height is read, so the measurement reflects the current content.
        content.applyLayout( );
        result.addChild( content );
        
        LayoutBox openOperator = null;
        LayoutBox closeOperator= null;
        // The bracket box carries the content's dag.
        result.setDag( content.getDag() );

        double contentHeight = content.getHeight() + content.getDescentAdjustment();
        /*
        * Small content uses fixed-size font brackets instead of resizable ones.
        */
        double openOperatorHeight = -1.0;
        int lbase = -1;
        int rbase = -1;
        boolean resizeBraces = true;
       
        // Only 91, 93 and 95 have fixed-size font counterparts; any other pair keeps lbase at -1
        // and always uses resizable brackets.
        if( left == 91 ) {
            lbase = 3;
            rbase = 4;
        } else if( left == 93 ) {
            lbase = 20;
            rbase = 21;        
        } else if( left == 95 ) {
            lbase = 22;
            rbase = 23;        

        }

        if( lbase >= 0 ) {
            NotationLayoutBox brace = NotationLayoutBox.createNotationBox( formatter, lbase );
            openOperatorHeight = brace.getHeight();
        }

        // Font brackets are used for zero-height content or content below 1.7 times the font
        // bracket height, and then only if it has no children or no data. A bracket 10 high allows
        // content up to just under 17.
        if( (contentHeight == 0.0 || contentHeight < 1.7 * openOperatorHeight)
            && (content.numChildren() == 0 || content.getData() == null ||
              (content.getData() != null && content.getData().length() == 0 ) ) ) {
            if( openOperatorHeight > 0 ) { // font braces won't resize
                resizeBraces = false;
                // left and right switch to the font glyph types.
                left = lbase;
                right = rbase;
            } else if( size != null ) {
                // With no font counterpart, empty content takes the height of size so the
                // resizable brackets match it.
                double sizeHeight = size.getHeight();

                // This is skipped when the font height is 1.0 or less.
                if( formatter.getFontHeight( 1 ) > 1.0 ) {
                    content.setSize( content.getWidth(), sizeHeight );
                    content.setBaseline( sizeHeight );
                }
            }
        }

        /* shared by resizable and standard brackets */
        int[] traversalOrder = { 1, 0, 2 };
            
        // Traversal runs open bracket, content, close bracket; the caret starts at the open
        // bracket.
        SelectionData sd = new SelectionData( 1 );
        sd.setTraversalEastWest( traversalOrder );
        sd.setStandardNorthSouthArray( );
        
        sd.setFirstCaretPosition( 1 );
        
        result.setSelectionData( sd );
            
        if ( resizeBraces ) {
            /* Resizable Macro-based */
            openOperator = new ResizableNotationBox( formatter, left, 
                                                             0,
                                                             content );
            
            closeOperator = new ResizableNotationBox( formatter, right,
                                                      0,
                                                      content );

            result.addLayoutAnchor( LayoutAnchor.RIGHTOF_01 );
            result.addLayoutAnchor( LayoutAnchor.LEFTOF_02 );

        } else {
            /* Standard */
            openOperator = NotationLayoutBox.createNotationBox( formatter, left );
            closeOperator = NotationLayoutBox.createNotationBox( formatter, right );
            
            result.addLayoutAnchor( RIGHT_BRACKET_ANCHOR );
            result.addLayoutAnchor( LEFT_BRACKET_ANCHOR );
        }

        // bracketSD is shared by all brackets.
        openOperator.setSelectionData( bracketSD );
        closeOperator.setSelectionData( bracketSD );
        
        // Each bracket is linked to its partner so the two can be found as a pair.
        openOperator.setPairEndPointBox( closeOperator );
        closeOperator.setPairEndPointBox( openOperator );
        
        // Child order is content, open, close; the traversal and anchors depend on it.
        result.addChild( openOperator );
        result.addChild( closeOperator );
        
        return result;
    }
}
