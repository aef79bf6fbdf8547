package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMtableImportActionAttributes;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.MathContainer;

import java.io.IOException;

/**
 * The MtableExporter class exports math tables to the format specified by the
 * MathML standard.
 */
public class MtableExporter extends MathMLExporter
{   
    /**
     * Writes the mtable start tag. The rows come between this tag and the closing tag from
     * writeEnd.
     */
    public void writeStart(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        MathContainer container = (MathContainer)node;
        writer.writeRaw("<"+"mtable");
        try {
            // The attributes are written before ">" so they land inside the start tag. The node's
            // attributes must be the mtable import type, or the cast throws ClassCastException.
            writer.writeEscaped(this.collectAttributes(WmiMathMLPresentationMtableImportActionAttributes.ATTRIBUTES,(WmiMathMLPresentationMtableImportActionAttributes)container.getAttributes()));
            writer.writeRaw(">");
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }
    

    public void writeEnd(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        writer.writeRaw("</"+"mtable>");
    }

}
