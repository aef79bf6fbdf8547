package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * This class represents the attribute set for a View Options Model stored in the
 * classic format. 
 * <ul>
 * <li><tt>zoom-numer, zoom-denom</tt> - the ratio zoom-numer:zoom-denom represents the
 *                                       ratio between the displayed image and the
 *                                       intended scale.</li>
 * <li><tt>zoom-cmd</tt> - another way to specify the zoom ratio.  This attribute has 
 *                         a number of possible values of the form <tt>zoom</tt><i>n</i>
 *                         where <i>n</i> is an integer.  If <i>n</i> is 100 then
 *                         the document displays at 1:1 scale, if 200, it displays
 *                         at 2:1 scale, if 50 it displays at 1:2 scale and so on.</li>
 * </ul>
 */
public class WmiViewOptionsAttributeSet extends WmiAbstractClassicAttributeSet {

    /** the index of the section ranges attribute */
    public static final int SECTION_RANGES_IDX = 0;

    /** the index of the group ranges attribute */
    public static final int GROUP_RANGES_IDX = 1;

    /** the index of the invisibles attribute */
    public static final int INVISIBLES_IDX = 2;

    /** 
     * The index ofthe attribute that represents the numerator of the
     * worksheet zoom constant.
     */
    public static final int ZOOM_NUMERATOR_IDX = 3;

    /** 
     * The index ofthe attribute that represents the denominator of the
     * worksheet zoom constant. 
     */
    public static final int ZOOM_DENOMINATOR_IDX = 4;

    /**
     * The index of the attribute that encodes the worksheet zoom factor.
     */
    public static final int ZOOM_CMD_IDX = 5;

    /** the index of the spreadsheet attribute */
    public static final int SPREADSHEETS_IDX = 6;

    /** the index of the executable attribute */
    public static final int EXECUTABLE_IDX = 7;

    /** the index of the output attribute */
    public static final int OUTPUT_IDX = 8;

    /** the index of the graphics attribute */
    public static final int GRAPHICS_IDX = 9;

    /** The string that represents the executable attribute */
    public static final String EXECUTABLE = "show-input";

    /** The string that represents the graphics attribute */
    public static final String GRAPHICS = "show-graphics";

    /** The string that represents the group ranges attribute */
    public static final String GROUP_RANGES = "show-paralists";

    /** The string that represents the invisibles attribute */
    public static final String INVISIBLES = "show-invisibles";

    /** The string that represents the output attribute */
    public static final String OUTPUT = "show-output";

    /** The string that represents the section ranges attribute */
    public static final String SECTION_RANGES = "show-sections";

    /** The string that represents the spreadsheet attribute */
    public static final String SPREADSHEETS = "show-spreadsheets";

    /** The string that represents the worksheet zoom command */
    public static final String ZOOM_CMD = "zoom-cmd";

    /** The string that represents the denominator of the worksheet zoom factor */
    public static final String ZOOM_DENOMINATOR = "zoom-denom";

