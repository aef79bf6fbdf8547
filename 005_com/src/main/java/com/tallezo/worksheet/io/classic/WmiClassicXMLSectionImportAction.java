/*
 * Reads classic XML section elements into WmiSectionModel objects, with one exception: under a
 * WmiClassicXMLParser, the outermost section only moves that parser's section count and creates no
 * model. beginAction and endAction must come in matched pairs, because each one calls openSection
 * or closeSection and both must decide the same way whether to run the inherited block handling.
 * Section attributes reach the model through a classic section attribute set.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicSectionAttributeSet;
import com.tallezo.worksheet.model.WmiSectionModel;

import org.xml.sax.Attributes;

public class WmiClassicXMLSectionImportAction extends WmiXMLBlockImportAction {

    @Override
	public void processAttributes(WmiImportParser parser, Attributes a, WmiModel target) throws WmiNoWriteAccessException {
        WmiClassicSectionAttributeSet as = new WmiClassicSectionAttributeSet();
        as.addAttributes(a);
        as.updateModel(target);
    }

    @Override
	public void beginAction(WmiImportParser parser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        //the top-level section tag creates no model
        boolean isNestedSection = true;
        if (parser instanceof WmiClassicXMLParser) {
            WmiClassicXMLParser classParser = (WmiClassicXMLParser) parser;
            // The test runs before openSection here, while endAction tests after closeSection.
            // Both tests therefore see the nesting as it stands outside this section, so begin and
            // end agree on whether a model exists.
            isNestedSection = !classParser.isTopLevelSection();
            classParser.openSection();
        }

        // With any other parser the flag stays true, so every section gets a model, the outermost
        // included.
        if (isNestedSection) {
            super.beginAction(parser, obj);
        }
    }

    @Override
	public void endAction(WmiImportParser parser, Object obj) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        //the top-level section tag has no model to close
        boolean isNestedSection = true;
        if (parser instanceof WmiClassicXMLParser) {
            WmiClassicXMLParser classParser = (WmiClassicXMLParser) parser;
            classParser.closeSection();
            isNestedSection = !classParser.isTopLevelSection();
        }

        if (isNestedSection) {
            super.endAction(parser, obj);
        }
    }

    @Override
	public WmiModel createModel(WmiMathDocumentModel document) {
        return new WmiSectionModel(document);
    }
}
