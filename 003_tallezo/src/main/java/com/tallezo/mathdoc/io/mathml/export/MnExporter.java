package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.IdentifierEntity;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.io.IOException;

/**
 * The MnExporter class exports math IdentifierEntity model nodes to the format specified by the
 * MathML standard.
 */
public class MnExporter extends MathMLExporter
{
	/**
	 * Matches the whole text in exponent form: digits, "e", an optional sign (+, - or the
	 * minus-entity character), then digits, e.g. "12e-3" or "5e7".
	 */
	private static final String NUMBER_PATTERN = "[0-9]+e[\\+\\-"
			+ WmiMathEntityNameMapper.charForEntityName("minus") + "]?[0-9]+";
	
    public void writeStart(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        IdentifierEntity entity = (IdentifierEntity)node;
        writer.writeRaw("<"+"mn");        
        try {
            writer.writeEscaped(this.collectAttributes(AttributedMathNode.TOKEN_ATTRIBUTES,(AttributedMathNode)entity.getAttributes()));
            writer.writeRaw(">");
            String contents = entity.getText();
            //We need to escape the content
            for(int i = 0; i < contents.length(); i++){
            	char c = contents.charAt(i);
            	
            	// Commas, periods, hyphens and plus signs are never replaced by entities. When the
            	// whole text matches NUMBER_PATTERN, every character is kept. Otherwise a
            	// character with an entity name becomes &name;.
            	if (!Character.toString(c).matches("[,\\.\\-\\+]") &&
            			//Numbers in exponent notation are written verbatim
            			!contents.matches(NUMBER_PATTERN)
            			&& (WmiMathEntityNameMapper.entityNameForChar(c) != null)) {
            		writer.writeRaw("&" +  WmiMathEntityNameMapper.entityNameForChar(c) +";");
            	} else {
            		// The character is written raw, with no XML escaping.
            		writer.writeRaw(String.valueOf(c));
            	}
            }
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
    }

    public void writeEnd(AbstractModelWriter writer, WmiModel node) throws IOException
    {
        writer.writeRaw("</"+"mn>");
    }

}
