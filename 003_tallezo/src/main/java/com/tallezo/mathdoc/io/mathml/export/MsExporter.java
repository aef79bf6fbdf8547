/*
 * Writes a math string node as a MathML ms element. openModel writes the general math attributes,
 * then the string attributes, then the token text with its quote characters cut off and
 * XML-escaped; closeModel writes "</ms>".
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.XmlWriterBase;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathStringModel;

import java.io.IOException;

/**
 * The MsExporter class exports math strings to the format specified by the
 * MathML standard.
 */
public class MsExporter extends WmiMathMLExportAction
{
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        WmiMathStringModel ph = (WmiMathStringModel)node;
        writer.writeBinary("<"+"ms");
        try {
            writer.writeText(this.exportAttributes(WmiMathAttributeSet.MATHML_ATTR_KEYS, (WmiMathAttributeSet)ph.getAttributes()));
            writer.writeText(this.exportAttributes(WmiMathStringModel.WmiMathStringAttributeSet.ATTRIBUTES, (WmiMathStringModel.WmiMathStringAttributeSet)ph.getAttributes()));
            String sel = ph.getTokenContents();
            writer.writeBinary(">");
            // strip the surrounding quotes from the text
            int openLength = 1, closeLength = 1;
            WmiMathStringModel.WmiMathStringAttributeSet ops = (WmiMathStringModel.WmiMathStringAttributeSet) ph.getAttributesForRead();
            if(ops != null ){
            	openLength = ops.getLeftQuote().length();
            	closeLength = ops.getRightQuote().length();
            }
            // For the token "\"ab\"" with one-character quotes, substring(1, 3) gives ab. The text
            // must be at least as long as both quotes together, or substring throws.
            writer.writeBinary(XmlWriterBase.escapeXml(sel.substring(openLength,sel.length()-closeLength)));
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }

    public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        writer.writeBinary("</"+"ms>");
    }

    

	

}
