package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.Alignment;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

import java.util.HashMap;

/**
 * Template for vectors, matrices and arrays.
 *
 */
public class ArrayTemplate
	implements DagTemplate
{
	private static VectorTemplate2 matrixTemplate;
	private static VectorTemplate vectorTemplate;
	/**
	 * Static maps shared by all instances. dagByKey maps a key to its dag. pendingKeys maps a key
	 * to its master key, and aliases records each key replaced that way.
	 */
	private static HashMap dagByKey;
	private static HashMap pendingKeys;
	private static HashMap aliases;

	static
	{
		dagByKey = new HashMap();
		pendingKeys = new HashMap();
		aliases = new HashMap();
		matrixTemplate = new VectorTemplate2();
		vectorTemplate = new VectorTemplate();
	}

	/**
	 * Render the specified dag as an array, i.e. a matrix or vector.
	 *
	 * @param context the context to manage rendering properties.
	 * @param dag the dag to be rendered.
	 * @param args the parameters of the dag.
	 * @return an understanding of how the supplied dag gets rendered.
	 */
	public Node2 render( PrintContext context, Dag dag, Dag[] args )
	{
		Node2 retval = null;

		if( args != null ) {
			Dag leadingIndexDag = null;

			// A leading index is read only when there are at least two arguments. A single
			// argument renders as null.
			if( args.length > 1 ) {
				leadingIndexDag = args[ 0 ];
			}

			if( leadingIndexDag != null ) {

				//a key is being specified for the data dag; remember it
				if( leadingIndexDag.getType() == 2 ) {
					// A type 2 leading index registers the dag under that key. Its label must
					// parse as a long.
					remember( Long.parseLong( leadingIndexDag.getLabel() ), dag );
				}

				Dag dataDag = args[ 1 ];
				// Type 18 data is dispatched on child 0's label, MATRIX or VECTOR. Any other
				// label, or arguments that aren't a BranchDag, give null.
				if( dataDag.getType() == 18 ) {
					String identifier = dataDag.getChild( 0 ).getLabel();
					Dag dataArgsDag = dataDag.getChild( 1 );
					Dag[] dataDags = (dataArgsDag instanceof BranchDag ? ((BranchDag)dataArgsDag).getChildren() : null);

					if( dataDags != null ) {
					    if( identifier.equals( "MATRIX" ) ) {
					    	retval = matrixTemplate.render( context, dag, dataDags );
						}

					    else if( identifier.equals( "VECTOR" ) ) {
					    	retval = vectorTemplate.render( context, dag, dataDags );
						}
					}
				}
				else if( args.length > 6 ) {
					Node2 dimensions = renderDimensions( context, args );
					if( dimensions != null ) {
						Node2 composite = new CompositeBox2();
						composite.addChild( dimensions );
						composite.addChild( renderField( context, args, 1, "Data Type" ) );
						composite.addChild( renderField( context, args, 3, "Storage" ) );
						composite.addChild( renderField( context, args, 4, "Order" ) );

						for( int i=1; i < composite.getChildCount(); i++ ) {
							composite.visit( new LayoutAnchor( i - 1, Alignment.TOP_LEFT,
															   i, Alignment.BOTTOM_LEFT ) );
						}
						// layout() must run before setAscent, which uses half the laid-out height.
						composite.layout();
						composite.setAscent( composite.getHeight()/2.0 );
						SelectionState state = new SelectionState( 2 );
						// One stop for each of the four children: dimensions and the three fields.
						final int[] ids = new int[] { 0, 1, 2, 3 };
						state.setFromNode( composite );
						state.setStops( ids );
						composite.setSelection( state );
						retval = DelimiterWrapper.wrapInDelimiters( context, composite, 95, 96 );
					}
				}
			}
		}

		return retval;
	}

	/**
	 * Render the dimensions for an Array or Vector.
	 */
	private Node2 renderDimensions( final PrintContext context, final Dag[] args )
	{
		int offset = 6;
		Node2 retval = null;
		boolean fail = false;
		Dag rankDag = args[ offset ];
		Dag kindDag = args[ 2 ];
		String kind = (kindDag != null ? DagBuilder.printDag( kindDag ) : "");
		// The printed rank must be an int. args needs index 6 + rank when rank isn't 1.
		int rank = Integer.parseInt( DagBuilder.printDag( rankDag ) );
		StringBuffer buf = new StringBuffer( " " );

		if( rank != 1 ) {
			// a multi-dimensional array
			for( int k=1; k <= rank; k++ ){
				// Every dimension must be type 35. Only its child 1 is printed, so dimensions 1..3
				// and 1..4 give " 3 x 4".
				Dag arg = args[ offset + k ];

				if( arg.getType() != 35 ) {
					// dimensions other than ranges are unsupported
					fail = true;
					break;
				}

				// Arg is a range. Print RHS.
				buf.append( DagBuilder.printDag( arg.getChild( 1 ) ) );
				if( k < rank ) {
					buf.append( " x " );
				}
			}
		}
		else {
			// vector
			buf.append( DagBuilder.printDag( args[ offset + 1 ] ) );
		}

		// Arrays also show their rank
		if( kind.equals( "Array" ) ) {
			buf.append( " " );
			buf.append( rank );
			buf.append( "-D " );
		}

		// With those dimensions, an Array prints as " 3 x 4 2-D  Array ". A failed dimension gives
		// null.
		if( fail == false ) {
			buf.append( " " );
			buf.append( kind );
			buf.append( " " );
			retval = BracketShape.createText( context, buf.toString() );
			retval.setSelection( new NoOpSelection( 4 ) );
		}

		return retval;
	}

	private Node2 renderField( final PrintContext context, final Dag[] args, final int offset, final String label )
	{
		StringBuffer str = new StringBuffer( " " );
		str.append( label );
		str.append( ": " );
		// A missing argument leaves only the label.
		if( args.length > offset ) {
			str.append( DagBuilder.printDag( args[ offset ] ) );
			str.append( " " );
		}
		Node2 field = BracketShape.createText( context, str.toString() );
		field.setSelection( new NoOpSelection( 4 ) );

		return field;
}

	/**
	 * Keep a reference to the dag.
	 *
	 * @param lkey the key under which the dag is stored.
	 * @param dag the dag to store.
	 */
	private void remember( long lkey, Dag dag )
	{
		Long key = new Long( lkey );
		// a pending key is replaced by its master key
		if( pendingKeys.containsKey( key ) ) {
			Long masterKey = (Long)pendingKeys.get( key );
			aliases.put( key, masterKey );
			key = masterKey;

			if( key != null ) {
				// The dag's leading index is rewritten to the master key before it is stored.
				setLeadingIndex( dag, key.longValue() );
				dagByKey.put( key, dag );
			}

			pendingKeys.remove( key );
		}

		dagByKey.put( key, dag );
	}

	/**
	 * Set the first index of the provided dag.
	 */
	public static void setLeadingIndex( Dag dag, long key )
	{
		// Replaces child 0 of child 1 with a new type 2 dag labeled with the key. The dag must
		// have a child 1.
		dag.getChild( 1 ).setChild( 0, Dag.create( 2, null, Long.toString( key ), false ) );
	}
}
