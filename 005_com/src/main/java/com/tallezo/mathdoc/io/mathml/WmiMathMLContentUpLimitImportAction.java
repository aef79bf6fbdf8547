/*
 * Maps a content uplimit element to an inline math model tagged with the msemantics value
 * "uplimit". It has no attribute or end handling of its own.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;

public class WmiMathMLContentUpLimitImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel document) {
        WmiInlineMathModel model =  new WmiInlineMathModel(document);
        try {
            model.addAttribute("Typesetting:-msemantics", "uplimit");
        } catch (WmiNoWriteAccessException e) {
            // On a write failure, the model is still returned, just without the tag.
            WmiErrorLog.log(e);
        }
        return model;
    }

}
