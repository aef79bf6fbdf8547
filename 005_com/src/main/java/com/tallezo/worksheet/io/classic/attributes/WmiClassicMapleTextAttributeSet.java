package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

/**
 * A classic Maple text token. Its children are executable flag, cstyle, length and content, in
 * that order; the text is kept under "temporary_contents".
 */
public class WmiClassicMapleTextAttributeSet extends WmiAbstractClassicAttributeSet implements WmiClassicTextTokenElement {
    public static final int EXECUTABLE_IDX = 0;
    public static final int CSTYLE_IDX = 1;
    public static final int LENGTH_IDX = 2;
    public static final int CONTENT_IDX = 3;
        
    public static final String EXECUTABLE = "maple-input";

    private static ClassicAttribute CSTYLE_OBJ =
        new StyleReferenceAttribute(CSTYLE_IDX, "cstyle");            
    
    private static ClassicAttribute EXECUTABLE_OBJ =
        new BoolAttribute(EXECUTABLE_IDX, "maple-input", BoolAttribute.VALUE_NATIVE_TRUE);
    
    /**
     * The same array serves as both the expected and the necessary keys.
     */
    private static ClassicAttribute[] ATTR =
        new ClassicAttribute[] {
            EXECUTABLE_OBJ,
            CSTYLE_OBJ,
        };
        
    
    protected ClassicAttribute[] getExpectedAttributeKeys() {
        return WmiClassicMapleTextAttributeSet.ATTR;
    }

    protected ClassicAttribute[] getNecessaryAttributeKeys() {
        return WmiClassicMapleTextAttributeSet.ATTR;
    }
    
    public void addAttributes(WmiModel model) throws WmiNoReadAccessException {
        super.addAttributes(model);
        if (model instanceof WmiTextModel) {
            String text = ((WmiTextModel)model).getText();
            if (text != null) {
                // A null text leaves no contents, so getContents() returns null.
                addAttribute("temporary_contents", text);
            }
            
        }
    }

    
    public void addAttributes(WmiNativeBranchToken token) 
        throws WmiClassicFileFormatException {
        
        super.addAttributes(token);

        // The content is read unencoded, unlike the coded data child that the image set decodes.
        String contents = token.getChildAsStringUnencoded(CONTENT_IDX);        
        if (contents != null) {
            addAttribute("temporary_contents", contents);
        }
    }

    public String getContents() {
        Object contents = getAttribute("temporary_contents");
        return (contents == null ? null : contents.toString());
    }

    // ---- WmiClassicTextTokenElement ----
    
    /**
     * This is the numeric index of the style of this token, which is only
     * meaningful in the context of the collection of styles active in the
     * document. If the <code>WmiStyleSet</code> does not contain this index, the
     * reference may be incorrect.
     * 
     * @return  the index of this token's style, or -1 if no non-null,
     *          numeric style index was found.
     */
    public int getCStyleIndex() {
        // Falls back to -1 when cstyle is missing or not an integer. For example, "12" gives 12
        // and "Normal" gives -1.
        int style = -1;
        Object value = getAttribute("cstyle");
        if (value != null) {
            try {
                style = Integer.parseInt(value.toString());
            }
            catch (NumberFormatException e) {
            }
        }
        return style;
    }
    
    
    /**
     * Gets the input executable state for this type of Maple Text.
     * If the state is missing, the default value is {@code false}.
     */
    public boolean isExecutable() {
        // Only a String equal to "true" counts; a missing value or a Boolean object gives false.
        return "true".equals(getAttribute(WmiClassicMapleTextAttributeSet.EXECUTABLE));
    }

}
