package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathPaddedModel;

import org.xml.sax.Attributes;

/**
 * Import action for mpadded. It builds a padded model and finishes it when the end tag is read.
 */
public class WmiMathMLPresentationMpaddedImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
        WmiMathPaddedModel mathPaddedModel = null;
        try {
            // The write lock is held while building, and the finally block releases it. Index and
            // write-access errors are logged, not thrown. The model is still returned in that
            // case, possibly without its inline child.
            WmiModelLock.writeLock(mathDocumentModel, true);
            mathPaddedModel = new WmiMathPaddedModel(mathDocumentModel);
            // The padded contents are held in an inline math box
            mathPaddedModel.addChild(new WmiInlineMathModel(mathDocumentModel), 0);
        }
        catch (WmiModelIndexOutOfBoundsException err) {
            WmiErrorLog.log(err);
        } catch (WmiNoWriteAccessException err) {
            WmiErrorLog.log(err);
        }
        finally {
            WmiModelLock.writeUnlock(mathDocumentModel);
        }
        return mathPaddedModel;
    }


    public void processAttributes(WmiImportParser parser, Attributes attributes,
                                  WmiModel model)  throws WmiNoReadAccessException, WmiNoWriteAccessException{
        super.processAttributes(parser, attributes, model);

        // Retrieve the existing attribute set so we can add items to it
        WmiMathPaddedModel.WmiMathPaddedAttributeSet attributeSet =
            (WmiMathPaddedModel.WmiMathPaddedAttributeSet)model.getAttributes();

        // width, height, depth and lspace are copied as given when present. No modified flags are
        // set for mpadded.
        String value = attributes.getValue("width");
        if (value != null) {
            attributeSet.addAttribute("width", value);
        }

        value = attributes.getValue("height");
        if (value != null) {
            attributeSet.addAttribute("height", value);
        }

        value = attributes.getValue("depth");
        if (value != null) {
            attributeSet.addAttribute("depth", value);
        }

        value = attributes.getValue("lspace");
        if (value != null) {
            attributeSet.addAttribute("lspace", value);
        }

        // Store the updated attribute set
        model.setAttributes(attributeSet);
    }


    /**
     * Called after the end tag was read from the model.  Update the mpadded model here.
     * @param parser The import parser
     * @param errorHandler A handler provided by the parser that may be used
     * to notify the user of any problems that might occur.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void endAction(WmiImportParser parser, Object errorHandler) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // With a null parser nothing happens. Otherwise the padded model is updated before the
        // superclass end action.
        if (parser != null) {
            WmiMathMLImportParser mathParser = (WmiMathMLImportParser)parser;
            mathParser.updatePaddedModel();
            super.endAction(parser, errorHandler);
        }
    }
}