    /** The string that represents the numerator of the worksheet zoom factor */
    public static final String ZOOM_NUMERATOR = "zoom-numer";

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * the executable attribute.  This attribute determines whether
     * certain regions of a notebook will be displayed in the classic
     * <code>Worksheet</code>.  Specifically, this attribute determines
     * whether input regions appear in the classic file format.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_EXECUTABLE = new BoolOneToOneAttribute(
        EXECUTABLE_IDX,
        EXECUTABLE,
        "Input",
        BoolAttribute.VALUE_NATIVE_TRUE);

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * the graphics attribute.  This attribute determines whether
     * certain regions of a notebook will be displayed in the classic
     * <code>Worksheet</code>.  Specifically, this attribute determines
     * whether graphics appear in the classic file format.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_GRAPHICS = new BoolOneToOneAttribute(
        GRAPHICS_IDX,
        GRAPHICS,
        "Graphics",
        BoolAttribute.VALUE_NATIVE_TRUE);

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * the group ranges attribute.  This attribute determines whether
     * certain regions of a notebook will be displayed in the classic
     * <code>Worksheet</code>.  Specifically, this attribute determines
     * whether grouping details appear in the classic file format.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_GROUP_RANGES = new BoolOneToOneAttribute(
        GROUP_RANGES_IDX,
        GROUP_RANGES,
        "Group Range",
        BoolAttribute.VALUE_NATIVE_TRUE);

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * the invisibles attribute.  This attribute determines whether
     * certain regions of a notebook will be displayed in the classic
     * <code>Worksheet</code>.  Specifically, this attribute determines
     * whether non-printable characters are visible in the classic file
     * format.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_INVISIBLES = new BoolAttribute(
        INVISIBLES_IDX,
        INVISIBLES);

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * the output attribute.  This attribute determines whether
     * certain regions of a notebook will be displayed in the classic
     * <code>Worksheet</code>.  Specifically, this attribute determines
     * whether output regions appear in the classic file format.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_OUTPUT = new BoolOneToOneAttribute(
        OUTPUT_IDX,
        OUTPUT,
        "Output",
        BoolAttribute.VALUE_NATIVE_TRUE);

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * the section ranges attribute.  This attribute determines whether
     * certain regions of a notebook will be displayed in the classic
     * <code>Worksheet</code>.  Specifically, this attribute determines
     * whether sectioning details appear in the classic file format.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_SECTION_RANGES = new BoolOneToOneAttribute(
        SECTION_RANGES_IDX,
        SECTION_RANGES,
        "Section Range",
        BoolAttribute.VALUE_NATIVE_TRUE);

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * the spreadsheet attribute.  This attribute determines whether
     * certain regions of a notebook will be displayed in the classic
     * <code>Worksheet</code>.  Specifically, this attribute determines
     * whether spreadsheets appear in the classic file format.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_SPREADSHEETS = new BoolOneToOneAttribute(
        SPREADSHEETS_IDX,
        SPREADSHEETS,
        "Spreadsheets",
        BoolAttribute.VALUE_NATIVE_TRUE);

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * the zoom command attribute.  This attribute determines a relationship
     * between zooming in the modern viewers and presentation in the classic
     * viewer.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_ZOOM_CMD = new ZoomCommandAttribute();

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * the attribute that controls the denominator of the zoom ratio.
     * This attribute always takes an integer value.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_ZOOM_DENOMINATOR = new IntegerAttribute(
        ZOOM_DENOMINATOR_IDX,
        ZOOM_DENOMINATOR,
        new Integer(1));

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * the attribute that controls the numerator of the zoom ratio.
     * This attribute always takes an integer value.
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_ZOOM_NUMERATOR = new IntegerAttribute(
        ZOOM_NUMERATOR_IDX,
        ZOOM_NUMERATOR,
        new Integer(1));

    // array containing the necessary attributes (must be present)
    private static ClassicAttribute NECESSARY_ATTR[] = {
                    ATTRIBUTE_OBJ_SECTION_RANGES,
                    ATTRIBUTE_OBJ_GROUP_RANGES,
                    ATTRIBUTE_OBJ_INVISIBLES,
                    ATTRIBUTE_OBJ_ZOOM_NUMERATOR,
                    ATTRIBUTE_OBJ_ZOOM_DENOMINATOR,
                    ATTRIBUTE_OBJ_ZOOM_CMD,
                    ATTRIBUTE_OBJ_SPREADSHEETS,
                    ATTRIBUTE_OBJ_EXECUTABLE,
                    ATTRIBUTE_OBJ_OUTPUT,
                    ATTRIBUTE_OBJ_GRAPHICS
    };

    // array containing the expected attributes
    private static ClassicAttribute SUFFICIENT_ATTR[] = {
        ATTRIBUTE_OBJ_EXECUTABLE,
        ATTRIBUTE_OBJ_GRAPHICS,
        ATTRIBUTE_OBJ_GROUP_RANGES,
        ATTRIBUTE_OBJ_OUTPUT,
        ATTRIBUTE_OBJ_SECTION_RANGES,
        ATTRIBUTE_OBJ_SPREADSHEETS,
        ATTRIBUTE_OBJ_ZOOM_DENOMINATOR,
        ATTRIBUTE_OBJ_ZOOM_NUMERATOR
    };

