package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMsupImportActionAttributes;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.MathScriptContainer;

import java.io.IOException;

public class MathMLSupExporter extends MathMLExporter {
    
    /**
     * The model must be a MathScriptContainer whose attributes are the msup import attributes, or
     * the cast throws. Read-access errors are reported, not thrown.
     */
    public void writeStart(AbstractModelWriter writer, WmiModel model) throws IOException {
        MathScriptContainer sup = (MathScriptContainer)model;
        writer.writeRaw("<msup");
        try{
            writer.writeEscaped(formatAttribute(WmiMathMLPresentationMsupImportActionAttributes.ATTRIBUTE_NAMES, (WmiMathMLPresentationMsupImportActionAttributes)sup.getAttributes()));
            writer.writeRaw(">");
        }catch(WmiNoReadAccessException e){
            ExceptionDialog.report(e);
        }
    }
    
    public void writeEnd(AbstractModelWriter writer, WmiModel model) throws IOException {
        writer.writeRaw("</msup>");
    }
}
