package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.controller.insert.WmiInsertMOverCommandAttributes;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.DecoratedEntity;

import java.io.IOException;

public class MathMLOverExporter extends MathMLExporter {

	/**
	 * The node's attributes must be WmiInsertMOverCommandAttributes, or the cast throws.
	 * Read-access errors are reported, not thrown.
	 */
	public void writeStart(AbstractModelWriter writer, WmiModel model) throws IOException {
        DecoratedEntity over = (DecoratedEntity)model;
        writer.writeRaw("<mover");
        try{
            writer.writeEscaped(formatAttribute(WmiInsertMOverCommandAttributes.ATTRIBUTE_NAMES, (WmiInsertMOverCommandAttributes)over.getAttributes()));
            writer.writeRaw(">");
        }catch(WmiNoReadAccessException e){
            ExceptionDialog.report(e);
        }
    }
	
	public void writeEnd(AbstractModelWriter writer, WmiModel model) throws IOException {
        writer.writeRaw("</mover>");
    }
}
