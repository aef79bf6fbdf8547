package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

/**
 * A WmiFontAttributeSet is used for any storage place for
 * attributes assigned to a text region of a document.
 * This "font" will have one define font family and size,
 * several style bits, and a foreground & background color
 */
public class WmiFontAttributeSet extends WmiAbstractArrayAttributeSet implements WmiStyleAttributeSet {

    public static final String   ENCODING_SHIFT_JIS       = "shift_JIS";
    public static final String   ENCODING_ISO8859_1       = "ISO8859-1";
    public static final String   ENCODING_UTF8            = "UTF-8";

    // Names of the known bits of attributes
    public static final String   BOLD                     = "bold";
    public static final String   ITALIC                   = "italic";
    public static final String   UNDERLINE                = "underline";
    public static final String   SUPERSCRIPT              = "superscript";
    public static final String   SUBSCRIPT                = "subscript";
    public static final String   OPAQUE                   = "opaque";

    // Other items in the keys
    public static final String   FOREGROUND               = "foreground";
    public static final String   BACKGROUND               = "background";
    public static final String   FAMILY                   = "family";
    public static final String   SIZE                     = "size";

    // Extended style bits
    public static final String   EXECUTABLE               = "executable";
    public static final String   READ_ONLY                = "readonly";
    // This indicates we have yet to be committed to the document.  When
    //   composition is complete, it transitions into the converted mode.
    // While this is active, any generated MathML with this set is
    //   likely to be incomplete.
    public static final String COMPOSED                   = "composed";
    // This indicates we are converted from the incomplete composed tag
    // into a more appropriate (more organized) set of attributes.  The
    //   final step will be to clear this flag so that it doesn't persist
    //   beyond this composition session.
    public static final String CONVERTED                  = "converted";
    public static final String IM_SELECTED                = "imselected";
    public static final String PLACEHOLDER                = "placeholder";
    public static final String SELECTION_PLACEHOLDER      = "selection-placeholder";
    public static final String STYLE_NAME                 = "font_style_name";     // holds the name of a document DefaultFontStyle

    public static final String SET_PROPERTY               = "true";
    public static final String RESET_PROPERTY             = "false";

    /**
     * Each style is a distinct bit, so styles combine with OR. For example, bold and italic
     * together are 0x0003.
     */
    public static final int    PLAIN_STYLE                = 0;
    public static final int    BOLD_STYLE                 = 0x0001;
    public static final int    ITALIC_STYLE               = 0x0002;
    public static final int    UNDERLINE_STYLE            = 0x0004;
    public static final int    SUBSCRIPT_STYLE            = 0x0008;
    public static final int    SUPERSCRIPT_STYLE          = 0x0010;
    public static final int    OPAQUE_STYLE               = 0x0020;
    public static final int    EXECUTABLE_STYLE           = 0x0040;
    public static final int    READ_ONLY_STYLE            = 0x0080;
    public static final int    COMPOSED_STYLE             = 0x0100;       // Composition incomplete
    public static final int    CONVERTED_STYLE            = 0x0200;       // composition conversion in process
    public static final int    IM_SELECTED_STYLE          = 0x0400;
    public static final int    PLACEHOLDER_STYLE          = 0x0800;
    public static final int    SELECTION_PLACEHOLDER_STYLE= 0x1000;


    // The set of keys that will apply to all of the WmiAttributeKey objects.
    protected static final String[] ATTRIBUTE_KEY_SET = new String[] {FAMILY, SIZE, BOLD, ITALIC,
            UNDERLINE, SUBSCRIPT, SUPERSCRIPT, OPAQUE, FOREGROUND, BACKGROUND, EXECUTABLE, READ_ONLY,
            COMPOSED, CONVERTED, IM_SELECTED, PLACEHOLDER, SELECTION_PLACEHOLDER, STYLE_NAME};

    //Default values...
    public static final String DEFAULT_FAMILY = getDefaultStyleFontFamily();
    public static final int DEFAULT_SIZE = 12;
    public static final int DEFAULT_STYLE = PLAIN_STYLE;
    /**
     * Colours are packed 0xRRGGBB ints, so the defaults are black text on a white background.
     */
    public static final int DEFAULT_FOREGROUND = 0x000000;
    public static final int DEFAULT_BACKGROUND = 0xffffff;

