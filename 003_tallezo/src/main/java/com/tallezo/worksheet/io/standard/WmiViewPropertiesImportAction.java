/*
 * Copies every attribute of the element onto the document model as a property. The qualified
 * attribute name is the key and the attribute text is the value.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;

import org.xml.sax.Attributes;

public class WmiViewPropertiesImportAction implements ImportActionListener {

    public void beginAction(ImportSession importSession, Object state) throws NoWriteAccessException {
        // A null session, a null model, or state that is not an attribute list changes nothing.
        if (importSession != null) {
            DocumentModel model = importSession.getModelTree();
            if (model != null) {
                if(state instanceof Attributes) {
                    Attributes attributes = (Attributes)state;
                    for(int i=0; i<attributes.getLength(); i++) {
                        model.setProperty(attributes.getQName(i), attributes.getValue(i));
                    }
                }
            }
        }
    }


    public void endAction(ImportSession importSession, Object state) {
    }
}
