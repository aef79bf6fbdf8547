package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.controller.format.WmiFormatMathRationalAlignCommandAttributes;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.MathFraction;

import java.io.IOException;

public class MathMLFracExporter extends MathMLExporter {

	/**
	 * The node must be a MathFraction with rational-align attributes, or the cast throws.
	 * Read-access errors are reported, not thrown.
	 */
	public void writeStart(AbstractModelWriter writer, WmiModel model) throws IOException {
        MathFraction frac = (MathFraction)model;
        writer.writeRaw("<mfrac");
        try{
            writer.writeEscaped(formatAttribute(WmiFormatMathRationalAlignCommandAttributes.ATTRIBUTE_NAMES, (WmiFormatMathRationalAlignCommandAttributes)frac.getAttributes()));
            writer.writeRaw(">");
        }catch(WmiNoReadAccessException e){
            ExceptionDialog.report(e);
        }
	}
	
	public void writeEnd(AbstractModelWriter writer, WmiModel model) throws IOException {
        writer.writeRaw("</mfrac>");
    }
}
