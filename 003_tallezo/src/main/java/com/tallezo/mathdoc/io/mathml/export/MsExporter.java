package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.controller.edit.StringLiteralAttributes;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.xml.XmlWriterBase;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.SelectionTextModel;

import java.io.IOException;

/**
 * The MsExporter class exports math strings to the format specified by the
 * MathML standard.
 */
public class MsExporter extends MathMLExporter
{
    /**
     * Writes the ms start tag, its attributes, and the string text with its quotes stripped.
     */
    public void writeStart(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        SelectionTextModel ph = (SelectionTextModel)node;
        writer.writeRaw("<"+"ms");
        try {
            writer.writeEscaped(this.collectAttributes(AttributedMathNode.TOKEN_ATTRIBUTES, (AttributedMathNode)ph.getAttributes()));
            // Both attribute lists come from one attribute object, which must cast to both types.
            writer.writeEscaped(this.collectAttributes(StringLiteralAttributes.ATTRIBUTES, (StringLiteralAttributes)ph.getAttributes()));
            String sel = ph.getText();
            writer.writeRaw(">");
            // strip the surrounding quotes from the text
            int openLength = 1, closeLength = 1;
            // With no effective attributes, one character is stripped from each end. Otherwise the
            // lengths of the configured left and right quotes are used.
            AttributedMathNode ops = (StringLiteralAttributes) ph.getEffectiveAttributes();
            if(ops != null ){
            	openLength = ops.getLeftQuote().length();
            	closeLength = ops.getRightQuote().length();
            }
            // The text must be at least openLength + closeLength long, or substring throws. For
            // example, "\"ab\"" with 1-character quotes gives substring(1, 3) = "ab".
            writer.writeRaw(XmlWriterBase.escapeXml(sel.substring(openLength,sel.length()-closeLength)));
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }

    public void writeEnd(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        writer.writeRaw("</"+"ms>");
    }

    

	

}
