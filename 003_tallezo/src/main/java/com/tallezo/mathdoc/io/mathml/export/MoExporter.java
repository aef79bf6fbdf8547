package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommandAttributes;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.xml.XmlWriterBase;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.io.IOException;

/**
 * The MoExporter class exports math operators to the format specified by the
 * MathML standard.
 */
public class MoExporter extends MathMLExporter
{
    /**
     * Writes the mo start tag, its attributes and the operator text. Only "</mo>" is left for
     * writeEnd.
     */
    public void writeStart(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        WmiMathOperatorModel operator = (WmiMathOperatorModel)node;
        writer.writeRaw("<"+"mo");
        try {
            // Both attribute lists are read from the same attribute object, so it must cast to
            // both attribute types.
            writer.writeEscaped(this.collectAttributes(AttributedMathNode.TOKEN_ATTRIBUTES, (AttributedMathNode)operator.getAttributes()));
            writer.writeEscaped(this.collectAttributes(WmiInsertGenericMathCommandAttributes.ATTRIBUTES, (WmiInsertGenericMathCommandAttributes)operator.getAttributes()));
            String op = operator.getEntityText();
            
            if (op.equals("&uminus0;")) {
            	// The "&uminus0;" entity text is written as the standard &minus; entity.
            	op = "&minus;";
            }
            else if (op.equals(" ")) {
            	// A lone space becomes the character reference &#32;, because MathML trims
            	// whitespace around token content.
            	op = "&#32;";
            }
            
            //Characters like &rang; are in fact just one char (0x27e9) which must
            //be converted to "&rang;"
            if (op.length() == 0) {
                // Empty entity text falls back to the plain text, and the writer escapes it.
                writer.writeRaw(">");
                writer.writeEscaped(operator.getText());
            } else if ((op.length() <= 1) && (WmiMathEntityNameMapper.entityNameForChar(op.charAt(0))!= null))  {
            	// The length is exactly 1 here because the empty case was handled above. A
            	// character the mapper can name is written through that name.
            	writer.writeRaw(">&amp;"+XmlWriterBase.escapeXml(WmiMathEntityNameMapper.entityNameForChar(op.charAt(0)))+";");

            	//A single bracketing bar character is written as a regular |
            } else if ((op.length() == 1) && ((op.charAt(0) == '\u23A2') || (op.charAt(0) == '\u23A5'))){
            	// This test runs only after the entity lookup. If either bar character has an
            	// entity name, the previous branch takes it instead.
            	writer.writeRaw(">"+"|");
            	
            	//The combining overline is written as &macr;
            } else if ((op.length() == 1) && (op.charAt(0) == '\u0305')){
            	writer.writeRaw(">&macr;");
            } else if (op.equals("<>")) {
            	// escape < before > to avoid xml special characters
            	writer.writeRaw(">&lt;&gt;");
            } else if (op.equals("<=")) {
            	// The comparison operators are written with < and > escaped, and "=" is written as
            	// &equals;.
            	writer.writeRaw(">&lt;&equals;");
            } else if (op.equals(">=")) {
            	writer.writeRaw(">&gt;&equals;");
            } else {
                // Any other text is written unescaped, so it must already be valid XML content.
                writer.writeRaw(">"+op);        
            }
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }
    
    /**
     * Adds to the base rule: an attribute whose value reads "unset" is never emitted.
     */
    protected boolean shouldEmitAttribute(String name, Object value) {
        boolean setAttr = super.shouldEmitAttribute(name, value);
        if (setAttr) {
            // toString() is called only after the base check has passed.
            setAttr = !value.toString().equals("unset");
        }
        return setAttr;
    }
    

    public void writeEnd(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        writer.writeRaw("</mo>");
    }
}
