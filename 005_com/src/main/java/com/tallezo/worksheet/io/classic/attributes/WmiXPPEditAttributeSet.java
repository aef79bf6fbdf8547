package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicFormatTranslator;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetFormatter;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

import java.io.IOException;

/**
 * This class represents the attribute set for a XPPEdit token stored in the
 * classic format.  The supported XML attributes are:
 * <ul>
 * <li><tt>cstyle</tt></li>
 * <li><tt>isinput</tt></li>
 * <li><tt>maple</tt></li>
 * </ul>
 */
public class WmiXPPEditAttributeSet extends WmiClassicMathTokenAttributeSet {

    /**
     * These are child positions within the token. CONTENT_IDX has no attribute object of its own.
     * It is where the encoded math is read in addAttributes(WmiNativeBranchToken).
     */
    protected static final int CSTYLE_IDX = 0;
    protected static final int MAPLE_INPUT_IDX = 1;
    protected static final int EXPRESSION_IDX = 2;
    protected static final int CONTENT_IDX = 3;

    /**
     * This is both the fallback for cstyle and the value returned by getDefaultStyleIndex.
     */
    protected static final int DEFAULT_STYLE = 2;

    /** The attribute that determines whether the expression will be processed as input */
    public static final String MAPLE_INPUT = "isinput";
    /** The expression (in 1-D Math format) entered by the user */
    public static final String EXPRESSION = "maple";

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * the style attribute.  It is used for mapping style names to
     * worksheet style values (and vice versa).  If this attribute
     * happens to not resolve to a valid style, the default style is used.
     */
    private static ClassicAttribute attributeObjCstyle = new StyleReferenceAttribute(
        CSTYLE_IDX,
        "cstyle",
        new Integer(DEFAULT_STYLE));

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * the attribute that determines whether the expression is to be
     * processed as input.  This attribute always takes a boolean value.
     */
    private static ClassicAttribute attributeObjMapleInput = new BoolAttribute(
        MAPLE_INPUT_IDX,
        MAPLE_INPUT);

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * an expression entered by the user.  It contains the same string
     * letters one might type in the Maple Classic Worksheet as a
     * one-dimensional equivalent of the 2-D Math expression.
     */
    private static ClassicAttribute attributeObjExpression = new GenericClassicAttribute(
        EXPRESSION_IDX,
        EXPRESSION,
        "");

    // array containing all attributes
    private static ClassicAttribute allAttributes[] = {
        attributeObjCstyle,
        attributeObjMapleInput,
        attributeObjExpression
    };

    /**
     * {@inheritDoc}
     * 
     * @return the list of all supported attributes
     */
    protected ClassicAttribute[] getExpectedAttributeKeys() {
        // The same array serves as both the expected and the necessary list, so all three
        // attributes are required.
        return allAttributes;
    }

    /**
     * {@inheritDoc}
     * 
     * @return the list of all supported attributes
     */
    protected ClassicAttribute[] getNecessaryAttributeKeys() {
        return allAttributes;
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.io.classic.attributes.WmiClassicTokenAttributeSet#addAttributes(com.tallezo.mathdoc.model.WmiModel)
     */
    public void addAttributes(WmiModel model) throws WmiNoReadAccessException {
        // A null model adds nothing, not even the superclass attributes.
        if(model == null) {
            return;
        }

        super.addAttributes(model);

        // isinput is set only when the model's attributes are font attributes. String.valueOf
        // gives "true" or "false", which isExecutable compares against.
        WmiAttributeSet aset = model.getAttributesForRead();
        if (aset instanceof WmiFontAttributeSet) {
            WmiFontAttributeSet fontAttr = (WmiFontAttributeSet)aset;
          addAttribute(MAPLE_INPUT, String.valueOf(fontAttr.isExecutable()));
        }

        if (model instanceof WmiMathWrapperModel) {
            // Add the text as 1-D math format
            WmiMathWrapperModel mathModel = (WmiMathWrapperModel)model;
         
            // only if not an empty Maple input expression
            if (!mathModel.isEmptyMath()) {
               String mapleInput = mathModel.getAutoSimplifiedInput();

               // Empty input is skipped, so charAt below never gets index -1.
               if (mapleInput != null && mapleInput.length() > 0) {
                  // if the character terminating the Maple input expression is not a semicolon or colon, append one
                  int endChar = (mapleInput.length() - 1);
                  // For example, "x+1" becomes "x+1;", while "a:=2:" and "f(x);" are kept as they
                  // are.
                  if (mapleInput.charAt(endChar) != ';' && mapleInput.charAt(endChar) != ':') {
                     mapleInput += ';';
                  }
                  addAttribute(EXPRESSION, mapleInput);
               }
            }              
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.io.classic.attributes.WmiClassicMathTokenAttributeSet#addAttributes(com.tallezo.worksheet.io.classic.WmiNativeBranchToken)
     */
    public void addAttributes(WmiNativeBranchToken token) throws WmiClassicFileFormatException {
        super.addAttributes(token);
        
        // add encoded math content
        setParsedContents(token.getChildAsString(CONTENT_IDX));
    }     

    
    /**
     * {@inheritDoc}
     * 
     * @return the index of the default style
     */
    protected int getDefaultStyleIndex() {
        return DEFAULT_STYLE;
    }

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.attribute.WmiTokenAttributeSet#isExecutable()
	 */
	public boolean isExecutable() {
        boolean executable = false;
        // Only the exact string "true" counts. A missing attribute or any other text means not
        // executable.
        if ("true".equals(getAttribute(MAPLE_INPUT))) {
            executable = true;
        }
        return executable;
	}

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.io.classic.attributes.WmiClassicTokenAttributeSet#writeTokenAttributes(com.tallezo.worksheet.io.classic.WmiClassicWorksheetFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void writeTokenAttributes(WmiClassicWorksheetFormatter formatter,
                                     WmiModel model) throws WmiNoReadAccessException, IOException {
        // The fields are written in child-index order: style, isinput, expression and then
        // contents.
        addAttributes(model);

        // write style
        int cStyle = formatter.getCStyleNumber(model);
        WmiClassicFormatTranslator.writeTokenAttribute(new Integer(cStyle), formatter);

        // write isinput
        WmiClassicFormatTranslator.writeTokenAttribute(attributeObjMapleInput.getNativeValue(this), formatter);
        
        // write expression
        WmiClassicFormatTranslator.writeTokenAttribute(attributeObjExpression.getNativeValue(this), formatter);
        
        // write the contents
        Object contents = getAttribute("temporary_contents");
        // When no contents are set, the token ends after the expression.
        if (contents != null) {
            StringBuffer contentBuffer = new StringBuffer(contents.toString());
            WmiClassicWorksheetFormatter.escapeCodedData(contentBuffer);
            WmiClassicFormatTranslator.writeTokenAttribute(contentBuffer.toString(), formatter, false);
        }
    }

}
