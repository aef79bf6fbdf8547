package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMstyleImportActionAttributes;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.MathExpression;

import java.io.IOException;

/**
 * The MstyleExporter class exports math "style" to the format specified by the
 * MathML standard.
 */
public class MstyleExporter extends MathMLExporter
{
	
    public void writeStart(AbstractModelWriter writer, WmiModel node) throws IOException
    {
    	try {
			// Under a MathExpression, no "<mstyle" is written here. The attributes and ">" then
			// extend an mstyle tag left open earlier.
			if (!(node.getParent() instanceof MathExpression))
				writer.writeRaw("<"+"mstyle");
			//write the attributes onto the mstyle node in any event
			writer.writeEscaped(this.collectAttributes(WmiMathMLPresentationMstyleImportActionAttributes.ATTRIBUTES, (WmiMathMLPresentationMstyleImportActionAttributes)node.getAttributes()));
	        writer.writeRaw(">");
		} catch (WmiNoReadAccessException re) {
			ExceptionDialog.report(re);
		}
    }

    public void writeEnd(AbstractModelWriter writer, WmiModel node) throws IOException
    {
    	try {
			// This must repeat the parent test in writeStart so start and end tags stay balanced.
			if (!(node.getParent() instanceof MathExpression))
				writer.writeRaw("</mstyle>");
		} catch (WmiNoReadAccessException re) {
			ExceptionDialog.report(re);
		}
    }
    
    protected boolean shouldEmitAttribute(String name, Object value)
    {
        // Every non-null attribute is emitted except background and mathbackground.
        return (value != null && name != "background" && name != "mathbackground");
    }
}
