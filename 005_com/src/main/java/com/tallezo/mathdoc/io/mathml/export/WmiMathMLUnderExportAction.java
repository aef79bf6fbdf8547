/*
 * Writes the MathML munder element for an under model. openModel emits "<munder", attribute text
 * from the WmiUnderAttributeSet key list, and ">". closeModel emits the end tag once the model's
 * children have been exported between the two calls.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiUnderModel;

import java.io.IOException;

/**
 * @see com.tallezo.mathdoc.model.math.WmiUnderModel
 *
 */
public class WmiMathMLUnderExportAction extends WmiMathMLExportAction {

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        // Any model that is not a WmiUnderModel fails here with ClassCastException.
        WmiUnderModel under = (WmiUnderModel)model;

        formatter.writeBinary("<munder");
        try {
            formatter.writeText(this.exportAttributes(WmiUnderModel.WmiUnderAttributeSet.ATTRIBUTES,
                    (WmiUnderModel.WmiUnderAttributeSet) under.getAttributes()));
            formatter.writeBinary(">");
        } catch (WmiNoReadAccessException e) {
            // Only logged, so export continues past this element.
            WmiErrorLog.log(e);
        }
     }


    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        // Pairs with the start tag written in openModel.
        formatter.writeBinary("</munder>");
    }

}