    /*
    The following section of code defines the parsed values associated
    to the tags defined above.  The derived classes below are separated
    out to provide for better extensibility for these bits.
     */
    public static final WmiAttributeKey BOLD_KEY = new FontStyleBitKey(BOLD, BOLD_STYLE);
    public static final WmiAttributeKey ITALIC_KEY = new FontStyleBitKey(ITALIC, ITALIC_STYLE);
    public static final WmiAttributeKey UNDERLINE_KEY = new FontStyleBitKey(UNDERLINE, UNDERLINE_STYLE);
    public static final WmiAttributeKey SUBSCRIPT_KEY = new FontStyleBitKey(SUBSCRIPT, SUBSCRIPT_STYLE);
    public static final WmiAttributeKey SUPERSCRIPT_KEY = new FontStyleBitKey(SUPERSCRIPT, SUPERSCRIPT_STYLE);
    public static final WmiAttributeKey OPAQUE_KEY = new FontStyleBitKey(OPAQUE, OPAQUE_STYLE);
    public static final WmiAttributeKey EXECUTABLE_KEY = new FontStyleBitKey(EXECUTABLE, EXECUTABLE_STYLE);
    public static final WmiAttributeKey READ_ONLY_KEY = new FontStyleBitKey(READ_ONLY, READ_ONLY_STYLE);
    public static final WmiAttributeKey COMPOSED_KEY = new FontStyleBitKey(COMPOSED, COMPOSED_STYLE);
    public static final WmiAttributeKey CONVERTED_KEY = new FontStyleBitKey(CONVERTED, CONVERTED_STYLE);
    public static final WmiAttributeKey IM_SELECTED_KEY = new FontStyleBitKey(IM_SELECTED, IM_SELECTED_STYLE);
    public static final WmiAttributeKey PLACEHOLDER_KEY = new FontStyleBitKey(PLACEHOLDER, PLACEHOLDER_STYLE);
    public static final WmiAttributeKey SELECTION_PLACEHOLDER_KEY = new FontStyleBitKey(SELECTION_PLACEHOLDER, SELECTION_PLACEHOLDER_STYLE);

    public static final WmiAttributeKey FOREGROUND_KEY = new FontForegroundKey();
    public static final WmiAttributeKey BACKGROUND_KEY = new FontBackgroundKey();
    public static final WmiAttributeKey STYLE_KEY = new FontStyleKey();
    public static final WmiAttributeKey FAMILY_KEY = new FontFamilyKey();
    public static final WmiAttributeKey SIZE_KEY = new FontSizeKey();

    /**
     * getKeys returns this array in this order. It differs from ATTRIBUTE_KEY_SET by placing
     * FOREGROUND and BACKGROUND before OPAQUE.
     */
    public static final WmiAttributeKey[] ATTRIBUTE_KEYS = {
        FAMILY_KEY,
        SIZE_KEY,
        BOLD_KEY,
        ITALIC_KEY,
        UNDERLINE_KEY,
        SUBSCRIPT_KEY,
        SUPERSCRIPT_KEY,
        FOREGROUND_KEY,
        BACKGROUND_KEY,
        OPAQUE_KEY,
        EXECUTABLE_KEY,
        READ_ONLY_KEY,
        COMPOSED_KEY,
        CONVERTED_KEY,
        IM_SELECTED_KEY,
        PLACEHOLDER_KEY,
        SELECTION_PLACEHOLDER_KEY,
        STYLE_KEY
    };

    /**
     * Conceptually, we want this to be constant.  This is for people who want to get at
     *    a real font instance so that font metric data is available.
     */
    public static final WmiFontAttributeSet DEFAULT_FONT_ATTRIBUTES = new WmiFontAttributeSet();

    /**
     * Both maps are static, so every instance shares them. keymap stays null until setKeyMap fills
     * it.
     */
    private static HashMap keymap = null;
    private static HashMap cache = new HashMap();


    private String               fontStyleName   = null;
    /**
     * DEFAULT_FAMILY is computed at class initialization and is not a compile-time constant.
     * FAMILY_KEY and DEFAULT_FONT_ATTRIBUTES are declared after it; declared earlier, they would
     * see null.
     */
    private String               family          = DEFAULT_FAMILY;
    private int                  size            = DEFAULT_SIZE;
    private int                  foreground      = DEFAULT_FOREGROUND;
    private int                  background      = DEFAULT_BACKGROUND;
    private int                  extendedStyle   = DEFAULT_STYLE;
    /**
     * These are cached colour strings, and null means rebuild on the next read. Any code that
     * changes a colour must reset its string.
     */
    private String               foregroundString = null;
    private String               backgroundString = null;

