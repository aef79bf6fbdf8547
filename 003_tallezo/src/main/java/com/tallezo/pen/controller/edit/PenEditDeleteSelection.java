package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenPageView;

/**
 * Deletes the selection.
 *
 */
public class PenEditDeleteSelection extends PenEditDeleteElement{

	/**
	 * Floating container is tried first, so a stroke inside a floating container deletes the whole
	 * container.
	 */
	private final ModelType[] selectionTargetTypes = {ElementType.FLOATING_CONTAINER, ElementType.STROKE, ElementType.STROKE_COLLECTION};

	/**
	 * Constructor for the PenEditDeleteSelection class.
	 */
	public PenEditDeleteSelection() {
		super("Edit.DeleteSelection"); //$NON-NLS-1$
	}

	/**
	 * Defines the view types that are potential delete targets.
	 *
	 * @return an array of ModelType objects.
	 */
	protected ModelType[] getTargetTypes() {
		return this.selectionTargetTypes;
	}
	/**
	 * This command is enabled when the inherited delete checks enable it.
	 *
	 * @param view the view that initiated the command.
	 * @return true if the command is enabled for the view.
	 */
	public boolean isEnabledFor(WmiView view) {
		// Each branch below only sets true when enabled is already true, so the result always
		// equals the superclass result.
		boolean enabled = super.isEnabledFor(view);

		if(enabled) {
			PenDocumentView documentView = (PenDocumentView)view.getDocumentView();
			if(documentView.getSelection()!= null) {
				enabled = true;
			}
			else {
				if(!(documentView.getPenPositionMarker().getView() instanceof PenPageView)) {
					enabled = true;
				}
			}
		}
		return enabled;
	}

}
