package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

/**
 * <p>
 * <code>WmiClassicTextAttributeSet</code> is responsible for converting between
 * the native classic text token and the new format.  The token children are
 * the character style index, the length and the contents of the text.
 * </p><p>
 * The text contents are held temporarily as an attribute of this set.
 * </p>
 */
public class WmiClassicTextAttributeSet extends WmiAbstractClassicAttributeSet implements WmiClassicTextTokenElement {

    /**
     * Index of the cstyle field
     */
    public static final int CSTYLE_IDX                  = 0;

    /**
     * Index of the length field
     */
    public static final int LENGTH_IDX                  = 1;

    /**
     * Index of the contents field
     */
    public static final int CONTENT_IDX                 = 2;


    /**
     * Definition of the runtime translation handler for the character style reference
     */
    private static ClassicAttribute CSTYLE_OBJ =
        new StyleReferenceAttribute(CSTYLE_IDX, "cstyle"); //$NON-NLS-1$


    /**
     * Array of attributes required for state to be transfered from classic to new
     * format.
     */
    private static ClassicAttribute[] ATTR = {
            CSTYLE_OBJ
    };


    /**
     * CSTYLE_OBJ is both the expected and the necessary attribute, so the style reference is
     * always part of the translation.
     */
    protected ClassicAttribute[] getExpectedAttributeKeys() {
        return WmiClassicTextAttributeSet.ATTR;
    }


    protected ClassicAttribute[] getNecessaryAttributeKeys() {
        return WmiClassicTextAttributeSet.ATTR;
    }


    /**
     * The text contents of the text element.
     */
    public String getContents() {
        // The "temporary_contents" key must match the key used by both addAttributes overloads.
        Object contObj = this.getAttribute("temporary_contents"); //$NON-NLS-1$
        return (contObj == null) ? null : contObj.toString();
    }


    /**
     * Extract this set of attributes from a document model.  For text
     * models, the text is stored as the temporary contents.
     */
    public void addAttributes(WmiModel model)
    throws WmiNoReadAccessException {
         // The cstyle reference is handled by the base class through ATTR.
         super.addAttributes(model);

        // we need to make sure that the model has enough information for
        // the classic XML and Tokenized elements
        if (model instanceof WmiTextModel) {
            String temp = ( (WmiTextModel)model).getText();
            if (temp != null) {
                this.addAttribute("temporary_contents", temp); //$NON-NLS-1$
            }
        }
    }


    /**
     * Extract this set of attributes from a native token, storing the
     * unencoded contents child as the temporary contents.
     */
    public void addAttributes(WmiNativeBranchToken token)
    throws WmiClassicFileFormatException {
        super.addAttributes(token);
        // Children are the style (index 0), the length (1) and the contents (2). The contents are
        // read unencoded.
        String contents = token.getChildAsStringUnencoded(CONTENT_IDX);
        if (contents != null) {
            this.addAttribute("temporary_contents", contents); //$NON-NLS-1$
        }
    }


    /**
     * Returns the character style index for the text contents, or -1 if
     * none is set.
     */
    public int getCStyleIndex() {
        // -1 means no style. It is returned when cstyle is absent or is not an integer, for
        // example "abc".
        int retVal = -1;

        Object tempCstyle = this.getAttribute("cstyle"); //$NON-NLS-1$
        if (tempCstyle != null) {
            try {
                retVal = Integer.parseInt(tempCstyle.toString());
            } catch (NumberFormatException except) {
                // an invalid number leaves -1
            }
        }

        return retVal;
    }


    /**
     * Text elements are not executable.
     */
    public boolean isExecutable() {
        return false;
    }
}
