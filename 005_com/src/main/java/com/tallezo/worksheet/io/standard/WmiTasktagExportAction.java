package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.IOException;

/**
 * Export action for exporting task tags to a worksheet or clipboard.
 * A special process is done for clipboards: when copying from a worksheet,
 * a different set of attributes is written than for a normal export.
 */
public class WmiTasktagExportAction extends WmiXMLBlockExportAction{
	
	/**
	 * Recomputed on every processAttributes call and read by getRelevantAttributeKeys.
	 */
	boolean clipboardAction = false;
	
	
	@Override
	protected void processAttributes(WmiAttributeSet attribs, WmiExportFormatter exportFormatter) throws WmiNoReadAccessException,
		IOException {
		if(exportFormatter.isClipboardAction() && exportFormatter.getDocument() instanceof WmiWorksheetModel) {
			clipboardAction = true;
		} else {
			clipboardAction = false;
		}
		// The flag is set before delegating, so key lookups during this export see the current
		// mode.
		super.processAttributes(attribs, exportFormatter);
	}
	
	
	/**
	 * Worksheet clipboard copies write the metadata keys; every other export writes only tag_id.
	 */
	protected String[] getRelevantAttributeKeys() {
		if(clipboardAction) {
			return new String[] {"metadatacategory", "metadataname", "optional", "non-insert"};
		} else {
			return new String[] {"tag_id"};
		}
	}
}
