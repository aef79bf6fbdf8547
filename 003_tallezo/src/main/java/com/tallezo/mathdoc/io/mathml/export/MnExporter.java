/*
 * Writes a numeric node as a MathML mn element, copying its token text one character at a time. A
 * character with an entity name becomes an "&name;" reference, except for separators and signs,
 * and except when the whole text is a number in exponent notation, which is copied unchanged.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiNumericModel;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.io.IOException;

/**
 * The MnExporter class exports math IdentifierEntity model nodes to the format specified by the
 * MathML standard.
 */
public class MnExporter extends WmiMathMLExportAction
{
	/**
	 * Matches digits, then "e", then an optional "+", "-" or the Unicode minus character, then
	 * digits. For example, "12e-3" matches, while "1.5e3" does not because of the dot.
	 */
	private static final String NUMBER_PATTERN = "[0-9]+e[\\+\\-"
			+ WmiMathEntityNameMapper.getUnicodeCharacter("minus") + "]?[0-9]+";
	
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        WmiNumericModel entity = (WmiNumericModel)node;
        writer.writeBinary("<"+"mn");        
        try {
            writer.writeText(this.exportAttributes(WmiMathAttributeSet.MATHML_ATTR_KEYS,(WmiMathAttributeSet)entity.getAttributes()));
            writer.writeBinary(">");
            String contents = entity.getTokenContents();
            //We need to escape the content
            for(int i = 0; i < contents.length(); i++){
            	char c = contents.charAt(i);
            	
            	// The exponent check runs on the whole contents for every character, so a match
            	// leaves each character of the number raw.
            	if (!Character.toString(c).matches("[,\\.\\-\\+]") &&
            			//Numbers in exponent notation are written verbatim
            			!contents.matches(NUMBER_PATTERN)
            			&& (WmiMathEntityNameMapper.getEntityName(c) != null)) {
            		writer.writeBinary("&" +  WmiMathEntityNameMapper.getEntityName(c) +";");
            	} else {
            		writer.writeBinary(String.valueOf(c));
            	}
            }
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }

    public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        writer.writeBinary("</"+"mn>");
    }

}