    /**
     * This determines the font to use in the composition of documents.
     *
     * @return the name of the style font family.
     */
    private static String getDefaultStyleFontFamily() {
        return "Times New Roman";
    }

    /**
     * @return the default Japanese sans-serif font for the current platform.
     */
    private static String getDefaultJapaneseSansSerifFont() {
        String font = null;

        if (RuntimePlatform.isMac()) {
            if (RuntimePlatform.getMacOSVersion() <= 3) {
                font = "Osaka";
            } else {
                font = "Hiragino Kaku Gothic Pro";
            }
        } else {
            font = "MS Gothic";
        }

        return font;
    }

    /**
     * Default, nothing set, creator
     */
    public WmiFontAttributeSet() {
        super();
    }

    /**
     * Optional creator so that we can specify the default font style for
     * a particular region that is managed by this particular instance.
     * The font style name may be null, and is later modifiable, which
     * doesn't actually introduce dramatic changes in any of the contained
     * font properties of this object.  It simply marks the initial choice
     * of style for this selected area, even as the underlying details
     * change.
     * @param name the name of the font style the user chose for this region
     */
    public WmiFontAttributeSet(String name) {
        super();
        fontStyleName = name;
    }

    /**
     * Constructor specifying the attributes that can
     * be taken from another source.
     * @param set source attribute set
     */
    public WmiFontAttributeSet(WmiFontAttributeSet set) {
        super();
        // Copying replaces every font field, including the style name given to other constructors.
        copyFontAttributes(set);
    }

    /**
     * Copy all of the attributes from the argument to this object
     * The font style name reference is also copied
     * @param set
     */
    public void copyFontAttributes(WmiFontAttributeSet set)
    {
        // The cached colour strings are cleared rather than copied, so they are rebuilt from the
        // new colour values.
        fontStyleName = set.getFontStyleName();
        family = set.getFamily();
        size = set.getSize();
        foreground = set.getForeground();
        foregroundString = null;
        background = set.getBackground();
        backgroundString = null;
        extendedStyle = set.getExtendedStyle();
    }

    public void addAttributes(WmiAttributeSet attr) {
        if (attr instanceof WmiFontAttributeSet) {
            // Another font set replaces all font fields wholesale rather than merging. Other set
            // types go through the generic parent path.
            copyFontAttributes((WmiFontAttributeSet)attr);
        } else {
            super.addAttributes(attr);
        }
    }

    public int getExtendedStyle() {
        return extendedStyle;
    }

    /**
     * What is the name, possibly null, associated to the selected font style
     * @return the tracked font style name
     */
    public String getFontStyleName() {
        return fontStyleName;
    }

    public String getStyleName() {
        return fontStyleName;
    }

    /**
     * The font style is changing.  What is the name of the new font style,
     * possibly null
     * @param newFontStyleName
     */
    public void setFontStyleName(String newFontStyleName) {
        fontStyleName = newFontStyleName;
    }

    public boolean hasStyle(int style) {
        // True if any bit of the mask is set. A multi-bit mask, as in isInputMethodText, needs
        // only one of its bits.
        return ((extendedStyle & style) != 0);
    }

    public void setStyle(int style, boolean value) {
        // Subscript and superscript exclude each other: turning either on clears both first. With
        // 0x0008 set, setStyle(SUPERSCRIPT_STYLE, true) leaves 0x0010. Turning one off leaves the
        // other alone.
        if (value && (style == SUBSCRIPT_STYLE || style == SUPERSCRIPT_STYLE)) {
            // reset both
            int bothStyles = SUBSCRIPT_STYLE | SUPERSCRIPT_STYLE;
            extendedStyle &= (~bothStyles);
        }
        if (value) {
            extendedStyle |= style;
        } else {
            extendedStyle &= ~style;
        }
    }

    public boolean isBold() {
        return this.hasStyle(BOLD_STYLE);
    }

    public boolean isExecutable() {
        return this.hasStyle(EXECUTABLE_STYLE);
    }

    public boolean isItalic() {
        return this.hasStyle(ITALIC_STYLE);
    }

    public boolean isOpaque() {
        return this.hasStyle(OPAQUE_STYLE);
    }

    public boolean isReadOnly() {
        return this.hasStyle(READ_ONLY_STYLE);
    }

