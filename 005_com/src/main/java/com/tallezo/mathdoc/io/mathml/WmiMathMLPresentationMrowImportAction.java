package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;

import org.xml.sax.Attributes;

/**
 * Import action for mrow. A row maps to an inline math model and is finished when the end tag is
 * read.
 */
public class WmiMathMLPresentationMrowImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
        WmiInlineMathModel mathModel = null;

        try {
            // The write lock is held only while the model is constructed. The finally block always
            // releases it.
            WmiModelLock.writeLock(mathDocumentModel, true);
            mathModel = new WmiInlineMathModel(mathDocumentModel);
        }
        finally {
            WmiModelLock.writeUnlock(mathDocumentModel);
        }

        return mathModel;
    }

    /**
     * Called after the end tag was read from the model.  Update the row model here.
     * @param parser The import parser
     * @param errorHandler A handler provided by the parser that may be used
     * to notify the user of any problems that might occur.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void endAction(WmiImportParser parser, Object errorHandler) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // With a null parser nothing happens. Otherwise the row model is updated before the
        // superclass end action.
        if (parser != null) {
            WmiMathMLImportParser mathParser = (WmiMathMLImportParser)parser;

            mathParser.updateRowModel();

            super.endAction(parser, errorHandler);
        }
    }


    /**
     * Called when the import parser has read an opening tag with a set of properties
     * @param model The WmiModel being populated with the tag properties
     */
    public void processAttributes(WmiImportParser parser, Attributes attributes,
                                  WmiModel model)  throws WmiNoReadAccessException, WmiNoWriteAccessException{
        super.processAttributes(parser, attributes, model);

        // Retrieve the existing attribute set so we can add items to it
        WmiMathAttributeSet attributeSet =
            (WmiMathAttributeSet)model.getAttributes();

        // Only the Typesetting:-msemantics attribute is copied, and it is kept under the same
        // name. Other tag attributes are left to the superclass.
        String value = attributes.getValue("Typesetting:-msemantics");
        if (value != null) {
            attributeSet.addAttribute("Typesetting:-msemantics", value);
        }

        // Store the updated attribute set
        model.addAttributes(attributeSet);

        // Only a row given semantics is refreshed here, and only if the update lock is obtained.
        // Refreshed while still empty, a row without semantics would get a placeholder in the
        // document's active edit style, which pasted math would then take as its style base. An
        // update failure is logged, and the unlock runs only after a successful lock.
        if(value != null && WmiModelLock.updateLock(model, true)){
            try {
                model.update(null);
            } catch(WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            }
            finally{
                WmiModelLock.updateUnlock(model);
            }
        }

    }
}
