/*
 * Two-argument base with a no-op onArgument hook, subclassed anonymously for the dispatcher's
 * script elements.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.model.math.MathContext;

public abstract class BinaryScriptBuilder extends BinaryBuilder {

	protected BinaryScriptBuilder() {
		super();
	}

	protected void onArgument(int index, MathContext context, int phase) {
		// do nothing
	}
}
