/*
 * Holds the attributes of a classic-format character style (the C element) as named string values,
 * and converts them to and from the font model. Values arrive through the two addAttributes
 * overrides. After storing them, these drop the point size when its control is inherited, and drop
 * the red, green and blue values when the colour is not marked valid. inheritStyle then resolves
 * inherited values against a base character style. createFont builds a WmiFontAttributeSet, and
 * inheritFromParagraph puts the paragraph font's values on a model wherever this style's value is
 * still inherited. translateAttributes goes the other way, writing font and layout settings back
 * as classic values, while static attribute objects shared by every instance define each
 * attribute's index, name, default and XML-to-native mapping.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicUtil;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

import org.xml.sax.Attributes;

/**
 * This class is the internal representation for the C element's attributes.
 * 
 */
public class WmiCStyleAttributeSet extends WmiAbstractClassicStyleAttributeSet {

    // Predefined classic styles, indexed by their style number
    private static final String[] CLASSIC_STYLES = { 
        "Maple Input" , "Prompt" , "2D Math" , "2D Math Italic" , "2D Math Symbol" , "2D Math Bold" ,
        "2D Math Extra Large Symbol" , "2D Math Small" , "2D Italic Small" , "2D Math Symbol Small" , "2D Math Bold Small" ,
        "2D Math Extra Large Symbol Small" , "12" , "13" , "14" , "15" , "2D Math Symbol 2" ,
        "Hyperlink" , "2D Comment" , "2D Input" , "2D Output" , "Maple Comment" , "Help Emphasized" , "Help Fixed" ,
        "Help Nonterminal" , "Help Variable" , "Help Heading" , "Plot Title" , "Plot Text" , "Output Labels" ,
        "Help Normal" , "Popup" ,
        "LaTeX" , "Page Number" ,
        "Copyright",
        "Help Maple Name" , "Help Menus" ,  "Help Notes" , "Default" , "Help Bold" ,
        "Help Italic Bold" , "Help Underlined Bold" , "Help Italic" , 
        "Help Underlined Italic" , "Help Underlined" , "Dictionary Hyperlink" 
    };

    // Indices of the classic attributes
    public static final int TYPEFACE_IDX         = 3;
    /**
     * The index constants run from 3 to 19 in the same order the attributes appear in
     * NECESSARY_ATTR after its first three entries, so each index equals the attribute's position
     * in that array.
     */
    public static final int PTSIZE_CTRL_IDX      = 4;
    public static final int PTSIZE_IDX           = 5;
    public static final int RED_IDX              = 6;
    public static final int GREEN_IDX            = 7;
    public static final int BLUE_IDX             = 8;
    public static final int COLOUR_VALID_IDX     = 9;
    public static final int ITALIC_IDX           = 10;
    public static final int BOLD_IDX             = 11;
    public static final int UNDERLINE_IDX        = 12;
    public static final int HIDDEN_IDX           = 13;
    public static final int MAPLE_INPUT_IDX      = 14;
    public static final int READONLY_IDX         = 15;
    public static final int LINEBREAK_IDX        = 16;
    public static final int CHARSET_IDX          = 17;
    public static final int PITCH_IDX            = 18;
    public static final int ZOOM_IDX             = 19;




    // Tag names of the classic attributes
    public static final String TYPEFACE          = "typeface";
    /**
     * These names are the keys passed to getAttribute, addAttribute and removeAttribute
     * throughout, and also the XML attribute names given to the attribute objects below.
     */
    public static final String PTSIZE_CTRL       = "pointsize-control";
    public static final String PTSIZE            = "pointsize";
    public static final String RED               = "red";
    public static final String GREEN             = "green";
    public static final String BLUE              = "blue";
    public static final String COLOUR_VALID      = "colour-valid";
    public static final String ITALIC            = "italic";
    public static final String BOLD              = "bold";
    public static final String UNDERLINE         = "underline";
    public static final String HIDDEN            = "hidden";
    public static final String MAPLE_INPUT       = "maple-input";
    public static final String READONLY          = "readonly";
    public static final String LINEBREAK         = "linebreak";
    public static final String CHARSET           = "charset";
    public static final String PITCH             = "pitch";
    public static final String ZOOM              = "zoom";



    // The mapping from XML value to native value for each of the
    // classic attributes
    private static TypefaceAttribute attributeObjTypeface = 
        new TypefaceAttribute();
    private static PointSizeControlAttribute attributeObjPtsizeCtrl = 
        new PointSizeControlAttribute();
    /**
     * Point size defaults to 12, the same size createFont falls back to when no usable pointsize
     * value is stored.
     */
    private static WmiAbstractClassicAttributeSet.GenericClassicAttribute attributeObjPtsize =
        new WmiAbstractClassicAttributeSet.IntegerAttribute(
                WmiCStyleAttributeSet.PTSIZE_IDX,
                WmiCStyleAttributeSet.PTSIZE,
                new Integer(12)
        );
    /**
     * The colour components default to 0; getColour likewise treats a missing or non-numeric
     * component as 0.
     */
    private static WmiAbstractClassicAttributeSet.GenericClassicAttribute attributeObjRed       = 
        new WmiAbstractClassicAttributeSet.IntegerAttribute(
                WmiCStyleAttributeSet.RED_IDX,
                WmiCStyleAttributeSet.RED, 
                new Integer(0)
        );
    private static WmiAbstractClassicAttributeSet.GenericClassicAttribute attributeObjGreen     = 
        new WmiAbstractClassicAttributeSet.IntegerAttribute(
                WmiCStyleAttributeSet.GREEN_IDX, 
                WmiCStyleAttributeSet.GREEN, 
                new Integer(0)
        );
    private static WmiAbstractClassicAttributeSet.GenericClassicAttribute attributeObjBlue      = 
        new WmiAbstractClassicAttributeSet.IntegerAttribute(
                WmiCStyleAttributeSet.BLUE_IDX, 
                WmiCStyleAttributeSet.BLUE, 
                new Integer(0)
        );
    private static ColourValidAttribute attributeObjColourValid  = 
        new ColourValidAttribute();
    /**
     * Italic, bold, underline, maple-input, readonly and hidden use the inheritable boolean type
     * built with only an index and a name.
     */
    private static WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute attributeObjItalic = 
        new WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute(
                WmiCStyleAttributeSet.ITALIC_IDX, 
                WmiCStyleAttributeSet.ITALIC
        );
    private static WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute attributeObjBold   = 
        new WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute(
                WmiCStyleAttributeSet.BOLD_IDX, 
                WmiCStyleAttributeSet.BOLD
        );
    private static WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute attributeObjUnderline = 
        new WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute(
                WmiCStyleAttributeSet.UNDERLINE_IDX, 
                WmiCStyleAttributeSet.UNDERLINE
        );

