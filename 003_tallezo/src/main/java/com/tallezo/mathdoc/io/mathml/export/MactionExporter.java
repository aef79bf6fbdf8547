/*
 * Writes a math action node as a MathML maction element: openModel emits the start tag with the
 * node's action attributes, and closeModel emits the end tag.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.html.HtmlFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathActionAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;

import java.io.IOException;

/**
 * The MactionExporter class exports math actions to the format specified by the
 * MathML standard.
 */
public class MactionExporter extends WmiMathMLExportAction
{
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        WmiMathActionModel ph = (WmiMathActionModel) node;
        writer.writeBinary("<"+"maction");
        try {
            // The node's attributes must be WmiMathActionAttributeSet, or the cast throws
            // ClassCastException.
            writer.writeText(this.exportAttributes(WmiMathActionAttributeSet.MACTION_ATTRIBUTE_KEY_SET, (WmiMathActionAttributeSet)ph.getAttributes()));
            writer.writeBinary(">");
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }

    public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        writer.writeBinary("</"+"maction>");
    }

    /**
     * Builds the attribute text from the keys in attrs, in their order. A key whose value is null
     * is skipped, and every other key becomes " key='value'", with the value run through
     * HtmlFormatter.toHtmlColor. When the inherited exportAttributes flag is false, or attrs is
     * empty, the result is "".
     */
    protected String exportAttributes(String[] attrs, WmiMathActionAttributeSet atts){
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
