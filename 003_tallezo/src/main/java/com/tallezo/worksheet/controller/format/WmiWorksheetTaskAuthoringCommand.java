/*
 * Base for task-authoring commands that build a new group around a selection: runTaskAuthoring
 * uses the boolean flag to choose between two group factories and returns the parent node created,
 * which subclasses can then give metadata.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.Metatag;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.worksheet.help.task.TaskPlaceholderGroup;
import com.tallezo.worksheet.help.task.i;

public abstract class WmiWorksheetTaskAuthoringCommand extends WmiWorksheetAuthoringCommand {

	protected WmiWorksheetTaskAuthoringCommand(String commandName) {
		super(commandName);
	}

	/**
	 * The model, position, selection and attributes go unchanged to the chosen factory (i when the
	 * flag is true, TaskPlaceholderGroup otherwise). Its read, write and index exceptions reach
	 * the caller, and its result is returned.
	 */
	protected TagElement runTaskAuthoring(
			boolean createMetadataGroup, 
			DocumentModel model, 
			NodePath position, 
			NodePath selection, 
			Metatag attributes) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
		
		TagElement newParent = null;
		// Surround the current selection with a task metadata group or a placeholder group
		if(createMetadataGroup) {
			newParent = i.createMetadataGroup(model, position, selection, attributes);
		} else {
			newParent = TaskPlaceholderGroup.createMetadataGroup(model, position, selection, attributes);
		}
		return newParent;
	}

}
