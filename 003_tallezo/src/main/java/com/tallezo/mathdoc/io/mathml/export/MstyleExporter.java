package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.math.WmiMathStyleModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

import java.io.IOException;

/**
 * The MstyleExporter class exports math "style" to the format specified by the
 * MathML standard.
 */
public class MstyleExporter extends WmiMathMLExportAction
{
	
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
    	try {
			// Under a WmiMathWrapperModel, no "<mstyle" is written here. The attributes and ">" then
			// extend an mstyle tag left open earlier.
			if (!(node.getParent() instanceof WmiMathWrapperModel))
				writer.writeBinary("<"+"mstyle");
			//write the attributes onto the mstyle node in any event
			writer.writeText(this.exportAttributes(WmiMathStyleModel.WmiMathStyleAttributeSet.ATTRIBUTES, (WmiMathStyleModel.WmiMathStyleAttributeSet)node.getAttributes()));
	        writer.writeBinary(">");
		} catch (WmiNoReadAccessException re) {
			ExceptionDialog.report(re);
		}
    }

    public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
    	try {
			// This must repeat the parent test in openModel so start and end tags stay balanced.
			if (!(node.getParent() instanceof WmiMathWrapperModel))
				writer.writeBinary("</mstyle>");
		} catch (WmiNoReadAccessException re) {
			ExceptionDialog.report(re);
		}
    }
    
    protected boolean enableExport(String name, Object value)
    {
        // Every non-null attribute is emitted except background and mathbackground.
        return (value != null && name != "background" && name != "mathbackground");
    }
}
