package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * Creates metadata for a task placeholder.
 * 
 */
public class WmiWorksheetTaskPlaceholder extends WmiWorksheetTaskAuthoringCommand {

	public WmiWorksheetTaskPlaceholder() {
		super("Format.TaskAuthoring.MarkAsPlaceholder");
	}

	/**
	 * Applies metadata to the annotated group to mark it as placeable task placeholder. 
	 */
	protected void applyMetadata(MetatagRegistry registry, LabeledNode parent) {
		parent.setCategory("Task");
		// Unlike the optional marks, no property is set; the annotation alone identifies a
		// placeholder.
		parent.setAnnotation("Task Placeholder");
	}	
	
	/**
	 * Applies placeholder formatting to all objects within the annotation. The placeholder formatting is
	 * controlled by the resources Task.Placeholder.style and Task.Placeholder.colour.
	 */
	protected void performAuthoring(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {

		// WmiWorksheetTaskRemove compares node font styles against this same resource key, so both
		// places must read the same value.
		String styleText = getResourceString("Task.Placeholder.style");
		String styleColor = getResourceString("Task.Placeholder.colour");

		(new WmiTaskFormatPlaceholder(styleText, styleColor)).performAction(evt);
		
	}

	public boolean isEnabledFor(WmiView context) {
		return WmiFormatAnnotationGuard.isAnnotationSelected(context);
	}

}
