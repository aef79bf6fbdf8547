package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.view.WmiView;

/**
 * Creates metadata for an optional task.
 * 
 */
public class WmiWorksheetTaskOptional extends WmiWorksheetTaskAuthoringCommand {

	public WmiWorksheetTaskOptional() {
		super("Format.TaskAuthoring.MarkAsOptional");
	}

	/**
	 * Applies metadata to the annotated group to mark it as an optional task.
	 */
	protected void applyMetadata(MetatagRegistry registry, LabeledNode parent) {
		// The property is stored as the string "true". The same annotation is used by the
		// non-insert mark.
		parent.setCategory("Task");
		parent.setAnnotation("Task Optional");
		parent.setProperty("optional", Boolean.TRUE.toString());
	}

	public boolean isEnabledFor(WmiView context) {
		return WmiFormatAnnotationGuard.isAnnotationSelected(context);
	}

}
