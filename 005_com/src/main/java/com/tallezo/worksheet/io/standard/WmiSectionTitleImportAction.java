/*
 * Creates a WmiSectionTitleModel for each section title tag. processAttributes is overridden with
 * an empty body, so the base class's attribute handling never runs for this tag and none of its
 * attributes are applied to the model.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;

import org.xml.sax.Attributes;

/**
 * An import action for section titles.
 */
public class WmiSectionTitleImportAction extends WmiXMLBlockImportAction
{

	/**
	 * {@inheritDoc}
	 */
	public WmiModel createModel(WmiMathDocumentModel document)
	{
		return new WmiSectionTitleModel(document);
	}

	/**
	 * {@inheritDoc}
	 */
	public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel mathInput) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// Ignore attributes for section titles
	}
}
