/*
 * Holds five nodes in a fixed child order in a SelectionBox sized 5, and pins its line breaker to
 * one shared breaker from factory code 14, ignoring any setLineBreaker call.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

class I$2 extends SelectionBox {    
	
	/**
	 * Static, so every instance returns the same breaker.
	 */
	private static LineBreaker spacing = LineBreakerFactory.getBreaker(14);

	
    I$2 (Node2 lower, Node2 integral, Node2 expr, Node2 point, Node2 rest) {
    	super(5);
    	addChild (lower);
    	addChild (integral);
    	addChild( expr);
    	addChild (point);    	
    	addChild (rest);
    }

    I$2 () {
    }
    
	@Override
	public LineBreaker getLineBreaker() {
		return I$2.spacing;
	}
	
	@Override
	public void setLineBreaker(LineBreaker breaker) {
	}
}
