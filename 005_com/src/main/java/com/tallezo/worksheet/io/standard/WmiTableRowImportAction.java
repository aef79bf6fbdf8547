/*
 * Maps a table row element to a new WmiTableRowModel on each createModel call. It names "align"
 * and "separator" as the attributes expected on that tag, which getRelevantAttributeKeys hands to
 * the WmiXMLBlockImportAction superclass.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTableRowModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WmiTableRowImportAction extends WmiXMLBlockImportAction {

	private static final List<String> UNIQUE_KEYS = new ArrayList<String>(Arrays.asList(new String[]{
			"align",
			"separator"
	}));
	
	public WmiTableRowImportAction() {

    }
    
    /**
	 * This method will return a list of expected attributes for an import. 
	 */
	protected List<String> getRelevantAttributeKeys() {
		// Returns the shared static list, so callers must not change it.
		return WmiTableRowImportAction.UNIQUE_KEYS;
	}

	@Override
	public WmiModel createModel(WmiMathDocumentModel document) {
		return new WmiTableRowModel(document);
	}
}
