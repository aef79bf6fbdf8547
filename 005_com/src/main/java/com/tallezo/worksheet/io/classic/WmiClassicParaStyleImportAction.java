package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.worksheet.io.classic.attributes.WmiPStyleAttributeSet;

/**
 * This class handled the 'PARASTYLE' tag and it's children.
 * It creates a new attirbute set and inserts it into the
 * active document
 */
public class WmiClassicParaStyleImportAction implements WmiImportAction {
   /**
    * @param unused 
    * @param properties 
    * @throws WmiNoWriteAccessException 
    * @see com.tallezo.mathdoc.io.WmiImportAction#beginAction(WmiImportParser, Object)
    */
    public void beginAction(WmiImportParser unused, Object properties)
        throws WmiNoReadAccessException, WmiNoWriteAccessException{

    }

    /**
     * This method handles the ending tag of a PARASTYLE token. At this point,
     * there should be a number of children from which we can compose the
     * appropriate style and add it to the parser. Then when the parser
     * creates new paragrpahs it can append the style name to the attribute
     * "PStyle"
     *
     * @param importParser 
     * @param nativeToken 
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException
     * @see com.tallezo.mathdoc.io.WmiImportAction#endAction(WmiImportParser, Object)
     */
    public void endAction(WmiImportParser importParser, Object nativeToken)
        throws WmiNoReadAccessException, WmiNoWriteAccessException{

        // Only the classic parser keeps a paragraph style table. With any other parser or token
        // type the style is dropped.
        if (importParser != null && importParser instanceof WmiClassicWorksheetParser &&
            nativeToken instanceof WmiNativeBranchToken){
            WmiClassicWorksheetParser classicParser = (WmiClassicWorksheetParser)importParser;
            WmiNativeBranchToken token = (WmiNativeBranchToken)nativeToken;
            WmiPStyleAttributeSet attrSet = new WmiPStyleAttributeSet();
            try{
                // The start tag does nothing, so the style is built here, once all child tokens
                // have been read.
                attrSet.addAttributes(token);
            }catch(WmiClassicFileFormatException badFormatE){
                importParser.reportObjectWarning(-1, token.getName(), token, null, badFormatE);
            }
            // The style is registered even after a format warning, with whatever attributes were
            // parsed.
            classicParser.addParagraphStyle(attrSet);
        }
    }
}
