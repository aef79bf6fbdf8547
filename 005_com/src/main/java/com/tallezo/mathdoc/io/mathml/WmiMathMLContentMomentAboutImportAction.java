/*
 * Maps a content momentabout element to an inline math model tagged with the msemantics value
 * "momentabout". It has no attribute or end handling of its own.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;

public class WmiMathMLContentMomentAboutImportAction extends WmiMathMLImportAction {

    public WmiModel createModel(WmiMathDocumentModel document) {
        WmiInlineMathModel math = new WmiInlineMathModel(document);
        try {
            math.addAttribute("Typesetting:-msemantics", "momentabout");
        } catch (WmiNoWriteAccessException e) {
            // On a write failure, the model is still returned, just without the tag.
            WmiErrorLog.log(e);
        }
        return math;
    }
}
