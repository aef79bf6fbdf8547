/*
 * Marks the annotated group as a Task with the Task Optional annotation and a non-insert property
 * of "true". It is enabled only while an annotation is selected.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.view.WmiView;

public class WmiWorksheetTaskNonInsert extends WmiWorksheetTaskAuthoringCommand {

	public WmiWorksheetTaskNonInsert() {
		super("Format.TaskAuthoring.MarkAsNonInsert");
	}

	protected void applyMetadata(MetatagRegistry registry, LabeledNode parent) {
		parent.setCategory("Task");
		parent.setAnnotation("Task Optional");
		parent.setProperty("non-insert", Boolean.TRUE.toString());
	}

	public boolean isEnabledFor(WmiView context) {
		return WmiFormatAnnotationGuard.isAnnotationSelected(context);
	}

}
