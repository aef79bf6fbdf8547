package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicHyperlinkAttributeSet;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;

/**
 * Creates a hyperlink model using information from the properties
 * token.  Parses the contents of the paragraph and adds the
 * contents to the tree immediately.
 */
public class WmiClassicHyperlinkImportAction implements WmiImportAction {
    /**
     * Nothing is built here; the whole hyperlink model is made in endAction, once the properties
     * token is available.
     */
    public void beginAction(WmiImportParser parser, Object nativeToken) {
        // do nothing
    }

    public void endAction(WmiImportParser parser, Object propertiesToken) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // A null parser makes this a no-op, so no model is opened or closed.
        if (parser != null) {
            // First we have to create a hyperlink model
            // add the text, then close it, and notify the
            // parser's text stream handler.
            WmiHyperlinkWrapperModel hyperlinkModel = new WmiHyperlinkWrapperModel(parser.getDocument());

            // open the hyperlink model in the parser handler
            parser.openModel(hyperlinkModel);

            // get the character attributes
            WmiClassicHyperlinkAttributeSet charAttr = new WmiClassicHyperlinkAttributeSet();
            if (propertiesToken instanceof WmiNativeBranchToken){
                WmiNativeBranchToken branchToken = (WmiNativeBranchToken)propertiesToken;
                try{
                    charAttr.addAttributes(branchToken);
                }catch(WmiClassicFileFormatException wmiFE){
                    // A format error becomes a warning, and the import goes on with whatever
                    // attributes were read before the failure.
                    parser.reportObjectWarning(-1, branchToken.getName(), branchToken, null, wmiFE);
                }
            }

            // get the Cstyle ID (used to get actual name);
            String styleName = null;
            int styleID = charAttr.getCStyleIndex();
            // An index of -1 means no character style. With a non-classic parser the name stays
            // null, and null is what reaches setFontStyleName.
            if(styleID != -1 && parser instanceof WmiClassicWorksheetParser) {
                // maps the ID and name together
                styleName = ((WmiClassicWorksheetParser) parser).getCharStyleName(styleID);
            }

            // get the contents of the hyperlink
            String content = charAttr.getContents();
            // Without contents the hyperlink model is still opened and closed, so an empty
            // hyperlink ends up in the tree.
            if (content != null){
                // we need to push the character attributes (the parser
                // does not do this)
                WmiFontAttributeSet activeChar = parser.pushCharacterAttributes();

                //we set the active style
                activeChar.setFontStyleName(styleName);

                //we check to see if the hyperlink has "linktarget" tag
                Object valueLinkTarget = charAttr.getLinkTarget();
                // The link target is only copied when there are contents; a hyperlink with no
                // contents never gets one.
                if (valueLinkTarget != null) {
                	hyperlinkModel.addAttribute("linktarget", valueLinkTarget);
                }

                // and now we add the contents
                parser.defineTextContent(content);

                // and pop the character attributes off the stack
                parser.popCharacterAttributes();

            }

            // and we close the hyperlink model we started at the
            // start of it all
            parser.closeModel(hyperlinkModel);

        }
    }
}
