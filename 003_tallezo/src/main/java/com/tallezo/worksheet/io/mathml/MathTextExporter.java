package com.tallezo.worksheet.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.mathml.export.MathMLExporter;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportFormatter;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.worksheet.model.ErrorSection;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.model.OutputSection;

import java.io.IOException;

/**
 * Exports a label element as MathML text. It writes the referenced output's text in bold, or that
 * output's error math, or "??" when the label matches no output section.
 */
public class MathTextExporter extends MathMLExporter {

    public MathTextExporter() {}

    /**
     * Opens an mtext element in some branches. writeEnd must take the same branch so that each
     * opened element is closed exactly once.
     */
    public void writeBegin(AbstractModelWriter aw, WmiModel mn) throws WmiNoReadAccessException, IOException {
		LabelElement label = (LabelElement) mn;
		OutputSection os = OutputSection.find(label.getLabel(), mn);
		Object value = mn.getAttributes().getValue("view");
		boolean errorExists = false;
		if (value != null){
			errorExists = "output".equals(value);
		}
    	if( os != null ) {
    		boolean isEvaluated = os.isEvaluated();
    		ErrorSection es = os.getErrorSection();
    		// Error math replaces the text when the label's view attribute is "output" or when the
    		// output has not been evaluated yet.
    		if( es != null && (errorExists||!isEvaluated) ) {
				MathExpression me = (MathExpression) MathTreeUtils.findNextWithTag(es, ModelType.MATH);
				WmiMathMLExportFormatter mathExpFormatter = new WmiMathMLExportFormatter(null);
				for (int i = 0; i < me.size(); i++) {
					try {
						mathExpFormatter.write(aw, me.getChild(i));
					}
					catch (WriterException ex) {
						// If one of the children has a problem being exported, we should probably ignore it, 
						// continue with the export, and produce a partial output
					}
				}
    		}
    		else {
    			// An unevaluated output with no error section writes nothing, and writeEnd writes
    			// no close tag for it.
    			if( os.isEvaluated() ) {
		    		aw.writeRaw("<mtext mathvariant='bold'>");
		    		aw.writeEscaped(os.getText().trim());
    			}
    		}
    	}
    	else {
    		aw.writeRaw("<mtext mathvariant='bold'>");
    		aw.writeRaw("??");
    	}
    }
			
    /**
     * Repeats the branch tests of writeBegin so the close tag matches what was opened.
     */
    public void writeEnd(AbstractModelWriter aw, WmiModel mn) throws WmiNoReadAccessException, IOException {
		LabelElement label = (LabelElement) mn;
		OutputSection os = OutputSection.find(label.getLabel(), mn);
		Object value = mn.getAttributes().getValue("view");
		boolean errorExists = false;
		if (value != null){
			errorExists = "output".equals(value);
		}
    	if( os != null ) {
    		boolean isEvaluated = os.isEvaluated();
    		ErrorSection es = os.getErrorSection();
    		if( es != null && (errorExists||!isEvaluated) ) {
    			// Error math opened no mtext, so there is nothing to close.
    			return;
    		}
    		else {
    			if( os.isEvaluated() ) {
		    		aw.writeRaw("</mtext>");
    			}
    		}
    	}
    	else {
    		aw.writeRaw("</mtext>");
    	}
    }

}