    private static WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute attributeObjMapleInput = 
        new WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute(
                WmiCStyleAttributeSet.MAPLE_INPUT_IDX,
                WmiCStyleAttributeSet.MAPLE_INPUT
        );

    private static WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute attributeObjReadOnly        = 
        new WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute(
                WmiCStyleAttributeSet.READONLY_IDX, 
                WmiCStyleAttributeSet.READONLY
        );
    private static LineBreakAttribute attributeObjLinebreak      = 
        new LineBreakAttribute();
    private static CharsetAttribute   attributeObjCharset        = 
        new CharsetAttribute();
    private static PitchAttribute attributeObjPitch = 
        new PitchAttribute();
    /**
     * Zoom is the only boolean here constructed with a third argument, VALUE_NATIVE_TRUE.
     */
    private static WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute attributeObjZoom            =
        new WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute(
                WmiCStyleAttributeSet.ZOOM_IDX, 
                WmiCStyleAttributeSet.ZOOM,
                WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute.VALUE_NATIVE_TRUE
        );
    /**
     * Hidden, like pitch and zoom, is listed only in NECESSARY_ATTR, so inheritStyle, which walks
     * SUFFICIENT_ATTR, never copies it from a base style.
     */
    private static WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute attributeObjHidden = 
        new WmiAbstractClassicStyleAttributeSet.BoolInheritableAttribute(
                WmiCStyleAttributeSet.HIDDEN_IDX, 
                WmiCStyleAttributeSet.HIDDEN
        );


    // The attributes expected in a C element
    private static ClassicAttribute[] SUFFICIENT_ATTR     =
    {
            WmiCStyleAttributeSet.ATTRIBUTE_OBJ_NAME,
            WmiCStyleAttributeSet.ATTRIBUTE_OBJ_PARENT,
            WmiCStyleAttributeSet.ATTRIBUTE_OBJ_SELF,
            WmiCStyleAttributeSet.attributeObjTypeface,
            WmiCStyleAttributeSet.attributeObjPtsizeCtrl,
            WmiCStyleAttributeSet.attributeObjPtsize,
            WmiCStyleAttributeSet.attributeObjRed,
            WmiCStyleAttributeSet.attributeObjGreen,
            WmiCStyleAttributeSet.attributeObjBlue,
            WmiCStyleAttributeSet.attributeObjColourValid,
            WmiCStyleAttributeSet.attributeObjItalic,
            WmiCStyleAttributeSet.attributeObjBold,
            WmiCStyleAttributeSet.attributeObjUnderline,
            WmiCStyleAttributeSet.attributeObjMapleInput,
            WmiCStyleAttributeSet.attributeObjReadOnly,
            WmiCStyleAttributeSet.attributeObjLinebreak,
            WmiCStyleAttributeSet.attributeObjCharset
    };

    // The attributes a complete C element defines
    private static ClassicAttribute[] NECESSARY_ATTR      =
    {
            WmiCStyleAttributeSet.ATTRIBUTE_OBJ_NAME,
            WmiCStyleAttributeSet.ATTRIBUTE_OBJ_PARENT,
            WmiCStyleAttributeSet.ATTRIBUTE_OBJ_SELF,
            WmiCStyleAttributeSet.attributeObjTypeface,
            WmiCStyleAttributeSet.attributeObjPtsizeCtrl,
            WmiCStyleAttributeSet.attributeObjPtsize,
            WmiCStyleAttributeSet.attributeObjRed,
            WmiCStyleAttributeSet.attributeObjGreen,
            WmiCStyleAttributeSet.attributeObjBlue,
            WmiCStyleAttributeSet.attributeObjColourValid,
            WmiCStyleAttributeSet.attributeObjItalic,
            WmiCStyleAttributeSet.attributeObjBold,
            WmiCStyleAttributeSet.attributeObjUnderline,
            WmiCStyleAttributeSet.attributeObjHidden,
            WmiCStyleAttributeSet.attributeObjMapleInput,
            WmiCStyleAttributeSet.attributeObjReadOnly,
            WmiCStyleAttributeSet.attributeObjLinebreak,
            WmiCStyleAttributeSet.attributeObjCharset,
            WmiCStyleAttributeSet.attributeObjPitch,
            WmiCStyleAttributeSet.attributeObjZoom
    };



    /**
     * Find the style number of a predefined classic style.
     *
     * @param styleName The name of the style to look up.
     * @return The style number, or -1 if the style is not predefined.
     */
    public static int getPredefinedStyleNumber(String styleName)
    {
        // -1 is returned for a null name or one that matches no entry; the comparison is exact and
        // case-sensitive, so "prompt" is not found while "Prompt" gives 1 and "Hyperlink" gives
        // 17.
        int styleNumber = -1;
        if(styleName != null)
        {
            for(int i = 0; i < CLASSIC_STYLES.length; i++)
            {
                // The position of a name in CLASSIC_STYLES is its style number, so the loop
                // returns the index of the first equal entry.
                if(styleName.equals(CLASSIC_STYLES[i]))
                {
                    return i;
                }
            }
        }
        return styleNumber;
    }
    
