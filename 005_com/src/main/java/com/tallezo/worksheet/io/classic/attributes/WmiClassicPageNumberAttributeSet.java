/*
 * Translates page-number settings between this classic-format attribute set and a
 * WmiPageNumberAttributeSet stored under the "pagenumbers" key of a document or model. A static
 * table, ATTR, holds one ClassicAttribute per index. updateDocument walks that table to build the
 * standard set from this set's values. addAttributes walks the same table in the other direction,
 * reading the standard set from a model. Only table entries that implement OneToOneMapping take
 * part in either walk, and the nested classes supply the conversions for vertical location,
 * alignment and the numbered-first flag.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiPageNumberAttributeSet;

/**
 * An attribute set for the {@link com.tallezo.worksheet.model.WmiPageNumberAttributeSet}.
 */
public class WmiClassicPageNumberAttributeSet extends WmiAbstractClassicAttributeSet
{

    /**
     * Default style number. It is given to STYLE_OBJ as its default native value when the classic
     * set has no style.
     */
    public static final int DEFAULT_STYLE_NUM = 33;

    // Attribute indices. These must be increasing and sequential, and
    //  must begin with 0.
    public static final int ENABLED_IDX = 0;
    /**
     * The chain gives ENABLED 0, VERTICAL_LOCATION 1, HORIZONTAL_LOCATION 2, STYLE 3, FIRST_NUMBER
     * 4 and NUMBER_FIRST 5. These values must match each entry's position in ATTR.
     */
    public static final int VERTICAL_LOCATION_IDX = WmiClassicPageNumberAttributeSet.ENABLED_IDX + 1;
    public static final int HORIZONTAL_LOCATION_IDX = WmiClassicPageNumberAttributeSet.VERTICAL_LOCATION_IDX + 1;
    public static final int STYLE_IDX = WmiClassicPageNumberAttributeSet.HORIZONTAL_LOCATION_IDX + 1;
    public static final int FIRST_NUMBER_IDX = WmiClassicPageNumberAttributeSet.STYLE_IDX + 1;
    public static final int NUMBER_FIRST_IDX = WmiClassicPageNumberAttributeSet.FIRST_NUMBER_IDX + 1;

    // defined keys
    public static final String ENABLED = "enabled";
    /**
     * Classic key for the starting page number. START_OBJ pairs it with the standard name
     * "first-number".
     */
    public static final String FIRST_NUMBER = "start";
    public static final String HORIZONTAL_LOCATION = "alignment";
    public static final String NUMBER_FIRST = "numberfirst";
    public static final String STYLE = "cstyle";
    public static final String VERTICAL_LOCATION = "location";


    // Maple attribute sets
    private static ClassicAttribute ALIGNMENT_OBJ = new AlignmentAttribute();
    /**
     * The enabled flag uses the same name in both the classic and the standard set.
     */
    private static ClassicAttribute ENABLED_OBJ = new BoolOneToOneAttribute(ENABLED_IDX, ENABLED, ENABLED);
    private static ClassicAttribute LOCATION_OBJ = new LocationAttribute();
    private static ClassicAttribute NUMBER_FIRST_OBJ = new NumberFirstAttribute();
    /**
     * When no start value is present, the native default is 1.
     */
    private static ClassicAttribute START_OBJ = new IntegerOneToOneAttribute(FIRST_NUMBER_IDX, FIRST_NUMBER, "first-number", new Integer(1));
    private static ClassicAttribute STYLE_OBJ = new StyleReferenceAttribute(STYLE_IDX, STYLE, new Integer(DEFAULT_STYLE_NUM));

    /**
     * The array order equals the index chain above: ENABLED_OBJ at 0, LOCATION_OBJ at 1,
     * ALIGNMENT_OBJ at 2, STYLE_OBJ at 3, START_OBJ at 4 and NUMBER_FIRST_OBJ at 5. This is also
     * the order in which updateDocument and addAttributes visit the attributes.
     */
    private static ClassicAttribute[] ATTR = new ClassicAttribute[] {ENABLED_OBJ, LOCATION_OBJ, ALIGNMENT_OBJ, STYLE_OBJ, START_OBJ, NUMBER_FIRST_OBJ};


