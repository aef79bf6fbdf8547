package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetFormatter;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

import java.util.Arrays;

import org.xml.sax.Attributes;

/**
 * Base for attribute sets that move values between classic worksheet data and MathDoc attributes.
 * Subclasses list which attributes to read and which are required to build an element; values are
 * stored under their classic XML attribute names.
 */
public abstract class WmiAbstractClassicAttributeSet extends WmiGenericAttributeSet
{
    // Protected class for describing and processing a classic attribute.
    protected static abstract class ClassicAttribute
    {
        // Returns the index of this attributes data in a list of nodes.
        public abstract int getChildIndex();

        // Returns the default native value that can be used. The type of
        // object returned by this function depends upon the concrete
        // subclass being used.
        public abstract Object getDefaultNativeValue();

        // Returns the XML attribute name which this attribute corresponds
        // to.
        public abstract String getXMLAttributeName();

        // A function which returns an object representing this attribute's value,
        // native to the branch passed as a parameter.
        //
        // @param branch The branch from which this attribute's value is to be extracted.
        // @throws Thrown if an expected node in the branch of this attribute
        //  associates its value with content (like a STR tag).
        public Object getNativeValue(WmiNativeBranchToken branch)
            throws WmiClassicFileFormatException
        {
            // By default, we just extract the string contents of the node.
            // Any classes which have primatives (like integers) should override
            // this function to produce an appropriate object type.
            return branch.getChildAsStringUnencoded(this.getChildIndex());
        }

        // A function which returns an object representing this attribute's value,
        // which is found in the given attribute set.
        //
        // @param set The set from which this attribute's value is to be
        //  extracted.
        public Object getNativeValue(WmiAbstractClassicAttributeSet set)
        {
            // Get the value of the attribute.
            Object obj = set.getAttribute(getXMLAttributeName());

            // If we fail, we return the default native value.
            if (obj != null) {
                return obj;
            } else {
                return getDefaultNativeValue();
            }
        }

        // Returns the XML value of an object passed as a parameter.
        public String getXMLValueFromNative(Object value)
        {
            // The native representation can be used as the XML
            // representation.
            return value.toString();
        }

        // Returns the XML value of an attribute found in a branch passed
        // as a parameter.
        //
        // @param branch The branch from which this attribute's value is to be extracted.
        // @throws Thrown if an expected node in the branch of this attribute
        //  associates its value with content (like a STR tag).
        public String getXMLValueFromToken(WmiNativeBranchToken branch)
            throws WmiClassicFileFormatException
        {
            // We grab the native value followed by it's XML value.
            return getXMLValueFromNative(getNativeValue(branch));
        }

        // A function which returns the XML value of an attribute found in
        // the given attribute set.
        //
        // @param set The set from which this attribute's value is to be
        //  extracted.
        public String getXMLValue(WmiGenericAttributeSet set)
        {
            // Get the attribute's string value.
            String result = null;
            Object obj = set.getAttribute(getXMLAttributeName());
            if ( null != obj )
                result = obj.toString();
            return result;
        }

        // Converts a classic native XML string within the passed branch to
        // be an UNICODE string that is stuffed into the passed set.
        //
        // @param branch The branch from which a value for this attribute is to
        //  be drawn from.
        public void setXMLValue(WmiNativeBranchToken branch, WmiGenericAttributeSet set)
            throws WmiClassicFileFormatException
        {
            // A null set makes this a no-op. A null value from the branch is also skipped, so a
            // missing value never adds an attribute.
            if ( null != set ){
                // Retrieve the string...
                String value = getXMLValueFromToken(branch);
                if ( null != value ) {
                    // Only names in INTL_ATTRIBUTES_MWS are converted to Unicode, and only when an
                    // export encoder is available. All other values are stored as read.
                    AbstractStringEncoder theEncoder = RuntimeLocale.getClassicExportEncoder();
                    String attrName = this.getXMLAttributeName();

                    // Convert it...
                    if ( theEncoder != null && Arrays.binarySearch( WmiAbstractClassicAttributeSet.INTL_ATTRIBUTES_MWS, 
                                                          attrName  ) >= 0 )
                        value = theEncoder.toUnicode(value);

                    // And insert it.
                    set.addAttribute(this.getXMLAttributeName(), value);
                }
            }
        }
    }