    /**
     * The sizes of fonts depend on their inheritance level. A font with a
     * positive level is 2/3 the size of the base font. For a negative level,
     * the base size is scaled by 4/3 once for each step below -1. The result
     * is never smaller than 4.
     * 
     * @param baseFont
     *            The base font, in Maple terms a font with inheritance level
     *            zero
     * @param level
     *            The inheritance level of the font of interest
     * @return The font size based upon the given level and the base font
     */
    private static int inheritSize(WmiFontAttributeSet baseFont, int level) {
        // Only the base font's size is read; a base of 12 gives 8 for any positive level, 12 for
        // level 0 or -1, 16 for -2 and 21 for -3 (16 * 4 / 3 truncated).
        int size = baseFont.getSize();

        if (level > 0) {
            // Integer division truncates, and a positive level is scaled once however large it is,
            // so levels 1 and 5 give the same size.
            size = (size * 2) / 3;
        }
        else if (level < 0) {
            // Counting from -1 means level -1 leaves the size unchanged; each further step down
            // multiplies by 4/3 with truncation.
            for (int i = -1; i > level; i--) {
                size = (size * 4) / 3;
            }
        }

        // The floor applies to every level; a base of 5 at level 1 gives 3, which is raised to 4.
        return Math.max(4, size);
    }

    /**
     * Get the colour from the C style's red, green and blue attributes
     * 
     * @return The colour as a packed RGB value
     */
    private int getColour() {
        // Each component starts at 0 and keeps it when the attribute is absent, as it is after
        // addAttributes removes all three for an invalid colour.
        int red = 0;
        int green = 0;
        int blue = 0;
        // The stored value is cast to String; a value that does not parse as an integer leaves the
        // component at 0 without any error.
        String val = (String) getAttribute(WmiCStyleAttributeSet.RED);
        if (val != null) {
            try {
                red = Integer.parseInt(val);
            }
            catch (NumberFormatException e) {
            }
        }
        val = (String) getAttribute(WmiCStyleAttributeSet.GREEN);
        if (val != null) {
            try {
                green = Integer.parseInt(val);
            }
            catch (NumberFormatException e) {
            }
        }
        // The components are packed as 0xRRGGBB, so red 255, green 128, blue 0 gives 0xFF8000, the
        // layout translateAttributes unpacks again.
        val = (String) getAttribute(WmiCStyleAttributeSet.BLUE);
        if (val != null) {
            try {
                blue = Integer.parseInt(val);
            }
            catch (NumberFormatException e) {
            }
        }

        // do the colour map thing
        return (red << 16) + (green << 8) + blue;
    }

    /**
     * get the corresponding linebreak attribute given the XML value.
     */
    public Object getLinebreak() {
        // Reads the XML form through the shared linebreak attribute object and turns "inherited"
        // into null, so callers see null both for an inherited value and when getXMLValue yields
        // null.
        String linebreakXML = WmiCStyleAttributeSet.attributeObjLinebreak.getXMLValue(this);
        if("inherited".equals(linebreakXML))
        {
            linebreakXML = null;
        }
        return linebreakXML;
    }


    /**
     * Perform font inheritance on the active attributes of this model.
     * 
     * @param fontFromParagraph
     *            The paragraph style's font attribute set
     * @param model
     *            The model to which these attributes will be added
     * @throws WmiNoWriteAccessException
     */
    public void inheritFromParagraph(
        WmiFontAttributeSet fontFromParagraph,
        WmiModel model
    ) throws WmiNoWriteAccessException {
        // A null paragraph font means nothing is inherited and the model receives no attributes.
        if (fontFromParagraph == null) {
            return;
        }

        // First the "basic" attributes, i.e. font attributes handled by
        // WmiFontAttributeSet
        Object typefaceVal = getAttribute(WmiCStyleAttributeSet.TYPEFACE);
        // The paragraph's family is added only when the typeface attribute object reports the
        // stored value as inherited; otherwise no family is added here.
        if (attributeObjTypeface.isInherited(typefaceVal)) {
            model.addAttribute(
                        "family",
                        fontFromParagraph.getFamily()
            );
        }

        Object ptsizeCtrlVal = getAttribute(WmiCStyleAttributeSet.PTSIZE_CTRL);
        // "set" means the size stored in this style is absolute, so no size is added to the model.
        if (PointSizeControlAttribute.VALUE_XML_SET.equals(
                    ptsizeCtrlVal
        )) {
            // If point size control is set, no inheritance is required.

        }
        else {
            // Compute the size by applying the inheritance pointer to the
            // base character style.
            int inheritanceLevel = 0;
            // Only "stepdown" uses the pointsize value as an inheritance level; "inherited", a
            // missing control or any other value leaves the level at 0. For example, stepdown with
            // pointsize "1" on a 12-point paragraph font adds size 8.
            if (PointSizeControlAttribute.VALUE_XML_STEPDOWN.equals(
                        ptsizeCtrlVal
            )) {
                Object sizeVal = getAttribute(WmiCStyleAttributeSet.PTSIZE);
                // A missing or non-numeric pointsize also leaves the level at 0.
                if (sizeVal != null) {
                    try {
                        String s = sizeVal.toString();
                        inheritanceLevel = Integer.parseInt(s);
                    }
                    catch (NumberFormatException e) {
                        // do nothing
                    }
                }
            }

            // The paragraph font acts as level zero, so with level 0 this copies its size, clamped
            // to at least 4.
            int size = WmiCStyleAttributeSet.inheritSize(
                        fontFromParagraph,
                        inheritanceLevel
            );
            // The size is stored as an Integer, while the boolean attributes below are stored as
            // the strings "true" or "false".
            model.addAttribute(
                        "size",
                        new Integer(size)
            );
        }


        // Check for source font color. If it is invalid, use the
        // paragraph's font color instead
        Object colourValid = getAttribute(WmiCStyleAttributeSet.COLOUR_VALID);
        // A colour-valid value that isValid rejects, including a missing one, makes the
        // paragraph's foreground replace this style's colour on the model.
        if (!ColourValidAttribute.isValid(colourValid)) {
            model.addAttribute(
                        "foreground",
                        fontFromParagraph.getAttribute("foreground")
            );
        }


        // Italics, bold and underline have two possible values:
        // true and false. If the value is inherited, it should be replaced
        // directly by the value from the paragraph's style.
        Object italicVal = getAttribute(WmiCStyleAttributeSet.ITALIC);
        // The paragraph's boolean is stored as "true" or "false", the same string form
        // translateAttributes writes for these attributes.
        if (WmiCStyleAttributeSet.attributeObjItalic.isInherited(italicVal)) {
            model.addAttribute(
                        "italic",
                        String.valueOf(fontFromParagraph.isItalic())
            );
        }

        Object boldVal = getAttribute(WmiCStyleAttributeSet.BOLD);
        // Same rule as italic: an inherited bold takes the paragraph font's isBold result.
        if (WmiCStyleAttributeSet.attributeObjBold.isInherited(boldVal)) {
            model.addAttribute(
                        "bold",
                        String.valueOf(fontFromParagraph.isBold())
            );
        }

        Object underlineVal = getAttribute(
                    WmiCStyleAttributeSet.UNDERLINE
        );
        if (WmiCStyleAttributeSet.attributeObjUnderline.isInherited(
                    underlineVal
        )) {
            model.addAttribute(
                        "underline",
                        String.valueOf(fontFromParagraph.isUnderlined())
            );
        }


        // The maple-input value is read through the getAttribute override below and maps to the
        // model attribute named "executable".
        Object maple_input_val = getAttribute(
                WmiCStyleAttributeSet.MAPLE_INPUT
        );
        if (WmiCStyleAttributeSet.attributeObjMapleInput.isInherited(
                maple_input_val
        )) {
            model.addAttribute(
                        "executable",
                        String.valueOf(fontFromParagraph.isExecutable())
            );
        }

        // Readonly follows the same pattern, taking the paragraph font's isReadOnly result.
        Object readonlyVal = getAttribute(
                    WmiCStyleAttributeSet.READONLY
        );
        if (WmiCStyleAttributeSet.attributeObjReadOnly.isInherited(
                    readonlyVal
        )) {
            model.addAttribute(
                        "readonly",
                        String.valueOf(fontFromParagraph.isReadOnly())
            );
        }
    }


