/*
 * Copies every attribute of the view properties element onto the document under its own qualified
 * name. The only value transformed is UserProfileName, which is first decoded from octal escapes.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

import org.xml.sax.Attributes;

public class WmiViewPropertiesImportAction implements WmiImportAction {

    public void beginAction(WmiImportParser parser, Object attributes) throws WmiNoWriteAccessException {
        if (parser != null) {
            WmiMathDocumentModel document = parser.getDocument();
            if (document != null && attributes instanceof Attributes) {
                Attributes atts = (Attributes)attributes;
                for (int i = 0; i < atts.getLength(); i++) {
                	Object val = atts.getValue(i);
                	// The octal decoding is applied only to UserProfileName when its value is a
                	// String; every other value is stored exactly as read.
                	if("UserProfileName".equals(atts.getQName(i)) && val instanceof String) {
                		val = WmiWorksheetParser.decodeOctalEscapedContent((String)val);
                	}
                    document.addAttribute(atts.getQName(i), val);
                }
            }
        }
    }

    public void endAction(WmiImportParser parser, Object attributes) {
        // do nothing
    }

}
