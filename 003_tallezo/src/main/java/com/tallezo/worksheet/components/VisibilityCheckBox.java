package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComponent;

import javax.swing.JCheckBox;

class VisibilityCheckBox extends JCheckBox {

	/* A checkbox bound to an embedded component of the worksheet,
	 * selected when the component is visible.
	 */

	private EmbeddedComponent worksheetItem = null;
    private final WorksheetUtilities owner;

	/**
	 * The id is passed to super and then cleared, so the box shows no text. Reading the id can
	 * throw NoReadAccessException, so callers hold a lock on item.
	 */
	public VisibilityCheckBox(WorksheetUtilities owner, EmbeddedComponent item, boolean selected) throws NoReadAccessException {
		super((item.getAttributesCopy().getAttribute("id")).toString(), selected);

        this.owner = owner;
		/* Store the worksheet item in the object. */
		worksheetItem = item;
		/* Clear the text. */
		setText("");
	}

	private EmbeddedComponent getItem() {
		return worksheetItem;
	}

	/**
	 * Static accessor for package classes; the bound component is set only in the constructor.
	 */
	static EmbeddedComponent getItemOf(VisibilityCheckBox vCheckBox) {
		return vCheckBox.getItem();
	}

}