    // Specifies that an attribute corresponds directly to one found in 'standardAttributeName'.
    // e.g. a position reference used by many attribute sets.
    protected static interface OneToOneMapping
    {
        // Get the name of the standard attribute this one corresponds to.
        public String getStandardAttributeName();
        // Get the value for this associated standard attribute's XML value.
        public String getStandardXMLValue(WmiGenericAttributeSet node);
        // Get the value for this classic attribute's XML value.
        public String getClassicXMLValue(WmiAttributeSet node);
    }

    /**
     * Holds a child index, a classic XML name and a default native value. It keeps the base string
     * handling for reading from a branch.
     */
    protected static class GenericClassicAttribute
                extends ClassicAttribute
    {
        private int index = -1;
        private Object defaultValue = null;
        private String name = null;

        protected GenericClassicAttribute(int index, String name, Object def)
        {
            this.index = index;
            this.name = name;
            this.defaultValue = def;
        }

        public int getChildIndex() { return index; }

        public Object getDefaultNativeValue() { return defaultValue; }

        public String getXMLAttributeName() { return name; }
    }

    // A class to represent an attribute whose value is stored in its parent's
    // classic XML.
    protected static class IntegerAttribute
                extends GenericClassicAttribute
    {
        protected IntegerAttribute(int index, String name)
        {
            this(index, name, new Integer( 0 ));
        }

        protected IntegerAttribute(int pos, String name, Object def)
        {
            super(pos, name, def);
        }

        /**
         * Parses the default through toString, so either an Integer or a numeric string works as
         * the default. A non-numeric default falls back to 0.
         */
        private int getDefaultNativeValueAsInt()
        {
            int defaultNat = 0;
            try
            {
                defaultNat = Integer.parseInt(this.getDefaultNativeValue().toString());
            }
            catch (NumberFormatException e)
            {
                // The default could not be converted to an integer; use 0.
            }
            return defaultNat;
        }

        /**
         * Always returns an Integer. The default, converted to an int, is handed to
         * getChildAsInteger.
         */
        public Object getNativeValue(WmiNativeBranchToken branch)
            throws WmiClassicFileFormatException
        {
            return new Integer(branch.getChildAsInteger( this.getChildIndex(), getDefaultNativeValueAsInt() ));
        }

        /**
         * The stored value may already be an Integer or may be a string from parsing. For example
         * "7" gives Integer 7, while "abc" gives the default unchanged.
         */
        public Object getNativeValue(WmiAbstractClassicAttributeSet set)
        {
            Object obj;

            Object value = set.getAttribute( this.getXMLAttributeName() );
            if ( null != value ) {
                if ( value instanceof Integer ) {
                    obj = value;
                }
                else {
                    obj = this.getDefaultNativeValue();
                    try {
                        obj = new Integer( value.toString() );
                    }
                    catch (NumberFormatException e) {
                        // return default
                    }

                }
            }
            else {
                obj = this.getDefaultNativeValue();
            }
            return obj;
        }
    }

    // An integer attribute referring to a style. The value is read from the
    // attribute's XML value and defaults to -1.
    protected static class StyleReferenceAttribute
                extends IntegerAttribute
    {
        protected StyleReferenceAttribute(int index, String name)
        {
            this(index, name, new Integer( -1 ));
        }

        protected StyleReferenceAttribute(int index, String name, Object def)
        {
            super(index, name, def);
        }

        /**
         * Reads the value through getXMLValue, so any stored object is parsed from its string
         * form. A stored Integer 3 becomes "3" and then Integer 3; text that does not parse leaves
         * the default, -1 unless one is given.
         */
        public Object getNativeValue(WmiAbstractClassicAttributeSet set)
        {
            Object value = this.getDefaultNativeValue();
            String xmlValue = this.getXMLValue(set);
            if ( null != xmlValue ) {
                if ( (Object)xmlValue instanceof Integer ) {
                    value = xmlValue;
                }
                else {
                    try {
                        value = new Integer( xmlValue.toString() );
                    }
                    catch (NumberFormatException e) {
                        // return default
                    }
                }
            }
            return value;
        }
    }

