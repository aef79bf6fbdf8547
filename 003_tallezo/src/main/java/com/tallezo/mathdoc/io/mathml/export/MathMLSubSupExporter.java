package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMsubsupImportActionAttributes;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.MathSumContainer;

import java.io.IOException;

/**
 * MathML subsup exporter
 */
public class MathMLSubSupExporter extends MathMLExporter {
    
    /**
     * The model must be a MathSumContainer whose attributes are
     * WmiMathMLPresentationMsubsupImportActionAttributes, or a ClassCastException is thrown.
     * Read-access errors are reported, not thrown.
     */
    public void writeStart(AbstractModelWriter writer, WmiModel model) throws IOException {
        MathSumContainer subsup = (MathSumContainer)model;
        writer.writeRaw("<msubsup");
        try{
            writer.writeEscaped(formatAttribute(WmiMathMLPresentationMsubsupImportActionAttributes.ATTRIBUTE_NAMES, (WmiMathMLPresentationMsubsupImportActionAttributes)subsup.getAttributes()));
            writer.writeRaw(">");
        }catch(WmiNoReadAccessException e){
            ExceptionDialog.report(e);
        }
    }
    
    public void writeEnd(AbstractModelWriter writer, WmiModel model) throws IOException {
        writer.writeRaw("</msubsup>");
    }
}
