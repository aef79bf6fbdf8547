package com.tallezo.client.prettyprinter.selection.dagtools;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.client.dag.ProdDagFactory;
import com.tallezo.client.dag.SumDagFactory;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.util.List;

/**
 * Class <CODE>SumTool</CODE> is an implementation of the <CODE>DagBuilderTool</CODE>
 * class, which handles the following cases:
 * 
 * 1.  If there is a minus sign at the beginning of the selection, the following term is negated.
 * 2.  Leading and trailing operators of the selection are simply removed.
 * 3.  Products and quotients are assembled first, then sums and differences.
 */

public class SumTool extends DagBuilderTool {

	/**
	 * Handles the cases described above for building a sum in the 
	 * document.
	 *
	 * @param		selection is the selected boxes
	 * @param		clipBoard is not used
	 */
	public Dag buildDag(List selection, LayoutBox clipBoard) {
        // box is reused both as the cursor over the selection and as the holder of each merged
        // result.
        LayoutBox box=null;
        
        /* use of these variables are described within the method */
        Dag firstTerm = null;
        // secondTerm is the latest operand seen and firstTerm the one before it; a merge needs
        // both plus a pending operator.
        Dag secondTerm = null;
        
        // Exponent given to the right factor of the next product: 1 normally, -1 after a quotient
        // operator.
        int secondTermSign = 1;
        // True while an operator is waiting for its right operand; any unlisted operator type
        // cancels it.
        boolean mulTimesPresent = false;
        // Only the sum pass reads this; it is reset there before use.
        int firstTermSign = 1;

        /* Case 1 MINUS OPERATION */
        if( selection.size() > 1 && selection.get( 0 ) instanceof NotationLayoutBox ) {
        	
        	NotationLayoutBox notationBox = (NotationLayoutBox)selection.get( 0 );
        	// The minus is absorbed only when a second box follows; if that box has no dag, the
        	// leading operator is left for the stripping step below.
        	if( notationBox.getType() == 111 ||
        			 notationBox.getType() == 24
        			   || notationBox.getType() == 2 ) {
        	
        		box = (LayoutBox)selection.get( 1 );

        		/* if the box has a dag, then absorb the minus sign by negating the dag. */
        		if( box.getDag() != null ) {
        			Dag dagArray[] = { box.getDag(), DagConstants.MINUS_ONE } ;
        			Dag newDag = SumDagFactory.create( dagArray );
        			// Both removals use index 0 because the list shifts, dropping the operator and
        			// its operand; the new box then takes their place.
        			selection.remove( 0 );
        			selection.remove( 0 );
        			box = new DefaultLayoutBox( );
        			box.setDag( newDag );
        			selection.add( 0, box );
        		}
        	}
        }
        
        /*  OPERATOR REMOVAL */
        
        /* if the first element in the selection is a leading operator, strip it */
        if( selection.size() > 0 && selection.get( 0 ) instanceof NotationLayoutBox &&
        		((LayoutBox)selection.get( 0 )).getDag() == null ) {
        	
        	NotationLayoutBox notationBox = (NotationLayoutBox)selection.get(0);
        	// Only one leading operator is stripped, so a second one stays in the selection.
        	if( notationBox.getType() == 76 ||
        			notationBox.getType() == 75 ||
        			notationBox.getType() == 1 ||
        			notationBox.getType() == 2 ||
        			notationBox.getType() == 24 ||
        			notationBox.getType() == 111 ||
        			notationBox.getType() == 98 )
        		
        		selection.remove( 0 );
        }
        
        /* if the last element in the selection is a trailing operator, strip it  */
        if( selection.size() > 0 && selection.get( selection.size() - 1 ) instanceof NotationLayoutBox 
        		&& ((LayoutBox)selection.get( 0 )).getDag() == null ) {
        	
        	// Type 98 is not in this list, so a trailing quotient operator is kept.
        	NotationLayoutBox notationBox = (NotationLayoutBox)selection.get( selection.size() -1 );
        	if( notationBox.getType() == 76 ||
        			notationBox.getType() == 75 ||
        			notationBox.getType() == 1 ||
        			notationBox.getType() == 2 ||
        			notationBox.getType() == 24 ||
        			notationBox.getType() == 111 )
        		
      		selection.remove( selection.size() - 1 );
        }
        
        /****************************************************************
         * PARSE THE PRODUCTS.
         *****************************************************************/
        
        /*
         * The selection arrives broken into terms, or parts. 
         */
        for( int i=0; i < selection.size(); i++) {
        	
        	// The list shrinks inside this loop; after a merge, i is moved back so the loop
        	// continues right after the merged box.
        	box = (LayoutBox)selection.get( i );
        	
        	/* A NotationLayoutBox without a dag is an operator or a name. */        	
        	if( box instanceof NotationLayoutBox && box.getDag() == null ) {
        		NotationLayoutBox notationBox = (NotationLayoutBox) box;
                int type = notationBox.getType();
                switch( type ) {
                    /* product operators */
                    case 76:
                    case 75:
                        // Clearing firstTerm at an operator means the next operand shifts the
                        // previous one into firstTerm, so a merge fires only for an operand,
                        // operator, operand run.
                        firstTerm = null;
                        mulTimesPresent = true;
                        break;
                    /* quotient: the second term enters with exponent -1 */
                    case 98:
                        // The divisor enters with exponent -1. For [a, 98, b] the result is
                        // ProdDagFactory.create(a, 1, b, -1).
                        secondTermSign = -1;
                        firstTerm = null;
                        mulTimesPresent = true;
                        break;
                    /* a name */
                    case 174:
                        firstTerm = secondTerm;
                        // A name box without a dag becomes a name dag built from its text.
                        secondTerm = NameDagFactory.createNameDag( notationBox.getData() );
                        break;
                    default:
                        // Any other operator, plus and minus included, cancels a pending product,
                        // leaving sums to the second pass.
                        mulTimesPresent = false;
                        break;
                }
            }
        	
        	/* set the trail variable, on first pass. */
        	else if( box.getDag() != null ) {
        		firstTerm = secondTerm;
        		secondTerm = box.getDag();
        	}
        	
        	
        	/* something has happened, assemble it */
        	if( firstTerm != null &&
        			secondTerm != null && 
        			mulTimesPresent == true ) {
        		
        	        	
        		// The left factor always gets exponent 1.
        		secondTerm = ProdDagFactory.create( firstTerm, 1, secondTerm, secondTermSign );
        		
        		// Highest index first, so the lower indices stay valid; the three boxes are
        		// operand, operator, operand.
        		selection.remove( i );
        		selection.remove( i-1 );
        		selection.remove( i-2 );
        		// The merged box sits at i, and secondTerm still holds it, so a*b*c folds left as
        		// (a*b)*c.
        		i -= 2;
        		box = new DefaultLayoutBox( );
        		box.setDag( secondTerm );
        		selection.add( i, box );
        		firstTerm = null;
        		mulTimesPresent = false;	        		
        		secondTermSign = 1;
        	}
        	
        } /* end of parsing products */
        
       
        /***********************************************************************
         * PARSE THE SUMS
         ***********************************************************************/
        
        secondTerm = null;
        firstTerm = null;
        // Sign of the term after the latest plus or minus, while firstTermSign is the sign of the
        // term before it.
        int secondTermSignSum = 1;
        firstTermSign = 1;
        mulTimesPresent = false;
        
        
        for( int i=0; i < selection.size(); i++ ) {
        
        	
        	box = (LayoutBox)selection.get( i );
        	
        	if( box instanceof NotationLayoutBox && box.getDag() == null ) {
        		NotationLayoutBox notationBox = ( NotationLayoutBox)box;
        		int type = notationBox.getType();
        		switch( type ) {
        			/* plus */
        			case 1:
        				mulTimesPresent = true;
        				// Carries over a sign set by an earlier operator that has not been merged
        				// yet.
        				firstTermSign = secondTermSignSum;
        				secondTermSignSum = 1;
        				firstTerm = null;
        				break;
        			/* minus */
        			case 2:
        				mulTimesPresent = true;
        				firstTermSign = secondTermSignSum;
        				// After a minus, the next term enters with sign -1. [a, 2, b] gives
        				// SumDagFactory.create(a, 1, b, -1).
        				secondTermSignSum = -1;
        				firstTerm = null;
        				break;
        			/* a name */
        			case 174:
        				firstTerm = secondTerm;
        				secondTerm = NameDagFactory.createNameDag( notationBox.getData() );
        				break;
        			default:
        				// Any other operator cancels a pending sum.
        				mulTimesPresent = false;	
       			       			
        		}
        	}
        	else if (box.getDag() != null ) {
        		/* set our trailing variable! */
        		firstTerm = secondTerm;
        		secondTerm = box.getDag();
        	}
        	
        	if( firstTerm != null && 
        			secondTerm != null && mulTimesPresent == true  ) {
        	
        		/* If the first term is already a sum, append the new term to it. */
        		if( firstTerm.getType() != 16 ) {
        			secondTerm = SumDagFactory.create( firstTerm, firstTermSign, secondTerm, secondTermSignSum );
        		}
        		else {
        			// Chained terms are appended to the existing sum instead of nesting it;
        			// firstTermSign is not used on this path.
        			secondTerm = SumDagFactory.addTerm( firstTerm, secondTermSignSum, secondTerm );
        		}
        		
        		/* Create a new selection. */
        		selection.remove( i );
        		// This is the same three-box collapse as in the product pass, so i, i-1 and i-2
        		// must be operand, operator, operand.
        		selection.remove( i-1 );
        		selection.remove( i-2 );
        		i -= 2;
        		box = new DefaultLayoutBox( );
        		box.setDag( secondTerm );
        		selection.add( i, box );
        		
        		/* Reset for for parsing the new selection. */
        		firstTermSign = 1;
        		secondTermSignSum = 1;
        		firstTerm = null;
        		mulTimesPresent = false;

        	}
        	
        }
        
        // A well-formed selection collapses to one box; only the first box's dag is returned, and
        // an empty selection gives DagConstants.EMPTY.
        if( selection.size() != 0  ) {
        	LayoutBox b = (LayoutBox)selection.get( 0 );
        	return b.getDag();
        }
        
        return( DagConstants.EMPTY );
	}
}
