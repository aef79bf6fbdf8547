/*
 * Builds the model for a content matrix element: a math table wrapped as the only child of a
 * fenced model with square-bracket delimiters. At element end, the object passed to endAction
 * decides whether the MathML import parser updates the result as a vector or as a matrix. The
 * inherited end handling runs after that.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;

public class WmiMathMLContentMatrixImportAction extends WmiMathMLImportAction {

    /**
     * endAction compares its end object to this string with equals. Only this exact string selects
     * the vector update.
     */
    private static final String VECTOR = "vector";

    public WmiModel createModel(WmiMathDocumentModel document) {
        WmiModel model = null;
        try {
            //create a matrix model
            WmiMathTableModel tableModel = new WmiMathTableModel(document);
            //create a child list
            WmiModel[] childList = new WmiModel[1];
            childList[0] = tableModel;
            //create a fence model to surround it
            WmiMathAttributeSet attributeSet = new WmiMathAttributeSet();
            WmiMathContext context = new WmiMathContext(attributeSet);
            // The table is created first so it can be passed in as the fence's single child. If
            // construction or a delimiter write fails, the error is logged, and the method may
            // return null.
            model = new WmiMathFencedModel(document, childList, context);
            model.addAttribute("open", "[");
            model.addAttribute("close", "]");
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }
        return model;
    }

    public void endAction(WmiImportParser importParser, Object object) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        //update the model
        if(importParser != null) {
            // A null object or any string other than "vector", for example "matrix", selects the
            // matrix update.
            if(object != null && object.equals(VECTOR)) {
                ((WmiMathMLImportParser)importParser).updateVectorModel();
            } else {
                ((WmiMathMLImportParser)importParser).updateMatrixModel();
            }
            super.endAction(importParser, object);
        }
    }

}
