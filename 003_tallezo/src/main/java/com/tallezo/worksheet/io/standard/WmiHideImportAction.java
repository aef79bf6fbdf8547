/*
 * Handles a hide element by setting, on the document model, a property named by the element's name
 * attribute to false.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;

import org.xml.sax.Attributes;

public class WmiHideImportAction implements ImportActionListener {

	/**
	 * @see com.tallezo.mathdoc.io.ImportActionListener#beginAction(com.tallezo.mathdoc.io.ImportSession,
	 *      java.lang.Object)
	 */
	public void beginAction(ImportSession g, Object context) throws NoWriteAccessException {
		// Nothing happens without a session, a model tree, an Attributes context and a name
		// attribute; for name="x" the model gets property "x" set to false.
		if (g != null) {
			DocumentModel modelTree = g.getModelTree();

			if (modelTree != null) {
				if (context instanceof Attributes) {
					Attributes attr = (Attributes) context;
					String attname = attr.getValue("name");
					if (attname != null) {
						modelTree.setProperty(attname, new Boolean(false));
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
