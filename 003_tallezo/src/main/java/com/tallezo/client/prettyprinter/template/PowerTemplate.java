package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.PowerDagFactory;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

/**
 * Template rendering an expression followed by an 'O' term.
 *
 */
public class PowerTemplate implements DagTemplate
{

	/**
	 * One style shared by every 'O' box, made inactive once when the class loads.
	 */
	private static final SelectionState style = new NoOpSelection( 2 );

	static {
		style.setActive( false );
	}

/**
 * Render the expression and its 'O' term.
 *
 * @param context information on how the dag should be rendered.
 * @param powerDag the root Dag.
 * @param childDags an array that contains the children - should
 *        be the expression, the base and the exponent of the 'O' term.
 * @return the root Node2 of the rendering, or null if there are not three children
 */
	public Node2 render(PrintContext context, Dag powerDag,
				        Dag[] childDags)  {

		Node2 result = null;

		// Exactly three children are required. Otherwise the result is null.
		if (childDags != null && childDags.length == 3) {

	        Dag base = childDags[ 0 ];
	        Dag exponent = childDags[ 1 ];
	        Dag exp1Dag = childDags[ 2 ];
			Dag exponentBase = exponent;
			// raise to the given power unless it is 1
			if( new Integer( exp1Dag.getLabel() ).intValue() != 1 ) {
				exponentBase = PowerDagFactory.createPower( exponent, exp1Dag );
			}
			Node2 exponentNode = DelimiterWrapper.wrapIfDeeper( context, DagBuilder.renderSubDag( context, exponentBase ), exponentBase, -1 );

			ExponentBox exponentBox = new ExponentBox( BracketShape.createText( context, "O" ), exponentNode );
			exponentBox.setSelection( style );

 			// The separator symbol is added only when the expression is a BranchDag with children.
 			if( base instanceof BranchDag && ((BranchDag)base).getChildCount() > 0 ) {
 				result = new PowerBox( DagBuilder.renderSubDag( context, base ),
 									   BracketShape.createSymbol( context, 1 ),
 									   exponentBox );
 			}
 			else {
 				result = new PowerBox( DagBuilder.renderSubDag( context, base ), exponentBox );
 			}

			// Each result gets its own selection state, unlike the shared style of the 'O' box.
			result.setSelection( new NoOpSelection( 2 ) );

		}

		return result;
	}
} // end of class PowerTemplate
