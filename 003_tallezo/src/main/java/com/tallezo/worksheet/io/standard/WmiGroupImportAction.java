/*
 * Turns a group element into a GroupModel: beginAction copies the element's attributes into
 * OutputAttributes and appends the new group to the session, and endAction calls insertModel with
 * null when the element ends.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.GroupModel;
import com.tallezo.worksheet.model.OutputAttributes;

import org.xml.sax.Attributes;

public class WmiGroupImportAction implements ImportActionListener {

	private ModelNode createGroup(ImportSession g, Attributes attr) {
		OutputAttributes groupAttributes = new OutputAttributes();

		if (attr != null) {
			for (int i = 0; i < attr.getLength(); i++) {

				String name = attr.getQName(i);
				String value = attr.getValue(i);

				// Only these three values pass through resolveResource; every other attribute,
				// known or not, is stored as written.
				if (name.equals("negativenumbers") || name.equals("currencysymbol") || name.equals("outputmask")) {
					value = g.resolveResource(value);
				}
				groupAttributes.setAttribute(name, value);
			}
		}

		return new GroupModel(g.getModelTree(), groupAttributes);
	}

	/**
	 * @see com.tallezo.mathdoc.io.ImportActionListener#beginAction(com.tallezo.mathdoc.io.ImportSession,
	 *      java.lang.Object)
	 */
	public void beginAction(ImportSession g, Object context) throws NoReadAccessException, NoWriteAccessException {
		if (g != null) {
			// A context that is not an Attributes still yields a group, just with no attributes
			// set.
			Attributes attr = null;

			if (context instanceof Attributes) {
				attr = (Attributes) context;
			}

			g.appendModel(this.createGroup(g, attr));
		}
	}

	/**
	 * @see com.tallezo.mathdoc.io.ImportActionListener#endAction(com.tallezo.mathdoc.io.ImportSession,
	 *      java.lang.Object)
	 */
	public void endAction(ImportSession g, Object context) throws NoReadAccessException, NoWriteAccessException {
		if (g != null) {
			g.insertModel((ModelNode) null);
		}
	}

}
