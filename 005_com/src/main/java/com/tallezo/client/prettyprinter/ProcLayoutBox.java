package com.tallezo.client.prettyprinter;

/*
 * ProcLayoutBox is basically just an InlineLayoutBox with its own
 * selection code.
 */

public class ProcLayoutBox extends InlineLayoutBox {

	public ProcLayoutBox() {
		super();
	}

	public int getSelectionCode()
	{
		// Returns the same selection code as MultilineTextLayoutBox. This is the only behaviour
		// that differs from InlineLayoutBox.
		return 2;
	}
}
