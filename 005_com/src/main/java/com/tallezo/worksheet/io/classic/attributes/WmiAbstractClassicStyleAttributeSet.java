package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.worksheet.io.classic.WmiClassicFileFormatException;
import com.tallezo.worksheet.io.classic.WmiNativeBranchToken;

/**
 * Style attribute sets: a name plus integer references to the parent style and to the style
 * itself.
 */
public abstract class WmiAbstractClassicStyleAttributeSet
                extends WmiAbstractClassicAttributeSet
{
    // Indices of the attributes and tokens which may be extracted.
    public static final int NAME_IDX = 0;
    public static final int PARENT_IDX = 1;
    public static final int SELF_IDX = 2;

    // Names of the attributes that may specify style data.
    public static final String NAME = "name";
    public static final String PARENT = "parent";
    public static final String SELF = "self";

    // Concrete attribute objects describing how to access each attribute
    // for all style elements.
    protected static ClassicAttribute ATTRIBUTE_OBJ_NAME = new GenericClassicAttribute(NAME_IDX, NAME, "");
    /**
     * Parent and self default to -1 rather than the IntegerAttribute default of 0.
     */
    protected static ClassicAttribute ATTRIBUTE_OBJ_PARENT = new IntegerAttribute(PARENT_IDX, PARENT,
            new Integer(-1));
    protected static ClassicAttribute ATTRIBUTE_OBJ_SELF = new IntegerAttribute(SELF_IDX, SELF,
            new Integer(-1));

    /**
     * Returns -1 when "self" is absent or not an integer.
     */
    public int getIndex()
    {
        int intVal = -1;
        Object attr = this.getAttribute( WmiAbstractClassicStyleAttributeSet.SELF );
        if ( null != attr )
        {
            try
            {
                intVal = Integer.parseInt( attr.toString() );
            }
            catch ( NumberFormatException e )
            {
                // CANNOT PARSE ATTRIBUTE TO INTEGER.... Index undefined...
            }
        }
        return intVal;
    }

    public String getName()
    {
        Object name = this.getAttribute( WmiAbstractClassicStyleAttributeSet.NAME );
        // Returns null when the name is absent. A stored value that is not a String would fail the
        // cast.
        return (String)name;
    }

    // A flyweight class representing a string attribute whose value is
    // stored in its parent's classic XML.
    protected static class StringInheritableAttribute
                extends GenericClassicAttribute
                implements Inheritable
    {
        protected StringInheritableAttribute(int index, String name)
        {
            super(index, name, "");
        }

        /**
         * Null or an empty string means the value comes from an ancestor.
         */
        public boolean isInherited(Object value)
        {
            return (null == value ||
                    ((value instanceof String) && ((String)value).length() == 0 ));
        }
    }

    // The implementation for an attribute that is inheritable
    protected static class NumberInheritableAttribute
                extends IntegerAttribute
                implements Inheritable
    {
        protected static final Integer VALUE_NATIVE_INHERITED = new Integer( 0 );

        protected NumberInheritableAttribute(int index, String name, Object defaultValue)
        {
            super( index, name, defaultValue );
        }

        /**
         * Null, Integer 0 or the string "inherited" all mean inherited.
         */
        public boolean isInherited(Object value)
        {
            return (null == value ||
                    VALUE_NATIVE_INHERITED.equals(value) ||
                    value.equals(VALUE_XML_INHERITED) );
        }
    }

    // A numeric which is mapped directly to an integer string value.
    // INTEGER_INHERITED
    protected static class IntegerInheritableOneToOneAttribute
                extends IntegerOneToOneAttribute
                implements Inheritable
    {
        public static final String INTEGER_INHERITED = "-1";

        protected IntegerInheritableOneToOneAttribute(int index, String name, String standardName)
        {
            super(index, name, standardName);
        }

        /**
         * Only null or the string "-1" count as inherited. The equals check is on the string, so
         * an Integer -1 does not match.
         */
        public boolean isInherited(Object value)
        {
            return (null == value ||
                    value.equals(INTEGER_INHERITED) );
        }

        public String getClassicXMLValue(WmiAttributeSet node)
        {
            String value = super.getClassicXMLValue(node);
            // A missing standard attribute is written as "-1", so the classic value is never null.
            return (value == null)?INTEGER_INHERITED:value;
        }
    }

    // A class representing an inheritable boolean attribute whose value is
    // stored in its parent's classic XML.
    protected static class BoolInheritableAttribute
                extends GenericClassicAttribute
                implements Inheritable
    {
        /**
         * This encoding differs from BoolAttribute: here 0 means inherited and false is 2. The
         * default is false, which is 2.
         */
        protected static final Integer VALUE_NATIVE_INHERITED = new Integer( 0 );
        protected static final Integer VALUE_NATIVE_TRUE = new Integer( 1 );
        protected static final Integer VALUE_NATIVE_FALSE = new Integer( 2 );

        protected static final String VALUE_XML_FALSE = "false";
        protected static final String VALUE_XML_TRUE = "true";

        protected BoolInheritableAttribute(int index, String name)
        {
            super(index, name, VALUE_NATIVE_FALSE);
        }

        protected BoolInheritableAttribute(int index, String name, Integer defaultValue)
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
         * Maps "false", "true" and "inherited" to 2, 1 and 0. Any other object is returned
         * unchanged.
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
            else if ( result.equals(VALUE_XML_INHERITED) )
                result = VALUE_NATIVE_INHERITED;

            return result;
        }

        /**
         * Only 0, 1 and 2 have an XML form. Other values give null, so setXMLValue adds nothing.
         */
        public String getXMLValueFromNative(Object value)
        {
            String result = null;
            if ( null != value ) {
                if ( VALUE_NATIVE_FALSE.equals(value) )
                    result = VALUE_XML_FALSE;
                else if ( VALUE_NATIVE_TRUE.equals(value) )
                    result = VALUE_XML_TRUE;
                else if ( VALUE_NATIVE_INHERITED.equals(value) )
                    result = VALUE_XML_INHERITED;
            }
            return result;
        }

        public boolean isInherited(Object value)
        {
            return (null == value ||
                    VALUE_NATIVE_INHERITED.equals(value) ||
                    value.equals(VALUE_XML_INHERITED) );
        }
    }

    // The interface for an attribute that is inheritable
    protected static interface Inheritable
    {
        /**
         * XML token meaning the value comes from an ancestor.
         */
        String VALUE_XML_INHERITED = "inherited";

        // Checks if the given value specifies an inherited value
        //
        // @param value The value to test for inheritance
        // @return true if the value should be pulled from an ancestor,
        //  false otherwise
        public boolean isInherited(Object value);
    }
}
