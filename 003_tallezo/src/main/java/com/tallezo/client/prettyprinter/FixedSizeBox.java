/*
 * A SelectionBox that reports 2 as its default selection kind.
 */
package com.tallezo.client.prettyprinter;

public class FixedSizeBox extends SelectionBox {

	public FixedSizeBox(){}

	@Override
	public int defaultSelectionKind() {
		return 2;
	}

}
