package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.XmlWriterBase;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.io.IOException;

/**
 * The MoExporter class exports math operators to the format specified by the
 * MathML standard.
 */
public class MoExporter extends WmiMathMLExportAction
{
    /**
     * Writes the mo start tag, its attributes and the operator text. Only "</mo>" is left for
     * closeModel.
     */
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        WmiMathOperatorModel operator = (WmiMathOperatorModel)node;
        writer.writeBinary("<"+"mo");
        try {
            // Both attribute lists are read from the same attribute object, so it must cast to
            // both attribute types.
            writer.writeText(this.exportAttributes(WmiMathAttributeSet.MATHML_ATTR_KEYS, (WmiMathAttributeSet)operator.getAttributes()));
            writer.writeText(this.exportAttributes(WmiMathOperatorModel.WmiMathOperatorAttributeSet.ATTRIBUTES, (WmiMathOperatorModel.WmiMathOperatorAttributeSet)operator.getAttributes()));
            String op = operator.getSemanticLabel();
            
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
                writer.writeBinary(">");
                writer.writeText(operator.getTokenContents());
            } else if ((op.length() <= 1) && (WmiMathEntityNameMapper.getEntityName(op.charAt(0))!= null))  {
            	// The length is exactly 1 here because the empty case was handled above. A
            	// character the mapper can name is written through that name.
            	writer.writeBinary(">&"+XmlWriterBase.escapeXml(WmiMathEntityNameMapper.getEntityName(op.charAt(0)))+";");

            	//A single bracketing bar character is written as a regular |
            } else if ((op.length() == 1) && ((op.charAt(0) == '\u23A2') || (op.charAt(0) == '\u23A5'))){
            	// This test runs only after the entity lookup. If either bar character has an
            	// entity name, the previous branch takes it instead.
            	writer.writeBinary(">"+"|");
            	
            	//The combining overline is written as &macr;
            } else if ((op.length() == 1) && (op.charAt(0) == '\u0305')){
            	writer.writeBinary(">&macr;");
            } else if (op.equals("<>")) {
            	// escape < before > to avoid xml special characters
            	writer.writeBinary(">&lt;&gt;");
            } else if (op.equals("<=")) {
            	// The comparison operators are written with < and > escaped, and "=" is written as
            	// &equals;.
            	writer.writeBinary(">&lt;&equals;");
            } else if (op.equals(">=")) {
            	writer.writeBinary(">&gt;&equals;");
            } else {
                // Any other text is written unescaped, so it must already be valid XML content.
                writer.writeBinary(">"+op);        
            }
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }
    
    /**
     * Adds to the base rule: an attribute whose value reads "unset" is never emitted.
     */
    protected boolean enableExport(String name, Object value) {
        boolean setAttr = super.enableExport(name, value);
        if (setAttr) {
            // toString() is called only after the base check has passed.
            setAttr = !value.toString().equals("unset");
        }
        return setAttr;
    }
    

    public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        writer.writeBinary("</mo>");
    }
}
