package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicPageNumberAttributeSet;

import org.xml.sax.Attributes;

/**
 * Takes classic page number information and translates it to a 
 * page number mark of page number 
 */
public class WmiClassicPageNumbersImportAction implements WmiImportAction {

    /**
     * @param importParser 
     * @param nativeToken 
     * @throws WmiNoWriteAccessException 
     * @see com.tallezo.mathdoc.io.WmiImportAction#beginAction(WmiImportParser, Object)
     */
    public void beginAction(WmiImportParser importParser, Object nativeToken)
        throws WmiNoWriteAccessException{

        // Unlike the other classic actions, a null parser here is an error rather than a no-op.
        if (importParser == null){
            throw new IllegalArgumentException();
        }
        // At the start tag the token is a SAX attribute list. Any other type is ignored.
        if (nativeToken instanceof Attributes){
            WmiClassicPageNumberAttributeSet pageNumberAttrs = new WmiClassicPageNumberAttributeSet();
            pageNumberAttrs.addAttributes((Attributes)nativeToken);
            WmiMathDocumentModel document = importParser.getDocument();
            if (document != null){
                pageNumberAttrs.updateDocument(document);
            }
        }
    }

    /**
     * @param importParser
     * @param nativeToken 
     * @throws WmiNoWriteAccessException 
     * @see com.tallezo.mathdoc.io.WmiImportAction#endAction(WmiImportParser, Object)
     */
    public void endAction(WmiImportParser importParser, Object nativeToken)
        throws WmiNoWriteAccessException{

        if (importParser == null){
            throw new IllegalArgumentException();
        }
        // At the end tag the token is a branch token, and only that type is handled here.
        if (nativeToken instanceof WmiNativeBranchToken){
            // This not the normal case - this nativeToken arrives in the ending tag
            WmiNativeBranchToken nativeBranchToken = (WmiNativeBranchToken)nativeToken;
            WmiClassicPageNumberAttributeSet pageNumberAttrs = new WmiClassicPageNumberAttributeSet();
            try{
                pageNumberAttrs.addAttributes(nativeBranchToken);
            }catch(WmiClassicFileFormatException wmiFE){
                // After a format error the document is still updated below, using the attributes
                // parsed so far.
                importParser.reportObjectWarning(-1, nativeBranchToken.getName(), nativeToken, null, wmiFE);
            }
            WmiMathDocumentModel document = importParser.getDocument();
            if (document != null){
                // An index of -1 means no character style is set.
                int cStyleId = pageNumberAttrs.getCStyleIndex();
                // we now need to get the number of the pageMark.
                if (importParser instanceof WmiClassicWorksheetParser){
                    WmiClassicWorksheetParser classicParser = (WmiClassicWorksheetParser)importParser;
                    
                    // get the style name
                    if (cStyleId != -1) {
                        String styleName = classicParser.getCharStyleName(cStyleId);
                        // When the index has no name, no "cstyle" attribute is added.
                        if (styleName != null) {
                            pageNumberAttrs.addAttribute("cstyle", styleName);
                        }
                    }
                }
                // The document is updated even with a non-classic parser, but then without a
                // "cstyle" attribute.
                pageNumberAttrs.updateDocument(document);
            }
        }
    }
}
