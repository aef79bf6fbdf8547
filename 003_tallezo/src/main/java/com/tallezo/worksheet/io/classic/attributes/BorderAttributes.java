/*
 * Holds a border-visibility flag together with a nested set of format attributes, and writes both
 * as one group opened by the SSOPTS tag. writeTo emits the opening brace and tag, then the format
 * attributes, then the flag value, then the closing brace. load and applyToModel run the base
 * descriptor pass first and then make the same call on the nested format set.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.ClassicTag;
import com.tallezo.worksheet.io.classic.StyleExporter;

import java.io.IOException;

public class BorderAttributes
    extends ModelAttributes
{
    /**
     * Flag at key 1, read from and written to the model under "show-headers", defaulting to TRUE.
     */
    private final static AttributeDescriptor borderAttr = new ElementAttributes2.BooleanAttribute(
        1, "show-border", "show-headers",
        FlagAttribute.TRUE );
    private final static AttributeDescriptor[] attributes = new AttributeDescriptor[] {
        borderAttr };

    protected FormatAttributes format;


    public BorderAttributes()
    {
        format = new FormatAttributes();
    }


    public void writeTo( AbstractModelWriter writer )
        throws IOException
    {
        // A null writer writes nothing.
        if ( writer != null ) {
            StringBuffer buff = new StringBuffer();
            buff.append( '{' ).append( ClassicTag.SSOPTS.toString() ).append(' ');
            writer.writeRaw( buff.toString() );
            format.writeTo( writer );

            // The flag is written after the format attributes, so it is the last item inside the
            // braces.
            StyleExporter.writeValue( borderAttr.parse( this ), writer );

            writer.writeRaw( Character.toString( '}' ) );
        }
    }


    protected AttributeDescriptor[] getAttributeList()
    {
        return attributes;
    }


    protected AttributeDescriptor[] getIndexedAttributes()
    {
        return attributes;
    }


    public void load( WmiModel node )
        throws WmiNoReadAccessException
    {
        super.load( node );
        format.load( node );
    }


    public void applyToModel( WmiModel model )
        throws WmiNoWriteAccessException
    {
        super.applyToModel( model );
        format.applyToModel( model );
    }

}
