package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import javax.swing.JCheckBox;

class VisibilityCheckBox extends JCheckBox {

	/* A checkbox bound to an embedded component of the worksheet,
	 * selected when the component is visible.
	 */

	private WmiEmbeddedComponentModel worksheetItem = null;
    private final WorksheetUtilities owner;

	/**
	 * The id is passed to super and then cleared, so the box shows no text. Reading the id can
	 * throw WmiNoReadAccessException, so callers hold a lock on item.
	 */
	public VisibilityCheckBox(WorksheetUtilities owner, WmiEmbeddedComponentModel item, boolean selected) throws WmiNoReadAccessException {
		super((item.getAttributes().getAttribute("id")).toString(), selected);

        this.owner = owner;
		/* Store the worksheet item in the object. */
		worksheetItem = item;
		/* Clear the text. */
		setText("");
	}

	private WmiEmbeddedComponentModel getItem() {
		return worksheetItem;
	}

	/**
	 * Static accessor for package classes; the bound component is set only in the constructor.
	 */
	static WmiEmbeddedComponentModel getItemOf(VisibilityCheckBox vCheckBox) {
		return vCheckBox.getItem();
	}

}
