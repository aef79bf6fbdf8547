package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.io.classic.WmiClassicUtil;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetFormatter;

import java.io.IOException;

/**
 * Base class for classic math tokens. The .m content is kept under "temporary_contents", and the
 * style is kept under "cstyle" with a per-subclass default.
 */
public abstract class WmiClassicMathTokenAttributeSet extends WmiAbstractClassicAttributeSet implements WmiClassicTextTokenElement {

    /**
     * A null content stores nothing. Otherwise the unescaped text is stored as a String.
     */
    protected void setParsedContents(String content) {
        // parse the expression
        if (content != null) {
            StringBuffer sb = new StringBuffer();
            WmiClassicUtil.unescapeDotM(content, sb);
            addAttribute("temporary_contents", sb.toString());
        }
    }

    public void addAttributes(WmiModel model) throws WmiNoReadAccessException {
        if (model == null) {
            return;
        }
        WmiAttributeSet attr = model.getAttributesForRead();
        
        if (attr != null) {
            // The font style name is copied to cstyle. getCStyleIndex() parses it as an integer,
            // so a non-numeric name falls back to the default index.
            Object style = attr.getAttribute("font_style_name");
            if (style != null) {
                addAttribute("cstyle", style);
            }
        }

        if (model instanceof WmiMathWrapperModel) {
            String dotmFile = ((WmiMathWrapperModel)model).getDotMClassic();
            if (dotmFile != null) {
                // Stored as the model gives it, without the unescaping that setParsedContents()
                // applies to token content.
                addAttribute("temporary_contents", dotmFile);
            }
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
     * @return  the index of this token's style, or the default style, 
     *          if no non-null, numeric style index was found.
     */
    public int getCStyleIndex() {
        // The default comes from the subclass; WmiClassicMathObjectAttributeSet, for example,
        // returns 20.
        int style = getDefaultStyleIndex();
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
     * The default style index.
     * @return int the default style index
     */
    protected abstract int getDefaultStyleIndex();

    /**
     * Gets whether this token is executable.
     */
    public abstract boolean isExecutable();

    public abstract void writeTokenAttributes(WmiClassicWorksheetFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException;

}
