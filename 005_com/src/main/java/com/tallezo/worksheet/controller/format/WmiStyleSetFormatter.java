/*
 * Exports a worksheet model as a style template: the single registered worksheet action overrides
 * label-scheme, task, metadata and view-property writing with empty methods, and math and text
 * content are skipped too. StyleSetCreator uses it on a model holding only the chosen styles. The
 * encoding is fixed to UTF-8 because the encoder cannot be changed.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.UTF8Encoder;
import com.tallezo.worksheet.io.standard.WmiAbstractStandardFormatter;
import com.tallezo.worksheet.io.standard.WmiWorksheetExportAction;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/*
 * Writes only the style definitions of a worksheet.
 */
public class WmiStyleSetFormatter extends WmiAbstractStandardFormatter {


    //
    // Protected Nested Classes
    //


    /*
     * Worksheet export action that suppresses everything but the style table.
     */
    protected class WorksheetStyleTableExportAction extends WmiWorksheetExportAction {


        protected void writeLabelScheme(WmiAttributeSet attrSet,
                                        WmiExportFormatter formatter) {
        }


        protected void writeTasks(WmiModel model, WmiExportFormatter formatter) {
        }


        protected void writeMetadata(WmiModel model, WmiExportFormatter formatter) {
        }


        protected void writeViewProperties(WmiMathDocumentModel documentModel,
                                           WmiAttributeSet docAttrSet,
                                           WmiExportFormatter formatter)
            throws WmiNoReadAccessException {
        }
    }


    //
    // Protected Methods
    //

    protected void hashActions() {
        // Only the WORKSHEET tag gets an action here, and it is the style-only export action.
        this.addAction(WmiWorksheetTag.WORKSHEET, new WorksheetStyleTableExportAction());
    }


    //
    // Superclass Methods
    //

    public void writeMath(WmiMathWrapperModel docModel) throws WmiNoReadAccessException {
    }

    public void writeTextModel(WmiTextModel textModel) throws WmiNoReadAccessException {
    }

    /**
     * Reporting false here together with the UTF-8 default keeps every template in UTF-8.
     */
    public boolean canSetEncoder() {
        return false;
    }

    protected AbstractStringEncoder createDefaultEncoder() {
        return new UTF8Encoder();
    }
}