    /**
     * Get a WmiFontAttributeSet from the C style's attributes
     * 
     * @return The font attribute set built from this C style
     */
    public WmiFontAttributeSet createFont() {

        // Besides building the font, this records the style name on this set under
        // "font_style_name", so calling it changes the set itself.
        WmiFontAttributeSet attr = new WmiFontAttributeSet();
        // base style name
        String baseStyleName = (String) getAttribute("name");
        // The name is cast to String; a missing name passes null both to addAttribute and to
        // setFontStyleName.
        this.addAttribute("font_style_name", baseStyleName);
        attr.setFontStyleName(baseStyleName);

        // colour
        attr.setForeground(this.getColour());

        // family and size
        String family = "Times New Roman";
        // These defaults apply when the typeface is missing or empty, and when pointsize is
        // missing (as after addAttributes drops it for an inherited control) or not an integer.
        int size = 12;
        String val = (String) getAttribute(WmiCStyleAttributeSet.TYPEFACE);

        if (val != null && val.length() > 0) {
            // A non-empty typeface is translated to a family name by WmiClassicUtil;
            // mapFamilyToTypeface in translateAttributes goes the other way.
            family = WmiClassicUtil.mapTypefaceToFamily(val);
        }

        val = (String) getAttribute(WmiCStyleAttributeSet.PTSIZE);
        if (val != null) {
            try {
                size = Integer.parseInt(val);
            }
            catch (NumberFormatException e) {
            }
        }
        attr.setFont(family, size);

        // special stuff
        int extendedStyle = 0;
        // Only the exact string "true" sets a bit, so "inherited" or a missing value leaves it
        // clear. The bits are bold 1, italic 2, underline 4, maple-input 0x40 and readonly 0x80,
        // so bold plus readonly gives 0x81.
        if ("true".equals(getAttribute(WmiCStyleAttributeSet.BOLD))) {
            extendedStyle |= 1;
        }
        if ("true".equals(getAttribute(WmiCStyleAttributeSet.ITALIC))) {
            extendedStyle |= 2;
        }
        if ("true".equals(getAttribute(WmiCStyleAttributeSet.UNDERLINE))) {
            extendedStyle |= 4;
        }

        // Through the getAttribute override, the styles named "2D Input" and "Maple Input" always
        // set 0x40 whatever their stored maple-input value.
        if ("true".equals(getAttribute(WmiCStyleAttributeSet.MAPLE_INPUT))) {
            extendedStyle |= 0x40;
        }
        if ("true".equals(getAttribute(WmiCStyleAttributeSet.READONLY))) {
            extendedStyle |= 0x80;
        }

        attr.setExtendedStyle(extendedStyle);

        return attr;
    }


