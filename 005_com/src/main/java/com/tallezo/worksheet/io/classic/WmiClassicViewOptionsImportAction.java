/*
 * Reads the Classic view options token into the document being imported, from SAX attributes at
 * the start of the element or from a native branch token at its end. Each call builds a new view
 * options attribute set and writes it to the parser's document with updateDocument. A null parser
 * is rejected with IllegalArgumentException, and tokens of other types are ignored.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.worksheet.io.classic.attributes.WmiViewOptionsAttributeSet;

import org.xml.sax.Attributes;

public class WmiClassicViewOptionsImportAction implements WmiImportAction {

    @Override
    public void beginAction(WmiImportParser parser, Object token) throws WmiNoWriteAccessException
    {
        if (parser == null) {
            throw new IllegalArgumentException();
        }
        if (token instanceof Attributes) {
            Attributes attr = (Attributes) token;
            WmiViewOptionsAttributeSet viewAttrs =
                new WmiViewOptionsAttributeSet();
            viewAttrs.addAttributes(attr);
            WmiMathDocumentModel worksheetModel = parser.getDocument();
            // The parsed options are applied only when the parser has a document; otherwise they
            // are dropped without error.
            if (worksheetModel != null) {
                viewAttrs.updateDocument(
                        worksheetModel);
            }
        }
    }

    @Override
    public void endAction(WmiImportParser parser, Object token) throws WmiNoWriteAccessException
    {
        if (parser == null) {
            throw new IllegalArgumentException();
        }
        if( token instanceof WmiNativeBranchToken) {
            WmiNativeBranchToken classicToken = (WmiNativeBranchToken)token;
            WmiViewOptionsAttributeSet attrSet =
                        new WmiViewOptionsAttributeSet();
            try {
                attrSet.addAttributes(classicToken);
            } catch (WmiClassicFileFormatException e) {
                // A malformed token is reported as a warning with position -1 and does not stop
                // the import; the set is still applied to the document below.
                parser.reportObjectWarning(-1,
                                           classicToken.getName(), classicToken,
                                           null, e);
            }
            WmiMathDocumentModel doc = parser.getDocument();
            if (doc != null) {
                attrSet.updateDocument(doc);
            }
        }
    }
}