    public boolean isSubscript() {
        return this.hasStyle(SUBSCRIPT_STYLE);
    }

    public boolean isSuperscript() {
        return this.hasStyle(SUPERSCRIPT_STYLE);
    }

    public boolean isUnderlined() {
        return this.hasStyle(UNDERLINE_STYLE);
    }

    public boolean isComposed() {
        return hasStyle(COMPOSED_STYLE);
    }

    public boolean isConverted() {
        return hasStyle(CONVERTED_STYLE);
    }

    public boolean isInputMethodSelected() {
        return hasStyle(IM_SELECTED_STYLE);
    }

    public boolean isInputMethodText() {
        // True when any one of the three input-method bits is set.
        return hasStyle(COMPOSED_STYLE | CONVERTED_STYLE | IM_SELECTED_STYLE);
    }

    public void setColor(int foregroundColor, int backgroundColor, boolean opaque) {
        this.setForeground(foregroundColor);
        this.setBackground(backgroundColor);
        this.setStyle(OPAQUE_STYLE, opaque);
    }


    public void setExtendedStyle(int style) {
        // Replaces the whole bit field and skips the subscript/superscript exclusion that setStyle
        // applies.
        extendedStyle = style;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String str) {
        family = str;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int this_size) {
        size = this_size;
    }

    public void setFont(String fontName, int fontSize){
        family = fontName;
        size = fontSize;
    }

    /**
     * One can create a naming style attribute to more easily detect the
     *   actual style font being used, if the style is set.  For example,
     *   one could specify this string to be "Problem".
     * @param name name of the style
     * @param model model containing the style
     * @throws WmiNoReadAccessException if the model cannot be accessed
     */
    public void setNamedFontStyle(String name, WmiMathDocumentModel model)
        throws WmiNoReadAccessException {
        // The name is recorded even when no model or style is found. If a style is found,
        // addAttributes copies it whole, so the name becomes the one the found set carries.
        setFontStyleName(name);
        if (name != null && model != null) {
            WmiFontAttributeSet fontStyle = model.getFontStyle(name);
            if (fontStyle != null) {
                this.addAttributes(fontStyle);
            }
        }
    }



    public int getBackground(){
        return background;
    }

    public String getBackgroundColorString() {
        // The string is built lazily and reused until setBackground clears it.
        if (backgroundString == null) {
            backgroundString = WmiColorAttributeKey.createRGBStringFromColorIndex(background);
        }

        return backgroundString;
    }

    public void setBackground(int this_background){
        background = this_background;
        backgroundString = null;
    }

    public int getForeground(){
        return foreground;
    }

    public String getForegroundColorString() {
        // The string is built lazily and reused until setForeground clears it.
        if (foregroundString == null) {
            foregroundString = WmiColorAttributeKey.createRGBStringFromColorIndex(foreground);
        }

        return foregroundString;
    }

    public void setForeground(int this_foreground){
        foreground = this_foreground;
        foregroundString = null;
    }

    public void debugPrint(){
    }



    /**
     * This evaluates whether the two objects have exactly the same font properties.
     * This is necessary when the evaluator is running prep code and the head
     * attribute set may not exactly be the object used in the math evaluation.
     * @param obj object against which we're comparing.  Technically we could get
     *      along with only the styles, but we don't weaken the equivalence yet.
     * @return true if the fonts in both can serve as edit sets for other.
     */
    public boolean isCompatibleEditAttributeSet(WmiFontAttributeSet obj) {
        // Compatibility is currently the same as full equality.
        return this.equals(obj);
    }

    public boolean equals(Object obj) {
        boolean result = false;

        if (this == obj) {
            result = true;
        } else if (obj instanceof WmiFontAttributeSet) {
            WmiFontAttributeSet set = (WmiFontAttributeSet)obj;

            // The primitive fields are compared first. The string fields are checked only when all
            // of them match.
            if (size == set.size && foreground == set.foreground && background == set.background && extendedStyle == set.extendedStyle) {
                result = true;
                // Once we get here, we know that we won't generate a null reference because of the direction
                //    of the comparisons

                // Have to worry about whether they were set, since there isn't an inner equality test
                if (this.fontStyleName != null) {
                    // A null style name matches only another null style name.
                    result = fontStyleName.equals(set.fontStyleName);
                }
                else {
                    result = (set.fontStyleName == null);
                }

                //Have to worry about whether they were set, since there isn't an inner equality test
                if (result && this.family != null) {
                    result = family.equals(set.family);
                }
            }
        }

        return result;
    }

