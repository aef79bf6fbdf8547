package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

/**
 * Three parts in a row, where the middle 
 * part is the element that divides them.
 */
class ThreePartBox extends SelectionBox {
    
    /**
     * One breaker is shared by all instances.
     */
    private static LineBreaker lineBreaker = LineBreakerFactory.getBreaker(13);

    ThreePartBox(Node2 left, Node2 middle, Node2 right) {
        // Children are always left, middle and right, in that order.
        super(3);
        addChild(left);
	    addChild(middle);
        addChild(right);
    }
    
    /**
     * Creates a box with no children.
     */
    ThreePartBox() {
    	super();
    }

	/**
	 * This does nothing. We lock the line breaker on this.
	 */
	public void setLineBreaker(LineBreaker lineBreaker) {}

	/**
	 * Always returns the shared breaker, whatever setLineBreaker was given.
	 */
	public LineBreaker getLineBreaker() {
		return lineBreaker;
	}
    
}
