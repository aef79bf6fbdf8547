/*
 * Applies a text element's attributes to the session's root text style. Subclasses choose the
 * attribute set through createAttributes. beginAction reads the element's XML attributes into that
 * set and copies any named character style into the root style. It then marks the root style
 * executable depending on whether the set came out empty. endAction resets the session.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.worksheet.io.classic.attributes.AttributeSource;
import com.tallezo.worksheet.io.classic.attributes.ElementAttributes2;
import com.tallezo.worksheet.io.classic.attributes.TextElementAttributes;

import org.xml.sax.Attributes;

public class WmiClassicXMLTextElementImportAction implements ImportActionListener {

    /**
     * Subclasses override this to read into another set. The result must be an ElementAttributes2,
     * because beginAction casts it to one.
     */
    protected AttributeSource createAttributes() {
        return new TextElementAttributes();
    }

    public void beginAction(ImportSession importSession, Object object) throws NoReadAccessException, NoWriteAccessException {
        if (importSession != null) {
            // The root style is changed in place, and the attribute set itself is not stored
            // anywhere.
            TextStyle attSet = importSession.getRootModel();
            
            AttributeSource atts = createAttributes();
            if (object instanceof Attributes) {
                Attributes a = (Attributes)object;
                ((ElementAttributes2)atts).read(a);
                
                // Apply the character style named by the cstyle attribute, if any.
                String cstyle = a.getValue("cstyle"); //$NON-NLS-1$
                if(cstyle != null){
                    DocumentModel documentModel = importSession.getModelTree();
                    if (documentModel != null) {
                        TextStyle style = documentModel.getElement(cstyle);
                        if (style != null) {
                            attSet.copyFrom((AttributeSet3)style);
                        }
                    }
                }
                
                // For example, if reading leaves the attribute set empty, executable becomes
                // "true". If anything was read into it, executable becomes "false".
                attSet.setValue("executable", atts.isEmpty() ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
        }
    }

    public void endAction(ImportSession importSession, Object object) throws NoWriteAccessException {
        if (importSession != null) {
            // The session is reset at the end of each text element whenever the session is
            // non-null.
            importSession.reset();
        }
    }
    
}
