/*
 * Reads paragraph style attributes from an element's XML attributes and passes them to the
 * session. This only happens when the session is a ClassicHandler. Other sessions, and the end of
 * the element, are ignored.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.worksheet.io.classic.attributes.ParagraphStyleAttributes;

import org.xml.sax.Attributes;

public class WmiClassicXMLParaStyleImportAction implements ImportActionListener {

    public void beginAction(ImportSession importSession, Object object) throws NoReadAccessException, NoWriteAccessException {
        // The instanceof test is false for null, so a null session never reaches the cast.
        if (importSession != null && importSession instanceof ClassicHandler) {
            ParagraphStyleAttributes attSet = new ParagraphStyleAttributes();
            // Without an XML attribute set, a ParagraphStyleAttributes with its initial values is
            // still handed to the handler.
            if (object instanceof Attributes) {
                Attributes a = (Attributes)object;
                attSet.read(a);
            }

            ClassicHandler importHandler = (ClassicHandler)importSession;
            importHandler.handleAttributes(attSet);
        }
    }

    public void endAction(ImportSession importSession, Object object) {

    }

}
