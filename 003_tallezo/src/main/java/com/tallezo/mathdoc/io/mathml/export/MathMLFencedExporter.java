package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.controller.insert.FencedAttributes;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeHolder;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.FencedModel;
import com.tallezo.mathdoc.io.html.HtmlFormatter;

import java.io.IOException;

public class MathMLFencedExporter extends MathMLExporter {

	/**
	 * Holds the node last passed to writeStart. One instance is shared through the static exporter
	 * map, so each fenced node overwrites it.
	 */
	private FencedModel fencedModel = null;
	

	/**
	 * Writes out the proper MathML corresponding to the <code>start</code> of
	 * this fenced expression. The current node is stored away.
	 *
	 * @param writer the <code>AbstractModelWriter</code> to which we write.
	 * @param model the <code>WmiModel</code> which we are exporting.
	 * @throws IOException 
	 */
	public void writeStart(AbstractModelWriter writer, WmiModel model) throws IOException {
        this.fencedModel = (FencedModel)model;
        writer.writeRaw("<mfenced");
        try{
            // Passes null for the reserved names; the override below never reads them.
            writer.writeEscaped(formatAttribute( (String[])null, (FencedAttributes)fencedModel.getAttributesForRead()));
            writer.writeRaw(">");
        }catch(WmiNoReadAccessException e){
            ExceptionDialog.report(e);
        }
	}
	
	/*
	 * Builds the string of open, close and separators attributes used for the fence.
	 */
	@Override
	protected String formatAttribute(String[] reserved, AttributeHolder attributes)
	{
        AttributedMathNode attrs = (FencedAttributes)attributes;
        StringBuffer result = new StringBuffer();

        // With emitAttributes off, an empty string is returned and no open, close or separators
        // attribute is written.
        if (emitAttributes) { 
        	String openStyle = HtmlFormatter.toHtmlColor(attrs.getOpenFence());
            // A null result falls back to the MathML defaults "(", ")" and ",".
            if (openStyle == null) {
            	openStyle = "(";
            }
        	
        	String closeStyle = HtmlFormatter.toHtmlColor(attrs.getCloseFence());
            if (closeStyle == null) {
            	closeStyle = ")";
            }
            
        	String separatorsStyle = HtmlFormatter.toHtmlColor(attrs.getSeparators());
            if (separatorsStyle == null) {
            	separatorsStyle = ",";
            }
            
        	// Values are single-quoted, and writeStart passes the whole string through
        	// writeEscaped.
        	result.append(new StringBuffer().append(" open='").append(openStyle).append("'").toString());
        	result.append(new StringBuffer().append(" close='").append(closeStyle).append("'").toString());
        	result.append(new StringBuffer().append(" separators='").append(separatorsStyle).append("'").toString());
        }
        
    	return result.toString();
	}

	public void writeEnd(AbstractModelWriter writer, WmiModel model) throws IOException {
        writer.writeRaw("</mfenced>");
    }
}
