/*
 * Defines the attribute keys that read and write the styling of 2D and 3D math graphics, such as
 * colour, fonts, line style, symbols, shading, text alignment and transparency, together with the
 * int codes and string names those attributes use. Each key casts the generic WmiAttributeSet it
 * is handed to GfxAttributeSet and calls that set's typed getter or setter. Most typed getters
 * replace a stored negative value with the key's default. String accessors map known names to int
 * codes and back, and hand anything unknown to the superclass conversion. Inheritance flags live
 * in the same set and are addressed by each key's inheritance index. Static initialization builds
 * the keys in declaration order, then the key array, then the colour-name table.
 */
package com.tallezo.mathdoc.model.graphics;

import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiDoubleAttributeKey;
import com.tallezo.mathdoc.model.WmiFloatAttributeKey;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.mathdoc.model.WmiUntypedAttributeKey;

import java.util.HashMap;
import java.util.Map;

/**
 * This class defines all of the attributes (keys, names, etc) used in the 2D and 3D math graphic components.
 */
public class GfxAttributeKeys {
    // modify the following keys and the ATTRIBUTE_KEYS array to add/remove an attribute.
    public static final InheritedAttributeKey COLOR_KEY = new ColorAttributeKey();
    /**
     * Every key constructor shown requests an index from WmiUntypedAttributeKey.getNextIndex()
     * while it is built, and static fields initialize in textual order, so reordering these
     * declarations changes the order in which the keys request their indices.
     */
    public static final InheritedAttributeKey FONTSIZE_KEY = new FontsizeAttributeKey();
    public static final InheritedAttributeKey LINESTYLE_KEY = new LinestyleAttributeKey();
    public static final InheritedAttributeKey SYMBOL_KEY = new SymbolAttributeKey();
    public static final InheritedAttributeKey LINETHICKNESS_KEY = new LinethicknessAttributeKey();
    public static final InheritedAttributeKey SYMBOLSIZE_KEY = new SymbolsizeAttributeKey();
    public static final InheritedAttributeKey SHADINGSCHEME_KEY = new ShadingSchemeAttributeKey();
    public static final InheritedAttributeKey COLOR_TYPE_KEY = new ColorTypeAttributeKey();
    public static final InheritedAttributeKey FONTFAMILY_KEY = new FontfamilyAttributeKey();
    public static final InheritedAttributeKey FONTSTYLE_KEY = new FontstyleAttributeKey();
    public static final InheritedAttributeKey COLOR_ARRAY_KEY = new ColorArrayAttributeKey();
    public static final InheritedAttributeKey TEXT_HORIZONTAL_ALIGNMENT_KEY = new TextHorizontalAlignmentAttributeKey();
    public static final InheritedAttributeKey TEXT_VERTICAL_ALIGNMENT_KEY = new TextVerticalAlignmentAttributeKey();
    public static final InheritedAttributeKey TRANSPARENCY_KEY = new TransparencyAttributeKey();

    /**
     * The collection of attribute keys supported by the math graphic components.
     */
    private static final WmiAttributeKey[] ATTRIBUTE_KEYS = new WmiAttributeKey[]{
            COLOR_KEY, FONTSIZE_KEY, LINESTYLE_KEY,
            SYMBOL_KEY, LINETHICKNESS_KEY, SYMBOLSIZE_KEY, SHADINGSCHEME_KEY, COLOR_TYPE_KEY, FONTFAMILY_KEY, FONTSTYLE_KEY, COLOR_ARRAY_KEY, TEXT_HORIZONTAL_ALIGNMENT_KEY, TEXT_VERTICAL_ALIGNMENT_KEY, TRANSPARENCY_KEY};

    /**
     * Returns the *static* collection of the attribute keys.  This should be kept in synch with the return type of the
     * method 'getStaticKeys'.
     *
     * @return the collection of possible attribute keys on a plot.
     */
    public WmiAttributeKey[] getKeys(){
        // Returns the shared static array itself rather than a copy, so any write into the
        // returned array is seen by every later caller of getKeys or getStaticKeys.
        return ATTRIBUTE_KEYS;
    }

    /**
     * Returns the *static* collection of the attribute keys.  *static* As opposed to polymorphic like the above method
     * 'getKeys'.
     *
     * @return the collection of possible attribute keys on a plot.
     */
    public static WmiAttributeKey[] getStaticKeys(){
        // Hands back the same array instance as getKeys, so both methods always agree on
        // membership and order.
        return ATTRIBUTE_KEYS;
    }

    /**
     * Returns the packed RGB value (0xRRGGBB) of the named color.
     *
     * @param color one of the string constants defined  in the class.
     * @return the rgb value of the named color, or 0 if the name is unknown
     */
    public static int getColor(String color){
        // Looks the name up in the table the static block fills. A null or unrecognised name finds
        // no entry and yields 0, the same value stored for "BLACK", so the result alone cannot
        // tell an unknown name from black. For example, "ORANGE" returns 0xFFA500, which is
        // 16753920.
        int value = 0;
        Integer value2 = _colorValues.get(color);
        if(value2 != null) value = value2;
        return value;
    }

    /**
     * Maps colour names to packed RGB ints. It is filled only by the static block below, which
     * must run after this field and the colors array are assigned, as their textual order here
     * ensures.
     */
    private static Map<String, Integer> _colorValues = new HashMap<>();
    /**
     * Flat list of alternating entries: a String name at each even index, followed by its int[3]
     * of red, green and blue at the next odd index. Adding a colour means appending both entries
     * together, or the pairing in the static block shifts. The name constants referenced here are
     * compile-time constants, so it does not matter that they are declared further down.
     */
    private static Object[] colors = {
            GfxAttributeKeys.COLOR_BLACK_STRING, new int[]{0, 0, 0},
            GfxAttributeKeys.COLOR_BLUE_STRING, new int[]{0, 0, 255},
            GfxAttributeKeys.COLOR_CYAN_STRING, new int[]{0, 255, 255},
            GfxAttributeKeys.COLOR_GOLD_STRING, new int[]{255, 215, 0}, // GOLD
            GfxAttributeKeys.COLOR_GRAY_STRING, new int[]{128, 128, 128},
            GfxAttributeKeys.COLOR_GREEN_STRING, new int[]{0, 128, 0},
            GfxAttributeKeys.COLOR_ORANGE_STRING, new int[]{255, 165, 0}, // ORANGE
            GfxAttributeKeys.COLOR_RED_STRING, new int[]{255, 0, 0},
            GfxAttributeKeys.COLOR_YELLOW_STRING, new int[]{255, 255, 0},
            GfxAttributeKeys.COLOR_WHITE_STRING, new int[]{255, 255, 255},
            GfxAttributeKeys.COLOR_NIAGARA_AZURE_STRING, new int[]{62, 87, 138},
            GfxAttributeKeys.COLOR_NIAGARA_BLUEGREEN_STRING, new int[]{0, 120, 106},
            GfxAttributeKeys.COLOR_NIAGARA_BURGUNDY_STRING, new int[]{120, 0, 14},
            GfxAttributeKeys.COLOR_NIAGARA_LEAFGREEN_STRING, new int[]{74, 120, 0},
            GfxAttributeKeys.COLOR_NIAGARA_NAVY_STRING, new int[]{0, 14, 120},
            GfxAttributeKeys.COLOR_NIAGARA_PURPLE_STRING, new int[]{120, 0, 114},
    };

