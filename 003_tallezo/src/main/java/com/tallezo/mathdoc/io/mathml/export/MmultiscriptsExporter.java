package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.html.HtmlFormatter;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMsubsupImportActionAttributes;
import com.tallezo.mathdoc.model.AttributeHolder;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.ElisionGroup;

import java.io.IOException;

/**
 * The MmultiscriptsExporter class exports math "elision group" to the format specified by the
 * MathML standard.
 */
public class MmultiscriptsExporter extends MathMLExporter
{
    /**
     * Writes the mmultiscripts start tag, using the msubsup attribute names.
     */
    public void writeStart(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        ElisionGroup group = (ElisionGroup)node;
        writer.writeRaw("<"+"mmultiscripts");
        try {
            // The attributes are read through the general AttributeHolder, so no specific
            // attribute class is required.
            writer.writeEscaped(this.collectAttributes(WmiMathMLPresentationMsubsupImportActionAttributes.ATTRIBUTES, (AttributeHolder)group.getAttributes()));
            writer.writeRaw(">");
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }

    public void writeEnd(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        writer.writeRaw("</"+"mmultiscripts>");
    }

    /**
     * Returns "" when disabled or when no attribute is set. Each non-null value is written as "
     * name='value'" after passing through toHtmlColor. Only null values are skipped here.
     */
    protected String collectAttributes(String[] attrs, AttributeHolder atts){
    	StringBuffer buffer = new StringBuffer();
    	if(enabled){
    	for(int i = 0 ; i < attrs.length; i++) {
        	String attr = attrs[i];
        	// Attribute order follows the attrs array.
        	if(atts.getAttribute(attr) != null )
        		buffer.append(" "+attr+"='"+HtmlFormatter.toHtmlColor(atts.getAttribute(attr))+"'");
    	}
    	}
    	return buffer.toString();
    }


	

}
