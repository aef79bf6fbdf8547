/*
 * Reads and writes a classic math object token whose children are the input expression, a style
 * index and encoded content. On read, the superclass handles the standard attributes, and the
 * content child is unescaped into the temporary contents. On write, writeTokenAttributes first
 * fills the attributes from the model, then writes the expression, the formatter's style number
 * and the escaped contents, in that order.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicFormatTranslator;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetFormatter;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

import java.io.IOException;

public class WmiClassicMathObjectAttributeSet extends WmiClassicMathTokenAttributeSet {
    protected static final int EXPRESSION_IDX = 0;
    protected static final int CSTYLE_IDX = 1;
    protected static final int CONTENT_IDX = 2;
    
    /**
     * Shared by CSTYLE_OBJ and getDefaultStyleIndex, so getCStyleIndex falls back to 20 when
     * cstyle is missing or not numeric.
     */
    protected static final int DEFAULT_STYLE = 20;
    
    public static final String EXPRESSION = "input";

    private static ClassicAttribute EXPRESSION_OBJ =
        new GenericClassicAttribute(EXPRESSION_IDX, EXPRESSION, "");
    
    private static ClassicAttribute CSTYLE_OBJ =
        new StyleReferenceAttribute(CSTYLE_IDX, "cstyle", new Integer(DEFAULT_STYLE));
    
    private static ClassicAttribute[] ATTR =
        new ClassicAttribute[] {
            CSTYLE_OBJ,
            EXPRESSION_OBJ,
        };

    protected ClassicAttribute[] getExpectedAttributeKeys() {
        return WmiClassicMathObjectAttributeSet.ATTR;
    }

    protected ClassicAttribute[] getNecessaryAttributeKeys() {
        return WmiClassicMathObjectAttributeSet.ATTR;
    }

    public void addAttributes(WmiModel model) throws WmiNoReadAccessException {
        // A null model returns before any attribute is added.
        if (model == null) {
            return;
        }
        super.addAttributes(model);
        
        if (model instanceof WmiMathWrapperModel) {
            // A null auto-simplified input leaves the "input" attribute unset.
            String entered = ((WmiMathWrapperModel)model).getAutoSimplifiedInput();
            if (entered != null) {
                addAttribute(EXPRESSION, entered);
            }
        }
    }
    
    public void addAttributes(WmiNativeBranchToken token) 
        throws WmiClassicFileFormatException {
        
        super.addAttributes(token); 

        // parse the expression
        String unparsed = token.getChildAsString(CONTENT_IDX);
        // setParsedContents ignores null, so a token without content leaves the contents unset.
        setParsedContents(unparsed);
    }
    
    protected int getDefaultStyleIndex() {
        return WmiClassicMathObjectAttributeSet.DEFAULT_STYLE;
    }

    /**
     * Math objects are never reported as executable.
     */
    public boolean isExecutable() {
        return false;
    }
    
    public void writeTokenAttributes(WmiClassicWorksheetFormatter formatter, WmiModel model)
            throws WmiNoReadAccessException, IOException {

        // The attributes are refreshed from the model before writing, so the values written
        // reflect the model's current state.
        addAttributes(model);
        WmiClassicFormatTranslator.writeTokenAttribute(EXPRESSION_OBJ.getNativeValue(this), formatter);

        // The style number comes from the formatter, not from the stored cstyle attribute.
        int styleIndex = formatter.getCStyleNumber(model);
        WmiClassicFormatTranslator.writeTokenAttribute(new Integer(styleIndex), formatter);

        // Pull out the string that represents the expression
        Object value = getAttribute("temporary_contents");

        // Make a copy of the expression string, then escape any control or meta characters that would have trouble being parsed.
        StringBuffer buff = new StringBuffer(value != null ? value.toString() : "");
        // Only the copy is escaped, so the stored contents stay unescaped.
        WmiClassicWorksheetFormatter.escapeCodedData(buff);

        // Write the final string to the format translator.
        WmiClassicFormatTranslator.writeTokenAttribute(buff.toString(), formatter, false);
    }

}
