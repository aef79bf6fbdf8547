/*
 * Creates the string model for an ms element and records its quote attributes. createModel builds
 * a model with empty text under the document write lock, with a string attribute set in its
 * context. processAttributes then casts the model's attributes back to that set, adds lquote and
 * rquote when the tag gives them, and stores the set on the model.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathStringModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMsImportAction extends WmiMathMLTokenImportAction {

    public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {

        WmiMathContext context = new WmiMathContext(new WmiMathStringModel.WmiMathStringAttributeSet());

        WmiMathStringModel model = null;

        try {
            // The unlock is in finally, so an exception from the constructor still releases the
            // lock before it propagates.
            WmiModelLock.writeLock(mathDocumentModel, true);
            model = new WmiMathStringModel(mathDocumentModel, "", context);
        }
        finally {
            WmiModelLock.writeUnlock(mathDocumentModel);
        }
        return model;
    }

    public void processAttributes(WmiImportParser parser, Attributes attributes,
                                  WmiModel model)  throws WmiNoReadAccessException, WmiNoWriteAccessException{
        super.processAttributes(parser, attributes, model);

        // Retrieve the existing attribute set so we can add items to it
        WmiMathStringModel.WmiMathStringAttributeSet attributeSet =
            (WmiMathStringModel.WmiMathStringAttributeSet)model.getAttributes();

        // Each quote the tag gives adds its attribute and its own flag: 2097152 (bit 21) for
        // lquote and 4194304 (bit 22) for rquote. A missing quote adds neither.
        String value = attributes.getValue("lquote");
        if (value != null) {
            attributeSet.addAttribute("lquote", value);
            ((WmiMathStringModel)model).setModifiedFlag(2097152);
        }

        // The cast to the string model assumes the model came from createModel; any other model
        // type throws ClassCastException here.
        value = attributes.getValue("rquote");
        if (value != null) {
            attributeSet.addAttribute("rquote", value);
            ((WmiMathStringModel)model).setModifiedFlag(4194304);
        }

        // Store the updated attribute set
        model.setAttributes(attributeSet);

    }

}
