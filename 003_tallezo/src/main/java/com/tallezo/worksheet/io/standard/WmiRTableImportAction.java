/*
 * Imports a table element as a HandleModel node, but only for documents whose model attributes
 * give a major version of 11 or later. beginAction and endAction apply the same version test, so
 * for older documents neither superclass step runs for this element.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.worksheet.model.HandleModel;

public class WmiRTableImportAction extends WmiXMLBlockImportAction {


    /**
     * The version is read from the model tree at both ends; the two callbacks agree as long as
     * that attribute does not change between them.
     */
    @Override
    public void beginAction(ImportSession session, Object info) throws NoReadAccessException, NoWriteAccessException {
        if (isVersionSupported(session.getModelTree())) {
            super.beginAction(session, info);
        }
    }

    @Override
    public ModelNode createElement(DocumentModel root) {
        return new HandleModel(root);
    }

    @Override
    public void endAction(ImportSession session, Object info) throws NoReadAccessException, NoWriteAccessException {
        if (isVersionSupported(session.getModelTree())) {
            super.endAction(session, info);
        }
    }

    // Only documents with a major version of 11 or later are imported
    private boolean isVersionSupported(DocumentModel root) throws NoReadAccessException {
        boolean supported = false;
        // Example: version_major 10 gives false, while 11 or 12 gives true; a missing attribute
        // set or a missing value also gives false.
        final AttributeSet3 attributeSet = root.getAttributes();
        if (attributeSet != null) {
            final Integer majorVersion = (Integer) attributeSet.getValue("version_major");
            if (majorVersion != null && majorVersion >= 11) {
                supported = true;
            }
        }

        return supported;
    }
}
