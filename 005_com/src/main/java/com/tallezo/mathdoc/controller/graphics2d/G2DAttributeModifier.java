package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;

/**
 * Implemented by any class that has the ability to make modifications 
 * to the current G2DAttributeSet obtained from the mouse location but 
 * does not do so directly.  The controller is supposed to get the 
 * current attributes from the model at the mouse position and pass them 
 * on to updateAttributes() for the modifications.
 */
public interface G2DAttributeModifier {
	
	/**
	 * Make any appropriate modifications to the attribute set passed in.
	 * @param original the current attributes from the view
	 * @return true if a modification was made, false otherwise
	 */
	boolean updateAttributes(G2DAttributeSet original);

}
