/*
 * Copies a label scheme element onto the document model: value becomes the labelscheme property,
 * and prefix becomes the prefix property and is also passed to setLabelPrefix when the model is a
 * WorksheetModel.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.model.WorksheetModel;

import org.xml.sax.Attributes;

public class WmiLabelSchemeImportAction implements ImportActionListener {

	/**
	 * @see com.tallezo.mathdoc.io.ImportActionListener#beginAction(com.tallezo.mathdoc.io.ImportSession,
	 *      java.lang.Object)
	 */
	public void beginAction(ImportSession g, Object context) throws NoReadAccessException, NoWriteAccessException {
		if (g != null) {
			DocumentModel modelTree = g.getModelTree();

			if (modelTree != null) {
				if (context instanceof Attributes) {
					Attributes attr = (Attributes) context;

					String value = attr.getValue("value");
					if (value != null) {
						// value must be a decimal integer: "2" stores 2, while "2.0" or "a" throws
						// NumberFormatException out of beginAction and the prefix is never read.
						modelTree.setProperty("labelscheme", new Integer(value));
					}

					String prefix = attr.getValue("prefix");
					if (prefix != null) {
						// Any model gets the plain property, but only a WorksheetModel also gets
						// setLabelPrefix.
						modelTree.setProperty("prefix", prefix);

						if (modelTree instanceof WorksheetModel) {
							((WorksheetModel) modelTree).setLabelPrefix(prefix);
						}
					}
				}
			}
		}
	}

	/**
	 * @see com.tallezo.mathdoc.io.ImportActionListener#endAction(com.tallezo.mathdoc.io.ImportSession,
	 *      java.lang.Object)
	 */
	public void endAction(ImportSession g, Object context) {
		// Nothing to do here
	}

}
