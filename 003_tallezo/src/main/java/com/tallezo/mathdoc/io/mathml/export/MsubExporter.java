package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMsubImportActionAttributes;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.MathBlockContainer;

import java.io.IOException;

/**
 * Writes a MathBlockContainer node as an msub element. The children go between the start and end
 * tags.
 */
public class MsubExporter extends MathMLExporter
{
    public void writeStart(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        MathBlockContainer container = (MathBlockContainer)node;
        writer.writeRaw("<"+"msub");
        try {
            // The attributes must be the msub import type. They go in before ">" so they stay
            // inside the start tag.
            writer.writeEscaped(this.collectAttributes(WmiMathMLPresentationMsubImportActionAttributes.ATTRIBUTES, (WmiMathMLPresentationMsubImportActionAttributes)container.getAttributes()));
            writer.writeRaw(">");
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }        
    }

    public void writeEnd(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        writer.writeRaw("</"+"msub>");
    }
    
}
