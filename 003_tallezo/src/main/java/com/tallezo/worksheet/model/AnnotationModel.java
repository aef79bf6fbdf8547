package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AnnotationAttributes;
import com.tallezo.mathdoc.model.AttributeMap2;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.TagElement;

public class AnnotationModel extends TagElement {
	
	/*
	 * Creates an annotation model between the given paths, tagged with the id of the given attributes.
	 */
    public static TagElement createAnnotation(DocumentModel docModel, NodePath startPath, NodePath endPath,
    			AttributeMap2 annotationAttributes) 
    				throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
    	AnnotationModel annotation = new AnnotationModel(docModel);
    	// The id is set before buildGroup receives the element, so the element already carries it
    	// there.
    	annotation.setTagId(annotationAttributes.getId()); 
    	return buildGroup(docModel, startPath, endPath, annotationAttributes, annotation);
    }
	
	public AnnotationModel(DocumentModel owner) {
		super(owner);
	}


	/**
	 * 
	 * @return The type of the model
	 */
	public com.tallezo.mathdoc.model.ModelType getModelType(){
		return ModelType.ANNOTATION;
	}
	
	public String getAnnotationText() throws NoReadAccessException{
        // The owner must be a WorksheetModel. An id with no matching annotation yields an empty
        // string, not null.
        LabeledNode annotation = ((WorksheetModel) this.getOwner()).getAnnotationModel().getAnnotation(this.getTagId());
        return annotation != null ? annotation.getAttributeString("annotationText")
            : "";
	}

	public boolean isLeaf() {
        return true;
    }

	protected AttributeSet3 createAttributes() {
		return new AnnotationAttributes();
	}

}
