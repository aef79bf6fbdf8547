package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.Metatag;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.worksheet.model.AnnotationModel;
import com.tallezo.worksheet.model.ContainerModel;

/**
 * This abstract class encapsulates the code common to all forms of
 * authoring anotations: some combination of the metadata, model
 * placement, and annotation tag commands.
 */
public abstract class WmiWorksheetAnnotationAuthoringCommand extends WmiWorksheetAuthoringCommand {
	public WmiWorksheetAnnotationAuthoringCommand(String command) {
		super(command);
	}
	
	/**
	 * Builds up the actual model position for the placement of the authoring
	 * element
	 */
	protected TagElement buildModel(boolean isMath, DocumentModel doc,
			NodePath startPath, NodePath endPath, Metatag annotationAttributes) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
		
		TagElement root;
	
		// create an annotation model over the range.
		if (isMath) {
			// Math ranges become an AnnotationModel and all other ranges a ContainerModel. Both
			// span the start to end paths and carry the given attributes.
			root = AnnotationModel.createAnnotation(doc, startPath, endPath, annotationAttributes);
		} else {
			root = ContainerModel.createAnnotation(doc, startPath, endPath, annotationAttributes);
		}

		return root;
	}

	protected boolean needsParagraphSelection() {
		// Returns true, whereas the base authoring command returns false.
		return true;
	}
}
