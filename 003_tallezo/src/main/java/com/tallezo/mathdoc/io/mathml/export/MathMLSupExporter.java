package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;

import java.io.IOException;

public class MathMLSupExporter extends WmiMathMLExportAction {
    
    /**
     * The model must be a WmiSuperscriptModel whose attributes are the msup import attributes, or
     * the cast throws. Read-access errors are reported, not thrown.
     */
    public void openModel(WmiExportFormatter writer, WmiModel model) throws IOException {
        WmiSuperscriptModel sup = (WmiSuperscriptModel)model;
        writer.writeBinary("<msup");
        try{
            writer.writeText(exportAttributes(WmiSuperscriptModel.WmiSuperscriptAttributeSet.ATTRIBUTES, (WmiSuperscriptModel.WmiSuperscriptAttributeSet)sup.getAttributes()));
            writer.writeBinary(">");
        }catch(WmiNoReadAccessException e){
            ExceptionDialog.report(e);
        }
    }
    
    public void closeModel(WmiExportFormatter writer, WmiModel model) throws IOException {
        writer.writeBinary("</msup>");
    }
}
