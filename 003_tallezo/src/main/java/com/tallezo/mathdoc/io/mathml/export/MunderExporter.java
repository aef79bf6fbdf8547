package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.controller.insert.WmiInsertMUnderCommandAttributes;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.MathIntegralContainer;

import java.io.IOException;

/**
 * The MunderExporter class exports math containers with munder attributes to the format 
 * specified by the MathML standard.
 */
public class MunderExporter extends MathMLExporter
{
    /**
     * Writes a MathIntegralContainer node as an munder element. The children go between the start
     * and end tags.
     */
    public void writeStart(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        MathIntegralContainer container = (MathIntegralContainer)node;
        writer.writeRaw("<"+"munder");
        try {
            // The attributes must be the munder command type. They are written before ">" so they
            // stay inside the tag.
            writer.writeEscaped(this.collectAttributes(WmiInsertMUnderCommandAttributes.ATTRIBUTES, (WmiInsertMUnderCommandAttributes)container.getAttributes()));
            writer.writeRaw(">");
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }

    public void writeEnd(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        writer.writeRaw("</"+"munder>");
    }

}
