package com.tallezo.maplets.elements;

import com.tallezo.mathobject.MathObject;

/**
 * Implemented by Maplet elements that let another element replace a named element's math object.
 */
public interface MathObjectSettable
{
	/**
	 * <p>This interface method changes the mathobject of a Maplet element.</p>
	 *
	 * @param elementName an element reference from a Maplet.
	 * @param mo a MathObject to set the mathobject.
	 */
	public void setMathObject(String elementName, MathObject mo);
} // MathObjectSettable
