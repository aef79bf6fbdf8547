/*
 * Provides the value of a hyperlink-image section by asking its parent model: when the parent is a
 * LinkModel, that link's value is returned, otherwise null.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ModelTag;

public class ValueSection extends Section implements ValueProvider {

	public ValueSection(WmiMathDocumentModel worksheet) {
		super(worksheet);
	}

	public Object getValue() throws WmiNoReadAccessException {
		Object value = null;

		// Only the immediate parent is checked, not further ancestors.
		WmiCompositeModel node = this.getGroup();
		if(node instanceof LinkModel) {
			value = ((LinkModel)node).getValue();
		}

		return value;
	}

	public ModelTag getSectionType() {
		return ModelType.HYPERLINK_IMAGE;
	}
}
