/*
 * Applies a Classic version token to the document being imported. The token may arrive as SAX
 * attributes when it begins or as a native branch token when it ends. Either way, a new version
 * attribute set is filled from the token and pushed onto the parser's document with updateModel,
 * so nothing is kept between the two calls. A null parser raises IllegalArgumentException before
 * the token is looked at, and tokens of any other type are ignored.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicVersionAttributeSet;

import org.xml.sax.Attributes;

/**
 * This class handles parsing and attribute set conversion for the Classic
 * version token.
 */
public class WmiClassicVersionImportAction implements WmiImportAction {

    @Override
    public void beginAction(WmiImportParser parser, Object token) throws WmiNoWriteAccessException
    {
        if (parser == null) {
            throw new IllegalArgumentException();
        }

        // Only SAX Attributes are handled at the start of the element; any other token leaves the
        // document unchanged.
        if (token instanceof Attributes) {
            Attributes attr = (Attributes) token;
            WmiClassicVersionAttributeSet awuAttrs = new WmiClassicVersionAttributeSet();
            awuAttrs.addAttributes(attr);
            awuAttrs.updateModel(parser.getDocument());
        }
    }

    @Override
    public void endAction(WmiImportParser parser, Object token) throws WmiNoWriteAccessException
    {
        if (parser == null) {
            throw new IllegalArgumentException();
        }

        if( token instanceof WmiNativeBranchToken) {
            WmiClassicVersionAttributeSet attrSet = new WmiClassicVersionAttributeSet();
            WmiNativeBranchToken classicToken = (WmiNativeBranchToken) token;

            // read the attributes from the token
            try {
                attrSet.addAttributes(classicToken);
            } catch (WmiClassicFileFormatException e) {
                // A format error becomes a warning with no position (-1) instead of ending the
                // import, and the update below still runs afterwards.
                parser.reportObjectWarning(-1,
                                           classicToken.getName(), classicToken,
                                           null, e);
            }

            // apply the attribute set to the model
            attrSet.updateModel(parser.getDocument());
        }
    }
}
