/*
 * Stores the element's percentage attribute as the document's Zoom property, kept as the raw
 * string.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;

import org.xml.sax.Attributes;

public class WmiZoomImportAction implements ImportActionListener {

    public void beginAction(ImportSession importSession, Object state) throws NoWriteAccessException {
        if (importSession != null) {
            DocumentModel model = importSession.getModelTree();
            if (model != null) {
                if(state instanceof Attributes) {
                    Attributes attributes = (Attributes)state;
                    String percentage = attributes.getValue( "percentage" );
                    // An absent percentage leaves the model's properties untouched. The value is
                    // not checked to be numeric.
                    if( percentage != null )
                    {
                        model.setProperty( "Zoom", percentage );
                    }
                }
            }
        }
    }


    public void endAction(ImportSession importSession, Object state) {
    }
}
