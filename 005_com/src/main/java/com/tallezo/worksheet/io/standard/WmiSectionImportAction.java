/*
 * Creates a WmiSectionModel for each section tag. The base block action is limited to the
 * attribute names in WmiSectionAttributeSet.ATTRIBUTE_KEY_SET.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiSectionAttributeSet;
import com.tallezo.worksheet.model.WmiSectionModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An import action for sections.
 */
public class WmiSectionImportAction extends WmiXMLBlockImportAction
{
	/**
	 * Copied into a list once at class load and shared by every instance.
	 */
	private static final List<String> UNIQUE_KEYS = new ArrayList<String>(Arrays.asList(WmiSectionAttributeSet.ATTRIBUTE_KEY_SET));

	/**
	 * {@inheritDoc}
	 */
	protected List<String> getRelevantAttributeKeys()
	{
		return UNIQUE_KEYS;
	}

	/**
	 * {@inheritDoc}
	 */
	public WmiModel createModel(WmiMathDocumentModel document)
	{
		return new WmiSectionModel(document);
	}

}