    public int hashCode() {
        // Each field is folded in with XOR. For example, the default size 12 contributes 12 * 17 =
        // 204.
        int hash = 29 * extendedStyle;

        // Have to worry about whether they were set, since there isn't an inner equality test
        if (fontStyleName != null) {
            hash ^= fontStyleName.hashCode();
        }

        // Have to worry about whether they were set, since there isn't an inner equality test
        if (family != null) {
            hash ^= family.hashCode();
        }
        
        // With the defaults, the background term is 0xffffff * 3 and the foreground term is 0.
        hash ^= (background * 3) ^ (foreground * 5) ^ (size * 17);
        
        return hash;
    }


    /**
     * The map is static, so setting it through any instance changes it for all instances.
     */
    protected HashMap<String, WmiAttributeKey> getKeyMap() {
        return keymap;
    }

    public WmiAttributeKey[] getKeys() {
        // The shared static array is returned, not a copy.
        return ATTRIBUTE_KEYS;
    }

    protected void setKeyMap(HashMap<String, WmiAttributeKey> newMap) {
        keymap = newMap;
    }


    public HashMap getCache() {
        return cache;
    }

    public String exportAsMStyleTag() {
        StringBuffer sb = new StringBuffer();

        sb.append("<mstyle ");
        sb.append("fontfamily = '"+family+"' ");
        // The size is written in points, for example mathsize = '12pt'.
        sb.append("mathsize = '"+size+"pt' ");
        // Color(int) reads the low 24 bits as RGB and gives a fully opaque colour.
        sb.append("mathcolor = '#"+WmiColorAttributeKey.createRGBHexStringFromColor(new Color(foreground))+"' ");
        sb.append("mathbackground = '#"+WmiColorAttributeKey.createRGBHexStringFromColor(new Color(background))+"' ");

        // mathvariant is omitted when the set is neither bold nor italic. When it is both, the
        // value is "bold-italic".
        String varianttext = "";
        if (isBold()) {
            if (isItalic()) {
                varianttext = "bold-italic";
            } else {
                varianttext = "bold";
            }
        } else if (isItalic()) {
            varianttext = "italic";
        }

        if (!varianttext.equals("")) {
            sb.append("mathvariant = '"+varianttext+"'");
        }
        sb.append(">");

        return sb.toString();
    }
   /*  This method is an aid to understanding the meaning of extended style.
    *   It creates a crude, not localized, string which prints the values of
    *   the known bits in the extended style field.
    * To invoke this, call System.out.println(attributeSet.debugPrintExtendedStyle());
    * To print out the value of extended style for debugging purpose.
    *
    * @return the state of all the known bits in the extended style field as a string
    */
    public String debugPrintExtendedStyle() {
       return debugPrintExtendedStyle(getExtendedStyle());
    }
    public String debugPrintExtendedStyle(int extendedStyle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // toString decodes the bytes with the platform default charset.
        PrintStream ps = new PrintStream(baos, true);
        ps.println("BOLD_STYLE="+((extendedStyle & BOLD_STYLE) != 0));
        ps.println("ITALIC_STYLE="+((extendedStyle & ITALIC_STYLE) != 0));
        ps.println("UNDERLINE_STYLE="+((extendedStyle & UNDERLINE_STYLE) != 0));
        ps.println("SUBSCRIPT_STYLE="+((extendedStyle & SUBSCRIPT_STYLE) != 0));
        ps.println("SUPERSCRIPT_STYLE="+((extendedStyle & SUPERSCRIPT_STYLE) != 0));
        ps.println("OPAQUE="+((extendedStyle & OPAQUE_STYLE) != 0));
        ps.println("EXECUTABLE_STYLE="+((extendedStyle & EXECUTABLE_STYLE) != 0));
        ps.println("READ_ONLY_STYLE="+((extendedStyle & READ_ONLY_STYLE) != 0));
        ps.println("COMPOSED_STYLE="+((extendedStyle & COMPOSED_STYLE) != 0));
        ps.println("CONVERTED_STYLE="+((extendedStyle & CONVERTED_STYLE) != 0));
        ps.println("BOLD_STYLE="+((extendedStyle & BOLD_STYLE) != 0));
        ps.println("IM_SELECTED_STYLE="+((extendedStyle & IM_SELECTED_STYLE) != 0));
        ps.println("PLACEHOLDER_STYLE="+((extendedStyle & PLACEHOLDER_STYLE) != 0));
        ps.println("SELECTION_PLACEHOLDER_STYLE="+((extendedStyle & SELECTION_PLACEHOLDER_STYLE) != 0));
        return baos.toString();
    }

