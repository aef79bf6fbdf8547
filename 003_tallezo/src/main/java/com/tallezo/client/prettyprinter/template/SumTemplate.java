package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.Wrapper;

/**
 * Template rendering a derivative as a quotient of differentials.
 */
public class SumTemplate implements DagTemplate
{
	/**
	 * Set when a term that can't be rendered is found.
	 */
	boolean hasUnsupportedTerm = false;

	/**
	 * Render the specified dag as a derivative.
	 *
	 * @param context the context to manage rendering properties.
	 * @param dag the dag to be rendered.
	 * @param args the expression followed by the variables.
	 * @return the rendered dag, or null if it can't be rendered this way.
	 */
	public Node2 render( PrintContext context, Dag dag, Dag[] args )
	{
		Node2 retval = null;
		final int[] weights1 = new int[] { 1, 0 };
		final int[] weights2 = new int[] { 1, 1 };

		// Fewer than two arguments or a nested context always gives null.
		if( args == null || args.length < 2 || context.isNested() ) {
			return retval;
		}

		// count how many variables need to be rendered
		final int elementCount = countLeaves( args, 1 );
		// The arrays are sized by the leaf count. Each leaf adds at most one variable, so addDag
		// always finds a free slot.
		Dag[] terms = new Dag[ elementCount ];
		int[] termCount = new int[ elementCount ];
		String[] prefix = new String[ elementCount ];

 		// collectTerms only ever sets the flag, so it has to be cleared before each collection.
 		hasUnsupportedTerm = false;
		collectTerms( args, 1, terms, termCount, prefix );
		if( !hasUnsupportedTerm ) {
			// unsupported unless some variable has a numeric count
			hasUnsupportedTerm = true;
			for( int i=0; i < elementCount; i++ ) {
				if( termCount[ i ] > 0 ) {
					hasUnsupportedTerm = false;
					break;
				}
			}
		}

		// elementCount is 0 when every argument is an empty type 30 dag.
		if( elementCount > 0 && !hasUnsupportedTerm ) {
			Node2 terms1 = renderTerms( context, args[ 0 ], terms, termCount, prefix );
			terms1 = Wrapper.wrap( terms1, dag, weights2 );
			Node2 terms2 = DagBuilder.renderSubDag( context, args[ 0 ] );
			terms2 = DelimiterWrapper.wrapIfDeeper( context, terms2, args[ 0 ], 3 );
			terms2 = Wrapper.wrap( terms2, dag, weights1 );
			retval = new SumTermsBox( terms1, BracketShape.createSymbol( context, 76 ), terms2 );
		}

		// reset values
		hasUnsupportedTerm = false;

		return retval;
	}

	/**
	 * Render the quotient of differentials.
	 *
	 * @param context the context defining the rendering properties.
	 * @param expression the expression being differentiated.
	 * @param terms contains all unique variables.
	 * @param termCount contains how often each variable (specified by
	 * 'terms') appears.
	 * @param prefix contains the symbolic count of each variable (specified
	 * by 'terms'), if any.
	 */
	private Node2 renderTerms( PrintContext context, Dag expression, Dag[] terms, int[] termCount, String[] prefix )
	{
		// Slots are filled from the front, so the loop below stops at the first empty one.
		int totalCount = 0;
		int dagCount = 0;
		int i;
		// Numeric counts are summed. Symbolic counts are joined with "+", so n and m give "n+m".
		StringBuffer coeff = new StringBuffer();
		boolean hasCoeff = false;

		// total the numeric counts and join the symbolic counts
		for( i=0; i < terms.length && terms[ i ] != null; i++ ) {
			totalCount += termCount[ i ];
			dagCount++;
			if( prefix[ i ] != null ) {
				if( hasCoeff ) {
					coeff.append( "+" );
				}
				coeff.append( prefix[ i ] );
				hasCoeff = true;
			}
		}

		if( coeff.length() == 0 ) {
			coeff = null;
		}

		boolean showDelimiter = false;
		if( dagCount == 1 ) {
			int mismatches = countMismatches( expression, terms[ 0 ] );
			// use 'd' when the expression holds no names other than the variable
			if( mismatches == 0 ) {
				showDelimiter = true;
			}
		}
		// The numerator has no variable and carries the total of all counts.
		Node2 terms1 = renderIndex( context, null, totalCount, (coeff != null ? coeff.toString() : null), showDelimiter );

		Node2 terms2 = new SelectionBox( terms.length );
		// the variables are added in reverse order
		for( int j=dagCount - 1; j > -1; j-- ) {
			terms2.addChild( BracketShape.createSymbol( context, 76 ) );
			if( terms[ j ] == null ) {
				break;
			}
			terms2.addChild( renderIndex( context, terms[ j ], termCount[ j ], prefix[ j ], showDelimiter ) );
		}

		return DivideLayout.buildDivide( context, terms1, terms2 );
	}