    // A class representing integers that correspond directly to a standard
    // mathdoc attribute.
    protected static class IntegerOneToOneAttribute
                extends IntegerAttribute
                implements OneToOneMapping
    {
        protected String standardName;

        protected IntegerOneToOneAttribute(int index, String name, String standardName)
        {
            this(index, name, standardName, new Integer( 0 ));
        }

        protected IntegerOneToOneAttribute(int index, String name, String standardName,
                                            Object def)
        {
            super(index, name, def);
            this.standardName = standardName;
        }

        /**
         * Reads from the model's set under the standard name, not the classic name. Returns null
         * when that attribute is absent, so addAttributes(WmiModel) then adds nothing.
         */
        public String getClassicXMLValue(WmiAttributeSet node)
        {
            String value = null;
            Object obj = node.getAttribute( this.getStandardAttributeName() );
            if ( null != obj )
                value = obj.toString();
            return value;
        }

        public String getStandardAttributeName()
        {
            return standardName;
        }

        /**
         * Reads the classic-named value from this set, the reverse direction of
         * getClassicXMLValue.
         */
        public String getStandardXMLValue(WmiGenericAttributeSet node)
        {
            return this.getXMLValue(node);
        }
    }

    // A class representing a floating point attribute whose value is stored
    // in its parent's classic XML.
    protected static class FloatAttribute
                extends GenericClassicAttribute
    {
        protected FloatAttribute(int index, String name)
        {
            this(index, name, new Float( 0.0 ));
        }

        protected FloatAttribute(int index, String name, Float def)
        {
            super(index, name, def);
        }

        /**
         * Unlike the set-based read below, a value that will not parse raises a file format
         * exception instead of falling back to the default.
         */
        public Object getNativeValue(WmiNativeBranchToken branch)
            throws WmiClassicFileFormatException
        {
            try {
                return new Float( branch.getChildAsString( this.getChildIndex() ) );
            }
            catch (NumberFormatException e) {
                throw new WmiClassicFileFormatException( e.toString() );
            }
        }

        /**
         * A stored Float is returned as is. Any other object is parsed from its string, for
         * example "1.5" gives Float 1.5, and the default is kept if parsing fails.
         */
        public Object getNativeValue(WmiAbstractClassicAttributeSet set)
        {
            Object obj = this.getDefaultNativeValue();
            Object value = set.getAttribute( this.getXMLAttributeName() );
            if ( null != value ) {
                if ( value instanceof Float ) {
                    obj = value;
                }
                else {
                    try {
                        obj = new Float( value.toString() );
                    }
                    catch (NumberFormatException e) {
                        // return default
                    }
                }
            }
            return obj;
        }
    }

    // A string attribute that corresponds directly to a standard MathDoc
    // attribute.
    protected static class StringOneToOneAttribute
                extends GenericClassicAttribute
                implements OneToOneMapping
    {

        protected String standardName;

        protected StringOneToOneAttribute(int index, String name, String standardAttr)
        {
            super(index, name, "");
            standardName = standardAttr;
        }

        /**
         * Reads from the model's set under the standard name, not the classic name.
         */
        public String getClassicXMLValue(WmiAttributeSet set)
        {
            // Return the value of its corresponding standard MathDoc
            // attribute, or null when it is absent.
            Object obj = set.getAttribute( this.getStandardAttributeName() );
            return ( null != obj ) ? obj.toString() : null;
        }

        public String getStandardAttributeName()
        {
            return standardName;
        }

        public String getStandardXMLValue(WmiGenericAttributeSet node)
        {
            // Simply return the XML value for this attribute.
            return this.getXMLValue(node);
        }

    }

    // A string attribute stored in its parent's classic XML, whose value is
    // escaped as coded data when read from an attribute set.
    protected static class CodedStringAttribute
                extends GenericClassicAttribute
    {
        protected CodedStringAttribute(int index, String name)
        {
            super(index, name, "");
        }

        /**
         * Uses getChildAsString, not the unencoded read from the base class.
         */
        public Object getNativeValue(WmiNativeBranchToken branch)
        {
            return branch.getChildAsString( this.getChildIndex() );
        }

        public Object getNativeValue(WmiAbstractClassicAttributeSet set)
        {
            Object value = getDefaultNativeValue();
            Object possibleValue = set.getAttribute( this.getXMLAttributeName() );

            // A missing attribute yields the default "". A present value is converted with
            // toString and passed through escapeCodedData, which edits the buffer in place.
            if ( null != possibleValue )
            {
                StringBuffer codedBuf = new StringBuffer( possibleValue.toString() );
                WmiClassicWorksheetFormatter.escapeCodedData( codedBuf );

                value = codedBuf.toString();
            }
            return value;
        }
    }

