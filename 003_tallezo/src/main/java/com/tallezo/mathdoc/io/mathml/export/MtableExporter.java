package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;

import java.io.IOException;

/**
 * The MtableExporter class exports math tables to the format specified by the
 * MathML standard.
 */
public class MtableExporter extends WmiMathMLExportAction
{   
    /**
     * Writes the mtable start tag. The rows come between this tag and the closing tag from
     * closeModel.
     */
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        WmiMathTableModel container = (WmiMathTableModel)node;
        writer.writeBinary("<"+"mtable");
        try {
            // The attributes are written before ">" so they land inside the start tag. The node's
            // attributes must be the mtable import type, or the cast throws ClassCastException.
            writer.writeText(this.exportAttributes(WmiMathTableModel.WmiMathTableAttributeSet.ATTRIBUTES,(WmiMathTableModel.WmiMathTableAttributeSet)container.getAttributes()));
            writer.writeBinary(">");
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }
    

    public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        writer.writeBinary("</"+"mtable>");
    }

}