	/**
	 * Render a single differential, raised to its count if that is not 1.
	 *
	 * @param context defines the rendering context.
	 * @param term is the variable, or null for the numerator.
	 * @param termCount defines the numeric count of the variable.
	 * @param prefix defines the symbolic count of the variable.
	 * @param moveDelim uses 'd' if true, symbol 31 otherwise.
	 */
	private Node2 renderIndex( PrintContext context, Dag term, int termCount, String prefix, boolean moveDelim )
	{
		SelectionBox terms = new SelectionBox( 2 );
		Node2 tmp = null;

		if( moveDelim ) {
			if( term == null ) {
				tmp = BracketShape.createText( context, "d" );
			}
			else {
				terms.addChild( BracketShape.createText( context, "d" ) );
				tmp = DagBuilder.renderSubDag( context, term );
			}
		}
		else {
			if( term == null ) {
				tmp = BracketShape.createSymbol( context, 31 );
			}
			else {
				terms.addChild( BracketShape.createSymbol( context, 31 ) );
				tmp = DagBuilder.renderSubDag( context, term );
			}
		}

		// A count of exactly 1 with no symbolic part is drawn without an exponent.
		if( termCount == 1 && prefix == null ) {
			terms.addChild( tmp );
		}
		else {
			BracketShape factor = null;
			String factorStr = null;

			// A numeric count alone, a symbolic count alone when the numeric one is 0, or both: 2
			// and n give "2+n".
			if( prefix == null ) {
				factorStr = Integer.toString( termCount );
			}
			else if( termCount == 0 ) {
				factorStr = prefix;
			}
			else {
				factorStr = Integer.toString( termCount ) + "+" + prefix;
			}

			context.enterGroup();
			factor = BracketShape.createText( context, factorStr );
			context.exitGroup();

			// Only the numerator drawn with symbol 31 takes the four-argument createPair.
			if( moveDelim || term != null ) {
				terms.addChild( PairTemplate.createPair( context, tmp, factor ) );
			}
			else {
				terms.addChild( PairTemplate.createPair( context, tmp, factor, true ) );
			}
		}

		return terms;
	}

	/**
	 * Count the number of leaves that need to be rendered.
	 *
	 * @param args is the array of dags to search.
	 * @param i is the index to start searching the array (inclusive).
	 * @return the total number of leaves in the specified array.
	 */
	private int countLeaves( Dag[] args, int i )
	{
		int count = 0;

		for( ; i < args.length; i++ ) {
			count += countLeafNodes( args[ i ] );
		}

		return count;
	}

	/**
	 * Count the number of leaves this dag represents that need to be rendered.
	 *
	 * @param node is the Dag to search.
	 * @return the number of leaves that need to be rendered.
	 */
	private int countLeafNodes( Dag node )
	{
		int count = 0;

		// Type 30 dags are flattened recursively. Any other dag counts as one leaf, whatever it
		// holds.
		if( node.getType() == 30 ) {
			int length = node.getChildCount();
			for( int k=0; k < length; k++ ) {
				count += countLeafNodes( node.getChild( k ) );
			}
		}
		else {
			count += 1;
		}

		return count;
	}

