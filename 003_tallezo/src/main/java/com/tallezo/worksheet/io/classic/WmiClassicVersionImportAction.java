/*
 * Reads version attributes during import and writes them to the session's model tree. beginAction
 * handles an XML attribute set and endAction handles a group token. Both build a fresh
 * VersionAttributes, read the input into it and apply it to the model tree. Any other kind of
 * object is ignored.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.worksheet.io.classic.attributes.VersionAttributes;

import org.xml.sax.Attributes;

public class WmiClassicVersionImportAction implements ImportActionListener {

    public void beginAction(ImportSession importSession, Object object) throws NoWriteAccessException {
        // A null session is rejected before anything is read.
        if (importSession == null) {
            throw new IllegalArgumentException();
        }
        if(object instanceof Attributes){
        VersionAttributes atts = new VersionAttributes();
        atts.read((Attributes)object);
        atts.applyToModel(importSession.getModelTree());
        }
    }

    public void endAction(ImportSession importSession, Object object) throws NoWriteAccessException {
        if (importSession == null) {
            throw new IllegalArgumentException();
        }
        if(object instanceof GroupToken){
            VersionAttributes atts = new VersionAttributes();
            GroupToken group = (GroupToken)object;
            try{
            atts.read(group);
            }catch(ClassicParseException e){
                // A parse error is reported as a session event with code -1 and the group's name,
                // and import goes on. The attribute set is still applied on the next line, with
                // whatever the read left in it.
                importSession.fireEvent(-1, group.getName(), group, null, e);
            }
            atts.applyToModel(importSession.getModelTree());
        }
 
    }
}