    /**
     * Copies the one-to-one mapped attributes to the document model, then
     * updates the document model to reflect the zoom level given by the
     * zoom numerator and denominator.
     */
    public void updateDocument(WmiMathDocumentModel docModel) throws WmiNoWriteAccessException {
        // Only entries that implement OneToOneMapping are copied here. Invisibles and zoom-cmd are
        // not in SUFFICIENT_ATTR, so this loop never copies them. The zoom level is derived
        // separately below.
        for (int i = 0; i < SUFFICIENT_ATTR.length; i++) {
            ClassicAttribute attribute = SUFFICIENT_ATTR[i];
            if (attribute instanceof OneToOneMapping) {
                OneToOneMapping mapping = (OneToOneMapping) attribute;
                String standardValue = mapping.getStandardXMLValue(this);
                // A null standard value means there is nothing to map, so the document attribute
                // is left as it was rather than being set to null.
                if (standardValue != null) {
                    docModel.addAttribute(mapping.getStandardAttributeName(), standardValue);
                }
            }
        }

        // 100 means 1:1 and is the result whenever the ratio is missing, unparsable, or has a
        // numerator or denominator that is zero or negative.
        int zoomFactor = 100;
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for bad text. In
            // both cases the empty catch below leaves the factor at 100. The denominator is
            // checked first so a zero never reaches the division.
            int den = Integer.parseInt(ATTRIBUTE_OBJ_ZOOM_DENOMINATOR.getXMLValue(this));
            if (den > 0) {
                int numer = Integer.parseInt(ATTRIBUTE_OBJ_ZOOM_NUMERATOR.getXMLValue(this));
                if (numer > 0) {
                    // Multiply before dividing so integer division does not lose the ratio. For
                    // 3:4, 100*3=300 and 300/4=75, whereas 3/4 would give 0. Any remainder is
                    // truncated, so 2:3 gives 66.
                    zoomFactor *= numer;
                    zoomFactor /= den;
                }
            }
        } catch (NumberFormatException ex) {}

