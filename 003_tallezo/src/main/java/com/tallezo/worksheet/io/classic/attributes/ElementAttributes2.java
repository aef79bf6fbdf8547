/*
 * Base attribute map for one element, whose subclasses supply the descriptor lists that drive
 * every transfer. write has each descriptor read its value from a parsed group token, and read
 * copies matching XML attributes by name. load fills the map from a model's attribute set through
 * AttributeCodec descriptors, and collectValues parses each indexed descriptor into an array slot
 * chosen by its index. The nested descriptor classes pair a document-side name with a model-side
 * key, so one descriptor serves both directions.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.ClassicParseException;
import com.tallezo.worksheet.io.classic.GroupToken;

import org.xml.sax.Attributes;

public abstract class ElementAttributes2
    extends AttributeMap
{

    /**
     * Names handed out by getNames to classes in this package.
     */
    private static final String[] attributeNames = new String[] { "bookmark",
        "name", "prompt", "typeface" };


    protected ElementAttributes2()
    {
    }


    /**
     * Each descriptor pulls its own value out of the token and stores it in this map, in list
     * order.
     */
    public void write( GroupToken token )
        throws ClassicParseException
    {
        AttributeDescriptor[] attrs = getAttributeList();
        for ( int i = 0; i < attrs.length; i++ ) {
            attrs[i].read( token, this );
        }
    }

    public void read( Attributes attrs )
    {
        AttributeDescriptor[] dscptrs = getAttributeList();
        AttributeDescriptor desc;
        Object value;
        for ( int i = 0; i < dscptrs.length; i++ ) {
            desc = dscptrs[i];

            // SAX returns null for an absent attribute, so only attributes present on the element
            // are copied, and existing entries for absent names are kept.
            value = attrs.getValue( desc.getName() );

            if ( value != null && ( value instanceof String ) ) {
                setValue( desc.getName(), (String) value );
            }
        }
    }


    public void load( WmiModel node )
        throws WmiNoReadAccessException
    {
        // A model with no attribute set leaves this map unchanged.
        WmiAttributeSet attrs = node.getAttributes();
        if ( attrs != null ) {
            AttributeDescriptor[] dscptrs = getAttributeList();
            String value;
            AttributeDescriptor descriptor;
            if ( dscptrs != null ) {
                for ( int i = 0; i < dscptrs.length; i++ ) {
                    descriptor = dscptrs[i];
                    // Descriptors without a codec have no model key and are skipped. A null
                    // encoding leaves any earlier value in place.
                    if ( descriptor instanceof AttributeCodec ) {
                        value = ( (AttributeCodec) descriptor )
                            .encodeModel( attrs );
                        if ( value != null ) {
                            setValue( descriptor.getName(), value );
                        }
                    }
                }
            }
        }
    }


    /**
     * The array length equals the indexed list length, and each value lands at the descriptor's
     * own index, so every index must be below that length. A null entry leaves its slot null for a
     * subclass to fill; TableAttributes, for example, puts its format set in slot 2. Returns null
     * when the list is null.
     */
    public Object[] collectValues()
    {
        Object values[] = null;

        AttributeDescriptor[] dscptrs = getIndexedAttributes();
        AttributeDescriptor descriptor;
        Object value;

        if ( dscptrs != null ) {
            values = new Object[dscptrs.length];
            for ( int i = 0; i < dscptrs.length; i++ ) {
                descriptor = dscptrs[i];
                if ( descriptor != null ) {
                    value = descriptor.parse( this );
                    values[descriptor.getIndex()] = value;
                }
            }
        }

        return values;
    }


    /**
     * Descriptors used by write, read, load and, in subclasses, applyToModel.
     */
    protected abstract AttributeDescriptor[] getAttributeList();


    /**
     * Descriptors used by collectValues; the list may hold nulls as placeholders.
     */
    protected abstract AttributeDescriptor[] getIndexedAttributes();


    static String[] getNames()
    {
        return attributeNames;
    }

    /**
     * String descriptor with an empty default, whose model key is attrName; values pass between
     * model and map as their toString text.
     */
    protected static class DefaultedTypedAttribute
        extends TypedAttribute
        implements AttributeCodec
    {
        protected DefaultedTypedAttribute( int key, String name, String attrName )
        {
            super( key, name, "" );
            this.attrName = attrName;
        }


        public String encodeModel( WmiAttributeSet attrs )
        {
            Object value = attrs.getValue( getKey() );
            return ( value != null ? value.toString() : null );
        }


        public String getKey()
        {
            return attrName;
        }


        public String encodeDocument( AttributeMap attrs )
        {
            return getStringValue( attrs );
        }

        protected String attrName;
    }
    /**
     * Enumerated descriptor defaulting to Integer 0 unless another default is given. Its
     * encodeModel copies the model value's text unchanged, and subclasses override it to
     * translate.
     */
    protected static class DefaultedAttribute
        extends EnumAttribute
        implements AttributeCodec
    {
        protected DefaultedAttribute( int key, String name, String attrName )
        {
            this( key, name, attrName, new Integer( 0 ) );
        }


        protected DefaultedAttribute( int key, String name, String attrName,
            Object defVal )
        {
            super( key, name, defVal );
            this.attrName = attrName;
        }


        public String encodeModel( WmiAttributeSet attrs )
        {
            Object value = attrs.getValue( getKey() );
            return ( value != null ? value.toString() : null );
        }


        public String getKey()
        {
            return attrName;
        }


        public String encodeDocument( AttributeMap attrs )
        {
            return getStringValue( attrs );
        }

        protected String attrName;
    }

    /**
     * Flag descriptor mapped to a model key, defaulting to FALSE unless another default is given.
     */
    protected static class BooleanAttribute
        extends FlagAttribute
        implements AttributeCodec
    {
        protected BooleanAttribute( int key, String name, String attrName )
        {
            this( key, name, attrName, FALSE );
        }


        protected BooleanAttribute( int key, String name, String attrName,
            Integer defVal )
        {
            super( key, name, defVal );
            this.attrName = attrName;
        }


        /**
         * Only the string "true" or Boolean.TRUE encode as "true". Anything else, including a
         * missing value, encodes as "false", so load sets this entry whenever the model has an
         * attribute set.
         */
        public String encodeModel( WmiAttributeSet attrs )
        {
            String value = "false";
            Object object = attrs.getValue( getKey() );

            if ( "true".equals( object ) || Boolean.TRUE.equals( object ) ) {
                value = "true";
            }

            return value;
        }


        public String getKey()
        {
            return attrName;
        }


        public String encodeDocument( AttributeMap attrs )
        {
            return getStringValue( attrs );
        }

        protected String attrName;
    }
}
