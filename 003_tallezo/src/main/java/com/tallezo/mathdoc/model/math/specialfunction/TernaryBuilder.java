/*
 * Fixes arity at three, so build needs three arguments, and makes onArgument a no-op.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.mathdoc.model.math.MathContext;

public abstract class TernaryBuilder extends ContainerBuilder {

	protected TernaryBuilder() {
		super();
	}

	public int arity() {
		return 3;
	}

	protected void onArgument(int index, MathContext context, int phase) {
		// do nothing
	}
}