    static{
        // Steps two at a time, so i always lands on a name and i + 1 on its RGB triple. An
        // odd-length array would make the last colors[i + 1] read go out of bounds.
        for(int i = 0; i < colors.length; i += 2){
            // The casts depend on the pairing order above. A triple placed at an even index would
            // throw a ClassCastException during class initialization.
            _colorValues.put((String) colors[i], convert((int[]) colors[i + 1]));
        }
    }

    /**
     * Packs the three channels into 0xRRGGBB by shifting red 16 bits and green 8 bits, then OR-ing
     * in blue. For {255, 215, 0}, this is 0xFF0000 | 0xD700 | 0x00 = 0xFFD700. Channels above 255
     * would spill into the neighbouring channel's bits.
     */
    private static int convert(int[] rgb){
        // Shifts bind tighter than |, so no parentheses are needed around each shifted channel.
        return rgb[0] << 16 | rgb[1] << 8 | rgb[2];
    }

    /**
     * Attribute names passed to the key constructors; these are the names under which each key is
     * registered.
     */
    public static final String COLOR = "color";
    public static final String COLOR_ARRAY = "colorarray";
    public static final String COLOR_TYPE = "colortype";
    public static final String FONTFAMILY = "fontfamily";
    public static final String FONTSTYLE = "fontstyle";
    public static final String FONTSIZE = "fontsize";
    public static final String LINESTYLE = "linestyle";
    public static final String LINETHICKNESS = "linethickness";
    public static final String SYMBOL = "symbol";
    public static final String TRANSPARENCY = "transparency";

    /**
     * This section provides constants to the colour scheme.
     */
    /**
     * Constant value for BLACK colour.
     */
    public static final String COLOR_BLACK_STRING = "BLACK";

    /**
     * The colour-name constants below are the keys into the colour table; getColor matches them
     * case-sensitively, because HashMap lookup uses String.equals.
     */
    public static final String COLOR_WHITE_STRING = "WHITE";

    /**
     * Constant value for BLUE colour.
     */
    public static final String COLOR_BLUE_STRING = "BLUE";

    /**
     * Constant value for CYAN colour.
     */
    public static final String COLOR_CYAN_STRING = "CYAN";

    /**
     * Constant value for GOLD colour.
     */
    public static final String COLOR_GOLD_STRING = "GOLD";

    /**
     * Constant value for GRAY colour.
     */
    public static final String COLOR_GRAY_STRING = "GRAY";

    /**
     * Constant value for GREEN colour.
     */
    public static final String COLOR_GREEN_STRING = "GREEN";

    /**
     * Constant value for ORANGE colour.
     */
    public static final String COLOR_ORANGE_STRING = "ORANGE";

    /**
     * Constant value for RED colour.
     */
    public static final String COLOR_RED_STRING = "RED";

    /**
     * Constant value for YELLOW colour.
     */
    public static final String COLOR_YELLOW_STRING = "YELLOW";


    /**
     * Constant values for the Niagara colours.
     */
    public static final String COLOR_NIAGARA_AZURE_STRING = "NIAGARA_AZURE";
    public static final String COLOR_NIAGARA_BLUEGREEN_STRING = "NIAGARA_BLUEGREEN";
    public static final String COLOR_NIAGARA_BURGUNDY_STRING = "NIAGARA_BURGUNDY";
    public static final String COLOR_NIAGARA_LEAFGREEN_STRING = "NIAGARA_LEAFGREEN";
    public static final String COLOR_NIAGARA_NAVY_STRING = "NIAGARA_NAVY";
    public static final String COLOR_NIAGARA_PURPLE_STRING = "NIAGARA_PURPLE";


    /**
     * This section provides constants to the colour type.
     */
    public static final String COLOR_TYPE_RGB_STRING = "RGB";

    /**
     * The colour-type names pair with the int codes below through ColorTypeAttributeKey. Note that
     * HUE is code 1 and HSV is code 2, which is not the order in which the names are declared.
     */
    public static final String COLOR_TYPE_HSV_STRING = "HSV";

    public static final String COLOR_TYPE_HUE_STRING = "HUE";

    /**
     * Code 0 is also the default that ColorTypeAttributeKey passes to its superclass, so a
     * negative stored colour type reads back as RGB.
     */
    public static final int COLORTYPE_RGB_VALUE = 0;

    public static final int COLORTYPE_HUE_VALUE = 1;

    public static final int COLORTYPE_HSV_VALUE = 2;

    /**
     * This section provides constants related to line styles.
     */
    public static final String DEFAULT_STRING = "DEFAULT";


    /**
     * The only negative line-style code that LinestyleAttributeKey.getIntValue keeps as it is.
     * Every other negative code is replaced with the default 0.
     */
    public static final int LINESTYLE_TICKS_VALUE = -2;

    /**
     * Doubles as the default passed to the line-style key, and it reads back as DEFAULT_STRING
     * through getStringValue.
     */
    public static final int LINESTYLE_DEFAULT_VALUE = 0;

    /**
     * Constant value for SOLID line style.
     */
    public static final int LINESTYLE_SOLID_VALUE = 1;
    /**
     * Constant value for DOT line style.
     */
    public static final int LINESTYLE_DOT_VALUE = 2;
    /**
     * Constant value for DASH line style.
     */
    public static final int LINESTYLE_DASH_VALUE = 3;


    /**
     * Constant value for DASHDOT line style.
     */
    public static final int LINESTYLE_DASHDOT_VALUE = 4;

    /**
     * Constant value for LONGDASH line style.
     */
    public static final int LINESTYLE_LONGDASH_VALUE = 5;

    /**
     * Constant value for SPACEDDASH line style.
     */
    public static final int LINESTYLE_SPACEDASH_VALUE = 6;

    /**
     * Constant value for SPACEDOT line style.
     */
    public static final int LINESTYLE_SPACEDOT_VALUE = 7;

    /**
     * Constant value for SOLID line style string.
     */
    public static final String LINESTYLE_SOLID_STRING = "SOLID";

    /**
     * Constant value for DOT line style string.
     */
    public static final String LINESTYLE_DOT_STRING = "DOT";

    /**
     * Constant value for DASH line style string.
     */
    public static final String LINESTYLE_DASH_STRING = "DASH";

    /**
     * Constant value for DASHDOT line style string.
     */
    public static final String LINESTYLE_DASHDOT_STRING = "DASHDOT";


    /**
     * Constant value for _TICKS line style string.
     */
    public static final String LINESTYLE_TICKS_STRING = "_TICKS";

    /**
     * Constant value for _LONGDASH line style string.
     */
    public static final String LINESTYLE_LONGDASH_STRING = "_LONGDASH";

    /**
     * Constant value for _SPACEDASH line style string.
     */
    public static final String LINESTYLE_SPACEDASH_STRING = "_SPACEDASH";

    /**
     * Constant value for _SPACEDOT line style string.
     */
    public static final String LINESTYLE_SPACEDOT_STRING = "_SPACEDOT";

    /**
     * Shading scheme of the rendered surface
     */
    public static final String SHADINGSCHEME = "shadingscheme";

    /**
     * This section provides constants related to the shading scheme.
     */
    public static final String SHADING_XY_STRING = "XYSHADING";

    /**
     * The shading names map one-to-one onto the shading int codes below inside
     * ShadingSchemeAttributeKey. ZHUE and ZGREYSCALE map to SHADING_Z_HUE_VALUE and
     * SHADING_Z_GREYSCALE_VALUE, whose names differ slightly.
     */
    public static final String SHADING_XYZ_STRING = "XYZSHADING";

