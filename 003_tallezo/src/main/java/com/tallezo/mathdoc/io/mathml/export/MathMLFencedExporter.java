package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.io.html.HtmlFormatter;

import java.io.IOException;

public class MathMLFencedExporter extends WmiMathMLExportAction {

	/**
	 * Holds the node last passed to openModel. One instance is shared through the static exporter
	 * map, so each fenced node overwrites it.
	 */
	private WmiMathFencedModel fencedModel = null;
	

	/**
	 * Writes out the proper MathML corresponding to the <code>start</code> of
	 * this fenced expression. The current node is stored away.
	 *
	 * @param writer the <code>WmiExportFormatter</code> to which we write.
	 * @param model the <code>WmiModel</code> which we are exporting.
	 * @throws IOException 
	 */
	public void openModel(WmiExportFormatter writer, WmiModel model) throws IOException {
        this.fencedModel = (WmiMathFencedModel)model;
        writer.writeBinary("<mfenced");
        try{
            // Passes null for the reserved names; the override below never reads them.
            writer.writeText(exportAttributes( (String[])null, (WmiMathFencedModel.WmiFencedAttributeSet)fencedModel.getAttributesForRead()));
            writer.writeBinary(">");
        }catch(WmiNoReadAccessException e){
            ExceptionDialog.report(e);
        }
	}
	
	/*
	 * Builds the string of open, close and separators attributes used for the fence.
	 */
	@Override
	protected String exportAttributes(String[] reserved, WmiAbstractArrayAttributeSet attributes)
	{
        WmiMathFencedModel.WmiFencedAttributeSet attrs = (WmiMathFencedModel.WmiFencedAttributeSet)attributes;
        StringBuffer result = new StringBuffer();

        // With exportAttributes off, an empty string is returned and no open, close or separators
        // attribute is written.
        if (exportAttributes) { 
        	String openStyle = HtmlFormatter.toHtmlColor(attrs.getLeftFence());
            // A null result falls back to the MathML defaults "(", ")" and ",".
            if (openStyle == null) {
            	openStyle = "(";
            }
        	
        	String closeStyle = HtmlFormatter.toHtmlColor(attrs.getRightFence());
            if (closeStyle == null) {
            	closeStyle = ")";
            }
            
        	String separatorsStyle = HtmlFormatter.toHtmlColor(attrs.getSeparator());
            if (separatorsStyle == null) {
            	separatorsStyle = ",";
            }
            
        	// Values are single-quoted, and openModel passes the whole string through
        	// writeText.
        	result.append(new StringBuffer().append(" open='").append(openStyle).append("'").toString());
        	result.append(new StringBuffer().append(" close='").append(closeStyle).append("'").toString());
        	result.append(new StringBuffer().append(" separators='").append(separatorsStyle).append("'").toString());
        }
        
    	return result.toString();
	}

	public void closeModel(WmiExportFormatter writer, WmiModel model) throws IOException {
        writer.writeBinary("</mfenced>");
    }
}
