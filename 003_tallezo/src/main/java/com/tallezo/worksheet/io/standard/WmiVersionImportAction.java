/*
 * Stores a document's version from element attributes. The major and minor values are saved as
 * text model properties. The major number is also handed to the reader when the session is a
 * standard reader.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;

import org.xml.sax.Attributes;

public class WmiVersionImportAction implements ImportActionListener {

    public void beginAction(ImportSession importSession, Object state) throws NoWriteAccessException {
        // A null session, a null model, or state that is not an attribute list writes nothing.
        if (importSession != null) {
            DocumentModel model = importSession.getModelTree();
            if (model != null) {
                if (state instanceof Attributes) {
                    Attributes attributes = (Attributes)state;
                    String value = attributes.getValue("major");
                    if (value != null) {
                        model.setProperty("version_major", value);
                        // Parsing and the cast are tried together. A non-numeric major such as
                        // "x", or a session of another type, is skipped silently, but
                        // version_major has already been set.
                        try {
                            ((AbstractStandardReader)importSession).setMajorVersion(Integer.parseInt(value.toString()));
                        }
                        catch (NumberFormatException nfe) {
                        }
                        catch (ClassCastException cce) {
                        }
                    }
                    // The minor version is only stored as a property and is never parsed.
                    value = attributes.getValue("minor");
                    if (value != null) {
                        model.setProperty("version_minor", value);
                    }
                    
                }
            }
        }
    }


    public void endAction(ImportSession importSession, Object state) {
    }
}
