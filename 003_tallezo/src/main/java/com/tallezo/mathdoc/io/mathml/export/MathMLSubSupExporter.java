package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiSubSupModel;

import java.io.IOException;

/**
 * MathML subsup exporter
 */
public class MathMLSubSupExporter extends WmiMathMLExportAction {
    
    /**
     * The model must be a WmiSubSupModel whose attributes are
     * WmiMathMLPresentationMsubsupImportActionAttributes, or a ClassCastException is thrown.
     * Read-access errors are reported, not thrown.
     */
    public void openModel(WmiExportFormatter writer, WmiModel model) throws IOException {
        WmiSubSupModel subsup = (WmiSubSupModel)model;
        writer.writeBinary("<msubsup");
        try{
            writer.writeText(exportAttributes(WmiSubSupModel.WmiSubSupAttributeSet.ATTRIBUTES, (WmiSubSupModel.WmiSubSupAttributeSet)subsup.getAttributes()));
            writer.writeBinary(">");
        }catch(WmiNoReadAccessException e){
            ExceptionDialog.report(e);
        }
    }
    
    public void closeModel(WmiExportFormatter writer, WmiModel model) throws IOException {
        writer.writeBinary("</msubsup>");
    }
}
