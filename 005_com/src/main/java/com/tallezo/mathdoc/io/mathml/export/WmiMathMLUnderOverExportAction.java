/*
 * Writes the MathML munderover element for an under-over model. The attribute text comes from the
 * WmiUnderOverAttributeSet key list, and the end tag is written after the children.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiUnderOverModel;

import java.io.IOException;

/**
 * @see com.tallezo.mathdoc.model.math.WmiUnderOverModel
 */
public class WmiMathMLUnderOverExportAction extends WmiMathMLExportAction{

    /**
     * Both casts require an under-over model holding its own attribute set type, or export fails
     * with ClassCastException.
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        WmiUnderOverModel underover = (WmiUnderOverModel)model;

        formatter.writeBinary("<munderover");
        try {
            formatter.writeText(this.exportAttributes(WmiUnderOverModel.WmiUnderOverAttributeSet.ATTRIBUTES,
                    (WmiUnderOverModel.WmiUnderOverAttributeSet) underover.getAttributes()));
            formatter.writeBinary(">");
        } catch (WmiNoReadAccessException e) {
            // A read-access failure is logged rather than thrown.
            WmiErrorLog.log(e);
        }
    }
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        // Closes the element opened in openModel.
        formatter.writeBinary("</munderover>");

    }
}
