package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;

import org.xml.sax.Attributes;

/**
 * Import action for mover. It builds an over model and finishes it when the end tag is read.
 */
public class WmiMathMLPresentationMoverImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
        return new WmiOverModel(mathDocumentModel);
    }

    public void processAttributes(WmiImportParser parser, Attributes attributes,
                                  WmiModel model)  throws WmiNoReadAccessException, WmiNoWriteAccessException{
        super.processAttributes(parser, attributes, model);

        // Retrieve the existing attribute set so we can add items to it
        WmiOverModel.WmiOverAttributeSet attributeSet =
            (WmiOverModel.WmiOverAttributeSet)model.getAttributes();

        // Only accent is read. When it is absent, the attribute set and flags stay unchanged.
        String value = attributes.getValue("accent"); // Accent
        if (value != null) {
            attributeSet.addAttribute("accent", value);

            // Set the proper flag to indicate that the accent should be set for the WmiOverModel.
            ((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.ACCENT_FLAG);
        }

        // Store the updated attribute set
        model.setAttributes(attributeSet);

    }

    /**
     * Called after the end tag was read from the model.  Update the over model here.
     * @param parser The import parser
     * @param errorHandler A handler provided by the parser that may be used
     * to notify the user of any problems that might occur.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void endAction(WmiImportParser parser, Object errorHandler) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // With a null parser nothing happens, including the superclass end action. The cast
        // requires a WmiMathMLImportParser.
        if (parser != null) {
            WmiMathMLImportParser mathParser = (WmiMathMLImportParser)parser;

            // The over model is updated before the superclass end action runs.
            mathParser.updateOverModel();

            super.endAction(parser, errorHandler);
        }
    }

}
