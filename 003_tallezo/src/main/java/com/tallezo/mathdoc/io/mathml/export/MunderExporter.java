package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiUnderModel;

import java.io.IOException;

/**
 * The MunderExporter class exports math containers with munder attributes to the format 
 * specified by the MathML standard.
 */
public class MunderExporter extends WmiMathMLExportAction
{
    /**
     * Writes a WmiUnderModel node as an munder element. The children go between the start
     * and end tags.
     */
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        WmiUnderModel container = (WmiUnderModel)node;
        writer.writeBinary("<"+"munder");
        try {
            // The attributes must be the munder command type. They are written before ">" so they
            // stay inside the tag.
            writer.writeText(this.exportAttributes(WmiUnderModel.WmiUnderAttributeSet.ATTRIBUTES, (WmiUnderModel.WmiUnderAttributeSet)container.getAttributes()));
            writer.writeBinary(">");
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }

    public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        writer.writeBinary("</"+"munder>");
    }

}
