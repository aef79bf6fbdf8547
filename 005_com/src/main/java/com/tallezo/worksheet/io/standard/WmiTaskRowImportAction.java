/*
 * Builds a task row wrapper model for each task row element. If the first attribute is named
 * "tag_id", the whole attribute list goes to the task manager. Otherwise the attributes are
 * handled as ordinary block attributes.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.help.task.WmiTaskRowWrapperModel;

import org.xml.sax.Attributes;

public class WmiTaskRowImportAction extends WmiXMLBlockImportAction {

	@Override
	public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
		return new WmiTaskRowWrapperModel(mathDocumentModel);
	}

	@Override
	public void processAttributes(WmiImportParser parser, Attributes attrs, WmiModel model)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// The catch also covers an element with no attributes: getQName(0) then returns null, and
		// calling equals on it throws.
		try {
			// A leading tag_id attribute is handed to the task manager; anything else
			// is processed as ordinary block attributes.
			if (attrs.getQName(0).equals("tag_id")) {
				WmiTaskManager.processTaskImport(attrs, model);
			} else {
				super.processAttributes(parser, attrs, model);
			}
		} catch (Exception e) {
			// Errors are logged rather than rethrown, so parsing continues and the model keeps
			// whatever attributes were set before the failure.
			WmiErrorLog.log(e);
		}
	}
}
