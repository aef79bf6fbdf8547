/*
 * A model element of the rtable type that is never editable and stores its attributes in a
 * HandleAttributes set.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ModelElement;
import com.tallezo.mathdoc.model.ModelType;

public class HandleModel extends ModelElement
{
	/**
	 * These names are what HandleAttributes counts and enumerates, handle first and then data.
	 */
	protected static final String[] keys = { "handle", "data" };

	public HandleModel(WmiMathDocumentModel owner)
	{
		super(owner);
	}

	protected WmiAttributeSet createAttributes()
	{
		return new HandleAttributes();
	}

	public ModelType getType()
	{
		return WorksheetModelType.RTABLE;
	}

	public boolean isEditable() throws WmiNoReadAccessException
	{
		return false;
	}
}