    public static final String SHADING_Z_STRING = "ZSHADING";

    public static final String SHADING_ZHUE_STRING = "ZHUE";

    public static final String SHADING_ZGREYSCALE_STRING = "ZGREYSCALE";

    public static final String SHADING_NONE_STRING = "NONE";

    /**
     * This section provides constants related to the shading scheme.
     */
    public static final int SHADING_XY_VALUE = 0;

    /**
     * Code 1 is the default the shading key uses when a stored value is negative.
     */
    public static final int SHADING_XYZ_VALUE = 1;

    public static final int SHADING_Z_VALUE = 2;

    public static final int SHADING_Z_HUE_VALUE = 3;

    public static final int SHADING_Z_GREYSCALE_VALUE = 4;

    public static final int SHADING_NONE_VALUE = 5;

    /**
     * Codes 6 and 7 have no string name in ShadingSchemeAttributeKey, so they reach text only
     * through the superclass string conversion.
     */
    public static final int SHADING_USER_VALUE = 6;

    public static final int SHADING_SINGLE_COLOUR_VALUE = 7;

    /**
     * Code 8 is written as DEFAULT_STRING, and DEFAULT_STRING reads back as 8, keeping it distinct
     * from any negative "unset" value.
     */
    public static final int SHADING_DEFAULT_VALUE = 8;


    /**
     * This section provides constants to the graphical symbols used by the data set.
     */
    public static final int SYMBOL_DEFAULT_VALUE = 0;

    /**
     * Constant value for box symbol.
     */
    public static final int SYMBOL_BOX_VALUE = 1;

    /**
     * Constant value for circle symbol.
     */
    public static final int SYMBOL_CIRCLE_VALUE = 2;

    /**
     * Constant value for cross symbol.
     */
    public static final int SYMBOL_CROSS_VALUE = 3;

    /**
     * Constant value for diamond symbol.
     */
    public static final int SYMBOL_DIAMOND_VALUE = 4;

    /**
     * Constant value for point symbol.
     */
    public static final int SYMBOL_POINT_VALUE = 5;

    /**
     * Constant value for solid box symbol.
     */
    public static final int SYMBOL_SOLIDBOX_VALUE = 6;

    /**
     * Constant value for solid circle symbol.
     */
    public static final int SYMBOL_SOLIDCIRCLE_VALUE = 7;

    /**
     * Constant value for solid diamond symbol.
     */
    public static final int SYMBOL_SOLIDDIAMOND_VALUE = 8;

    /**
     * Constant value for diagonal cross symbol
     */
    public static final int SYMBOL_DIAGONALCROSS_VALUE = 9;

    /**
     * Constant value for asterisk
     */
    public static final int SYMBOL_ASTERISK_VALUE = 10;

    /**
     * Constant value for sphere
     */
    public static final int SYMBOL_SPHERE_VALUE = 11;

    /**
     * Constant value for solid sphere
     */
    public static final int SYMBOL_SOLIDSPHERE_VALUE = 12;

    /**
     * The symbol codes run from 0 to 12 with no gaps, so 13 bounds the range from above. A loop
     * such as for (i = 0; i < SYMBOL_LAST_VALUE; i++) visits each symbol code once.
     */
    public static final int SYMBOL_LAST_VALUE = 13; // always one higher than the highest value of a symbol


    /**
     * This section provides constants for string names of the graphical symbols.
     */
    public static final String SYMBOL_BOX_STRING = "BOX";

    public static final String SYMBOL_CIRCLE_STRING = "CIRCLE";

    public static final String SYMBOL_CROSS_STRING = "CROSS";

    public static final String SYMBOL_DIAMOND_STRING = "DIAMOND";

    public static final String SYMBOL_POINT_STRING = "POINT";

    public static final String SYMBOL_SOLIDBOX_STRING = "_SOLIDBOX";

    public static final String SYMBOL_SOLIDCIRCLE_STRING = "_SOLIDCIRCLE";

    public static final String SYMBOL_SOLIDDIAMOND_STRING = "_SOLIDDIAMOND";

    public static final String SYMBOL_DIAGONALCROSS_STRING = "_DIAGONALCROSS";

    public static final String SYMBOL_ASTERISK_STRING = "_ASTERISK";

    public static final String SYMBOLSIZE = "symbolsize";

    public static final String TEXT_HORIZONTAL_ALIGNMENT = "texthalignment";

    public static final String TEXT_VERTICAL_ALIGNMENT = "textvalignment";


    /**
     * Sphere symbol types.
     */
    public static final String SYMBOL_SPHERE_STRING = "_SPHERE";
    public static final String SYMBOL_SOLIDSPHERE_STRING = "_SOLIDSPHERE";


    /**
     * Used as the symbol-size key's default, which getIntValue returns whenever the stored size is
     * negative.
     */
    public static final int SYMBOLSIZE_DEFAULT = 10;

    /**
     * These text codes are shared by both alignment keys. The vertical key names only ABOVE, BELOW
     * and CENTRED, and the horizontal key names only LEFT, RIGHT and CENTRED; any other code goes
     * through the superclass string conversion.
     */
    public static final int TEXT_CENTRED_VALUE = 0;

    public static final int TEXT_ABOVE_VALUE = 1;

    public static final int TEXT_RIGHT_VALUE = 2;

    public static final int TEXT_BELOW_VALUE = 3;

    public static final int TEXT_LEFT_VALUE = 4;

    public static final String TEXT_ABOVE_STRING = "ALIGNABOVE";

    public static final String TEXT_RIGHT_STRING = "ALIGNRIGHT";
    public static final String TEXT_BELOW_STRING = "ALIGNBELOW";

    public static final String TEXT_LEFT_STRING = "ALIGNLEFT";

    public static final String TEXT_CENTRED_STRING = "ALIGNCENTRED";

    // Default transparency value
    public static final int TRANSPARENCY_DEFAULT_VALUE = 0;


    /**
     * Stores transparency as an int in 0..255 on the set and exposes it as a fraction in 0.0..1.0
     * through the double and string accessors. The object value is the string form.
     */
    private static class TransparencyAttributeKey extends WmiIntAttributeKey{
        private TransparencyAttributeKey(){
            // The default is 0, and the key takes its own index from getNextIndex, because it
            // extends WmiIntAttributeKey directly rather than PlotIntAttributeKey.
            super(TRANSPARENCY, 0, WmiUntypedAttributeKey.getNextIndex());
        }

        public int getIntValue(WmiAttributeSet attrs){
            // Returns the raw stored int with no default substitution, so a negative stored value
            // comes back unchanged here, unlike in most other int keys in this class.
            return ((GfxAttributeSet) attrs).getTransparency();
        }

        public void setIntValue(WmiAttributeSet attrs, int value){
            ((GfxAttributeSet) attrs).setTransparency(value);
        }

        public double getDoubleValue(WmiAttributeSet attrs){
            // Divides by 255.0, narrows to float, then clamps to [0, 1]. For a stored 51, this
            // gives 0.2f, which returns widened to double and so may differ slightly from 0.2. A
            // stored 300 gives about 1.18, which clamps to 1.0.
            float value = (float)(((GfxAttributeSet) attrs).getTransparency() / 255.0);
            if (value < 0.0f) {
                value = 0.0f;
            } else if (value > 1.0f) {
                value = 1.0f;
            }
            return value;
        }