    /**
     * Inherits from another C style attribute set.
     * 
     * @param baseStyle The base character style which contains inherited
     *        character styles.
     */
    public void inheritStyle(WmiCStyleAttributeSet baseStyle)
    {

        // Only attributes in SUFFICIENT_ATTR whose objects implement Inheritable are resolved in
        // the loop; colour-valid is handled separately after it.
        ClassicAttribute key = null;

        String objKeyAttr = null;
        String objBaseAttr = null;

        String nameVal = null;

        // SUFFICIENT_ATTR lists point size control before pointsize, so a pointsize copied along
        // with the control is already in place when the pointsize entry is reached.
        for(int idx = 0; idx < WmiCStyleAttributeSet.SUFFICIENT_ATTR.length; idx++)
        {
           key = WmiCStyleAttributeSet.SUFFICIENT_ATTR[idx];
           if(key instanceof Inheritable)
           {
               nameVal = key.getXMLAttributeName();
               objKeyAttr = (String)this.getAttribute(nameVal);
               // A missing value is treated as not inherited and left absent; only a present value
               // that the attribute object reports as inherited is replaced.
               if(objKeyAttr != null && ((Inheritable)key).isInherited(objKeyAttr))
               {
                   // get the parent's attributes from the base style
                   objBaseAttr = (String)baseStyle.getAttribute(nameVal);
                   // If the base style lacks the attribute too, this style keeps its inherited
                   // value rather than losing the attribute.
                   if(objBaseAttr != null)
                   {
                       // override what we're inheriting with the parent's
                       // values. We are inheriting from the base style, not
                       // this style.
                       this.addAttribute(nameVal, objBaseAttr);                       
                   }
                   // Point size control and pointsize are taken together, so an inherited control
                   // copied from the base carries the base's size with it rather than pairing,
                   // say, "set" with this style's size.
                   if(nameVal.equals(PTSIZE_CTRL))
                   {
                       // The pointsize is copied only when the base style has one; otherwise this
                       // style keeps whatever pointsize it had.
                       objBaseAttr = (String)baseStyle.getAttribute(PTSIZE);
                       if(objBaseAttr != null)
                       {
                           this.addAttribute(PTSIZE, objBaseAttr);
                       }
                   }
               }
           }          
        }
        
        
        // Check for source font color. It could be invalid in the base
        // character style.
        objKeyAttr =
            (String)this.getAttribute(WmiCStyleAttributeSet.COLOUR_VALID);
        // When this style's colour is not valid and the base style's is, the valid flag and
        // whichever of the three components the base holds are copied together; if both are
        // invalid nothing changes.
        if(!ColourValidAttribute.isValid(objKeyAttr))
        {
            objBaseAttr =
                (String)baseStyle.getAttribute(WmiCStyleAttributeSet.COLOUR_VALID);
            if(ColourValidAttribute.isValid(objBaseAttr))
            {
                this.addAttribute(WmiCStyleAttributeSet.COLOUR_VALID,
                                  objBaseAttr);
                // A component missing from the base is not cleared here; addAttributes has already
                // removed this style's components when its colour was invalid.
                objBaseAttr = (String)baseStyle.getAttribute(RED);
                if(objBaseAttr != null)
                {
                    this.addAttribute(RED, objBaseAttr);
                }
                objBaseAttr = (String)baseStyle.getAttribute(GREEN);
                if(objBaseAttr != null)
                {
                    this.addAttribute(GREEN, objBaseAttr);
                }
                objBaseAttr = (String)baseStyle.getAttribute(BLUE);
                if(objBaseAttr != null)
                {
                    this.addAttribute(BLUE, objBaseAttr);
                }
            }
        }

    }

    /**
     * Sets the appropriate attribute for the linebreak attribute in the C
     * element. The value for the linebreak attribute of the P element is
     * supplied.
     * 
     * @param linebreak
     *            The supplied linebreak value (as an object of the appropriate
     *            type)
     */
    public void setLinebreak(Object linebreak) {
        // possibilities:
        // 'any', 'space', 'newline'
        if ("any".equals(linebreak)) {
            // Only the three recognised values are written; null, "inherited" or any other value
            // leaves the current linebreak attribute unchanged.
            addAttribute("linebreak", "any");
        }
        else if ("newline".equals(linebreak)) {
            addAttribute("linebreak", "newline");
        }
        else if ("space".equals(linebreak)) {
            addAttribute("linebreak", "space");
        }
    }

    /**
     * Takes attributes from a WmiFontAttributeSet and/or WmiLayoutAttributeSet
     * and adds them to this C style as classic tags. Neither of these
     * attribute sets need be complete; i.e., they do not need to contain every
     * possible attribute that a C style contains.
     * 
     * @param fontAttr
     *            The WmiFontAttributeSet to take attributes from
     * @param layoutAttr
     *            The WmiLayoutAttributeSet to take attributes from
     */
    public void translateAttributes(
        WmiFontAttributeSet fontAttr,
        WmiLayoutAttributeSet layoutAttr
    ) {
        // the case for P style
        if (layoutAttr != null) {
            // A non-null layout set marks the paragraph case. Self becomes "-1", name becomes
            // empty and the font set's style name is not used, and linebreak is taken from the
            // layout.
            addAttribute(
                        "self",
                        "-1"
            );
            addAttribute(
                        "name",
                        ""
            );
            // linebreak
            setLinebreak(layoutAttr.getAttribute("linebreak"));
        }
        else if (fontAttr != null) {
            // get the model style name
            String modelStyle = fontAttr.getStyleName();
            // A null style name leaves any existing name in place.
            if (modelStyle != null) {
                addAttribute("name", modelStyle);
            }
        }

        if (fontAttr != null) {
            // colour
            int clrInt = fontAttr.getForeground();
            // The packed foreground is split into 8-bit components, so 0x123456 gives red 18,
            // green 52 and blue 86. Colour-valid is then set to "true", which isValid accepts, so
            // inheritFromParagraph does not replace this colour from the paragraph.
            int red = ((clrInt >> 16) & 0xFF);
            int green = ((clrInt >> 8) & 0xFF);
            int blue = (clrInt & 0xFF);
            addAttribute(
                        RED,
                        Integer.toString(red)
            );
            addAttribute(
                        GREEN,
                        Integer.toString(green)
            );
            addAttribute(
                        BLUE,
                        Integer.toString(blue)
            );
            addAttribute(
                        COLOUR_VALID,
                        "true"
            );

            // typeface
            addAttribute(
                        TYPEFACE,
                        WmiClassicUtil.mapFamilyToTypeface(
                                    fontAttr.getFamily()
                        )
            );

            // pointsize
            addAttribute(
                        PTSIZE,
                        String.valueOf(fontAttr.getSize())
            );
            // Control "set" marks the pointsize as absolute, so inheritFromParagraph adds no size
            // for this style.
            addAttribute(
                        PTSIZE_CTRL,
                        WmiCStyleAttributeSet.PointSizeControlAttribute.VALUE_XML_SET
            );
            // giving the absolute value of inheritance

            // bold
            addAttribute(
                        BOLD,
                        String.valueOf(fontAttr.isBold())
            );
            // italic
            addAttribute(
                        ITALIC,
                        String.valueOf(fontAttr.isItalic())
            );
            // underline
            addAttribute(
                        UNDERLINE,
                        String.valueOf(fontAttr.isUnderlined())
            );
            // readonly
            addAttribute(
                        READONLY,
                        String.valueOf(fontAttr.isReadOnly())
            );
            // execute (aka maple-input)
            addAttribute(
                        MAPLE_INPUT,
                        String.valueOf(fontAttr.isExecutable())
            );
        }
        // Parent is "-1" in every case, even when both arguments are null.
        addAttribute(
                    "parent",
                    "-1"
        );
    }


