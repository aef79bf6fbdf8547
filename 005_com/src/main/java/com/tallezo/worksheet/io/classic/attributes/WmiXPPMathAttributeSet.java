package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicFormatTranslator;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetFormatter;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

import java.io.IOException;

import org.xml.sax.Attributes;

/**
 * This class represents the attribute set for a XPPMath token stored in the
 * classic format.  Its math contents are never executable.
 */
public class WmiXPPMathAttributeSet extends WmiClassicMathTokenAttributeSet {

    protected static final int CSTYLE_IDX = 0;

    /**
     * This is the cstyle fallback and the value returned by getDefaultStyleIndex.
     */
    protected static final int DEFAULT_STYLE = 20;

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * the style attribute.  It is used for mapping style names to
     * worksheet style values (and vice versa).
     */
    private static ClassicAttribute CSTYLE_OBJ = new StyleReferenceAttribute(
        CSTYLE_IDX,
        "cstyle",
        new Integer(DEFAULT_STYLE));

    /**
     * {@inheritDoc}
     * 
     * @return <code>null</code>
     */
    protected ClassicAttribute[] getNecessaryAttributeKeys() {
        // Both lists are null, so cstyle is read and added by hand in the addAttributes methods
        // below.
        return null;
    }

    /**
     * {@inheritDoc}
     * 
     * @return <code>null</code>
     */
    protected ClassicAttribute[] getExpectedAttributeKeys() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public void addAttributes(WmiNativeBranchToken token) throws WmiClassicFileFormatException {
        // A token with more than one child has the style at 0 and the contents at 1. A single
        // child holds only the contents.
        int contentIndex = 0;

        // update rendering style
        if (token.getChildCount() > 1) {
            CSTYLE_OBJ.setXMLValue(token, this);
            contentIndex++;
        }

        // update actual token contents
        setParsedContents(token.getChildAsString(contentIndex));
    }

    /**
     * {@inheritDoc}
     */
    public void addAttributes(Attributes attributes) {
        // Only cstyle is taken from the SAX attributes. If it is absent, nothing is added.
        String cstyle = attributes.getValue(CSTYLE_OBJ.getXMLAttributeName());
        if (cstyle != null) {
            addAttribute(CSTYLE_OBJ.getXMLAttributeName(), cstyle);
        }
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
        // XPPMath content is never executable, whatever its attributes say.
        return false;
    }

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.io.classic.attributes.WmiClassicTokenAttributeSet#writeTokenAttributes(com.tallezo.worksheet.io.classic.WmiClassicWorksheetFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void writeTokenAttributes(WmiClassicWorksheetFormatter formatter,
                                     WmiModel model) throws WmiNoReadAccessException, IOException {
        addAttributes(model);

        // write style
        int cStyle = formatter.getCStyleNumber(model);
        WmiClassicFormatTranslator.writeTokenAttribute(new Integer(cStyle), formatter);

        // write the contents
        Object contents = getAttribute("temporary_contents");
        // Contents are written unconditionally, so temporary_contents must be set before this
        // call.
        StringBuffer contentBuffer = new StringBuffer(contents != null ? contents.toString() : "");
        WmiClassicWorksheetFormatter.escapeCodedData(contentBuffer);
        WmiClassicFormatTranslator.writeTokenAttribute(contentBuffer.toString(), formatter, false);
    }

}
