package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.ElementType;

/**
 * Deletes the selected page.
 *
 */
public class PenEditDeletePage extends PenEditDeleteElement {

	/**
	 * Page is tried before training canvas. Floating containers are not targets, so the search
	 * reaches past them to the enclosing page.
	 */
	private final ModelType[] pageTargetTypes =
		{ElementType.PAGE, ElementType.TRAINING_CANVAS};

	/**
	 * Constructor for the PenEditDeletePage class.
	 */
	public PenEditDeletePage() {
		super("Edit.DeletePage"); //$NON-NLS-1$
	}

	/**
	 * Defines the view types that are potential delete targets.
	 *
	 * @return an array of ModelType objects.
	 */
	protected ModelType[] getTargetTypes() {
		return this.pageTargetTypes;
	}
}