    @Override
    protected ClassicAttribute[] getExpectedAttributeKeys()
    {
        // SUFFICIENT_ATTR lacks hidden, pitch and zoom, which NECESSARY_ATTR includes.
        return WmiCStyleAttributeSet.SUFFICIENT_ATTR;
    }

    @Override
    protected ClassicAttribute[] getNecessaryAttributeKeys()
    {
        // NECESSARY_ATTR lists all twenty attribute objects, in index order.
        return WmiCStyleAttributeSet.NECESSARY_ATTR;
    }

    /**
     * Returns the value of an attribute for this set. The maple-input
     * attribute is always "true" for the "2D Input" and "Maple Input" styles.
     * 
     * @param name
     *            The name of the attribute to search for.
     * @return Returns the value of the attribute.
     */
    @Override
    public Object getAttribute(Object name) {
        Object attr = null;
        // The key is matched by its string name or by identity with the shared maple-input
        // attribute object; every other key goes straight to the superclass.
        if (name.equals(MAPLE_INPUT) || (name == WmiCStyleAttributeSet.attributeObjMapleInput)) {
            // Looking up "name" takes the else branch, so this nested call cannot recurse.
            Object baseStyle = getAttribute("name");
            if (baseStyle != null
                        && (baseStyle.equals("2D Input") || baseStyle
                                    .equals("Maple Input"))) {
                // A style named "2D Input" or "Maple Input" reports "true" even if its stored
                // maple-input value is "false"; this is the literal that createFont compares
                // against.
                attr = "true";
            }
            else {
                attr = super.getAttribute(name);
            }
        }
        else {
            attr = super.getAttribute(name);
        }
        return attr;
    }

    @Override
    public void addAttributes(Attributes attrs) {
        // After the superclass stores the SAX attributes, an inherited point size control removes
        // any pointsize value. A colour-valid that isValid rejects, including a missing one,
        // removes all three colour components, so later readers see them as absent.
        super.addAttributes(attrs);
        // an inherited point size has no explicit value, and colour
        // components only apply when the colour is valid
        if ("inherited".equals(getAttribute(WmiCStyleAttributeSet.PTSIZE_CTRL))) {
            // Without a pointsize, createFont falls back to size 12 unless inheritStyle later
            // copies a size from a base style.
            this.removeAttribute(WmiCStyleAttributeSet.PTSIZE);
        }
        if (!ColourValidAttribute.isValid(getAttribute(WmiCStyleAttributeSet.COLOUR_VALID))) {
            this.removeAttribute(WmiCStyleAttributeSet.RED);
            this.removeAttribute(WmiCStyleAttributeSet.GREEN);
            this.removeAttribute(WmiCStyleAttributeSet.BLUE);
        }
    }

    @Override
    public void addAttributes(WmiNativeBranchToken branchToken) throws WmiClassicFileFormatException
    {
        // Same steps as the SAX overload, except the colour check reads the native colour-valid
        // value from the token through the shared attribute object instead of from this set.
        super.addAttributes(branchToken);
        // an inherited point size has no explicit value, and colour
        // components only apply when the colour is valid
        if ("inherited".equals(getAttribute(WmiCStyleAttributeSet.PTSIZE_CTRL))) {
            this.removeAttribute(WmiCStyleAttributeSet.PTSIZE);
        }
        // isValid accepts the native true value here as well as the string "true".
        if (!ColourValidAttribute.isValid(WmiCStyleAttributeSet.attributeObjColourValid.getNativeValue(branchToken))) {
            this.removeAttribute(WmiCStyleAttributeSet.RED);
            this.removeAttribute(WmiCStyleAttributeSet.GREEN);
            this.removeAttribute(WmiCStyleAttributeSet.BLUE);
        }
    }

    /**
     * The classic tag for typeface takes a text value. If the value is
     * inherited, the current typeface should be replaced by the value
     * specified in the style from which the attribute is being inherited.
     */
    protected static class TypefaceAttribute
        extends WmiAbstractClassicStyleAttributeSet.StringInheritableAttribute
    {
        /**
         * Typeface takes its behaviour from the superclass's string inheritable type, bound to
         * index 3 and the "typeface" name; the private constructor means only the outer class
         * creates it.
         */
        private TypefaceAttribute()
        {
            super(WmiCStyleAttributeSet.TYPEFACE_IDX, WmiCStyleAttributeSet.TYPEFACE);
        }
    }

    /**
     * Maps the pointsize-control XML strings "inherited", "set" and "stepdown" to native values
     * and back.
     */
    protected static class PointSizeControlAttribute
        extends WmiAbstractClassicStyleAttributeSet.NumberInheritableAttribute
    {
        /**
         * Native set is 1 and stepdown 2; the inherited native value comes from the superclass.
         */
        public static final Integer VALUE_NATIVE_SET      = new Integer(1);
        public static final Integer VALUE_NATIVE_STEPDOWN = new Integer(2);

        public static final String  VALUE_XML_SET      = "set";
        public static final String  VALUE_XML_STEPDOWN = "stepdown";

        private PointSizeControlAttribute()
        {
            // Set is the default native value, returned for a missing or unrecognised XML string.
            super(WmiCStyleAttributeSet.PTSIZE_CTRL_IDX, WmiCStyleAttributeSet.PTSIZE_CTRL, VALUE_NATIVE_SET);
        }

        @Override
        public Object getNativeValue(WmiAbstractClassicAttributeSet attrSet)
        {
            Object nativeValue = this.getDefaultNativeValue();
            // Unlike pitch, linebreak and charset, this reads through getXMLValue rather than
            // directly from getAttribute.
            String xmlAttr = this.getXMLValue(attrSet);
            if(xmlAttr != null)
            {
                if(xmlAttr.equals("inherited"))
                {
                    nativeValue = VALUE_NATIVE_INHERITED;
                }
                else
                if(xmlAttr.equals(VALUE_XML_SET))
                {
                    nativeValue = VALUE_NATIVE_SET;
                }
                else
                if(xmlAttr.equals(VALUE_XML_STEPDOWN))
                {
                    nativeValue = VALUE_NATIVE_STEPDOWN;
                }
            }

            return nativeValue;
        }

        @Override
        public String getXMLValueFromNative(Object obj)
        {
            String xmlValue = null;
            if(obj != null)
            {
                // Null or an unrecognised native value converts to null.
                if(obj.equals(VALUE_NATIVE_INHERITED))
                {
                    xmlValue = "inherited";
                }
                else
                if(obj.equals(VALUE_NATIVE_SET))
                {
                    xmlValue = VALUE_XML_SET;
                }
                else
                if(obj.equals(VALUE_NATIVE_STEPDOWN))
                {
                    xmlValue = VALUE_XML_STEPDOWN;
                }
            }
            return xmlValue;
        }
    }
    