    /**
     * Convenience method for retrieving the style id from a format as
     * a numeric.
     */
    public int getCStyleIndex()
    {
        // Returns -1 when cstyle is absent or not numeric. For example, "12" gives 12, while "abc"
        // or a missing value gives -1.
        int styleIndex = -1;

        Object obj = this.getAttribute(WmiClassicPageNumberAttributeSet.STYLE);
        if (obj != null)
        {
            try
            {
                styleIndex = Integer.parseInt(obj.toString());
            }
            catch (NumberFormatException e)
            {
                // This is weird, but maybe it's possible. The default
                // style index will be used.
            }
        }

        return styleIndex;
    }

    /**
     * Builds a fresh standard set from this classic set. Each mapping returns the standard value
     * for its own key, and a null result leaves that key out.
     */
    public void updateDocument(WmiMathDocumentModel doc) throws WmiNoWriteAccessException
    {
        WmiPageNumberAttributeSet pageNumAS = new WmiPageNumberAttributeSet();

        for (int i = 0; i < WmiClassicPageNumberAttributeSet.ATTR.length; i++)
        {
            ClassicAttribute currentAttr = WmiClassicPageNumberAttributeSet.ATTR[i];
            if (currentAttr instanceof OneToOneMapping)
            {
                OneToOneMapping mapping = (OneToOneMapping)currentAttr;
                // Reads this classic set through the mapping, so conversions such as numberfirst
                // to first-numbered-page happen here.
                String value = mapping.getStandardXMLValue(this);
                if (value != null) {
                    pageNumAS.addAttribute(mapping.getStandardAttributeName(), value);
                }
            }
        }

        // Uses the same key that addAttributes reads back from a model.
        doc.addAttribute("pagenumbers", pageNumAS);
    }

    /**
     * All page number attributes
     */
    @Override
    protected ClassicAttribute[] getExpectedAttributeKeys()
    {
        // Every listed attribute counts as expected.
        return WmiClassicPageNumberAttributeSet.ATTR;
    }


    /**
     * All page number attributes
     */
    @Override
    protected ClassicAttribute[] getNecessaryAttributeKeys()
    {
        // The same array is returned here, so every expected attribute is also necessary.
        return WmiClassicPageNumberAttributeSet.ATTR;
    }


    /**
     * Convert a model attribute set to its classic file counterpart,
     * mapping the attributes between one another.
     */
    @Override
    public void addAttributes(WmiModel pageNumsModel) throws WmiNoReadAccessException
    {

        // Starts from an empty standard set. If the model has no attributes, or its "pagenumbers"
        // value is not a WmiPageNumberAttributeSet, the mappings read from this empty set instead.
        // In that case NumberFirstAttribute still yields "true", and the location and alignment
        // mappings yield null.
        WmiPageNumberAttributeSet pageNumsAS = new WmiPageNumberAttributeSet();
        WmiAttributeSet wms = pageNumsModel.getAttributesForRead();
        if (wms != null)
        {
            Object obj = wms.getAttribute("pagenumbers");
            if (obj instanceof WmiPageNumberAttributeSet)
            {
                pageNumsAS = (WmiPageNumberAttributeSet)obj;
            }
        }

        ClassicAttribute[] attributes = getExpectedAttributeKeys();
        if (attributes != null)
        {
            for (int i = 0; i < attributes.length; i++)
            {
                ClassicAttribute currentAttr = attributes[i];
                if (currentAttr instanceof OneToOneMapping)
                {
                    OneToOneMapping mapping = (OneToOneMapping)currentAttr;
                    // Each mapping looks up its own standard name in the page-number set and
                    // returns a classic string, or null to skip.
                    String value = mapping.getClassicXMLValue(pageNumsAS);
                    if (value != null)
                    {
                        // Stores the value under the classic name, for example "vertical-location"
                        // comes back as "location".
                        this.addAttribute(currentAttr.getXMLAttributeName(), value);
                    }
                }
            }
        }
        // The standard "style" value is copied under cstyle as the raw object, without conversion
        // to a string.
        Object obj = pageNumsAS.getAttribute("style");
        if (obj != null)
        {
            this.addAttribute(WmiClassicPageNumberAttributeSet.STYLE, obj);
        }
    }

