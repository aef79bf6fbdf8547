/*
 * Reads border settings for spreadsheet options from an element's XML attributes and passes them
 * to the session when it is a ClassicHandler. The end of the element does nothing.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.worksheet.io.classic.attributes.BorderAttributes;

import org.xml.sax.Attributes;

public class WmiClassicXMLSpreadsheetOptionsImportAction implements ImportActionListener {

    public void beginAction(ImportSession importSession, Object object) throws NoReadAccessException, NoWriteAccessException {
        if (importSession != null) {
            BorderAttributes attSet = new BorderAttributes();
            // Without an XML attribute set, a BorderAttributes with its initial values is still
            // passed on.
            if (object instanceof Attributes) {
                Attributes a = (Attributes)object;
                attSet.read(a);
            }

            // For a session that is not a ClassicHandler, the border settings are read and then
            // dropped.
            if (importSession instanceof ClassicHandler) {
                ClassicHandler importHandler = (ClassicHandler)importSession;
                importHandler.handleAttributes(attSet);
            }
        }
    }

    public void endAction(ImportSession importSession, Object object) throws NoReadAccessException, NoWriteAccessException {

    }
}