    // A class representing a non-heritable boolean attribute whose value is
    // stored in its parent's classic XML.
    protected static class BoolAttribute
                extends GenericClassicAttribute
    {
        /**
         * Native values are the Integers 0 (false) and 1 (true). In XML they appear as "false" and
         * "true".
         */
        protected static final Integer VALUE_NATIVE_FALSE = new Integer( 0 );
        protected static final Integer VALUE_NATIVE_TRUE = new Integer( 1 );

        protected static final String VALUE_XML_FALSE = "false";
        protected static final String VALUE_XML_TRUE = "true";

        protected BoolAttribute(int index, String name)
        {
            super(index, name, VALUE_NATIVE_FALSE);
        }

        protected BoolAttribute(int index, String name, Integer defaultValue)
        {
            super( index, name, defaultValue );
        }

        private int getDefaultNativeValueAsInt()
        {
            int defaultNat = VALUE_NATIVE_FALSE.intValue();
            try
            {
                defaultNat = Integer.parseInt(this.getDefaultNativeValue().toString());
            }
            catch (NumberFormatException e)
            {
                // The default could not be converted to an integer; use false.
            }
            return defaultNat;
        }

        public Object getNativeValue(WmiNativeBranchToken branch)
            throws WmiClassicFileFormatException
        {
            return new Integer(branch.getChildAsInteger( this.getChildIndex(), getDefaultNativeValueAsInt() ));
        }

        /**
         * Maps the XML strings to native Integers. Any other stored object, including an Integer
         * already in native form, is returned unchanged.
         */
        public Object getNativeValue(WmiAbstractClassicAttributeSet set)
        {
            Object result = set.getAttribute( this.getXMLAttributeName() );
            if ( null == result )
                result = this.getDefaultNativeValue();
            else if ( result.equals(VALUE_XML_FALSE) )
                result = VALUE_NATIVE_FALSE;
            else if ( result.equals(VALUE_XML_TRUE) )
                result = VALUE_NATIVE_TRUE;

            return result;
        }

        /**
         * Only 0 and 1 have an XML form. Any other value gives null, which setXMLValue then skips.
         */
        public String getXMLValueFromNative(Object value)
        {
            String result = null;
            if ( null != value ) {
                if ( VALUE_NATIVE_FALSE.equals(value) )
                    result = VALUE_XML_FALSE;
                else if ( VALUE_NATIVE_TRUE.equals(value) )
                    result = VALUE_XML_TRUE;
            }
            return result;
        }
    }

    // A class representing a non-heritable boolean attribute whose value is
    // stored in its parent's classic XML and which corresponds directly to a
    // standard MathDoc attribute.
    protected static class BoolOneToOneAttribute
                extends BoolAttribute
                implements OneToOneMapping
    {
        protected String standardName;

        protected BoolOneToOneAttribute(int index, String name, String standardAttr)
        {
            super(index, name, VALUE_NATIVE_FALSE);
            standardName = standardAttr;
        }

        protected BoolOneToOneAttribute(int index, String name, String standardAttr,
                                        Integer defaultValue)
        {
            super(index, name, defaultValue);
            standardName = standardAttr;
        }

        /**
         * Accepts either the string "true" or Boolean.TRUE. Anything else, including a missing
         * attribute, gives "false", so this never returns null.
         */
        public String getClassicXMLValue(WmiAttributeSet node)
        {
            String value = VALUE_XML_FALSE;

            Object obj = node.getAttribute(this.getStandardAttributeName());
            if ( VALUE_XML_TRUE.equals(obj) || Boolean.TRUE.equals(obj))
                value = VALUE_XML_TRUE;

            return value;
        }

        public String getStandardAttributeName()
        {
            return standardName;
        }

        public String getStandardXMLValue(WmiGenericAttributeSet node)
        {
            return this.getXMLValue(node);
        }
    }


