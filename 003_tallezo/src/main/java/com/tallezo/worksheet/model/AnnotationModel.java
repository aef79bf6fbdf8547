package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.AnnotationAttributes;
import com.tallezo.mathdoc.model.Metatag;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.TagElement;

public class AnnotationModel extends TagElement {
	
	/*
	 * Creates an annotation model between the given paths, tagged with the id of the given attributes.
	 */
    public static TagElement createAnnotation(WmiMathDocumentModel docModel, NodePath startPath, NodePath endPath,
    			Metatag annotationAttributes) 
    				throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
    	AnnotationModel annotation = new AnnotationModel(docModel);
    	// The id is set before buildGroup receives the element, so the element already carries it
    	// there.
    	annotation.setTagId(annotationAttributes.getId()); 
    	return buildGroup(docModel, startPath, endPath, annotationAttributes, annotation);
    }
	
	public AnnotationModel(WmiMathDocumentModel owner) {
		super(owner);
	}


	/**
	 * 
	 * @return The type of the model
	 */
	public com.tallezo.mathdoc.model.ModelType getModelType(){
		return ModelType.ANNOTATION;
	}
	
	public String getAnnotationText() throws WmiNoReadAccessException{
        // The owner must be a WmiWorksheetModel. An id with no matching annotation yields an empty
        // string, not null.
        LabeledNode annotation = ((WmiWorksheetModel) this.getOwner()).getAnnotationModel().getAnnotation(this.getTagId());
        return annotation != null ? annotation.getAttributeString("annotationText")
            : "";
	}

	public boolean isLeaf() {
        return true;
    }

	protected WmiAttributeSet createAttributes() {
		return new AnnotationAttributes();
	}

}