	/**
	 * Count the names in an expression that differ from the variable.
	 *
	 * @param node is the expression to search.
	 * @param variable is the variable to compare against.
	 * @return the number of names in 'node' that are not 'variable'.
	 */
	private int countMismatches( final Dag node, final Dag variable )
	{
		int retval = 0;
		boolean count = false;
		int start = 0;

		if( node == null ) {
			retval = 0;
		}
		else {
			switch( node.getType() ) {
				case( 8 ):
				case( 10 ):
					// Compared by printed text, unlike indexOf, which compares references.
					retval = (DagBuilder.printDag( node ).equals( DagBuilder.printDag( variable ) ) ? 0 : 1);
					break;

				case( 13 ):
				case( 14 ):
				// These types add up the mismatches of all children. Types 18 and 34 skip child 0.
				case( 16 ):
				case( 29 ):
					count = true;
					break;

				case( 18 ):
				case( 34 ):
					count = true;
					start = 1;
					break;

				// Other types contribute no mismatches.
				default:
					// nothing
					break;
			}

			if( count ) {
				int length = node.getChildCount();
				for( int i=start; i < length; i++ ) {
					retval += countMismatches( node.getChild( i ), variable );
				}
			}
		}

		return retval;
	}

	/**
	 * Collect a set of unique variables and their associated counts, as well as
	 * any symbolic counts.
	 */
	private void collectTerms( Dag[] args, int i, Dag[] list, int[] key, String[] value )
	{
		Dag term = null;
		Dag arg = null;

		for( ; i < args.length; i++ ) {
			switch( args[ i ].getType() ) {
				// Each type 8, 9 or 10 argument adds 1 to its variable's count.
				case( 8 ):
				case( 9 ):
				case( 10 ):
					term = args[ i ];
					int index = indexOf( list, term );
					if( index < 0 ) {
						index = addDag( list, term );
					}
					if( index >= 0 ) {
						key[ index ] += 1;
					}
					break;

				case( 18 ):
					// Only type 18 dags whose child 0 is labeled "$" are read. Others are skipped
					// without marking the term unsupported. Child 1 holds the variable, then its
					// count.
					if( args[ i ].getChild( 0 ).getLabel().equals( "$" ) ) {
						int index2 = -1;
						// Without a second child nothing is recorded.
						if( args[ i ].getChildCount() > 1 ) {
							Dag arg1 = args[ i ].getChild( 1 );
							// first is the variable
							term = arg1.getChild( 0 );
							// second is its count
							arg = arg1.getChild( 1 );
							index2 = indexOf( list, term );
							if( index2 < 0 ) {
								index2 = addDag( list, term );
							}
						}
						if( index2 >= 0 ) {
							// update the key and prefix info
							if( arg.getType() == 2 ) {
								// A type 2 count must parse as an int. Any other count is printed
								// and appended to the symbolic part with "+".
								int prefix = Integer.parseInt( arg.getLabel() );
								key[ index2 ] += prefix;
							}
							else {
								if( value[ index2 ] == null ) {
									value[ index2 ] = DagBuilder.printDag( arg );
								}
								else {
									value[ index2 ] = value[ index2 ] + "+";
									value[ index2 ] = value[ index2 ] + DagBuilder.printDag( arg );
								}
							}
						}
					}
					break;

				case( 30 ):
					// Only BranchDag children are collected, while countLeafNodes descends into
					// every type 30 dag.
					if( args[ i ] instanceof BranchDag ) {
						collectTerms( ((BranchDag)args[ i ]).getChildren(), 0, list, key, value );
					}
					break;

				default:
					// unsupported term
					hasUnsupportedTerm = true;
					break;
			}
		}
	}

	/**
	 * Add an element to the first empty slot available in the array.
	 * @return the index of the slot filled, or -1 if no slot could be filled.
	 */
	private int addDag( Dag[] list, Dag node ) {
		int retval = -1;

		for( int i=0; i < list.length; i++ ) {
			if( list[ i ] == null ) {
				list[ i ] = node;
				retval = i;
				break;
			}
		}

		return retval;
	}

	/**
	 * Find the object's index in list.
	 * @return the index of the object in the list or -1 if the object could not be found.
	 */
	private int indexOf( Dag[] list, Dag node )
	{
		int retval = -1;

		for( int i=0; i < list.length; i++ ) {
			// References are compared, so equal but distinct dags become separate variables. The
			// first null ends the search.
			if( list[ i ] == node ) {
				retval = i;
				break;
			}
			else if( list[ i ] == null ) {
				break;
			}
		}

		return retval;
	}

}
