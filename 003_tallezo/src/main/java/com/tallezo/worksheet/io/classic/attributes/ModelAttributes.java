/*
 * Adds the write-back path from this map into a model. Each codec descriptor encodes its document
 * value, and the result is set under that descriptor's model key.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;

public abstract class ModelAttributes
    extends ElementAttributes2
{

    public void applyToModel( WmiModel model )
        throws WmiNoWriteAccessException
    {
        AttributeDescriptor[] dscptrs;
        AttributeDescriptor descriptor;
        String value;

        if ( model != null ) {
            // Unlike load, this pass does not check the list for null. A null result from
            // encodeDocument leaves that model attribute as it was.
            dscptrs = getAttributeList();
            for ( int i = 0; i < dscptrs.length; i++ ) {
                descriptor = dscptrs[i];
                if ( descriptor instanceof AttributeCodec ) {
                    AttributeCodec codec = (AttributeCodec)descriptor;
                    value = codec.encodeDocument( this );
                    if ( value != null ) {
                        model.setAttribute( codec.getKey(), value );
                    }
                }
            }
        }
    }
}
