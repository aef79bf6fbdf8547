/*
 * Imports view options into the document. At the start of an element the options come from an XML
 * attribute set, and at its end from a group token. In both cases they are read into a fresh
 * ViewOptionsAttributes and applied to the session's model tree. Unlike the version action,
 * nothing is applied when the session has no model tree.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.io.classic.attributes.ViewOptionsAttributes;

import org.xml.sax.Attributes;

public class WmiClassicViewOptionsImportAction implements ImportActionListener {
    
    public void beginAction(ImportSession importSession, Object object) throws NoWriteAccessException {
        if (importSession == null) {
            throw new IllegalArgumentException();
        }
        if(object instanceof Attributes){
        ViewOptionsAttributes attSet = new ViewOptionsAttributes();
        attSet.read((Attributes)object);
        
        DocumentModel model = importSession.getModelTree();
        // Without a model tree there is nothing to apply to, so the values that were read are
        // dropped.
        if (model != null) {
            attSet.applyToDocument(model);
        }
        }

    }

    public void endAction(ImportSession importSession, Object object) throws NoWriteAccessException {
        if (importSession == null) {
            throw new IllegalArgumentException();
        }
        
        if(object instanceof GroupToken){
            GroupToken group = (GroupToken)object;
            ViewOptionsAttributes attSet = new ViewOptionsAttributes();
            try{
            attSet.read(group);
            }
            catch(ClassicParseException e){
                // A parse failure becomes a session event with code -1 and the group's name, and
                // processing continues. The model check and apply below still run.
                importSession.fireEvent(-1, group.getName(), group, null, e);
            }
            DocumentModel model = importSession.getModelTree();
            if (model != null) {
                attSet.applyToDocument(model);
            }
        }
        
        
    }
    
}
