package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * The MsqrtExporter class exports math "Sqrt" to the format 
 * specified by the MathML standard.
 */
public class MsqrtExporter extends MathMLExporter
{
    /**
     * No attributes are written for msqrt. Only the bare tags surround the children.
     */
    public void writeStart(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        writer.writeRaw("<msqrt>");
    }

    public void writeEnd(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        writer.writeRaw("</msqrt>");
    }

}
