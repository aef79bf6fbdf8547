/*
 * Holds the attributes of one classic-format paragraph style and converts them between three
 * forms: the positional children of a native branch token, the classic XML attribute strings
 * stored in this set, and the standard attribute names of a WmiLayoutAttributeSet. A table of
 * static ClassicAttribute objects drives every conversion. NECESSARY_ATTR lists them in token
 * position order, while the shorter SUFFICIENT_ATTR drives inheritance and layout export. Either
 * addAttributes overload fills the set; the token overload also parses an embedded character
 * style, and both drop margin amounts whose control is none or inherited. inheritStyle replaces
 * inherited markers with a parent's values, createLayout exports the non-inherited values,
 * translateAttributes imports a layout back into classic form, and the nested classes map each
 * enumerated setting between native codes, classic XML strings and standard strings.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetTag;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

import org.xml.sax.Attributes;

public class WmiPStyleAttributeSet extends WmiAbstractClassicStyleAttributeSet {
    /**
     * Predefined style names, matched exactly and case-sensitively by getPredefinedStyleNumber; a
     * name's array position is its style number, so inserting or reordering entries shifts the
     * number of every later style.
     */
    private static final String[] CLASSIC_STYLES = {
        "Normal", "1", "Text Output", "Heading 1", "Heading 2", "Heading 3",
        "Line Printed Output", "Warning", "Error", "Diagnostic", "Help",
        "Maple Output", "Left Justified Maple Output", "Maple Plot", "List Item",
        "Bullet Item", "Dash Item", "Fixed Width", "Title", "Author", "Heading 4"
    };

    /**
     * Positions of each setting among the children of a native paragraph style token; each index
     * equals the position of the matching entry in NECESSARY_ATTR, and positions 0 to 2 hold the
     * name, parent and self attributes, which are not declared in this class. CSTYLE_IDX has no
     * attribute object; addAttributes(token) reads a nested character style token at that position
     * instead.
     */
    public static final int EMBEDDED_CSTYLE_IND_IDX = 3;
    public static final int CSTYLE_IDX = 4;
    public static final int JUSTIFY_IDX = 5;
    public static final int ILSPACING_IDX = 6;
    public static final int ILSPACE_NUMBER_IDX = 7;
    public static final int FIRST_INDENT_IDX = 8;
    public static final int PRE_LEADING_IDX = 9;
    public static final int POST_LEADING_IDX = 10;
    public static final int LEFT_MARGIN_CTRL_IDX = 11;
    public static final int LEFT_MARGIN_IDX = 12;
    public static final int RIGHT_MARGIN_CTRL_IDX = 13;
    public static final int RIGHT_MARGIN_IDX = 14;
    public static final int PAGEBREAK_IDX = 15;
    public static final int KEEP_NEXT_IDX = 16;
    public static final int NEXT_PSTYLE_IDX = 17;
    public static final int LISTSTYLE_IDX = 18;

    /**
     * Classic XML attribute names under which this set stores each setting; the attribute objects
     * below are built with these names, and addAttributes and translateAttributes read and write
     * the set through them.
     */
    public static final String EMBEDDED_CSTYLE = "embedded-cstyle";
    public static final String JUSTIFY = "justify";
    public static final String ILSPACING = "ilspacing";
    public static final String ILSPACE_NUMBER = "ilspace";
    public static final String FIRST_INDENT = "firstindent";
    public static final String PRE_LEADING = "pre-leading";
    public static final String POST_LEADING = "post-leading";
    public static final String LEFT_MARGIN_CTRL = "left-margin-control";
    public static final String LEFT_MARGIN = "left-margin-amount";
    public static final String RIGHT_MARGIN_CTRL = "right-margin-control";
    public static final String RIGHT_MARGIN = "right-margin-amount";
    public static final String PAGEBREAK = "pagebreak";
    public static final String KEEP_NEXT = "keepnext";
    public static final String NEXT_PSTYLE = "next-pstyle";
    public static final String LISTSTYLE = "liststyle";

    /**
     * Static attribute objects shared by every instance of this class; each pairs a token index
     * with an XML name, and the inheritable ones accept an inherited marker that inheritStyle
     * resolves and createLayout leaves out.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_JUSTIFY =
        new AlignmentAttribute();
    private static LineSpacingAttribute ATTRIBUTE_OBJ_ILSPACING =
        new LineSpacingAttribute();
    private static ClassicAttribute ATTRIBUTE_OBJ_FIRST_INDENT =
        new IntegerInheritableOneToOneAttribute(FIRST_INDENT_IDX, FIRST_INDENT, "firstindent");
    private static ClassicAttribute ATTRIBUTE_OBJ_PRE_LEADING =
        new IntegerInheritableOneToOneAttribute(PRE_LEADING_IDX, PRE_LEADING, "spaceabove");
    private static ClassicAttribute ATTRIBUTE_OBJ_POST_LEADING =
        new IntegerInheritableOneToOneAttribute(POST_LEADING_IDX, POST_LEADING, "spacebelow");
    /**
     * Both margin controls share one class; the constructor chooses the left or right XML name
     * from the index passed here, so the index and the intended side must agree.
     */
    private static MarginControlAttribute ATTRIBUTE_OBJ_LEFT_MARGIN_CTRL =
        new MarginControlAttribute(LEFT_MARGIN_CTRL_IDX);
    private static ClassicAttribute ATTRIBUTE_OBJ_LEFT_MARGIN =
        new IntegerInheritableOneToOneAttribute(LEFT_MARGIN_IDX, LEFT_MARGIN, "leftmargin");
    private static MarginControlAttribute ATTRIBUTE_OBJ_RIGHT_MARGIN_CTRL =
        new MarginControlAttribute(RIGHT_MARGIN_CTRL_IDX);
    private static ClassicAttribute ATTRIBUTE_OBJ_RIGHT_MARGIN =
        new IntegerInheritableOneToOneAttribute(RIGHT_MARGIN_IDX, RIGHT_MARGIN, "rightmargin");
    private static ClassicAttribute ATTRIBUTE_OBJ_PAGEBREAK =
        new BoolInheritableAttribute(PAGEBREAK_IDX, PAGEBREAK);

    private static ListStyleAttribute ATTRIBUTE_OBJ_LISTSTYLE =
        new ListStyleAttribute();

    /**
     * These four appear only in NECESSARY_ATTR, so they are read from and written to native tokens
     * but createLayout never exports them and inheritStyle never resolves them. Next-pstyle is
     * built with -1 as its extra constructor argument.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_EMBEDDED_CSTYLE_IND =
        new BoolAttribute(EMBEDDED_CSTYLE_IND_IDX, EMBEDDED_CSTYLE, BoolAttribute.VALUE_NATIVE_TRUE);
    private static ClassicAttribute ATTRIBUTE_OBJ_ILSPACE_NUMBER =
        new IntegerAttribute(ILSPACE_NUMBER_IDX, ILSPACE_NUMBER);
    private static ClassicAttribute ATTRIBUTE_OBJ_KEEP_NEXT =
        new BoolInheritableAttribute(KEEP_NEXT_IDX, KEEP_NEXT);
    private static ClassicAttribute ATTRIBUTE_OBJ_NEXT_PSTYLE =
        new IntegerAttribute(NEXT_PSTYLE_IDX, NEXT_PSTYLE, new Integer(-1));

    /**
     * Drives createLayout, inheritStyle and getExpectedAttributeKeys; unlike NECESSARY_ATTR it is
     * not in token order, so its positions must not be matched against the _IDX constants, and it
     * holds no null slot.
     */
    private static ClassicAttribute[] SUFFICIENT_ATTR = { ATTRIBUTE_OBJ_NAME,
        ATTRIBUTE_OBJ_PARENT, ATTRIBUTE_OBJ_SELF, ATTRIBUTE_OBJ_JUSTIFY,
        ATTRIBUTE_OBJ_ILSPACING, ATTRIBUTE_OBJ_FIRST_INDENT, ATTRIBUTE_OBJ_PRE_LEADING,
        ATTRIBUTE_OBJ_POST_LEADING, ATTRIBUTE_OBJ_LEFT_MARGIN_CTRL, ATTRIBUTE_OBJ_LEFT_MARGIN,
        ATTRIBUTE_OBJ_RIGHT_MARGIN_CTRL, ATTRIBUTE_OBJ_RIGHT_MARGIN, ATTRIBUTE_OBJ_PAGEBREAK,
        ATTRIBUTE_OBJ_LISTSTYLE };

    // the embedded character style slot (CSTYLE_IDX) has no attribute object
    private static ClassicAttribute[] NECESSARY_ATTR = { ATTRIBUTE_OBJ_NAME,
        ATTRIBUTE_OBJ_PARENT, ATTRIBUTE_OBJ_SELF, ATTRIBUTE_OBJ_EMBEDDED_CSTYLE_IND, null,
        ATTRIBUTE_OBJ_JUSTIFY, ATTRIBUTE_OBJ_ILSPACING, ATTRIBUTE_OBJ_ILSPACE_NUMBER,
        ATTRIBUTE_OBJ_FIRST_INDENT, ATTRIBUTE_OBJ_PRE_LEADING, ATTRIBUTE_OBJ_POST_LEADING,
        ATTRIBUTE_OBJ_LEFT_MARGIN_CTRL, ATTRIBUTE_OBJ_LEFT_MARGIN, ATTRIBUTE_OBJ_RIGHT_MARGIN_CTRL,
        ATTRIBUTE_OBJ_RIGHT_MARGIN, ATTRIBUTE_OBJ_PAGEBREAK, ATTRIBUTE_OBJ_KEEP_NEXT,
        ATTRIBUTE_OBJ_NEXT_PSTYLE, ATTRIBUTE_OBJ_LISTSTYLE,
    };


    /**
     * Returns the position of styleName in CLASSIC_STYLES, for example "Heading 1" gives 3 and
     * "Title" gives 18; null or any name not listed gives -1. The first match wins and the loop
     * stops there.
     */
    public static int getPredefinedStyleNumber(String styleName) {
        int retVal = -1;
        if(styleName != null) {
            for(int i = 0; i < CLASSIC_STYLES.length; i++) {
                if(styleName.equals(CLASSIC_STYLES[i])) {
                    retVal = i;
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * Returns the character style stored under the CLASSIC_CSTYLE tag name, which
     * addAttributes(token) puts there when the token has a branch child at CSTYLE_IDX; any other
     * object stored under that name makes the cast fail.
     */
    public WmiCStyleAttributeSet getCharacterStyle() {
        return (WmiCStyleAttributeSet) getAttribute(WmiClassicWorksheetTag.CLASSIC_CSTYLE.toString());
    }

    /**
     * Builds a standard layout from this style: each SUFFICIENT_ATTR entry that implements
     * OneToOneMapping contributes its standard value under its standard name. Margin controls do
     * not implement it and are left out. Inherited settings are skipped rather than exported, so
     * inheritStyle should run first if their parent values are meant to appear in the layout.
     */
    public WmiLayoutAttributeSet createLayout() {
        WmiLayoutAttributeSet layoutAttrs = new WmiLayoutAttributeSet();
        for (int i=0; i < SUFFICIENT_ATTR.length; i++) {
            ClassicAttribute attr = SUFFICIENT_ATTR[i];
            if (attr instanceof OneToOneMapping) {
                OneToOneMapping oneToOne = (OneToOneMapping) attr;
                String value = oneToOne.getStandardXMLValue(this);
                if (value != null) {                    
                    // Non-inheritable mappings are added for any non-null value; inheritable ones
                    // only when the value is not the inherited marker, e.g. an alignment of
                    // "inherited" adds nothing while "centred" adds alignment=centred.
                    if (!(attr instanceof Inheritable) ||
                        !((Inheritable) attr).isInherited(value))
                    {
                        layoutAttrs.addAttribute(oneToOne.getStandardAttributeName(), value);
                    }
                }
            }
        }
        // Stores the style name into this set as layout_style_name as well as on the layout, so
        // calling createLayout also changes this set.
        String styleName = (String) getAttribute("name"); // yes, that's "name" (not "style-name")
        addAttribute("layout_style_name", styleName);
        layoutAttrs.setLayoutStyleName(styleName);
        return layoutAttrs;
    }

    /**
     * Resolves one level of inheritance: each inheritable SUFFICIENT_ATTR setting whose value here
     * is the inherited marker is overwritten with the parent's value under the same XML name. If
     * the parent has no value the marker stays; if the parent's value is itself a marker it is
     * copied unchanged, so parents must be resolved before their children for a chain of styles to
     * resolve fully.
     */
    public void inheritStyle(WmiPStyleAttributeSet parentStyle) {
        for (int i=0; i < SUFFICIENT_ATTR.length; i++) {
            ClassicAttribute attr = SUFFICIENT_ATTR[i];
            if (attr instanceof Inheritable) {
                String xmlAttrName = attr.getXMLAttributeName();
                String attrValue = (String) getAttribute(xmlAttrName);
                if (attrValue != null) {
                    if (((Inheritable) attr).isInherited(attrValue)) {
                        String parentValue = (String) parentStyle.getAttribute(xmlAttrName);
                        if (parentValue != null) {
                            addAttribute(xmlAttrName, parentValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills this set from a standard layout, the reverse of createLayout: each NECESSARY_ATTR
     * entry that implements OneToOneMapping turns the layout's standard value into a classic XML
     * value, e.g. linespacing "0.5" becomes ilspacing "one-and-a-half". A null layout skips the
     * conversion and the name, but the four fixed settings at the end are still added.
     */
    public void translateAttributes(WmiLayoutAttributeSet layout) {
        if (layout != null) {
            ClassicAttribute[] allAttrs =getNecessaryAttributeKeys();
            if (allAttrs != null) {
                for (int i=0; i < allAttrs.length; i++) {
                    ClassicAttribute attrObj = allAttrs[i];
                    // The null slot at CSTYLE_IDX fails this instanceof test, so it needs no
                    // separate check. The getClassicXMLValue methods in this class never return
                    // null; they fall back to left, single or none when the layout lacks the
                    // setting.
                    if (attrObj instanceof OneToOneMapping) {
                        OneToOneMapping attr = (OneToOneMapping) attrObj;
                        String value  = attr.getClassicXMLValue(layout);
                        if (value != null) {
                            addAttribute(attrObj.getXMLAttributeName(), value);
                        }
                    }
                }
            }
            String styleName = layout.getStyleName();
            if (styleName != null) {
                addAttribute("name", styleName);
            }
        }
        // These run last, so they replace any value the loop wrote for the same keys: the style
        // gets parent -1, the embedded character style flag is set, and both margin controls
        // become absolute, unlike none or inherited, under which the addAttributes methods drop
        // the margin amounts.
        addAttribute("parent", "-1");
        addAttribute(EMBEDDED_CSTYLE, "true");
        addAttribute(LEFT_MARGIN_CTRL, WmiPStyleAttributeSet.MarginControlAttribute.VALUE_XML_ABSOLUTE);
        addAttribute(RIGHT_MARGIN_CTRL, WmiPStyleAttributeSet.MarginControlAttribute.VALUE_XML_ABSOLUTE);
    }

    @Override
    protected ClassicAttribute[] getExpectedAttributeKeys() {
        return SUFFICIENT_ATTR;
    }

    /**
     * Returned in token order with a null at CSTYLE_IDX, so a position in this array lines up with
     * the _IDX constants and code walking it must tolerate the null entry.
     */
    @Override
    protected ClassicAttribute[] getNecessaryAttributeKeys() {
        return NECESSARY_ATTR;
    }

    @Override
    public void addAttributes(Attributes attributes) {
        // The margin checks below rely on super having already stored the control values; a
        // control that is missing or absolute or relative leaves its amount in place.
        super.addAttributes(attributes);
        // margin amounts are meaningless when the margin control is inherited or none
        Object leftControl = getAttribute(LEFT_MARGIN_CTRL);
        if ("inherited".equals(leftControl) || MarginControlAttribute.VALUE_XML_NONE.equals(leftControl)) {
            removeAttribute(LEFT_MARGIN);
        }
        Object rightControl = getAttribute(RIGHT_MARGIN_CTRL);
        if ("inherited".equals(rightControl) || MarginControlAttribute.VALUE_XML_NONE.equals(rightControl)) {
            removeAttribute(RIGHT_MARGIN);
        }
    }

    @Override
    public void addAttributes(WmiNativeBranchToken token) throws WmiClassicFileFormatException {
        super.addAttributes(token);
        // the embedded character style, if present, is a nested branch token
        Object cstyleChild = token.getChild(CSTYLE_IDX);
        // Any other child, including null, means the token carries no embedded style and nothing
        // is stored under the CLASSIC_CSTYLE name.
        if (cstyleChild instanceof WmiNativeBranchToken) {
            WmiNativeBranchToken cstyleToken = (WmiNativeBranchToken) cstyleChild;
            WmiCStyleAttributeSet cstyle = new WmiCStyleAttributeSet();
            cstyle.addAttributes(cstyleToken);
            addAttribute(WmiClassicWorksheetTag.CLASSIC_CSTYLE.toString(), cstyle);
        }
        // Margin controls are read from the token itself here, not from the stored XML strings; a
        // native inherited or none code removes the stored amount, while a null control keeps it.
        Object leftControl = ATTRIBUTE_OBJ_LEFT_MARGIN_CTRL.getNativeValue(token);
        if (leftControl != null && (leftControl.equals(MarginControlAttribute.VALUE_NATIVE_INHERITED)
                || leftControl.equals(MarginControlAttribute.VALUE_NATIVE_NONE))) {
            removeAttribute(LEFT_MARGIN);
        }
        Object rightControl = ATTRIBUTE_OBJ_RIGHT_MARGIN_CTRL.getNativeValue(token);
        if (rightControl != null && (rightControl.equals(MarginControlAttribute.VALUE_NATIVE_INHERITED)
                || rightControl.equals(MarginControlAttribute.VALUE_NATIVE_NONE))) {
            removeAttribute(RIGHT_MARGIN);
        }
    }

    /**
     * Maps paragraph alignment between native codes 1 to 4, classic XML strings and the standard
     * alignment attribute. The classic and standard strings are spelled the same, so the standard
     * conversions only supply defaults and pass values through.
     */
    protected static class AlignmentAttribute
        extends WmiAbstractClassicStyleAttributeSet.NumberInheritableAttribute
        implements WmiAbstractClassicAttributeSet.OneToOneMapping {

        public static final Integer VALUE_NATIVE_LEFT = new Integer(1);
        public static final Integer VALUE_NATIVE_RIGHT = new Integer(2);
        public static final Integer VALUE_NATIVE_CENTRED = new Integer(3);
        public static final Integer VALUE_NATIVE_JUSTIFY = new Integer(4);

        public static final String VALUE_XML_LEFT = "left";
        public static final String VALUE_XML_RIGHT = "right";
        public static final String VALUE_XML_CENTRED = "centred";
        public static final String VALUE_XML_JUSTIFY = "justify";


        private AlignmentAttribute() {
            super(JUSTIFY_IDX, JUSTIFY, VALUE_NATIVE_LEFT);
        }

        /**
         * Reads the classic XML value from the set and returns its native code, e.g. "centred"
         * gives 3 and "justify" gives 4; a missing or unrecognised value falls back to
         * getDefaultNativeValue().
         */
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            Object nativeValue = getDefaultNativeValue();
            Object xmlValue = attributeSet.getAttribute(getXMLAttributeName());
            if (xmlValue != null) {
                if (xmlValue.equals(VALUE_XML_INHERITED)) {
                    nativeValue = VALUE_NATIVE_INHERITED;
                }
                else if (xmlValue.equals(VALUE_XML_LEFT)) {
                    nativeValue = VALUE_NATIVE_LEFT;
                }
                else if (xmlValue.equals(VALUE_XML_CENTRED)) {
                    nativeValue = VALUE_NATIVE_CENTRED;
                }
                else if (xmlValue.equals(VALUE_XML_RIGHT)) {
                    nativeValue = VALUE_NATIVE_RIGHT;
                }
                else if (xmlValue.equals(VALUE_XML_JUSTIFY)) {
                    nativeValue = VALUE_NATIVE_JUSTIFY;
                }
            }
            return nativeValue;
        }

        /**
         * Inverse of getNativeValue: native 2 gives "right" and the inherited code gives the
         * inherited XML marker; null or any other code gives null, not a default.
         */
        public String getXMLValueFromNative(Object nativeValue) {
            String xmlValue = null;
            if (nativeValue != null) {
                if (nativeValue.equals(VALUE_NATIVE_INHERITED)) {
                    xmlValue = VALUE_XML_INHERITED;
                }
                else if (nativeValue.equals(VALUE_NATIVE_LEFT)) {
                    xmlValue = VALUE_XML_LEFT;
                }
                else if (nativeValue.equals(VALUE_NATIVE_CENTRED)) {
                    xmlValue = VALUE_XML_CENTRED;
                }
                else if (nativeValue.equals(VALUE_NATIVE_RIGHT)) {
                    xmlValue = VALUE_XML_RIGHT;
                }
                else if (nativeValue.equals(VALUE_NATIVE_JUSTIFY)) {
                    xmlValue = VALUE_XML_JUSTIFY;
                }
            }
            return xmlValue;
        }

        /**
         * Converts the layout's standard alignment to a classic XML value, returning left when it
         * is missing or is not one of centred, right or justify.
         */
        public String getClassicXMLValue(WmiAttributeSet attrSet) {
            String value = WmiPStyleAttributeSet.AlignmentAttribute.VALUE_XML_LEFT;
            Object classicValue = attrSet.getAttribute(getStandardAttributeName());
            if (classicValue != null) {
                if (classicValue.equals("centred")) {
                    value = WmiPStyleAttributeSet.AlignmentAttribute.VALUE_XML_CENTRED;
                }
                else if (classicValue.equals("right")) {
                    value = WmiPStyleAttributeSet.AlignmentAttribute.VALUE_XML_RIGHT;
                }
                else if (classicValue.equals("justify")) {
                    value = WmiPStyleAttributeSet.AlignmentAttribute.VALUE_XML_JUSTIFY;
                }
            }
            return value;
        }

        public String getStandardAttributeName() {
            return "alignment";
        }

        /**
         * Gets this set's classic value through getXMLValue; the four known strings keep their
         * spelling and anything else, such as the inherited marker, passes through for
         * createLayout to filter.
         */
        public String getStandardXMLValue(WmiGenericAttributeSet attrSet) {
            String value = getXMLValue(attrSet);
            if (value != null) {
                if (value.equals(VALUE_XML_LEFT)) {
                    value = "left";
                }
                else if (value.equals(VALUE_XML_CENTRED)) {
                    value = "centred";
                }
                else if (value.equals(VALUE_XML_RIGHT)) {
                    value = "right";
                }
                else if (value.equals(VALUE_XML_JUSTIFY)) {
                    value = "justify";
                }
            }
            return value;
        }
    }


    /**
     * Maps inter-line spacing; the standard values are the strings "0", "1" and "0.5" for single,
     * double and one-and-a-half, while the native code for one-and-a-half is 3, after double at 2.
     */
    protected static class LineSpacingAttribute
        extends WmiAbstractClassicStyleAttributeSet.NumberInheritableAttribute
        implements WmiAbstractClassicAttributeSet.OneToOneMapping {

        public static final Integer VALUE_NATIVE_SINGLE = new Integer(1);
        public static final Integer VALUE_NATIVE_DOUBLE = new Integer(2);
        public static final Integer VALUE_NATIVE_ONE_AND_A_HALF = new Integer(3);

        public static final String VALUE_XML_SINGLE = "single";
        public static final String VALUE_XML_DOUBLE = "double";
        public static final String VALUE_XML_ONE_AND_A_HALF = "one-and-a-half";

        public static final String VALUE_STANDARD_SINGLE = "0";
        public static final String VALUE_STANDARD_DOUBLE = "1";
        public static final String VALUE_STANDARD_ONE_AND_A_HALF = "0.5";

        private LineSpacingAttribute() {
            super(ILSPACING_IDX, ILSPACING, VALUE_NATIVE_SINGLE);
        }

        /**
         * A missing or unknown XML value falls back to getDefaultNativeValue(); "double" gives 2
         * and "one-and-a-half" gives 3.
         */
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            Object nativeValue = getDefaultNativeValue();
            Object xmlValue = attributeSet.getAttribute(getXMLAttributeName());
            if (xmlValue != null) {
                if (xmlValue.equals(VALUE_XML_INHERITED)) {
                    nativeValue = VALUE_NATIVE_INHERITED;
                }
                else if (xmlValue.equals(VALUE_XML_SINGLE)) {
                    nativeValue = VALUE_NATIVE_SINGLE;
                }
                else if (xmlValue.equals(VALUE_XML_DOUBLE)) {
                    nativeValue = VALUE_NATIVE_DOUBLE;
                }
                else if (xmlValue.equals(VALUE_XML_ONE_AND_A_HALF)) {
                    nativeValue = VALUE_NATIVE_ONE_AND_A_HALF;
                }
            }
            return nativeValue;
        }

        /**
         * Null or unknown native codes give null rather than single.
         */
        public String getXMLValueFromNative(Object nativeValue) {
            String xmlValue = null;
            if (nativeValue != null) {
                if (nativeValue.equals(VALUE_NATIVE_INHERITED)) {
                    xmlValue = VALUE_XML_INHERITED;
                }
                else if (nativeValue.equals(VALUE_NATIVE_SINGLE)) {
                    xmlValue = VALUE_XML_SINGLE;
                }
                else if (nativeValue.equals(VALUE_NATIVE_DOUBLE)) {
                    xmlValue = VALUE_XML_DOUBLE;
                }
                else if (nativeValue.equals(VALUE_NATIVE_ONE_AND_A_HALF)) {
                    xmlValue = VALUE_XML_ONE_AND_A_HALF;
                }
            }
            return xmlValue;
        }

        /**
         * Only the exact strings "1" and "0.5" are recognised; "0", a missing value or any other
         * string such as "2" gives single.
         */
        public String getClassicXMLValue(WmiAttributeSet attrSet) {
            String value = WmiPStyleAttributeSet.LineSpacingAttribute.VALUE_XML_SINGLE;
            Object classicValue = attrSet.getAttribute(getStandardAttributeName());
            if (classicValue != null) {
                if (classicValue.equals(WmiPStyleAttributeSet.LineSpacingAttribute.VALUE_STANDARD_DOUBLE)) {
                    value = WmiPStyleAttributeSet.LineSpacingAttribute.VALUE_XML_DOUBLE;
                }
                else if (classicValue.equals(WmiPStyleAttributeSet.LineSpacingAttribute.VALUE_STANDARD_ONE_AND_A_HALF)) {
                    value = WmiPStyleAttributeSet.LineSpacingAttribute.VALUE_XML_ONE_AND_A_HALF;
                }
            }
            return value;
        }

        public String getStandardAttributeName() {
            return "linespacing";
        }

        /**
         * For example classic "one-and-a-half" becomes "0.5" and "double" becomes "1"; unknown
         * values, including the inherited marker, pass through unchanged.
         */
        public String getStandardXMLValue(WmiGenericAttributeSet attrSet) {
            String value = getXMLValue(attrSet);
            if (value != null) {
                if (value.equals(VALUE_XML_SINGLE)) {
                    value = VALUE_STANDARD_SINGLE;
                }
                else if (value.equals(VALUE_XML_DOUBLE)) {
                    value = VALUE_STANDARD_DOUBLE;
                }
                else if (value.equals(VALUE_XML_ONE_AND_A_HALF)) {
                    value = VALUE_STANDARD_ONE_AND_A_HALF;
                }
            }
            return value;
        }
    }


    /**
     * Margin control mode for one side. It does not implement OneToOneMapping, so createLayout
     * skips it and translateAttributes sets it only through the fixed absolute values at its end.
     */
    protected static class MarginControlAttribute
        extends WmiAbstractClassicStyleAttributeSet.NumberInheritableAttribute {

        public static final Integer VALUE_NATIVE_NONE = new Integer(1);
        public static final Integer VALUE_NATIVE_ABSOLUTE = new Integer(2);
        public static final Integer VALUE_NATIVE_RELATIVE = new Integer(3);

        public static final String VALUE_XML_NONE = "none";
        public static final String VALUE_XML_ABSOLUTE = "absolute";
        public static final String VALUE_XML_RELATIVE = "relative";

        public static final String ATTRIBUTE_LEFT = LEFT_MARGIN_CTRL;
        public static final String ATTRIBUTE_RIGHT = RIGHT_MARGIN_CTRL;

        /**
         * Only RIGHT_MARGIN_CTRL_IDX selects the right-hand name; every other index gets the
         * left-hand name.
         */
        private MarginControlAttribute(int idx) {
            super(idx, idx == RIGHT_MARGIN_CTRL_IDX ? ATTRIBUTE_RIGHT : ATTRIBUTE_LEFT,
                VALUE_NATIVE_NONE);
        }

        /**
         * A missing or unknown XML value falls back to getDefaultNativeValue(); "absolute" gives 2
         * and "relative" gives 3.
         */
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            Object nativeValue = getDefaultNativeValue();
            Object xmlValue = attributeSet.getAttribute(getXMLAttributeName());
            if (xmlValue != null) {
                if (xmlValue.equals(VALUE_XML_INHERITED)) {
                    nativeValue = VALUE_NATIVE_INHERITED;
                }
                else if (xmlValue.equals(VALUE_XML_NONE)) {
                    nativeValue = VALUE_NATIVE_NONE;
                }
                else if (xmlValue.equals(VALUE_XML_ABSOLUTE)) {
                    nativeValue = VALUE_NATIVE_ABSOLUTE;
                }
                else if (xmlValue.equals(VALUE_XML_RELATIVE)) {
                    nativeValue = VALUE_NATIVE_RELATIVE;
                }
            }
            return nativeValue;
        }

        /**
         * Null or unknown native codes give null rather than none.
         */
        public String getXMLValueFromNative(Object nativeValue) {
            String xmlValue = null;
            if (nativeValue != null) {
                if (nativeValue.equals(VALUE_NATIVE_INHERITED)) {
                    xmlValue = VALUE_XML_INHERITED;
                }
                else if (nativeValue.equals(VALUE_NATIVE_NONE)) {
                    xmlValue = VALUE_XML_NONE;
                }
                else if (nativeValue.equals(VALUE_NATIVE_ABSOLUTE)) {
                    xmlValue = VALUE_XML_ABSOLUTE;
                }
                else if (nativeValue.equals(VALUE_NATIVE_RELATIVE)) {
                    xmlValue = VALUE_XML_RELATIVE;
                }
            }
            return xmlValue;
        }
    }


    /**
     * Maps the list bullet style. Native code 4 has no XML string in this class, so getNativeValue
     * never produces it and getXMLValueFromNative returns null for it. The standard attribute is
     * named bullet, while the classic value bullet means a dot.
     */
    protected static class ListStyleAttribute
        extends WmiAbstractClassicStyleAttributeSet.NumberInheritableAttribute
        implements WmiAbstractClassicAttributeSet.OneToOneMapping {

        public static final Integer VALUE_NATIVE_NONE = new Integer(1);
        public static final Integer VALUE_NATIVE_DOT = new Integer(2);
        public static final Integer VALUE_NATIVE_DASH = new Integer(3);
        public static final Integer VALUE_NATIVE_NUMBER = new Integer(4);
        public static final Integer VALUE_NATIVE_INDENT = new Integer(5);

        public static final String VALUE_XML_NONE = "none";
        public static final String VALUE_XML_DOT = "bullet";
        public static final String VALUE_XML_DASH = "dashed";
        public static final String VALUE_XML_INDENT = "nobullet";

        private ListStyleAttribute() {
            super(LISTSTYLE_IDX, LISTSTYLE, VALUE_NATIVE_NONE);
        }

        /**
         * For example "nobullet" gives 5 and "dashed" gives 3; a missing or unknown value falls
         * back to getDefaultNativeValue().
         */
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            Object nativeValue = getDefaultNativeValue();
            Object xmlValue = attributeSet.getAttribute(getXMLAttributeName());
            if (xmlValue != null) {
                if (xmlValue.equals(VALUE_XML_INHERITED)) {
                    nativeValue = VALUE_NATIVE_INHERITED;
                }
                else if (xmlValue.equals(VALUE_XML_NONE)) {
                    nativeValue = VALUE_NATIVE_NONE;
                }
                else if (xmlValue.equals(VALUE_XML_DOT)) {
                    nativeValue = VALUE_NATIVE_DOT;
                }
                else if (xmlValue.equals(VALUE_XML_DASH)) {
                    nativeValue = VALUE_NATIVE_DASH;
                }
                else if (xmlValue.equals(VALUE_XML_INDENT)) {
                    nativeValue = VALUE_NATIVE_INDENT;
                }
            }
            return nativeValue;
        }

        public String getXMLValueFromNative(Object nativeValue) {
            String xmlValue = null;
            if (nativeValue != null) {
                if (nativeValue.equals(VALUE_NATIVE_INHERITED)) {
                    xmlValue = VALUE_XML_INHERITED;
                }
                else if (nativeValue.equals(VALUE_NATIVE_NONE)) {
                    xmlValue = VALUE_XML_NONE;
                }
                else if (nativeValue.equals(VALUE_NATIVE_DOT)) {
                    xmlValue = VALUE_XML_DOT;
                }
                else if (nativeValue.equals(VALUE_NATIVE_DASH)) {
                    xmlValue = VALUE_XML_DASH;
                }
                else if (nativeValue.equals(VALUE_NATIVE_INDENT)) {
                    xmlValue = VALUE_XML_INDENT;
                }
            }
            return xmlValue;
        }

        /**
         * Standard dot, dash and indent become bullet, dashed and nobullet; anything else,
         * including a missing value, gives none.
         */
        public String getClassicXMLValue(WmiAttributeSet attrSet) {
            String value = "none";
            Object classicValue = attrSet.getAttribute(getStandardAttributeName());
            if (classicValue != null) {
                if (classicValue.equals("dot")) {
                    value = "bullet";
                }
                else if (classicValue.equals("dash")) {
                    value = "dashed";
                }
                else if (classicValue.equals("indent")) {
                    value = "nobullet";
                }
            }
            return value;
        }

        public String getStandardAttributeName() {
            return "bullet";
        }

        /**
         * Inverse of getClassicXMLValue, e.g. classic "dashed" becomes "dash" and "nobullet"
         * becomes "indent"; unrecognised values, including the inherited marker, pass through
         * unchanged.
         */
        public String getStandardXMLValue(WmiGenericAttributeSet attrSet) {
            String value = getXMLValue(attrSet);
            if (value != null) {
                if (value.equals(WmiPStyleAttributeSet.ListStyleAttribute.VALUE_XML_NONE)) {
                    value = "none";
                }
                else if (value.equals(WmiPStyleAttributeSet.ListStyleAttribute.VALUE_XML_DOT)) {
                    value = "dot";
                }
                else if (value.equals(WmiPStyleAttributeSet.ListStyleAttribute.VALUE_XML_DASH)) {
                    value = "dash";
                }
                else if (value.equals(WmiPStyleAttributeSet.ListStyleAttribute.VALUE_XML_INDENT)) {
                    value = "indent";
                }
            }
            return value;
        }
    }
}
