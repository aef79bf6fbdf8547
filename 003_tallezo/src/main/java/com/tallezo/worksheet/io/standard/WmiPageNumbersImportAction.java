/*
 * Reads page numbering settings from an element's attributes into a new PageNumbering object and
 * stores it in the document model under the key pagenumbers. Nothing happens when the session or
 * its model tree is null, or when the callback info is not an attribute list; endAction is empty.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.model.PageNumbering;

import java.util.Enumeration;

import org.xml.sax.Attributes;

public class WmiPageNumbersImportAction implements ImportActionListener {
	public void beginAction(ImportSession session, Object info) throws NoWriteAccessException {
		if (session == null) return;
		DocumentModel tree = session.getModelTree();
		if (tree == null) return;
		if (info instanceof Attributes) {
			Attributes attr = (Attributes)info;
			
			PageNumbering doc_info = new PageNumbering();
			
			// The PageNumbering's own property names decide which attributes are read; attributes
			// it does not know are ignored, and properties with no matching attribute keep
			// whatever value the new object starts with.
			Enumeration names = doc_info.propertyNames();
			while(names.hasMoreElements()){
				Object property = names.nextElement();
				String value = attr.getValue(property.toString());
				if(value != null)
					doc_info.setValue(property, value);
			}
			
			tree.putElement("pagenumbers", doc_info);
		}
	}

	public void endAction(ImportSession session, Object info) {
	}
}
