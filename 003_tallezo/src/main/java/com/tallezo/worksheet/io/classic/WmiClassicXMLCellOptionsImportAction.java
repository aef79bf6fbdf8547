/*
 * Reads cell format options from an element's XML attributes and hands them to the session when
 * the session is a ClassicHandler. The end of the element does nothing.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.worksheet.io.classic.attributes.FormatAttributes;

import org.xml.sax.Attributes;

public class WmiClassicXMLCellOptionsImportAction implements ImportActionListener {

    public void beginAction(ImportSession importSession, Object object) throws NoReadAccessException, NoWriteAccessException {
        // With a null session nothing is read or handled.
        if (importSession != null) {
            FormatAttributes attSet = new FormatAttributes();
            // Without an XML attribute set the format attributes keep their initial values, but
            // they are still passed to the handler below.
            if (object instanceof Attributes) {
                Attributes a = (Attributes)object;
                attSet.read(a);
            }

            if (importSession instanceof ClassicHandler) {
                ClassicHandler importHandler = (ClassicHandler)importSession;
                importHandler.handleAttributes(attSet);
            }
        }
    }

    public void endAction(ImportSession importSession, Object object) throws NoReadAccessException, NoWriteAccessException {

    }
}
