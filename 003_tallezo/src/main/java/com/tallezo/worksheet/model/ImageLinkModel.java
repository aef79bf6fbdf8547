/*
 * Worksheet element container for an image link that reports IMAGE_LINK as its type, keeps its
 * attributes in a FrameBounds set and is never editable.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;

public class ImageLinkModel extends ElementContainer {

	public ImageLinkModel( WmiMathDocumentModel owner ) {
		super( owner );
	}

    @Override
	protected WmiAttributeSet createAttributes() {
		return new FrameBounds();
	}

    @Override
	public com.tallezo.mathdoc.model.ModelType getModelType() {
		return ModelType.IMAGE_LINK;
	}

    /**
     * Image links are never editable.
     */
@Override
    public boolean isEditable() throws WmiNoReadAccessException {
        return false;
	}
}