    /**
     * Maps a boolean attribute to one bit of extendedStyle. It works only on WmiFontAttributeSet;
     * any other set type throws ClassCastException.
     */
    public static class FontStyleBitKey extends WmiBooleanAttributeKey {

        private int styleBit;


        public FontStyleBitKey(String key, int style) {
            super(key, false);
            styleBit = style;
        }

        // we need to take a WmiFontAttributeSet here (which is a subtype of WmiAttributeSet)
        // as the first argument.

        public boolean getBooleanValue(WmiAttributeSet attributeSet) {
            // Reads only this key's bit, so other style bits do not affect the result.
            return ((WmiFontAttributeSet)attributeSet).hasStyle(this.styleBit);
        }


        /**
         * Sets this attribute value in the specified attributeSet to the boolean value.
         */
        public void setBooleanValue(WmiAttributeSet attributeSet, boolean value) {
            ((WmiFontAttributeSet)attributeSet).setStyle(this.styleBit, value);
        }

    }

    /**
     * Reads and writes the set's foreground field. The string form comes from the set's cached
     * value.
     */
    public static class FontForegroundKey extends WmiColorAttributeKey {

        protected FontForegroundKey() {
            super(FOREGROUND, DEFAULT_FOREGROUND);
        }

        public String getStringValue(WmiAttributeSet attributeSet) {
            return ((WmiFontAttributeSet)attributeSet).getForegroundColorString();
        }

        public int getIntValue(WmiAttributeSet attributeSet) {
            return ((WmiFontAttributeSet)attributeSet).getForeground();
        }

        public void setIntValue(WmiAttributeSet attributeSet, int newColorIndex) {
            ((WmiFontAttributeSet)attributeSet).setForeground(newColorIndex);
        }

    }

    /**
     * Reads and writes the set's background field. The string form comes from the set's cached
     * value.
     */
    public static class FontBackgroundKey extends WmiColorAttributeKey {

        protected FontBackgroundKey() {
            super(BACKGROUND, DEFAULT_BACKGROUND);
        }

        public String getStringValue(WmiAttributeSet attributeSet) {
            return ((WmiFontAttributeSet)attributeSet).getBackgroundColorString();
        }

        public int getIntValue(WmiAttributeSet attributeSet) {
            return ((WmiFontAttributeSet)attributeSet).getBackground();
        }

        public void setIntValue(WmiAttributeSet attributeSet, int newColorIndex) {
            ((WmiFontAttributeSet)attributeSet).setBackground(newColorIndex);
        }

    }

    public static class FontStyleKey extends WmiStringAttributeKey {

        protected FontStyleKey() {
           // The style name has no default, so it is null until a style is chosen.
           super(STYLE_NAME, null);
        }

        public String getStringValue(WmiAttributeSet attributeSet) {
            return ((WmiFontAttributeSet)attributeSet).getFontStyleName();
        }

        public void setStringValue(WmiAttributeSet attributeSet, String newName) {
            ((WmiFontAttributeSet)attributeSet).setFontStyleName(newName);
        }

    }

    public static class FontFamilyKey extends WmiStringAttributeKey {

        protected FontFamilyKey() {
            super(FAMILY, DEFAULT_FAMILY);
        }

        public String getStringValue(WmiAttributeSet attributeSet) {
            return ((WmiFontAttributeSet)attributeSet).getFamily();
        }

        public void setStringValue(WmiAttributeSet attributeSet, String newFamilyName) {
            ((WmiFontAttributeSet)attributeSet).setFamily(newFamilyName);
        }

    }

    /**
     * Font size in whole points. Values pass through to setSize unchecked.
     */
    public static class FontSizeKey extends WmiIntAttributeKey {

        public FontSizeKey() {
            super(SIZE, DEFAULT_SIZE);
        }

        public int getIntValue(WmiAttributeSet attributeSet) {
            return ((WmiFontAttributeSet)attributeSet).getSize();
        }

        /**
         * Sets this attribute value in the specified attributeSet to the integer value.
         */
        public void setIntValue(WmiAttributeSet attributeSet, int value) {
            ((WmiFontAttributeSet)attributeSet).setSize(value);
        }

    }

}