    // Attributes which have corresponding INTL strings. Kept sorted, since
    // it is searched with a binary search.
    private static final String[] INTL_ATTRIBUTES_MWS = {
                                        "bookmark",
                                        "name",
                                        "prompt",
                                        "typeface",
                                      };

    protected WmiAbstractClassicAttributeSet()
    {
        super();
    }

    // Get the object corresponding to a tag name encountered by the classic parser.
    protected abstract ClassicAttribute[] getExpectedAttributeKeys();

    // Get the object governing the attributes which MUST have values in order to build
    // a corresponding MathDoc element.
    protected abstract ClassicAttribute[] getNecessaryAttributeKeys();

    // Sets the attributes of a model according to values found in a native branch.
    //
    // @param node The branch in which attributes are to be found.
    public void addAttributes(WmiNativeBranchToken node)
            throws WmiClassicFileFormatException
    {
        // figure out what attributes we were expecting on this model
        ClassicAttribute[] attrs = getExpectedAttributeKeys();

        // Attributes are read in the order of the expected keys. A format exception stops the loop
        // and leaves the earlier attributes already added.
        for (int i = 0; i < attrs.length; i++) {
            ClassicAttribute attribute = attrs[i];
            attribute.setXMLValue(node, this);
        }
    }

    // Sets the attributes of a model according to values found in a classic XML element of
    // a branch.
    //
    // @param attrs The parser passed attributes of a classic XML element on
    //  which this attribute set is active.
    public void addAttributes(Attributes attrs)
    {
        // figure out what attributes we were expecting on this model
        ClassicAttribute[] attributes = getExpectedAttributeKeys();

        // Stores the parser's raw strings without Unicode conversion. Names missing from the
        // element are skipped.
        for (int i = 0; i < attributes.length; i++) {
            ClassicAttribute attribute = attributes[i];
            String value = attrs.getValue( attribute.getXMLAttributeName() );
            if ( value != null ) {
                this.addAttribute( attribute.getXMLAttributeName(), value );
            }
        }
    }

    // Sets the attributes of a model according to values found embedded in a model
    //
    // @param model The model in which attributes are found.
    // @throws WmiNoReadAccessException Thrown if an attempt is made to read from a protected
    //  model.
    public void addAttributes(WmiModel model)
        throws WmiNoReadAccessException
    {
        // A model without an attribute set adds nothing.
        WmiAttributeSet nativeAttrSet = model.getAttributesForRead();
        if (nativeAttrSet != null) {
            ClassicAttribute[] attributes = this.getExpectedAttributeKeys();

            if ( attributes != null ) {
                for (int i = 0; i < attributes.length; i++) {

                    ClassicAttribute attribute = attributes[i];

                    // Only attributes which map directly to standard
                    // mathdoc attributes are handled here.
                    if ( attribute instanceof OneToOneMapping ) {
                        OneToOneMapping attr = (OneToOneMapping)attribute;
                        String value = attr.getClassicXMLValue(nativeAttrSet);
                        if ( value != null ) {
                            this.addAttribute( attribute.getXMLAttributeName(), value );
                        }
                    }
                } // end for()
            }
        }
    }

    // A function which returns an array of objects representing the native values
    // of the necessary attributes of this set, each stored at its child index.
    // Entries without a necessary attribute are left as place holders (null).
    public Object[] getRequiredNativeAttributes()
    {
        // The result has one slot per necessary key, and each value goes into the slot given by
        // its child index. Every index must therefore be below the array length. Null keys leave
        // their slot null, and the method returns null when there are no necessary keys.
        Object[] attrs = null;
        ClassicAttribute[] defined_attrs = this.getNecessaryAttributeKeys();
        if ( defined_attrs != null ) {
            attrs =
                new Object[ defined_attrs.length ];
            for (int i=0; i < defined_attrs.length; i++)
            {
                ClassicAttribute defined_attr = defined_attrs[i];
                if ( defined_attr != null ) {
                    Object value = defined_attr.getNativeValue(this);
                    attrs[defined_attr.getChildIndex()] = value;
                }
            }
        }
        return attrs;
    }
}
