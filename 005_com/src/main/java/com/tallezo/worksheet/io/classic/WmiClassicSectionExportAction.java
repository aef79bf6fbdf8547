/*
 * Exports a section model under the classic section tag, building its attributes from the section
 * attribute set and letting the exporter go on into the section's children.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.io.classic.attributes.WmiAbstractClassicAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicSectionAttributeSet;

public class WmiClassicSectionExportAction extends WmiClassicBlockExportAction {

	/**
	 * Sections are always written with the CLASSIC_SECTION tag.
	 */
	protected WmiModelTag getClassicTag(WmiModel model) {
		return WmiClassicWorksheetTag.CLASSIC_SECTION;
	}
	
	protected WmiAbstractClassicAttributeSet translateAttributes(WmiModel model) throws WmiNoReadAccessException {
		WmiClassicSectionAttributeSet attr = new WmiClassicSectionAttributeSet();
		// A null model gives an empty attribute set rather than an exception, so the caller always
		// gets a set to write.
		if (model != null) {
			attr.addAttributes(model);
		}
		
		return attr;
	}

	/**
	 * The children of a section are exported as well.
	 */
	public boolean processChildModels() {
		return true;
	}
}
