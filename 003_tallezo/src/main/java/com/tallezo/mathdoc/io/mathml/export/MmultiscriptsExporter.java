/*
 * Writes a multiscript node as a MathML mmultiscripts element, taking its attribute keys from the
 * sub/sup attribute set. openModel writes the start tag with those attributes, and closeModel
 * writes the end tag.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.html.HtmlFormatter;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathMultiscriptModel;
import com.tallezo.mathdoc.model.math.WmiSubSupModel;

import java.io.IOException;

/**
 * The MmultiscriptsExporter class exports math "elision group" to the format specified by the
 * MathML standard.
 */
public class MmultiscriptsExporter extends WmiMathMLExportAction
{
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        // The node must be a WmiMathMultiscriptModel, or this cast throws before anything is
        // written.
        WmiMathMultiscriptModel group = (WmiMathMultiscriptModel)node;
        writer.writeBinary("<"+"mmultiscripts");
        try {
            // The attributes are read through the general WmiAbstractArrayAttributeSet, so no specific
            // attribute class is required.
            writer.writeText(this.exportAttributes(WmiSubSupModel.WmiSubSupAttributeSet.ATTRIBUTES, (WmiAbstractArrayAttributeSet)group.getAttributes()));
            writer.writeBinary(">");
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }

    public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        writer.writeBinary("</"+"mmultiscripts>");
    }

    /**
     * Applies the same rule as the maction attribute writer, but to any
     * WmiAbstractArrayAttributeSet. Each key in attrs with a non-null value adds " key='value'",
     * and every value passes through HtmlFormatter.toHtmlColor. With the exportAttributes flag
     * off, the result is "".
     */
    protected String exportAttributes(String[] attrs, WmiAbstractArrayAttributeSet atts){
    	StringBuffer buffer = new StringBuffer();
    	if(exportAttributes){
    	for(int i = 0 ; i < attrs.length; i++) {
        	String attr = attrs[i];
        	if(atts.getAttribute(attr) != null )
        		buffer.append(" "+attr+"='"+HtmlFormatter.toHtmlColor(atts.getAttribute(attr))+"'");
    	}
    	}
    	return buffer.toString();
    }


	

}
