/*
 * Maps a content lowlimit element to an inline math model tagged with the msemantics value
 * "lowlimit". It has no attribute or end handling of its own.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;

public class WmiMathMLContentLowLimitImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel document) {
        WmiInlineMathModel model =  new WmiInlineMathModel(document);
        try {
            model.addAttribute("Typesetting:-msemantics", "lowlimit");
        } catch (WmiNoWriteAccessException e) {
            // If the tag write fails, the failure is logged and the untagged model is still
            // returned.
            WmiErrorLog.log(e);
        }
        return model;
    }
}
