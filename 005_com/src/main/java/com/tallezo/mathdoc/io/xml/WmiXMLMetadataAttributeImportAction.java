package com.tallezo.mathdoc.io.xml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetadataContainer;

import org.xml.sax.Attributes;

/**
 * Handles the import of attributes inside metadata tags.
 */
public class WmiXMLMetadataAttributeImportAction extends WmiXMLMetadataEntryImportAction {

	/**
	 * This tag creates no metadata object of its own. Its name/value pair goes to the object
	 * already active.
	 */
	protected WmiMetadataContainer createMetadataObject(WmiImportParser parser, WmiMathDocumentModel document, Attributes attributes) {
		return null;
	}

	/**
	 * Read the attributes on the currently open metadata object
	 * 
	 * @param parser the parser
	 * @param data the attributes
	 */
	public void beginAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMetadataContainer activeModel = this.getActiveMetadataObject();
		if (activeModel == null) {
			// no active model, do nothing
			return;
		}
		
		if (parser == null || !(data instanceof Attributes)) {
			return;
		}
		
		Attributes attributes = (Attributes)data;
		
		String key = null;
		String value = null;
		
		// If name or value appears more than once, the last one wins. A missing value attribute
		// leaves value null.
		for (int i = 0; i < attributes.getLength(); i++) {
			String name = attributes.getQName(i);
			
			if (name.equals("name")) {
				key = parser.decode(attributes.getValue(i));
			} else if (name.equals("value")) {
				value = parser.decode(attributes.getValue(i));
			}
		}
		
		// A pair without a name is ignored.
		if (key != null) {
			activeModel.addAttribute(key, value);
		}
	}
	
	/**
	 * Does nothing; all of the work is done in beginAction.
	 * 
	 * @param parser the parser
	 * @param data the attributes
	 */
	public void endAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	}

}
