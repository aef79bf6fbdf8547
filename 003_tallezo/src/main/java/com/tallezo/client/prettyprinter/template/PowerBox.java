package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.SelectionBox;

/**
 * Box holding an expression, an optional separator and its 'O' term.
 */

class PowerBox extends SelectionBox {
	/**
	 * The three-child form puts the separator between expression and 'O' term. The two-child form
	 * has none.
	 */
	PowerBox( final Node2 base, final Node2 delim, final Node2 exponent )
	{
		super( 3 );
		addChild( base );
		addChild( delim );
		addChild( exponent );
	}

 	PowerBox( final Node2 base, final Node2 exponent )
	{
		super( 2 );
		addChild( base );
		addChild( exponent );
	}

	PowerBox()
	{
	}
}
