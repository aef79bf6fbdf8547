/*
 * Exports a fraction node as an mfrac element. The opening tag carries the attributes named by the
 * fraction attribute set, and closeModel writes the end tag.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiFractionModel;

import java.io.IOException;

public class MathMLFracExporter extends WmiMathMLExportAction {

	/**
	 * The node must be a WmiFractionModel with rational-align attributes, or the cast throws.
	 * Read-access errors are reported, not thrown.
	 */
	public void openModel(WmiExportFormatter writer, WmiModel model) throws IOException {
        WmiFractionModel frac = (WmiFractionModel)model;
        writer.writeBinary("<mfrac");
        try{
            // Tag text goes through writeBinary and attribute text through writeText. The closing
            // '>' is written only after the attributes were read, so a read failure skips it.
            writer.writeText(exportAttributes(WmiFractionModel.WmiFractionAttributeSet.ATTR_NAMES, (WmiFractionModel.WmiFractionAttributeSet)frac.getAttributes()));
            writer.writeBinary(">");
        }catch(WmiNoReadAccessException e){
            ExceptionDialog.report(e);
        }
	}
	
	public void closeModel(WmiExportFormatter writer, WmiModel model) throws IOException {
        writer.writeBinary("</mfrac>");
    }
}