    /**
     * Maps the pitch XML strings "dontcare", "variable" and "fixed" to native 1, 2 and 3, and
     * "inherited" to the superclass's inherited value, and back again.
     */
    protected static class PitchAttribute
    extends WmiAbstractClassicStyleAttributeSet.NumberInheritableAttribute
{
    public static final Integer VALUE_NATIVE_DONTCARE = new Integer(1);
    public static final Integer VALUE_NATIVE_VARIABLE = new Integer(2);
    public static final Integer VALUE_NATIVE_FIXED = new Integer(3);

    public static final String VALUE_XML_DONTCARE = "dontcare";
    public static final String VALUE_XML_VARIABLE = "variable";
    public static final String VALUE_XML_FIXED = "fixed";

    private PitchAttribute() {
        // Inherited is the default, so a missing or unrecognised pitch reads as inherited.
        super(WmiCStyleAttributeSet.PITCH_IDX, WmiCStyleAttributeSet.PITCH, VALUE_NATIVE_INHERITED);
    }

    @Override
    public Object getNativeValue(WmiAbstractClassicAttributeSet attrSet) {

        Object nativeValue = this.getDefaultNativeValue();
        // Reads the raw attribute by its XML name; when the set is a WmiCStyleAttributeSet, the
        // getAttribute override above applies.
        Object linebreak_val = attrSet.getAttribute
        (this.getXMLAttributeName());

        // A null value keeps the inherited default.
        if(linebreak_val != null) {
            if(linebreak_val.equals("inherited")) {
                nativeValue = VALUE_NATIVE_INHERITED;
            }
            else if (linebreak_val.equals(VALUE_XML_DONTCARE)) {
                nativeValue = VALUE_NATIVE_DONTCARE;
            }
            else if (linebreak_val.equals(VALUE_XML_VARIABLE)) {
                nativeValue = VALUE_NATIVE_VARIABLE;
            }
            else if (linebreak_val.equals(VALUE_XML_FIXED)){
                nativeValue = VALUE_NATIVE_FIXED;
            }
        }

        return nativeValue;
    }

    @Override
    public String getXMLValueFromNative(Object obj) {
        String xmlValue = null;
        if(obj != null) {
            // Null or an unrecognised native value gives null.
            if(obj.equals(VALUE_NATIVE_INHERITED)) {
                xmlValue = "inherited";
            }
            else if (obj.equals(VALUE_NATIVE_DONTCARE)){
                xmlValue = VALUE_XML_DONTCARE;
            }
            else if (obj.equals(VALUE_NATIVE_VARIABLE)) {
                xmlValue = VALUE_XML_VARIABLE;
            }
            else if (obj.equals(VALUE_NATIVE_FIXED)) {
                xmlValue = VALUE_XML_FIXED;
            }
        }
        return xmlValue;
    }
}

    /**
     * Maps the linebreak XML strings to native numbers space 1, any 2 and newline 3, which is not
     * the order the XML constants are declared in.
     */
    protected static class LineBreakAttribute
        extends WmiAbstractClassicStyleAttributeSet.NumberInheritableAttribute
    {
        public static final Integer VALUE_NATIVE_SPACE   = new Integer(1);
        public static final Integer VALUE_NATIVE_ANY     = new Integer(2);
        public static final Integer VALUE_NATIVE_NEWLINE = new Integer(3);

        public static final String  VALUE_XML_ANY     = "any";
        public static final String  VALUE_XML_SPACE   = "space";
        public static final String  VALUE_XML_NEWLINE = "newline";

        private LineBreakAttribute()
        {
            // Inherited is the default, returned for a missing or unrecognised linebreak value.
            super(WmiCStyleAttributeSet.LINEBREAK_IDX, WmiCStyleAttributeSet.LINEBREAK, VALUE_NATIVE_INHERITED);
        }

        @Override
        public Object getNativeValue(WmiAbstractClassicAttributeSet attrSet)
        {

            Object nativeValue = this.getDefaultNativeValue();
            // Reads the raw attribute by its XML name, bypassing getXMLValue.
            Object linebreak_val = attrSet.getAttribute(this.getXMLAttributeName());

            if(linebreak_val != null)
            {
                if(linebreak_val.equals("inherited"))
                {
                    nativeValue = VALUE_NATIVE_INHERITED;
                }
                else
                if(linebreak_val.equals(VALUE_XML_ANY))
                {
                    nativeValue = VALUE_NATIVE_ANY;
                }
                else
                if(linebreak_val.equals(VALUE_XML_SPACE))
                {
                    nativeValue = VALUE_NATIVE_SPACE;
                }
                else
                if(linebreak_val.equals(VALUE_XML_NEWLINE))
                {
                    nativeValue = VALUE_NATIVE_NEWLINE;
                }
            }
            
            return nativeValue;
        }

        @Override
        public String getXMLValueFromNative(Object obj)
        {
            String xmlValue = null;
            if(obj != null)
            {
                // Null or an unrecognised native value gives null.
                if(obj.equals(VALUE_NATIVE_INHERITED))
                {
                    xmlValue = "inherited";
                }
                else
                if(obj.equals(VALUE_NATIVE_ANY))
                {
                    xmlValue = VALUE_XML_ANY;
                }
                else
                if(obj.equals(VALUE_NATIVE_SPACE))
                {
                    xmlValue = VALUE_XML_SPACE;
                }
                else
                if(obj.equals(VALUE_NATIVE_NEWLINE))
                {
                    xmlValue = VALUE_XML_NEWLINE;
                }
            }
            return xmlValue;
        }
    }

