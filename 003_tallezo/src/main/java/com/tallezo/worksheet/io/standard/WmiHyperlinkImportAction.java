/*
 * Imports a hyperlink element as a block LinkModel. applyAttributes sets the session's document
 * name from the encoding attribute, updates the TextStyle returned by getRootModel from the named
 * shared style and the element's font attributes, and stores the link target recoded to match the
 * encoding; endAction closes the session after the base end handling.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.util.StringTools;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.worksheet.model.LinkModel;

import org.xml.sax.Attributes;

public class WmiHyperlinkImportAction extends WmiXMLBlockImportAction {

	public ModelNode createElement(DocumentModel createTree) {
        ModelNode node = new LinkModel(createTree);
        return node;
    }

    protected boolean isBlockAction() {
        return true;
    }
    
    public void applyAttributes(ImportSession g, Attributes attr, ModelNode elementNode) throws NoReadAccessException, NoWriteAccessException {
        // super.applyAttributes is never called here, so the base class's attribute handling does
        // not run for links.
        TextStyle fontStyle = g.getRootModel();
        
        String encoding = attr.getValue("encoding");
        g.setDocumentName(encoding);
        
        String name = attr.getValue("style");
        if (name != null) {
            DocumentModel model = g.getModelTree();
            if (model != null) {
                TextStyle sharedStyle = model.getFontStyle(name);
                if (sharedStyle != null) {
                    fontStyle.addAttributes((AttributeSet3) sharedStyle);
                }
            }
        }
        
        // The style attribute also becomes fontStyle's name; when absent the style keeps its
        // existing name.
        WmiFontImportAction.applyFontAttributes(name, attr, fontStyle, g);
        String value = attr.getValue("linktarget");
        if (value != null) {
            // Encoding names match exactly and case-sensitively: "UTF-8", "shift_JIS" and
            // "ISO8859-1" each pick a recoder, while any other or missing encoding stores the
            // target unchanged, so "utf-8" is not recoded.
            if (encoding != null) {
                if (encoding.equals("UTF-8"))  {
                    value = StringTools.encodeUtf8(value);
                } else if (encoding.equals("shift_JIS")) {
                    value = StringTools.encodeShiftJis(value);
                } else if (encoding.equals("ISO8859-1")) {
                    value = AbstractStringEncoder.unescape(value);
                }
            }
            elementNode.setAttribute("linktarget", value);
        }
    }

    /**
     * Drops the encoding named in applyAttributes, so it no longer applies after the link.
     */
    public void endAction(ImportSession g, Object context) throws NoReadAccessException, NoWriteAccessException {
        super.endAction(g, context);
        if (g != null) {
            g.close();
        }
    }

}
