package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.html.HtmlFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.FilteredAttributes;
import com.tallezo.mathdoc.model.math.TaskPlaceholder;

import java.io.IOException;

/**
 * The MactionExporter class exports math actions to the format specified by the
 * MathML standard.
 */
public class MactionExporter extends MathMLExporter
{
    /**
     * Writes the maction start tag with the filtered attributes of the placeholder.
     */
    public void writeStart(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        TaskPlaceholder ph = (TaskPlaceholder) node;
        writer.writeRaw("<"+"maction");
        try {
            // The node's attributes must be FilteredAttributes, or the cast throws
            // ClassCastException.
            writer.writeEscaped(this.collectAttributes(FilteredAttributes.ATTRIBUTES, (FilteredAttributes)ph.getAttributes()));
            writer.writeRaw(">");
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }

    public void writeEnd(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        writer.writeRaw("</"+"maction>");
    }

    /**
     * Returns "" when disabled or when no attribute is set. Otherwise it writes " name='value'"
     * for each non-null attribute, in attrs order. Values pass through toHtmlColor.
     */
    protected String collectAttributes(String[] attrs, FilteredAttributes atts){
    	StringBuffer buffer = new StringBuffer();
    	if(enabled){
    	for(int i = 0 ; i < attrs.length; i++) {
        	String attr = attrs[i];
        	if(atts.getAttribute(attr) != null )
        		buffer.append(" "+attr+"='"+HtmlFormatter.toHtmlColor(atts.getAttribute(attr))+"'");
    	}
    	}
    	return buffer.toString();
    }


	

}