    /**
     * Colour-valid extends BoolAttribute rather than an inheritable type, and defaults to
     * VALUE_NATIVE_TRUE; inheritStyle copies it from a base style in a step of its own.
     */
    protected static class ColourValidAttribute
        extends WmiAbstractClassicAttributeSet.BoolAttribute
    {
        private ColourValidAttribute()
        {
            super(WmiCStyleAttributeSet.COLOUR_VALID_IDX, WmiCStyleAttributeSet.COLOUR_VALID, VALUE_NATIVE_TRUE);
        }

        public static boolean isValid(Object colourValidObj)
        {
            // Accepts both the XML string "true" and the native true value, so it works on values
            // from getAttribute and from getNativeValue alike; null and everything else count as
            // not valid.
            return colourValidObj != null && (colourValidObj.equals("true")
                    || colourValidObj.equals(VALUE_NATIVE_TRUE));
        }
    }

    /**
     * The charset attribute maps the following values:
     * 
     * <li>unknown <li>symbol <li>ansi <li>ibmpc <li>mac <li>shiftJIS
     * <li>inherited
     */
    protected static class CharsetAttribute
        extends WmiAbstractClassicStyleAttributeSet.NumberInheritableAttribute
    {
        /**
         * Native values 1 to 6 follow the order of the XML constants below: unknown, symbol, ansi,
         * ibmpc, mac, shiftJIS.
         */
        public static final Integer VALUE_NATIVE_UNKNOWN   = new Integer(1);
        public static final Integer VALUE_NATIVE_SYMBOL    = new Integer(2);
        public static final Integer VALUE_NATIVE_ANSI      = new Integer(3);
        public static final Integer VALUE_NATIVE_IBM_PC    = new Integer(4);
        public static final Integer VALUE_NATIVE_MAC       = new Integer(5);
        public static final Integer VALUE_NATIVE_SHIFT_JIS = new Integer(6);

        public static final String  VALUE_XML_UNKNOWN   = "unknown";
        public static final String  VALUE_XML_SYMBOL    = "symbol";
        public static final String  VALUE_XML_ANSI      = "ansi";
        public static final String  VALUE_XML_IBM_PC    = "ibmpc";
        public static final String  VALUE_XML_MAC       = "mac";
        public static final String  VALUE_XML_SHIFT_JIS = "shiftJIS";

        private CharsetAttribute()
        {
            // Inherited is the default, so a missing or unrecognised charset reads as inherited.
            super(WmiCStyleAttributeSet.CHARSET_IDX, WmiCStyleAttributeSet.CHARSET, VALUE_NATIVE_INHERITED);
        }

        @Override
        public Object getNativeValue(WmiAbstractClassicAttributeSet attrSet)
        {
            Object nativeVal = this.getDefaultNativeValue();
            Object charsetVal = attrSet.getAttribute(this.getXMLAttributeName());
            if(charsetVal != null)
            {
                // Matching is exact and case-sensitive, so "shiftjis" falls back to the inherited
                // default; "inherited" is tested last, which does not change the result because
                // every string is distinct.
                if(charsetVal.equals(VALUE_XML_UNKNOWN))
                {
                    nativeVal = VALUE_NATIVE_UNKNOWN;
                }
                else
                if(charsetVal.equals(VALUE_XML_SYMBOL))
                {
                    nativeVal = VALUE_NATIVE_SYMBOL;
                }
                else
                if(charsetVal.equals(VALUE_XML_ANSI))
                {
                    nativeVal = VALUE_NATIVE_ANSI;
                }
                else
                if(charsetVal.equals(VALUE_XML_IBM_PC))
                {
                    nativeVal = VALUE_NATIVE_IBM_PC;
                }
                else
                if(charsetVal.equals(VALUE_XML_MAC))
                {
                    nativeVal = VALUE_NATIVE_MAC;
                }
                else
                if(charsetVal.equals(VALUE_XML_SHIFT_JIS))
                {
                    nativeVal = VALUE_NATIVE_SHIFT_JIS;
                }
                else
                if(charsetVal.equals("inherited"))
                {
                    nativeVal = VALUE_NATIVE_INHERITED;
                }
            }
            // If nothing matched, the default inherited value is returned.
            return nativeVal;
        }

        @Override
        public String getXMLValueFromNative(Object obj)
        {
            String xmlValue = null;
            if(obj != null)
            {
                // Null or an unrecognised native value gives null.
                if(obj.equals(VALUE_NATIVE_UNKNOWN))
                {
                    xmlValue = VALUE_XML_UNKNOWN;
                }
                else
                if(obj.equals(VALUE_NATIVE_SYMBOL))
                {
                    xmlValue = VALUE_XML_SYMBOL;
                }
                else
                if(obj.equals(VALUE_NATIVE_ANSI))
                {
                    xmlValue = VALUE_XML_ANSI;
                }
                else
                if(obj.equals(VALUE_NATIVE_IBM_PC))
                {
                    xmlValue = VALUE_XML_IBM_PC;
                }
                else
                if(obj.equals(VALUE_NATIVE_MAC))
                {
                    xmlValue = VALUE_XML_MAC;
                }
                else
                if(obj.equals(VALUE_NATIVE_SHIFT_JIS))
                {
                    xmlValue = VALUE_XML_SHIFT_JIS;
                }
                else
                if(obj.equals(VALUE_NATIVE_INHERITED))
                {
                    xmlValue = "inherited";
                }
            }
            return xmlValue;
        }
    }
}
