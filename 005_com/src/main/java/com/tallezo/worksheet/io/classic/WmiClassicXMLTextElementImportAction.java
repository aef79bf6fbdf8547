/*
 * Handles a classic text element by changing the parser's current character attributes instead of
 * building a model. beginAction pushes a new level of character attributes, merges any named
 * cstyle font style into it and records whether the token is executable. endAction pops that
 * level, so text read between the two calls takes these attributes. The token's attribute set
 * comes from createAttributeSet, which subclasses can override.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.worksheet.io.classic.attributes.WmiAbstractClassicAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicTextAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicTextTokenElement;

import org.xml.sax.Attributes;

public class WmiClassicXMLTextElementImportAction implements WmiImportAction {

    @Override
	public void beginAction(WmiImportParser parser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        if (parser != null) {

            // The push happens even when obj carries no attributes, so the pop in endAction always
            // has a matching push.
            WmiFontAttributeSet activeFontAttributeSet = parser.pushCharacterAttributes();
            WmiClassicTextTokenElement as = createAttributeSet();

            if (obj instanceof Attributes) {

                Attributes a = (Attributes)obj;

                ((WmiAbstractClassicAttributeSet) as).addAttributes(a);

                // if there is a classic cstyle specified we use it to get a preset
                // font style to use as a base for any attributes, rather than actually updating
                // the attributes on the model.
                String cstyle = a.getValue("cstyle");
                if(cstyle != null){
                    WmiMathDocumentModel d = parser.getDocument();
                    // With no document, or no font style of that name, no preset is merged.
                    if(d != null){
                        WmiFontAttributeSet cstyleAs = d.getFontStyle(cstyle);
                        if(cstyleAs != null){
                            activeFontAttributeSet.addAttributes(cstyleAs);
                        }
                    }
                }

				// remember whether this whole token is executable or not
				activeFontAttributeSet.addAttribute("executable",
						as.isExecutable() ? "true" : "false");
            }
        }
    }

    @Override
	public void endAction(WmiImportParser parser, Object obj) throws WmiNoWriteAccessException {

        if (parser != null) {
            parser.popCharacterAttributes();
        }
    }

    /**
     * Gives the token attribute set used in beginAction. A subclass may return another
     * WmiClassicTextTokenElement, but it must also be a WmiAbstractClassicAttributeSet, because
     * beginAction casts it.
     */
    protected WmiClassicTextTokenElement createAttributeSet() {
        return new WmiClassicTextAttributeSet();
    }
}
