/*
 * Imports a classic hyperlink element as a hyperlink wrapper model. When the element's attributes
 * are processed, the character style named by its cstyle attribute is merged into the parser's
 * active character attributes. Any link target is stored on the new model under "linktarget".
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicHyperlinkAttributeSet;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;

import org.xml.sax.Attributes;

public class WmiClassicXMLHyperlinkImportAction extends WmiXMLBlockImportAction
{


    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.xml.WmiXMLImportAction#definesCharAttributes()
     */
    protected boolean definesCharAttributes()
    {
        return true;
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.xml.WmiXMLImportAction#createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
     */
    public WmiModel createModel(WmiMathDocumentModel doc)
    {
        return new WmiHyperlinkWrapperModel(doc);
    }

	/**
	 * Applies the hyperlink character style to the active character
	 * attributes and adds the link target to the model.
	 */
    public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiFontAttributeSet charAS = parser.getActiveCharAttributes();
        WmiClassicHyperlinkAttributeSet hyperlinkAttributes = new WmiClassicHyperlinkAttributeSet();
        // The link target is read from this parsed set, while cstyle below is read directly from
        // the raw SAX attributes.
        hyperlinkAttributes.addAttributes(attributes);
        
        
        String cStyle = attributes.getValue("cstyle");
        // If cstyle is missing, the parser has no document, or the document has no style of that
        // name, the active character attributes are left unchanged.
        if (cStyle != null) {
            WmiMathDocumentModel doc = parser.getDocument();
            if (doc != null) {
                WmiFontAttributeSet cAs = doc.getFontStyle(cStyle);
                if (cAs != null) {
                    charAS.addAttributes(cAs);
                }
            }
        }

        Object linkTarget = hyperlinkAttributes.getLinkTarget();
        // With no link target, the model gets no linktarget attribute.
        if( linkTarget != null ) {
            model.addAttribute("linktarget", linkTarget);
        }
    }

}
