/*
 * Groups a marker node and its argument as the two children of one selection box, line-broken with
 * breaker 5; the no-argument constructor adds no children.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

/**
 * Box holding the 'O' marker and its argument.
 */

class ExponentBox extends SelectionBox {
	ExponentBox( final Node2 marker, final Node2 exponent )
	{
		super( 2 );
		addChild( marker );
		addChild( exponent );
		setLineBreaker( LineBreakerFactory.getBreaker( 5 ) );
	}

	ExponentBox()
	{
	}
}
