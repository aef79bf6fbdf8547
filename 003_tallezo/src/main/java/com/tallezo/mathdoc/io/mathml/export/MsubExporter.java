/*
 * openModel writes "<msub", the subscript attributes and ">", while closeModel writes only
 * "</msub>". Each openModel call therefore needs its own closeModel call to balance the element.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;

import java.io.IOException;

/**
 * Writes a WmiSubscriptModel node as an msub element. The children go between the start and end
 * tags.
 */
public class MsubExporter extends WmiMathMLExportAction
{
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        // A node of any other class makes this cast throw ClassCastException before any tag is
        // written.
        WmiSubscriptModel container = (WmiSubscriptModel)node;
        writer.writeBinary("<"+"msub");
        try {
            writer.writeText(this.exportAttributes(WmiSubscriptModel.WmiSubscriptAttributeSet.ATTRIBUTES, (WmiSubscriptModel.WmiSubscriptAttributeSet)container.getAttributes()));
            writer.writeBinary(">");
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }        
    }

    /**
     * The end tag is written without checking the node.
     */
    public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        writer.writeBinary("</"+"msub>");
    }
    
}
