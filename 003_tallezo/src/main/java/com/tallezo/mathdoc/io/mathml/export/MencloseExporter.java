package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMencloseImportActionAttributes;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.MathEnclosure;

import java.io.IOException;

/**
 * The MencloseExporter class exports math "enclose" to the format specified by the
 * MathML standard.
 */
public class MencloseExporter extends MathMLExporter
{
    public void writeStart(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        MathEnclosure enclose = (MathEnclosure)node;
        writer.writeRaw("<"+"menclose");
        try {
            writer.writeEscaped(this.collectAttributes(WmiMathMLPresentationMencloseImportActionAttributes.ATTRIBUTES, (WmiMathMLPresentationMencloseImportActionAttributes)enclose.getAttributes()));
            writer.writeRaw(">");
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }

    @Override
	public void writeEnd(AbstractModelWriter writer, WmiModel node) throws IOException
    {        
    	writer.writeRaw("</"+"menclose>");
    }
}
