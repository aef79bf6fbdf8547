/*
 * Imports a hyperlink element as a link node. The element's XML attributes give the link target,
 * which is stored on the node. They can also name a character style, which is copied into the
 * session's current text attributes rather than onto the link node.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.worksheet.io.classic.attributes.LinkAttributes;
import com.tallezo.worksheet.model.LinkModel;

import org.xml.sax.Attributes;

public class WmiClassicXMLHyperlinkImportAction extends WmiXMLBlockImportAction {

    /**
     * Returning true marks this element as a block for the base block import.
     */
    protected boolean isBlockAction() {
        return true;
    }

    public ModelNode createElement(DocumentModel model) {
        return new LinkModel(model);
    }


    public void applyAttributes(ImportSession importSession, Attributes atts, ModelNode newModel) throws NoReadAccessException, NoWriteAccessException {
        
            // These are the session's current text attributes. They are changed in place, and the
            // copied style ends up there, not on the link node.
            TextStyle attSet = importSession.getCurrentAttributes();
            LinkAttributes linkAtts = new LinkAttributes();
            linkAtts.read(atts);
            
            // Apply the character style named by the cstyle attribute, if any.
            String cstyle = atts.getValue("cstyle"); //$NON-NLS-1$
            if(cstyle != null){
                DocumentModel documentModel = importSession.getModelTree();
                if (documentModel != null) {
                    // If there is no document or no style with that name, the current attributes
                    // are left unchanged.
                    TextStyle style = documentModel.getElement(cstyle);
                    if (style != null) {
                        attSet.copyFrom((AttributeSet3)style);
                    }
                }
            }
            //set link attribute of model
            Object target = linkAtts.getLinkTarget();
            // A missing target leaves the node without a linktarget attribute.
            if (target != null) {
                newModel.setAttribute("linktarget", target); //$NON-NLS-1$
            }
    }
}