        public void setDoubleValue(WmiAttributeSet attrs, double value){
            ((GfxAttributeSet) attrs).setTransparency((int)(value * 255.0));
        }

        public Object getValue(WmiAttributeSet attrs){
            // Routes the generic object value through the string form, so callers of getValue
            // receive a String such as "0.5019607843137255" rather than an Integer.
            return getStringValue(attrs);
        }

        // transparency string values are in the range [0.0 .. 1.0]
        public String getStringValue(WmiAttributeSet attrs){
            // Values at or beyond the ends are reported as the exact strings "0.0" and "1.0".
            // Anything between is divided by 255, so 128 becomes 128 / 255.0 and is formatted by
            // Double.toString.
            int transparency = ((GfxAttributeSet) attrs).getTransparency();
            String result;

            if (transparency <= 0) {
                result = "0.0";
            } else if (transparency >= 255) {
                result = "1.0";
            } else {
                double value = ((double) transparency / 255.0);
                result = Double.toString(value);
            }

            return result;
        }

        public void setStringValue(WmiAttributeSet attrs, String value){
            // Float.parseFloat throws NumberFormatException for text that is not a number and
            // NullPointerException for null. Either exception leaves the stored transparency
            // untouched, because nothing is set before the parse.
            float fvalue = Float.parseFloat(value);

            int transparency;

            if (fvalue <= 0.0) {
                transparency = 0;
            } else if (fvalue >= 1.0) {
                transparency = 255;
            } else {
                // Rounds to the nearest step instead of truncating, so "0.5" gives round(127.5) =
                // 128. A string written by getStringValue from 128, which is about 0.50196, parses
                // back to 128.
                transparency = (int)Math.round(fvalue * 255.0);
            }

            ((GfxAttributeSet) attrs).setTransparency(transparency);
        }


