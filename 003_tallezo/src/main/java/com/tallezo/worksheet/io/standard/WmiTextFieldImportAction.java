/*
 * Builds text field models from XML. It creates the element, copies the bookmark and prompt
 * attributes, and attaches font and layout attributes. Font and layout each start from a style the
 * document finds by its resolved id, or from a fresh default, and are then passed with the
 * element's attributes to the shared font and layout helpers.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.worksheet.model.TextFieldModel;

import org.xml.sax.Attributes;

public class WmiTextFieldImportAction extends WmiXMLBlockImportAction {

    protected boolean isBlockAction() {
        return true;
    }


    public ModelNode createElement(DocumentModel creator) {
        return new TextFieldModel(creator);
    }


    public void applyAttributes(ImportSession importSession, Attributes attributes, ModelNode element) throws NoReadAccessException, NoWriteAccessException {
        // Each value passes through resolveResource first. A null or empty result is not stored,
        // so the attribute stays absent on the element.
        String value = importSession.resolveResource(attributes.getValue("bookmark"));
        if (value != null && value.length() > 0) {
            element.addAttribute("bookmark", value);
        }

        value = importSession.resolveResource(attributes.getValue("prompt"));
        if (value != null && value.length() > 0) {
            element.addAttribute("prompt", value);
        }

        DocumentModel dm = importSession.getModelTree();
        String fontId = importSession.resolveResource(attributes.getValue("style"));
        TextStyle fontAtts = null;
        // A null id skips the lookup. An id the document does not match also ends up with the new
        // TextStyle below.
        if (fontId != null) {
            fontAtts = dm.getElement(fontId);
        }
        if (fontAtts == null) {
            fontAtts = new TextStyle();
        }
        // The id is passed on as is, even when it was null or unmatched.
        WmiFontImportAction.applyFontAttributes(fontId, attributes, fontAtts, importSession);
        element.setFontAttributes(fontAtts);
        
        String layoutId = importSession.resolveResource(attributes.getValue("layout"));
        ParagraphAttributes atts = null;
        // Same lookup and fallback as the font: no id, or no match, gives new ParagraphAttributes.
        if (layoutId != null) {
            atts = dm.getSection(layoutId);
        }

        if (atts == null) {
            atts = new ParagraphAttributes();
        }

        WmiLayoutImportAction.applyLayoutAttributes(layoutId, attributes, atts);
        element.setLayoutAttributes(atts);
    }
}
