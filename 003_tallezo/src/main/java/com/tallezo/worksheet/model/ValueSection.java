package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelTag;

public class ValueSection extends Section implements ValueProvider {

	public ValueSection(DocumentModel worksheet) {
		super(worksheet);
	}

	/**
	 * A value exists only when the parent is a LinkModel. Otherwise this returns null.
	 */
	public Object getValue() throws NoReadAccessException {
		Object value = null;

		CompositeModel node = this.getGroup();
		if(node instanceof LinkModel) {
			value = ((LinkModel)node).getValue();
		}

		return value;
	}

	public ModelTag getSectionType() {
		return ModelType.HYPERLINK_IMAGE;
	}
}
