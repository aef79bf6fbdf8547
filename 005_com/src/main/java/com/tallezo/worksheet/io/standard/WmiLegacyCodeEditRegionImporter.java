/*
 * Imports the legacy code edit region element as a code section whose only child is an empty
 * section title, marked collapsed when created. "collapsed" is the only relevant attribute key it
 * reports to the block import base class.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiCodeSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles import of the legacy code edit region XML format by creating
 * a collapsed CodeSection with an empty title.
 */
public class WmiLegacyCodeEditRegionImporter extends WmiXMLBlockImportAction {

	private static final List<String> UNIQUE_KEYS = new ArrayList<String>(Arrays.asList(new String[] {
		"collapsed"
	}));

	protected List<String> getRelevantAttributeKeys(){
		return UNIQUE_KEYS;
	}

	public WmiModel createModel(WmiMathDocumentModel document) {
		WmiCodeSectionModel result = null;
		
		WmiModel[] titleChild = {WmiSectionTitleModel.createEmptyTitle(document)};
		
		try {
			result = new WmiCodeSectionModel(document, titleChild);
			// If construction or setting the attribute fails, the exception is logged and null is
			// returned instead of a model.
			result.addAttribute("collapsed", true);
		} catch (WmiInvalidModelInitializationException e) {
			WmiErrorLog.log(e);
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		}

		return result;
	}

}
