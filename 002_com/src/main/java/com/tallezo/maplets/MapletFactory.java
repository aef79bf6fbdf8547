package com.tallezo.maplets;

import com.tallezo.mathobject.MathObjectFactory;

/**
 * Supplies the context, kernel connection, math object factory and interrupt listener that
 * MapletLauncher wires together.
 */
abstract public class MapletFactory {

	protected MapletFactory() {
	}

	/**
	 * @return the class to use for the given element class; by default the class itself.
	 */
	public Class getMappedElementClass(Class element) {
		// Subclasses may substitute another class for an element class.
		return element;
	}
	
	abstract public MathObjectFactory createMathObjectFactory();
	
	abstract public 
	MapletContext createMaplet(String adml);
	
	abstract public 
	MapletKernelConnection createKernelConnection(int debugLevel, int options);
	
	/**
	 * May return null; MapletLauncher then skips interrupt registration.
	 */
	abstract public 
	KernelInterruptListener getInterruptListener();
}