        // The document stores the zoom as an Integer percentage, not as the classic ratio.
        docModel.addAttribute("Zoom", new Integer(zoomFactor));
    }

    /**
     * This attribute set adds <tt>zoom-numer</tt>, <tt>zoom-denom</tt> and <tt>zoom-cmd</tt> 
     * attributes to the set generated by the superclass.
     */
    public void addAttributes(WmiModel model) throws WmiNoReadAccessException {
        // The superclass attributes come first. The zoom attributes are then added on top of them.
        super.addAttributes(model);
 
        // set the zoom level
        int zoomFactor = 100;
        // Models other than the math document are written at 100, which is 1:1.
        if (model instanceof WmiMathDocumentModel) {
            zoomFactor = ((WmiMathDocumentModel)model).getZoomFactor();
        }
        // dumb logic to figure out a good fractional representation
        int scale = 1;
        // The scale must divide 100 so that the denominator stays exact. 200 gives 2:1, 150 gives
        // 15:10, and 75 gives 75:100. This only reduces by 100 or 10, so 150 is not reduced to
        // 3:2.
        if (zoomFactor % 100 == 0) {
            scale = 100;
        } else if (zoomFactor % 10 == 0) {
            scale = 10;
        }
        addAttribute(ZOOM_NUMERATOR, (String.valueOf(zoomFactor / scale)));
        addAttribute(ZOOM_DENOMINATOR, (String.valueOf(100 / scale)));
        // This is written as "zoom" followed by the factor, such as zoom125, even when the factor
        // is not one of the seven predefined levels. For such values, getNativeValue falls back to
        // the default.
        addAttribute(ZOOM_CMD, "zoom" + String.valueOf(zoomFactor));
    }

    /**
     * {@inheritDoc}
     * 
     * @return the list of subclass-supported attributes
     */
    protected ClassicAttribute[] getExpectedAttributeKeys() {
        // Listed attributes are the ones this set expects. Invisibles and zoom-cmd are left out.
        return SUFFICIENT_ATTR;
    }

    /**
     * {@inheritDoc}
     * 
     * @return the list of subclass-supported attributes
     */
    protected ClassicAttribute[] getNecessaryAttributeKeys() {
        // All ten attributes are required, and they are listed in index order, SECTION_RANGES_IDX
        // (0) through GRAPHICS_IDX (9).
        return NECESSARY_ATTR;
    }

    /**
     * This <code>ClassicAttribute</code> implementation represents
     * an attribute that controls the presentation of the worksheet
     * in the classic viewer.  This attribute determines a relationship
     * between zooming in the modern viewers and presentation in the classic
     * viewer.  This attribute always takes an integer value.
     */
    protected static class ZoomCommandAttribute extends GenericClassicAttribute {
        
        // constant attribute values
        public static final Integer VALUE_NATIVE_ZOOM50 = new Integer(1801);
        public static final Integer VALUE_NATIVE_ZOOM75 = new Integer(1802);
        public static final Integer VALUE_NATIVE_ZOOM100 = new Integer(1803);
        public static final Integer VALUE_NATIVE_ZOOM150 = new Integer(1804);
        public static final Integer VALUE_NATIVE_ZOOM200 = new Integer(1805);
        public static final Integer VALUE_NATIVE_ZOOM300 = new Integer(1806);
        public static final Integer VALUE_NATIVE_ZOOM400 = new Integer(1807);

        // XML values
        public static final String VALUE_XML_ZOOM50 = "zoom50";
        public static final String VALUE_XML_ZOOM75 = "zoom75";
        public static final String VALUE_XML_ZOOM100 = "zoom100";
        public static final String VALUE_XML_ZOOM150 = "zoom150";
        public static final String VALUE_XML_ZOOM200 = "zoom200";
        public static final String VALUE_XML_ZOOM300 = "zoom300";
        public static final String VALUE_XML_ZOOM400 = "zoom400";

        /**
         * Constructs a new instance of a ZoomCommandAttribute.
         */
        private ZoomCommandAttribute() {
            // The default native value is the 100 level. It is returned for any XML string that
            // matches none of the seven zoom values.
            super(ZOOM_CMD_IDX, ZOOM_CMD, VALUE_NATIVE_ZOOM100);
        }

    
        /**
         * {@inheritDoc}
         * 
         * @param attributeSet the attribute set from which the native value is to be
         *                     obtained
         * 
         * @return an <code>Integer</code> object representing one of the predefined
         *         zoom command constants or the default value if no valid value was present
         */
        public Object getNativeValue(WmiAbstractClassicAttributeSet attributeSet) {
            // The value starts from the default, so unrecognized strings, such as zoom125 from
            // addAttributes, read back as the 100 level.
            Object value = getDefaultNativeValue();
            Object xmlValue = attributeSet.getAttribute(getXMLAttributeName());
    
            if (xmlValue != null) {
                if (xmlValue.equals(VALUE_XML_ZOOM50)) {
                    value = VALUE_NATIVE_ZOOM50;
                } else if (xmlValue.equals(VALUE_XML_ZOOM75)) {
                    value = VALUE_NATIVE_ZOOM75;
                } else if (xmlValue.equals(VALUE_XML_ZOOM100)) {
                    value = VALUE_NATIVE_ZOOM100;
                } else if (xmlValue.equals(VALUE_XML_ZOOM150)) {
                    value = VALUE_NATIVE_ZOOM150;
                } else if (xmlValue.equals(VALUE_XML_ZOOM200)) {
                    value = VALUE_NATIVE_ZOOM200;
                } else if (xmlValue.equals(VALUE_XML_ZOOM300)) {
                    value = VALUE_NATIVE_ZOOM300;
                } else if (xmlValue.equals(VALUE_XML_ZOOM400)) {
                    value = VALUE_NATIVE_ZOOM400;
                }
            }
    
            return value;
        }

        
        /**
         * {@inheritDoc}
         * 
         * @param nativeValue the native value of the zoom command attribute
         * 
         * @return the value encoded as an XML string
         */
        public String getXMLValueFromNative(Object nativeValue) {
            // Null or unrecognized native values are written as zoom100. Only the seven listed
            // levels survive a round trip through these two methods unchanged.
            String value = VALUE_XML_ZOOM100;
    
            if (nativeValue != null) {
                if (nativeValue.equals(VALUE_NATIVE_ZOOM50)) {
                    value = VALUE_XML_ZOOM50;
                } else if (nativeValue.equals(VALUE_NATIVE_ZOOM75)) {
                    value = VALUE_XML_ZOOM75;
                } else if (nativeValue.equals(VALUE_NATIVE_ZOOM100)) {
                    value = VALUE_XML_ZOOM100;
                } else if (nativeValue.equals(VALUE_NATIVE_ZOOM150)) {
                    value = VALUE_XML_ZOOM150;
                } else if (nativeValue.equals(VALUE_NATIVE_ZOOM200)) {
                    value = VALUE_XML_ZOOM200;
                } else if (nativeValue.equals(VALUE_NATIVE_ZOOM300)) {
                    value = VALUE_XML_ZOOM300;
                } else if (nativeValue.equals(VALUE_NATIVE_ZOOM400)) {
                    value = VALUE_XML_ZOOM400;
                }
            }
    
            return value;
        }
    }

}
