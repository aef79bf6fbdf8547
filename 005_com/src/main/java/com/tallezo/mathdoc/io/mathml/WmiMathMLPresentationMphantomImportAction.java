package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathPhantomModel;

import org.xml.sax.Attributes;

/**
 * Import action for mphantom. It builds a phantom model and finishes it when the end tag is read.
 */
public class WmiMathMLPresentationMphantomImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
        WmiMathPhantomModel mathPhantomModel = null;
        try {
            // The write lock is held while building, and the finally block releases it. Index and
            // write-access errors are logged, not thrown. The model is still returned in that
            // case, possibly without its inline child.
            WmiModelLock.writeLock(mathDocumentModel, true);
            mathPhantomModel = new WmiMathPhantomModel(mathDocumentModel);
            // The phantom contents are held in an inline math box
            mathPhantomModel.addChild(new WmiInlineMathModel(mathDocumentModel), 0);
        }
        catch (WmiModelIndexOutOfBoundsException err) {
            WmiErrorLog.log(err);
        } catch (WmiNoWriteAccessException err) {
            WmiErrorLog.log(err);
        }
        finally {
            WmiModelLock.writeUnlock(mathDocumentModel);
        }
        return mathPhantomModel;
    }

    public void processAttributes(WmiImportParser parser, Attributes attributes,
                                  WmiModel model)  throws WmiNoReadAccessException, WmiNoWriteAccessException{
        super.processAttributes(parser, attributes, model);

        // Retrieve the existing attribute set so we can add items to it
        WmiMathPhantomModel.WmiMathPhantomAttributeSet attributeSet =
            (WmiMathPhantomModel.WmiMathPhantomAttributeSet)model.getAttributes();

        // Only constraints is read, and it is flagged with CONSTRAINTS_FLAG. When it is absent,
        // the attribute set and flags stay unchanged.
        String value = attributes.getValue("constraints");
        if (value != null) {
            attributeSet.addAttribute("constraints", value);

            // Set the proper flag to indicate that the constraints should be set for the WmiMathPhantomModel.
            ((WmiAbstractArrayCompositeMathModel)model).setModifiedFlag(WmiAbstractArrayCompositeMathModel.CONSTRAINTS_FLAG);
        }

        // Store the updated attribute set
        model.setAttributes(attributeSet);
    }

    /**
     * Called after the end tag was read from the model.  Update the mphantom model here.
     * @param parser The import parser
     * @param errorHandler A handler provided by the parser that may be used
     * to notify the user of any problems that might occur.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void endAction(WmiImportParser parser, Object errorHandler) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // With a null parser nothing happens. Otherwise the phantom model is updated before the
        // superclass end action.
        if (parser != null) {
            WmiMathMLImportParser mathParser = (WmiMathMLImportParser)parser;
            mathParser.updatePhantomModel();
            super.endAction(parser, errorHandler);
        }
    }
}
