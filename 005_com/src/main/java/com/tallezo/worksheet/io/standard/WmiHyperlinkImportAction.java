/*
 * Builds a hyperlink wrapper model from an XML element. It merges the element's named document
 * style and font attributes into the parser's active character attributes, and stores a link
 * target decoded according to the element's declared encoding. processAttributes pushes that
 * encoding onto the parser and endAction pops it, so the two calls must run as a pair for each
 * element.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.StringTools;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;

import org.xml.sax.Attributes;

public class WmiHyperlinkImportAction extends WmiXMLBlockImportAction {

    public static final String ATTRIBUTE_FONT_NAME = "style";

    public WmiModel createModel(WmiMathDocumentModel document) {
        return new WmiHyperlinkWrapperModel(document);
    }

    protected boolean definesCharAttributes() {
        return true;
    }

    public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel newModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiFontAttributeSet attr = parser.getActiveCharAttributes();

        String mode = attributes.getValue("encoding");
        // The push is unconditional, even when the element has no encoding attribute, so the pop
        // in endAction always has a matching entry.
        parser.pushTextEncoding(mode);

        // process the value of the font attribute
        String styleName = attributes.getValue(ATTRIBUTE_FONT_NAME);
        if (styleName != null) {
            WmiMathDocumentModel doc = parser.getDocument();
            if (doc != null) {
                // look up the font style from the document
                WmiFontAttributeSet docFontStyle = doc.getFontStyle(styleName);
                if (docFontStyle != null) {
                    // The named document style is merged before the element's own font attributes
                    // are processed. An unknown style name, or a parser with no document, leaves
                    // attr unchanged.
                    attr.addAttributes(docFontStyle);
                }
            }
        }

        // process the font attributes
        WmiFontImportAction.processAttributes(styleName, attributes, attr, parser);

        // store the linktarget
        String linkTarget = attributes.getValue("linktarget");
        if (linkTarget != null) {
            // Only these three encodings are decoded. Any other value, or no encoding attribute at
            // all, stores the target exactly as read.
            if (mode != null) {
                // decode the link target according to the declared encoding
                if (mode.equals("UTF-8")) {
                    linkTarget = StringTools.UTF8Decode(linkTarget);
                } else if (mode.equals("shift_JIS")) {
                    linkTarget = StringTools.shiftJISDecode(linkTarget);
                } else if (mode.equals("ISO8859-1")) {
                    linkTarget = AbstractStringEncoder.xmlDecode(linkTarget);
                }
            }

            // The target is stored on the new model itself, not in the character attribute set.
            newModel.addAttribute("linktarget", linkTarget);
        }

    }

    /**
     * Pops the encoding pushed in processAttributes, so it no longer applies after the link.
     */
    public void endAction(WmiImportParser parser, Object data) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        super.endAction(parser, data);
        if (parser != null) {
            parser.popTextEncoding();
        }
    }
}
