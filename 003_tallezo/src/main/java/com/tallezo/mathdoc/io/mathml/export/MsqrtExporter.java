package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * The MsqrtExporter class exports math "Sqrt" to the format 
 * specified by the MathML standard.
 */
public class MsqrtExporter extends WmiMathMLExportAction
{
    /**
     * No attributes are written for msqrt. Only the bare tags surround the children.
     */
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        writer.writeBinary("<msqrt>");
    }

    public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        writer.writeBinary("</msqrt>");
    }

}
