package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.SelectionBox;

/**
 * Box holding the rendered differentials, a separator and the rendered expression.
 */

class SumTermsBox extends SelectionBox {
	/**
	 * Child order is fixed: differentials, separator, then the expression.
	 */
	SumTermsBox( final Node2 sum, final Node2 delimiter, final Node2 terms )
	{
		super( 3 );
		addChild( sum );
		addChild( delimiter );
		addChild( terms );
	}

	SumTermsBox()
	{
	}
}
