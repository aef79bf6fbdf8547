package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.TextRenderer;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

/**
 * A bracket part followed by an operand, with the operand shifted
 * vertically against the bracket glyph.
 */
class PairBox extends SelectionBox {
    
    /**
     * One breaker is shared by all instances.
     */
    private static LineBreaker lineBreaker = LineBreakerFactory.getBreaker(14);

	// horizontal gap between the two parts; none for text output
	private double spacing;

    PairBox(Node2 left, Node2 right, PrintContext context) {
        super(2);
        addChild(left);
	    addChild(right);
		
		// For text output spacing keeps its default of 0.0.
		if (!(context instanceof TextRenderer)) {
		    spacing = 3.0;
		}
		
    }
    
    /**
     * Creates a box with no children and spacing 0.0.
     */
    PairBox() {
    	super();
    }

	/**
	 * This does nothing. We lock the line breaker on this.
	 */
	public void setLineBreaker(LineBreaker lineBreaker) {}
	
	public LineBreaker getLineBreaker() {
		return lineBreaker;
	}
	
	/**
	 * Overrides the default layout method: the second element of this
	 * composite is shifted so that it sits against the bracket glyph
	 * of the first.
	 */
	public void layout() {
		if (!isLayoutDone()) {
		    setPosition(0.0, 0.0);
		    Node2 delim = getChild(0);
		    Node2 denom = getChild(1);
		    if (!delim.isLayoutDone()) {
		      delim.layout();
		    }
		    if (!denom.isLayoutDone()) {
		      denom.layout();
		    }
		
			// The bracket glyph must be child 0 of the first part, as createBase builds it.
			Node2 basedelim = delim.getChild(0);
			double th = basedelim.getHeight();
			double ty = basedelim.getY();
			double asc = denom.getAscent();
		
			// Puts the operand's baseline 65% down the glyph. With th=10, ty=2 and asc=4, shift is
			// 6.5+2-4=4.5, and the bracket's ascent becomes 8.5.
			double shift = th * 0.65 + ty - asc;
			denom.setPosition(delim.getWidth() + spacing, shift);
			// The bracket gets the same baseline as the operand.
			delim.setAscent(shift + asc);
		    // Bounds are computed only after both children are placed.
		    computeBounds();
		}
	}
    
}