        public boolean isInherited(InheritedAttributeSet attrs){
            // Inheritance is stored on the GfxAttributeSet by this key's inheritance index; a set
            // of any other type fails the cast here.
            return ((GfxAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attrs, boolean inherited){
            ((GfxAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
        }
    }


    /**
     * Converts vertical text placement between int codes and the ALIGN names. Only ABOVE, BELOW
     * and CENTRED get named strings here.
     */
    private static class TextVerticalAlignmentAttributeKey extends PlotIntAttributeKey{
        private TextVerticalAlignmentAttributeKey(){
            // ABOVE is code 1, so an unset (negative) vertical alignment reads as 1 through
            // getIntValue.
            super(TEXT_VERTICAL_ALIGNMENT, TEXT_ABOVE_VALUE); // Above is the default
        }

        public int getIntValue(WmiAttributeSet attrs){
            int value = ((GfxAttributeSet) attrs).getTextVerticalAlignment();
            if (value < 0) {
                // A negative stored value falls back to the default, ABOVE. Zero and positive
                // values pass through unchanged, including codes that have no named string.
                value = getDefaultValue();
            }

            return value;
        }

        public void setIntValue(WmiAttributeSet attrs, int value){
            ((GfxAttributeSet) attrs).setTextVerticalAlignment(value);
        }

        public String getStringValue(WmiAttributeSet attrs){
            String value;

            int alignment = ((GfxAttributeSet) attrs).getTextVerticalAlignment();

            // Switches on the raw stored value, not on getIntValue, so a negative code does not
            // take the ABOVE default here and goes to the default branch instead.
            switch (alignment) {

                case TEXT_ABOVE_VALUE:

                    value = TEXT_ABOVE_STRING;
                    break;


                case TEXT_BELOW_VALUE:

                    value = TEXT_BELOW_STRING;
                    break;


                case TEXT_CENTRED_VALUE:

                    value = TEXT_CENTRED_STRING;
                    break;


                default:

                    // Codes without a vertical name, such as TEXT_RIGHT_VALUE or TEXT_LEFT_VALUE,
                    // are turned into text by the superclass.
                    value = super.getStringValue(attrs);
                    break;

            }

            return value;
        }

        public void setStringValue(WmiAttributeSet attrs, String value){
            GfxAttributeSet symbolAttrs = (GfxAttributeSet) attrs;

            // String.equals on the constant side means a null value matches none of the names and
            // is handed to the superclass.
            if (TEXT_ABOVE_STRING.equals(value)) {
                symbolAttrs.setTextVerticalAlignment(TEXT_ABOVE_VALUE);
            } else if (TEXT_BELOW_STRING.equals(value)) {
                symbolAttrs.setTextVerticalAlignment(TEXT_BELOW_VALUE);
            } else if (TEXT_CENTRED_STRING.equals(value)) {
                symbolAttrs.setTextVerticalAlignment(TEXT_CENTRED_VALUE);
            } else {
                // all other inputs map to the input value
                super.setStringValue(attrs, value);
            }
        }
    }

    /**
     * Horizontal counterpart of the vertical alignment key; it names LEFT, CENTRED and RIGHT, and
     * its default is CENTRED, code 0.
     */
    private static class TextHorizontalAlignmentAttributeKey extends PlotIntAttributeKey{
        private TextHorizontalAlignmentAttributeKey(){
            super(TEXT_HORIZONTAL_ALIGNMENT, TEXT_CENTRED_VALUE); // 0 is the default
        }

        public int getIntValue(WmiAttributeSet attrs){
            // As with the vertical key, only negative values take the default, so an unset
            // horizontal alignment reads as 0, CENTRED.
            int value = ((GfxAttributeSet) attrs).getTextHorizontalAlignment();
            if (value < 0) {
                value = getDefaultValue();
            }

            return value;
        }

        public void setIntValue(WmiAttributeSet attrs, int value){
            ((GfxAttributeSet) attrs).setTextHorizontalAlignment(value);
        }

        public String getStringValue(WmiAttributeSet attrs){
            String value;

            int alignment = ((GfxAttributeSet) attrs).getTextHorizontalAlignment();

            // ABOVE (1) and BELOW (3) have no horizontal name, so they fall to the superclass
            // conversion in the default branch.
            switch (alignment) {

                case TEXT_LEFT_VALUE:

                    value = TEXT_LEFT_STRING;
                    break;


                case TEXT_CENTRED_VALUE:

                    value = TEXT_CENTRED_STRING;
                    break;


                case TEXT_RIGHT_VALUE:

                    value = TEXT_RIGHT_STRING;
                    break;


                default:

                    value = super.getStringValue(attrs);
                    break;

            }

            return value;
        }

        public void setStringValue(WmiAttributeSet attrs, String value){
            GfxAttributeSet symbolAttrs = (GfxAttributeSet) attrs;

            // Names from the vertical set, such as ALIGNABOVE, are not recognised here and go to
            // the superclass setter.
            if (TEXT_LEFT_STRING.equals(value)) {
                symbolAttrs.setTextHorizontalAlignment(GfxAttributeKeys.TEXT_LEFT_VALUE);
            } else if (TEXT_RIGHT_STRING.equals(value)) {
                symbolAttrs.setTextHorizontalAlignment(GfxAttributeKeys.TEXT_RIGHT_VALUE);
            } else if (TEXT_CENTRED_STRING.equals(value)) {
                symbolAttrs.setTextHorizontalAlignment(GfxAttributeKeys.TEXT_CENTRED_VALUE);
            } else {
                // all other inputs map to the input value
                super.setStringValue(attrs, value);
            }
        }
    }

    /**
     * Symbol size in whatever units GfxAttributeSet uses, with SYMBOLSIZE_DEFAULT standing in for
     * any negative stored size. It relies on the inherited string handling.
     */
    private static class SymbolsizeAttributeKey extends PlotIntAttributeKey{
        private SymbolsizeAttributeKey(){
            // The default of 10 comes from SYMBOLSIZE_DEFAULT, so changing that constant changes
            // what unset sizes report.
            super(SYMBOLSIZE, SYMBOLSIZE_DEFAULT);
        }

        public int getIntValue(WmiAttributeSet attrs){
            int value = ((GfxAttributeSet) attrs).getSymbolsize();
            // Zero is returned as is; only values below zero are treated as unset.
            if (value < 0) {
                value = getDefaultValue();
            }

            return value;
        }

        public void setIntValue(WmiAttributeSet attrs, int value){
            ((GfxAttributeSet) attrs).setSymbolsize(value);
        }
    }


    /**
     * Line thickness is stored as a float on the set but exposed as a double with a default of
     * 1.0.
     */
    private static class LinethicknessAttributeKey extends PlotDoubleAttributeKey{
        private LinethicknessAttributeKey(){
            super(LINETHICKNESS, 1.0);
        }

        public double getDoubleValue(WmiAttributeSet attrs){
            // The stored float is compared against 0 and, when negative, replaced by the double
            // default narrowed to float. A stored -1 therefore reads as 1.0.
            float value = ((GfxAttributeSet) attrs).getLinethickness();
            if (value < 0) {
                value = (float) getDefaultValue();
            }

            // Widening the float back to double can expose float rounding; a stored 0.1f returns
            // about 0.10000000149.
            return value;
        }

        /**
         * Narrowing to float drops precision beyond float range, so the value read back may not
         * equal the double passed in.
         */
        public void setDoubleValue(WmiAttributeSet attrs, double value){
            ((GfxAttributeSet) attrs).setLinethickness((float) value);
        }
    }

    /**
     * Maps symbol codes 0 to 12 to and from their names. Its default for an unset symbol is
     * DIAMOND, not SYMBOL_DEFAULT_VALUE.
     */
    private static class SymbolAttributeKey extends PlotIntAttributeKey{
        private SymbolAttributeKey(){
            // A negative stored symbol reads as 4 (DIAMOND) through getIntValue. Code 0 is a
            // separate, explicit "DEFAULT" choice that is kept as 0.
            super(SYMBOL, GfxAttributeKeys.SYMBOL_DIAMOND_VALUE);
        }

        public int getIntValue(WmiAttributeSet attrs){
            int value = ((GfxAttributeSet) attrs).getSymbol();
            if (value < 0) {
                // Only negatives are replaced, so codes 13 and above pass through unchanged.
                value = getDefaultValue();
            }
            return value;
        }

        public void setIntValue(WmiAttributeSet attrs, int value){
            ((GfxAttributeSet) attrs).setSymbol(value);
        }

        public String getStringValue(WmiAttributeSet attrs){
            String value;

            int index = ((GfxAttributeSet) attrs).getSymbol();
            // Switches on the raw stored code, so a negative value is not defaulted to DIAMOND
            // here and goes to the superclass instead.
            switch (index) {
                // Code 0 is written as "DEFAULT", and setStringValue maps "DEFAULT" back to 0, so
                // this pair round-trips.
                case SYMBOL_DEFAULT_VALUE:

                    value = DEFAULT_STRING;
                    break;


                case SYMBOL_BOX_VALUE:

                    value = SYMBOL_BOX_STRING;
                    break;


                case SYMBOL_CIRCLE_VALUE:

                    value = SYMBOL_CIRCLE_STRING;
                    break;


                case SYMBOL_CROSS_VALUE:

                    value = SYMBOL_CROSS_STRING;
                    break;


                case SYMBOL_DIAMOND_VALUE:

                    value = SYMBOL_DIAMOND_STRING;
                    break;


                case SYMBOL_POINT_VALUE:

                    value = SYMBOL_POINT_STRING;
                    break;


                case SYMBOL_SOLIDBOX_VALUE:

                    value = SYMBOL_SOLIDBOX_STRING;
                    break;


                case SYMBOL_SOLIDCIRCLE_VALUE:

                    value = SYMBOL_SOLIDCIRCLE_STRING;
                    break;


                case SYMBOL_SOLIDDIAMOND_VALUE:

                    value = SYMBOL_SOLIDDIAMOND_STRING;
                    break;


                case SYMBOL_DIAGONALCROSS_VALUE:

                    value = SYMBOL_DIAGONALCROSS_STRING;
                    break;


                case SYMBOL_ASTERISK_VALUE:

                    value = SYMBOL_ASTERISK_STRING;
                    break;


                case SYMBOL_SPHERE_VALUE:

                    value = SYMBOL_SPHERE_STRING;
                    break;


                case SYMBOL_SOLIDSPHERE_VALUE:

                    value = SYMBOL_SOLIDSPHERE_STRING;
                    break;


                default:

                    // Codes outside 0..12, including negatives, are converted to text by the
                    // superclass.
                    value = super.getStringValue(attrs);
                    break;

            }
            return value;
        }

        public void setStringValue(WmiAttributeSet attrs, String value){
            GfxAttributeSet symbolAttrs = (GfxAttributeSet) attrs;

            // The if-chain covers the same thirteen names as the switch in getStringValue, so each
            // named symbol round-trips. The order of the tests has no effect, because the names
            // are all distinct.
            if (SYMBOL_BOX_STRING.equals(value)) {
                symbolAttrs.setSymbol(SYMBOL_BOX_VALUE);
            } else if (SYMBOL_CIRCLE_STRING.equals(value)) {
                symbolAttrs.setSymbol(SYMBOL_CIRCLE_VALUE);
            } else if (SYMBOL_CROSS_STRING.equals(value)) {
                symbolAttrs.setSymbol(SYMBOL_CROSS_VALUE);
            } else if (SYMBOL_DIAMOND_STRING.equals(value)) {
                symbolAttrs.setSymbol(SYMBOL_DIAMOND_VALUE);
            } else if (SYMBOL_POINT_STRING.equals(value)) {
                symbolAttrs.setSymbol(SYMBOL_POINT_VALUE);
            } else if (SYMBOL_ASTERISK_STRING.equals(value)) {
                symbolAttrs.setSymbol(SYMBOL_ASTERISK_VALUE);
            } else if (SYMBOL_SOLIDBOX_STRING.equals(value)) {
                symbolAttrs.setSymbol(SYMBOL_SOLIDBOX_VALUE);
            } else if (SYMBOL_SOLIDCIRCLE_STRING.equals(value)) {
                symbolAttrs.setSymbol(SYMBOL_SOLIDCIRCLE_VALUE);
            } else if (SYMBOL_SOLIDDIAMOND_STRING.equals(value)) {
                symbolAttrs.setSymbol(SYMBOL_SOLIDDIAMOND_VALUE);
            } else if (SYMBOL_DIAGONALCROSS_STRING.equals(value)) {
                symbolAttrs.setSymbol(SYMBOL_DIAGONALCROSS_VALUE);
            } else if (SYMBOL_SPHERE_STRING.equals(value)) {
                symbolAttrs.setSymbol(SYMBOL_SPHERE_VALUE);
            } else if (SYMBOL_SOLIDSPHERE_STRING.equals(value)) {
                symbolAttrs.setSymbol(SYMBOL_SOLIDSPHERE_VALUE);
            } else if (DEFAULT_STRING.equals(value)) {
                // The explicit "DEFAULT" name is kept as code 0, separate from the DIAMOND default
                // used when the value is negative.
                symbolAttrs.setSymbol(SYMBOL_DEFAULT_VALUE);
            } else {
                // Any other string, including null, is passed to the superclass setter unchanged.
                super.setStringValue(attrs, value);
            }
        }
    }

    /**
     * Colour type of a graphic: RGB, HUE or HSV. It extends WmiIntAttributeKey directly and so
     * defines its own inheritance accessors.
     */
    private static class ColorTypeAttributeKey extends WmiIntAttributeKey{
        private ColorTypeAttributeKey(){
            // The default 0 is COLORTYPE_RGB_VALUE, which getIntValue reports for a negative
            // stored type.
            super(COLOR_TYPE, 0, WmiUntypedAttributeKey.getNextIndex());
        }

        public int getIntValue(WmiAttributeSet attrs){
            int value = ((GfxAttributeSet) attrs).getColortype();
            if (value < 0) {
                value = getDefaultValue();
            }

            return value;
        }

        public void setIntValue(WmiAttributeSet attrs, int value){
            ((GfxAttributeSet) attrs).setColortype(value);
        }

        public boolean isInherited(InheritedAttributeSet attrs){
            return ((GfxAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attrs, boolean inherited){
            ((GfxAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
        }

        public String getStringValue(WmiAttributeSet attrs){
            String value;
            GfxAttributeSet typeAttrs = (GfxAttributeSet) attrs;

            // Codes 0, 1 and 2 have names. Any other value, including a negative one, which is not
            // defaulted here, is converted by the superclass.
            switch (typeAttrs.getColortype()) {
                case COLORTYPE_RGB_VALUE:

                    value = COLOR_TYPE_RGB_STRING;
                    break;


                case COLORTYPE_HSV_VALUE:

                    value = COLOR_TYPE_HSV_STRING;
                    break;


                case COLORTYPE_HUE_VALUE:

                    value = GfxAttributeKeys.COLOR_TYPE_HUE_STRING;
                    break;


                default:

                    value = super.getStringValue(attrs);
                    break;

            }

            return value;
        }

        public void setStringValue(WmiAttributeSet attrs, String value){
            GfxAttributeSet typeAttrs = (GfxAttributeSet) attrs;

            // Matching is exact and case-sensitive; "rgb" would go to the superclass rather than
            // select code 0.
            if (COLOR_TYPE_RGB_STRING.equals(value)) {
                typeAttrs.setColortype(COLORTYPE_RGB_VALUE);
            } else if (COLOR_TYPE_HSV_STRING.equals(value)) {
                typeAttrs.setColortype(COLORTYPE_HSV_VALUE);
            } else if (COLOR_TYPE_HUE_STRING.equals(value)) {
                typeAttrs.setColortype(COLORTYPE_HUE_VALUE);
            } else {
                // all other inputs map to the input value
                super.setStringValue(attrs, value);
            }
        }
    }

    /**
     * Shading scheme for rendered surfaces. Its string setter also overrides the colour when
     * shading is turned off.
     */
    private static class ShadingSchemeAttributeKey extends PlotIntAttributeKey{
        private ShadingSchemeAttributeKey(){
            // An unset (negative) shading scheme reads back as XYZSHADING, code 1.
            super(SHADINGSCHEME, GfxAttributeKeys.SHADING_XYZ_VALUE);
        }

        public int getIntValue(WmiAttributeSet attrs){
            int value = ((GfxAttributeSet) attrs).getShadingscheme();
            if (value < 0) {
                // Only negative codes are replaced. Codes 6 (user) and 7 (single colour) pass
                // through as stored.
                value = getDefaultValue();
            }

            return value;
        }

        public void setIntValue(WmiAttributeSet attrs, int value){
            ((GfxAttributeSet) attrs).setShadingscheme(value);
        }

        public String getStringValue(WmiAttributeSet attrs){
            String value;
            GfxAttributeSet typeAttrs = (GfxAttributeSet) attrs;

            // Switches on the raw stored scheme, so a negative value reaches the superclass
            // default branch here rather than being read as XYZ.
            switch (typeAttrs.getShadingscheme()) {
                case SHADING_XY_VALUE:

                    value = SHADING_XY_STRING;
                    break;


                case SHADING_XYZ_VALUE:

                    value = SHADING_XYZ_STRING;
                    break;


                case SHADING_Z_VALUE:

                    value = SHADING_Z_STRING;
                    break;


                case SHADING_Z_HUE_VALUE:

                    value = SHADING_ZHUE_STRING;
                    break;


                case SHADING_Z_GREYSCALE_VALUE:

                    value = SHADING_ZGREYSCALE_STRING;
                    break;


                case SHADING_NONE_VALUE:

                    value = SHADING_NONE_STRING;
                    break;


                // Code 8 is the explicit default choice and is written as "DEFAULT". It is
                // distinct from code 1, which is used for negative values.
                case SHADING_DEFAULT_VALUE:

                    value = DEFAULT_STRING;
                    break;


                default:

                    value = super.getStringValue(attrs);
                    break;

            }

            return value;
        }

        public void setStringValue(WmiAttributeSet attrs, String value){
            GfxAttributeSet typeAttrs = (GfxAttributeSet) attrs;

            // Each shading name maps to one code. "NONE" is the only branch with a side effect on
            // another attribute.
            if (SHADING_XY_STRING.equals(value)) {
                typeAttrs.setShadingscheme(SHADING_XY_VALUE);
            } else if (SHADING_XYZ_STRING.equals(value)) {
                typeAttrs.setShadingscheme(SHADING_XYZ_VALUE);
            } else if (SHADING_Z_STRING.equals(value)) {
                typeAttrs.setShadingscheme(SHADING_Z_VALUE);
            } else if (SHADING_ZHUE_STRING.equals(value)) {
                typeAttrs.setShadingscheme(SHADING_Z_HUE_VALUE);
            } else if (SHADING_ZGREYSCALE_STRING.equals(value)) {
                typeAttrs.setShadingscheme(SHADING_Z_GREYSCALE_VALUE);
            } else if (SHADING_NONE_STRING.equals(value)) {
                // Sets the scheme first and then writes colour 0 (packed black) on the same set.
                // This replaces any colour already stored there whenever "NONE" is assigned.
                typeAttrs.setShadingscheme(SHADING_NONE_VALUE);

                // with no shading, the colour is black.
                typeAttrs.setColor(GfxAttributeKeys.getColor(GfxAttributeKeys.COLOR_BLACK_STRING));
            } else if (DEFAULT_STRING.equals(value)) {
                // "DEFAULT" selects code 8, not the code 1 that getIntValue substitutes for
                // negative values.
                typeAttrs.setShadingscheme(SHADING_DEFAULT_VALUE);
            } else {
                // all other inputs map to the input value
                super.setStringValue(attrs, value);
            }

        }
    }

    /**
     * Maps line-style codes and names; the ticks code -2 is the one negative value it treats as
     * valid.
     */
    private static class LinestyleAttributeKey extends PlotIntAttributeKey{
        private LinestyleAttributeKey(){
            super(LINESTYLE, LINESTYLE_DEFAULT_VALUE);
        }

        public int getIntValue(WmiAttributeSet attrs){
            int value = ((GfxAttributeSet) attrs).getLinestyle();
            // For example, -2 is returned as -2, while -1 or -5 become the default 0.
            if ((value < 0) && (value != LINESTYLE_TICKS_VALUE)) {
                value = getDefaultValue();
            }

            return value;
        }

        public void setIntValue(WmiAttributeSet attrs, int value){
            ((GfxAttributeSet) attrs).setLinestyle(value);
        }

        public String getStringValue(WmiAttributeSet attrs){
            String value;

            int index = ((GfxAttributeSet) attrs).getLinestyle();
            // The ticks code -2 has no case in this switch, so it is converted by the superclass
            // together with other unnamed codes.
            switch (index) {
                case LINESTYLE_DEFAULT_VALUE:

                    value = DEFAULT_STRING;
                    break;


                case LINESTYLE_SOLID_VALUE:

                    value = LINESTYLE_SOLID_STRING;
                    break;


                case LINESTYLE_DOT_VALUE:

                    value = LINESTYLE_DOT_STRING;
                    break;


                case LINESTYLE_DASH_VALUE:

                    value = LINESTYLE_DASH_STRING;
                    break;


                case LINESTYLE_DASHDOT_VALUE:

                    value = LINESTYLE_DASHDOT_STRING;
                    break;


                case LINESTYLE_LONGDASH_VALUE:

                    value = LINESTYLE_LONGDASH_STRING;
                    break;


                case LINESTYLE_SPACEDASH_VALUE:

                    value = LINESTYLE_SPACEDASH_STRING;
                    break;


                case LINESTYLE_SPACEDOT_VALUE:

                    value = LINESTYLE_SPACEDOT_STRING;
                    break;


                default:

                    // Reached for -2, negative codes and any code above 7.
                    value = super.getStringValue(attrs);
                    break;

            }

            return value;
        }

        public void setStringValue(WmiAttributeSet attrs, String value){
            GfxAttributeSet linestyleAttrs = (GfxAttributeSet) attrs;

            // LINESTYLE_TICKS_STRING is not tested in this chain, so "_TICKS" is passed to the
            // superclass setter like any other unknown name.
            if (LINESTYLE_DASHDOT_STRING.equals(value)) {
                linestyleAttrs.setLinestyle(LINESTYLE_DASHDOT_VALUE);
            } else if (LINESTYLE_DASH_STRING.equals(value)) {
                linestyleAttrs.setLinestyle(LINESTYLE_DASH_VALUE);
            } else if (LINESTYLE_DOT_STRING.equals(value)) {
                linestyleAttrs.setLinestyle(LINESTYLE_DOT_VALUE);
            } else if (LINESTYLE_SOLID_STRING.equals(value)) {
                linestyleAttrs.setLinestyle(LINESTYLE_SOLID_VALUE);
            } else if (LINESTYLE_LONGDASH_STRING.equals(value)) {
                linestyleAttrs.setLinestyle(LINESTYLE_LONGDASH_VALUE);
            } else if (LINESTYLE_SPACEDASH_STRING.equals(value)) {
                linestyleAttrs.setLinestyle(LINESTYLE_SPACEDASH_VALUE);
            } else if (LINESTYLE_SPACEDOT_STRING.equals(value)) {
                linestyleAttrs.setLinestyle(LINESTYLE_SPACEDOT_VALUE);
            } else if (DEFAULT_STRING.equals(value)) {
                linestyleAttrs.setLinestyle(LINESTYLE_DEFAULT_VALUE);
            } else {
                // All unmatched names, including null, go to the superclass.
                super.setStringValue(attrs, value);
            }
        }
    }

    /**
     * Font style held as a String on the set. An empty default means a null or empty stored style
     * reads back as "".
     */
    private static class FontstyleAttributeKey extends WmiStringAttributeKey{
        private FontstyleAttributeKey(){
            super(FONTSTYLE, "", WmiUntypedAttributeKey.getNextIndex());
        }

        public String getStringValue(WmiAttributeSet attrs){
            String value = ((GfxAttributeSet) attrs).getFontstyle();
            // Treats null and the empty string alike, so callers never receive null from this
            // getter as long as the default stays non-null.
            if ((value == null) || (value.length() == 0)) {
                value = getDefaultValue();
            }

            return value;
        }

        public void setStringValue(WmiAttributeSet attrs, String value){
            ((GfxAttributeSet) attrs).setFontstyle(value);
        }

        public boolean isInherited(InheritedAttributeSet attrs){
            return ((GfxAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attrs, boolean inherited){
            ((GfxAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
        }
    }

    /**
     * Font family, handled the same way as font style: an empty default, and null or empty values
     * collapsed to it.
     */
    private static class FontfamilyAttributeKey extends WmiStringAttributeKey{
        private FontfamilyAttributeKey(){
            super(FONTFAMILY, "", WmiUntypedAttributeKey.getNextIndex());
        }

        public String getStringValue(WmiAttributeSet attrs){
            String value = ((GfxAttributeSet) attrs).getFontfamily();
            if ((value == null) || (value.length() == 0)) {
                value = getDefaultValue();
            }

            return value;
        }

        public void setStringValue(WmiAttributeSet attrs, String value){
            ((GfxAttributeSet) attrs).setFontfamily(value);
        }

        public boolean isInherited(InheritedAttributeSet attrs){
            return ((GfxAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attrs, boolean inherited){
            ((GfxAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
        }
    }

    /**
     * Font size held as an int, with a scaled default of 10 points substituted for negative stored
     * sizes.
     */
    private static class FontsizeAttributeKey extends PlotIntAttributeKey{
        private FontsizeAttributeKey(){
            // The scaled default is computed once, while this key is constructed during class
            // initialization, so later changes to the resolver's scaling do not alter this key's
            // default.
            super(FONTSIZE, WmiFontResolver.getScaledFontSize(10.0f)); // the default font size is hard coded to ten.
        }

        public int getIntValue(WmiAttributeSet attrs){
            int value = ((GfxAttributeSet) attrs).getFontsize();
            if (value < 0) {
                value = getDefaultValue();
            }

            return value;
        }

        public void setIntValue(WmiAttributeSet attrs, int value){
            ((GfxAttributeSet) attrs).setFontsize(value);
        }
    }

    /**
     * Colour held as a packed int on the set, in the same 0xRRGGBB form that getColor returns. The
     * default is 0.
     */
    private static class ColorAttributeKey extends WmiColorAttributeKey{
        private ColorAttributeKey(){
            // A default of 0 is the same packed value as BLACK in the colour table.
            super(COLOR, 0, WmiUntypedAttributeKey.getNextIndex());
        }

        public int getIntValue(WmiAttributeSet attrs){
            return ((GfxAttributeSet) attrs).getColor();
        }

        public void setIntValue(WmiAttributeSet attrs, int value){
            ((GfxAttributeSet) attrs).setColor(value);
        }

        public boolean isInherited(InheritedAttributeSet attrs){
            return ((GfxAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attrs, boolean inherited){
            ((GfxAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
        }

        public void setValue(WmiAttributeSet attrs, Object value){
            // Accepts any Number by taking its intValue, so Long 0xFF0000L stores 16711680. A
            // Double such as 255.9 truncates to 255. Non-numeric values are left to the
            // superclass.
            if (value instanceof Number) {
                this.setIntValue(attrs, ((Number) value).intValue());
            } else {
                super.setValue(attrs, value);
            }
        }
    }

    /**
     * Per-element colour array held as an int[] on the set. It has a null default and no typed int
     * or string accessors of its own.
     */
    private static class ColorArrayAttributeKey extends WmiUntypedAttributeKey{
        private ColorArrayAttributeKey(){
            super(COLOR_ARRAY, null, WmiUntypedAttributeKey.getNextIndex());
        }

        public Object getValue(WmiAttributeSet attrs){
            int[] colorValue = null;
            // A null attribute set yields null instead of throwing, and so does a set with no
            // array, since the stored value is returned as is.
            if (attrs != null) {
                colorValue = ((GfxAttributeSet) attrs).getColorArray();
            }
            return colorValue;
        }

        public void setValue(WmiAttributeSet attrs, Object value){
            // A null set is ignored. A value that is not an int[] throws ClassCastException at the
            // cast, while a null value passes the cast and is stored as null.
            if (attrs != null) {
                ((GfxAttributeSet) attrs).setColorArray((int[]) value);
            }
        }

        public boolean isInherited(InheritedAttributeSet attrs){
            return ((GfxAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attrs, boolean inherited){
            ((GfxAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
        }
    }

    /**
     * Base for untyped plot keys. Unlike the int, float and boolean bases below, it checks the
     * set's type first, so a set that is not a GfxAttributeSet reads as not inherited and ignores
     * writes instead of throwing.
     */
    public static abstract class PlotUntypedAttributeKey extends WmiUntypedAttributeKey{
        public PlotUntypedAttributeKey(String name, Object defaultValue){
            super(name, defaultValue, getNextIndex());
        }

        public boolean isInherited(InheritedAttributeSet attrs){
            // Reports false for any set of another type, and for null, since instanceof is false
            // for null.
            if (attrs instanceof GfxAttributeSet) {
                return ((GfxAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
            }
            return false;
        }

        public void setInheritance(InheritedAttributeSet attrs, boolean inherited){
            if (attrs instanceof GfxAttributeSet) {
                ((GfxAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
            }
        }

    }

    /**
     * String key base with the same tolerant type check as the untyped base: for sets that are not
     * GfxAttributeSet, reads return false and writes do nothing.
     */
    public static abstract class PlotStringAttributeKey extends WmiStringAttributeKey{
        public PlotStringAttributeKey(String name, String defaultValue){
            super(name, defaultValue, getNextIndex());
        }

        public boolean isInherited(InheritedAttributeSet attrs){
            if (attrs instanceof GfxAttributeSet) {
                return ((GfxAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
            }
            return false;
        }

        public void setInheritance(InheritedAttributeSet attrs, boolean inherited){
            if (attrs instanceof GfxAttributeSet) {
                ((GfxAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
            }
        }

    }

    /**
     * Double key base, used here by the line-thickness key. It also checks the set's type before
     * touching inheritance flags.
     */
    public static abstract class PlotDoubleAttributeKey extends WmiDoubleAttributeKey{
        public PlotDoubleAttributeKey(String name, double defaultValue){
            super(name, defaultValue, getNextIndex());
        }

        public boolean isInherited(InheritedAttributeSet attrs){
            if (attrs instanceof GfxAttributeSet) {
                return ((GfxAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
            }
            return false;
        }

        public void setInheritance(InheritedAttributeSet attrs, boolean inherited){
            if (attrs instanceof GfxAttributeSet) {
                ((GfxAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
            }
        }

    }

    /**
     * Boolean key base. It casts without checking, so a set that is not a GfxAttributeSet causes a
     * ClassCastException in both inheritance methods.
     */
    public static abstract class PlotBooleanAttributeKey extends WmiBooleanAttributeKey{
        protected PlotBooleanAttributeKey(String name, boolean defaultValue){
            super(name, defaultValue, WmiUntypedAttributeKey.getNextIndex());
        }

        public boolean isInherited(InheritedAttributeSet attrs){
            // The inheritance index comes from the getNextIndex call made in the constructor.
            return ((GfxAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attrs, boolean inherited){
            ((GfxAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
        }
    }

    /**
     * Float key base with the same unchecked cast as the boolean and int bases.
     */
    public static abstract class PlotFloatAttributeKey extends WmiFloatAttributeKey{
        protected PlotFloatAttributeKey(String name, float defaultValue){
            super(name, defaultValue, WmiUntypedAttributeKey.getNextIndex());
        }

        public boolean isInherited(InheritedAttributeSet attrs){
            return ((GfxAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attrs, boolean inherited){
            ((GfxAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
        }
    }

    /**
     * Int key base shared by the symbol, symbol-size, shading, line-style, font-size and both
     * text-alignment keys. It gives each key an index from getNextIndex and stores inheritance on
     * the GfxAttributeSet under that index.
     */
    public static abstract class PlotIntAttributeKey extends WmiIntAttributeKey{
        protected PlotIntAttributeKey(String name, int defaultValue){
            super(name, defaultValue, WmiUntypedAttributeKey.getNextIndex());
        }

        public boolean isInherited(InheritedAttributeSet attrs){
            // A null or foreign set makes this cast throw, where the untyped, string and double
            // bases return false.
            return ((GfxAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attrs, boolean inherited){
            ((GfxAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
        }
    }


    /**
     * Enum view of the symbol codes. Each constant carries its int code so that it can be matched
     * against the symbol key's stored value.
     */
    public static enum SymbolType{
        /**
         * Declared in alphabetical order, so ordinal() does not match the attribute value.
         * ASTERISK has ordinal 0 but code 10, and DEFAULT is last with code 0.
         */
        ASTERISK(SYMBOL_ASTERISK_VALUE), BOX(SYMBOL_BOX_VALUE), CIRCLE(SYMBOL_CIRCLE_VALUE), CROSS(SYMBOL_CROSS_VALUE), DIAGONALCROSS(SYMBOL_DIAGONALCROSS_VALUE), DIAMOND(SYMBOL_DIAMOND_VALUE), POINT(SYMBOL_POINT_VALUE), SOLIDBOX(SYMBOL_SOLIDBOX_VALUE), SOLIDCIRCLE(SYMBOL_SOLIDCIRCLE_VALUE), SOLIDDIAMOND(SYMBOL_SOLIDDIAMOND_VALUE), SOLIDSPHERE(SYMBOL_SOLIDSPHERE_VALUE), SPHERE(SYMBOL_SPHERE_VALUE), DEFAULT(SYMBOL_DEFAULT_VALUE);
        private int attributeValue;


        /**
         * Linear scan over all constants that returns the first whose code equals value. Each code
         * appears once, so at most one constant matches.
         */
        public static SymbolType get(int value){
            SymbolType result = null;

            // values() returns a new array on each call, so each lookup allocates a copy of the
            // constants.
            for (SymbolType type : SymbolType.values()) {
                if (type.attributeValue == value) {
                    result = type;
                    break;
                }
            }

            // Returns null when no constant has the code; for example, get(13), the
            // SYMBOL_LAST_VALUE, or get(-1) both return null.
            return result;
        }


        /**
         * Stores the symbol code given in the constant list, and getAttributeValue returns it
         * unchanged.
         */
        SymbolType(int value){
            this.attributeValue = value;
        }


        public int getAttributeValue(){
            return this.attributeValue;
        }
    }
}