    /**
     * Maps a first-numbered-page greater than 1 to "false", otherwise "true"
     */
    private static class NumberFirstAttribute extends BoolOneToOneAttribute
    {
        /**
         * Classic key "numberfirst" pairs with the standard "first-numbered-page", with a native
         * default of true.
         */
        private NumberFirstAttribute()
        {
            super(WmiClassicPageNumberAttributeSet.NUMBER_FIRST_IDX,
                    WmiClassicPageNumberAttributeSet.NUMBER_FIRST,
                    "first-numbered-page",
                    BoolOneToOneAttribute.VALUE_NATIVE_TRUE);
        }

        /**
         * Returns the string in the classic file format, given a
         * non-null model
         */
        @Override
        public String getClassicXMLValue(WmiAttributeSet model)
        {
            // "true" is the default, and only a parsed number above 1 turns it to "false". For
            // example, "3" gives "false", while "1", "0", "-2" or "x" all stay "true".
            String value = "true";

            Object attrValue = model.getAttribute(this.getStandardAttributeName());
            if (attrValue != null)
            {
                try
                {
                    int number = Integer.parseInt(attrValue.toString());

                    if (number > 1)
                    {
                        value = "false";
                    }
                }
                catch (NumberFormatException e)
                {
                    // keep the default value
                }
            }

            return value;
        }

        @Override
        public String getStandardXMLValue(WmiGenericAttributeSet model)
        {
            // The reverse direction yields "1" unless the classic value is the string "false",
            // which yields "2". So a first numbered page of 5 becomes "false" and then comes back
            // as "2".
            String value = "1";
            if ("false".equals(model.getAttribute(WmiClassicPageNumberAttributeSet.NUMBER_FIRST)))
            {
                value = "2";
            }

            return value;
        }
    }


    /**
     * Maps a 0 int to top, 1 int to bottom
     */
    private static class LocationAttribute extends IntegerAttribute implements OneToOneMapping
    {
        /**
         * Native integer codes for the two vertical positions: 0 means top and 1 means bottom.
         */
        public final static Integer VALUE_NATIVE_TOP = new Integer(0);
        public final static Integer VALUE_NATIVE_BOTTOM = new Integer(1);

        public final static String VALUE_XML_TOP = "top";
        public final static String VALUE_XML_BOTTOM = "bottom";

        private LocationAttribute()
        {
            // Bottom is the default native value when the classic location is missing or not
            // recognised.
            super(WmiClassicPageNumberAttributeSet.VERTICAL_LOCATION_IDX,
                    WmiClassicPageNumberAttributeSet.VERTICAL_LOCATION,
                    LocationAttribute.VALUE_NATIVE_BOTTOM);
        }

        /**
         * Converts a native value to its XML string
         */
        @Override
        public String getXMLValueFromNative(Object value)
        {
            // Anything other than Integer 0 or 1 maps to null. For example, Integer 2 gives null.
            String result = null;
            if (value != null)
            {
                if (value.equals(VALUE_NATIVE_TOP))
                {
                    result = VALUE_XML_TOP;
                }
                else if (value.equals(VALUE_NATIVE_BOTTOM))
                {
                    result = VALUE_XML_BOTTOM;
                }
            }
            return result;
        }

        /**
         * Returns the native value for the XML string in the given
         * non-null model, or the default native value
         */
        @Override
        public Object getNativeValue(WmiAbstractClassicAttributeSet model)
        {
            // Starts from the default, so an unrecognised classic string such as "middle" yields
            // bottom.
            Object value = this.getDefaultNativeValue();
            // Reads the classic "location" key, not the standard name.
            Object jdomAttrValue = model.getAttribute(WmiClassicPageNumberAttributeSet.VERTICAL_LOCATION);
            if (jdomAttrValue != null)
            {
                if (jdomAttrValue.equals(VALUE_XML_TOP))
                {
                    value = VALUE_NATIVE_TOP;
                }
                else if (jdomAttrValue.equals(VALUE_XML_BOTTOM))
                {
                    value = VALUE_NATIVE_BOTTOM;
                }
            }
            return value;
        }

