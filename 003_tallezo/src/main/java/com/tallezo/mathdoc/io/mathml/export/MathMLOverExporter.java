/*
 * Exports an over node as an mover element: openModel writes the start tag with the attributes the
 * over attribute set lists, and closeModel writes the end tag.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;

import java.io.IOException;

public class MathMLOverExporter extends WmiMathMLExportAction {

	public void openModel(WmiExportFormatter writer, WmiModel model) throws IOException {
        WmiOverModel over = (WmiOverModel)model;
        writer.writeBinary("<mover");
        // A read-access failure is reported in a dialog instead of thrown, and the closing '>' of
        // the start tag is then not written.
        try{
            writer.writeText(exportAttributes(WmiOverModel.WmiOverAttributeSet.ATTRIBUTES, (WmiOverModel.WmiOverAttributeSet)over.getAttributes()));
            writer.writeBinary(">");
        }catch(WmiNoReadAccessException e){
            ExceptionDialog.report(e);
        }
    }
	
	public void closeModel(WmiExportFormatter writer, WmiModel model) throws IOException {
        writer.writeBinary("</mover>");
    }
}
