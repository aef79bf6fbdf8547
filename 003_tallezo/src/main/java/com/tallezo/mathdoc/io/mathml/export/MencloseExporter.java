/*
 * Writes an enclose node as a MathML menclose element: openModel writes "<menclose", the node's
 * enclose attributes and ">", and closeModel writes "</menclose>".
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathEncloseModel;

import java.io.IOException;

/**
 * The MencloseExporter class exports math "enclose" to the format specified by the
 * MathML standard.
 */
public class MencloseExporter extends WmiMathMLExportAction
{
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        WmiMathEncloseModel enclose = (WmiMathEncloseModel)node;
        writer.writeBinary("<"+"menclose");
        try {
            // getAttributes must return a WmiMathEncloseAttributeSet, or the cast throws
            // ClassCastException after "<menclose" has already been written.
            writer.writeText(this.exportAttributes(WmiMathEncloseModel.WmiMathEncloseAttributeSet.ATTRIBUTES, (WmiMathEncloseModel.WmiMathEncloseAttributeSet)enclose.getAttributes()));
            writer.writeBinary(">");
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }

    /**
     * Only the end tag is written; the node is not inspected.
     */
    @Override
	public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {        
    	writer.writeBinary("</"+"menclose>");
    }
}