        @Override
        public String getClassicXMLValue(WmiAttributeSet model)
        {
            String value = null;
            // Copies the standard "vertical-location" value through toString, with no top/bottom
            // conversion.
            Object attrValue = model.getAttribute(this.getStandardAttributeName());
            if (attrValue != null)
            {
                value = attrValue.toString();
            }
            return value;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getStandardAttributeName()
        {
            return "vertical-location";
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getStandardXMLValue(WmiGenericAttributeSet model)
        {
            String value = null;
            // In the reverse direction, the classic "location" value is also passed through as
            // text.
            Object attrValue = model.getAttribute(WmiClassicPageNumberAttributeSet.VERTICAL_LOCATION);
            if (attrValue != null)
            {
                value = attrValue.toString();
            }
            return value;
        }
    }


    /**
     * Maps a 0 int to left, 1 int to centred, 2 to right
     */
    private static class AlignmentAttribute extends IntegerAttribute implements OneToOneMapping
    {
        public final static Integer VALUE_NATIVE_LEFT = new Integer(0);
        public final static Integer VALUE_NATIVE_CENTRED = new Integer(1);
        public final static Integer VALUE_NATIVE_RIGHT = new Integer(2);

        public final static String VALUE_XML_LEFT = "left";
        public final static String VALUE_XML_CENTRED = "centred";
        public final static String VALUE_XML_RIGHT = "right";

        private AlignmentAttribute()
        {
            // Right alignment (native 2) is the default.
            super(WmiClassicPageNumberAttributeSet.HORIZONTAL_LOCATION_IDX, WmiClassicPageNumberAttributeSet.HORIZONTAL_LOCATION, AlignmentAttribute.VALUE_NATIVE_RIGHT);
        }

        /**
         * Converts a native value to its XML string
         */
        @Override
        public String getXMLValueFromNative(Object value)
        {
            String result = null;
            if (value != null)
            {
                if (value.equals(VALUE_NATIVE_LEFT))
                {
                    result = VALUE_XML_LEFT;
                }
                else if (value.equals(VALUE_NATIVE_CENTRED))
                {
                    result = VALUE_XML_CENTRED;
                }
                else if (value.equals(VALUE_NATIVE_RIGHT))
                {
                    result = VALUE_XML_RIGHT;
                }
            }
            return result;
        }

        /**
         * Returns the native value for the XML string in the given
         * non-null model, or the default native value
         */
        @Override
        public Object getNativeValue(WmiAbstractClassicAttributeSet model)
        {
            // Starts from the default, so any string other than "left", "centred" or "right"
            // yields right.
            Object value = this.getDefaultNativeValue();
            Object jdomAttrValue = model.getAttribute(WmiClassicPageNumberAttributeSet.HORIZONTAL_LOCATION);
            if (jdomAttrValue != null)
            {
                if (jdomAttrValue.equals(VALUE_XML_LEFT))
                {
                    value = VALUE_NATIVE_LEFT;
                }
                else if (jdomAttrValue.equals(VALUE_XML_CENTRED))
                {
                    value = VALUE_NATIVE_CENTRED;
                }
                else if (jdomAttrValue.equals(VALUE_XML_RIGHT))
                {
                    value = VALUE_NATIVE_RIGHT;
                }
            }
            return value;
        }

        @Override
        public String getClassicXMLValue(WmiAttributeSet model)
        {
            String value = null;
            // Copies the standard "horizontal-location" value as text under the classic key,
            // unchanged.
            Object attrValue = model.getAttribute(this.getStandardAttributeName());
            if (attrValue != null)
            {
                value = attrValue.toString();
            }
            return value;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getStandardAttributeName()
        {
            return "horizontal-location";
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getStandardXMLValue(WmiGenericAttributeSet model)
        {
            String value = null;
            Object attrValue = model.getAttribute(WmiClassicPageNumberAttributeSet.HORIZONTAL_LOCATION);
            if (attrValue != null)
            {
                value = attrValue.toString();
            }
            return value;
        }
    }

}
