/*
 * Base writer for image-bearing models. It opens the element tag, writes any attributes and closes
 * the start tag. It then writes the "image" attribute's bytes as compressed text, which becomes
 * the element body. Subclasses supply the attribute name list.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.EncodingUtil;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.io.IOException;

/**
 * A simple image writer.
 */
public abstract class ImageWriter extends WmiAttributeWriter {
    
    public void beginModel(AbstractModelWriter stream, WmiModel child) throws WmiNoReadAccessException, IOException {
	                                    
	    if( stream != null && child != null )
	    {
	        stream.writeBeginModel( child.getTag() );
	        stream.writeRaw( "<" + getTagName( child ) );
	         
	        WmiAttributeSet atts = child.getAttributes();
	        if( atts != null && atts.getAttributeCount() > 0 ) {
	            writeAttributes(atts, stream);
	        }
	        stream.writeRaw(">");
	        // This check is separate from the one above: a set with zero attributes is still asked
	        // for an image.
	        if( atts != null )
	        {
	            Object obj = atts.getAttribute("image");
	            // Only a byte array is encoded. An image value of any other type, or no value,
	            // leaves the body empty.
	            if( obj instanceof byte[] )
	            {
	                StringBuffer buffer = new StringBuffer();
	                EncodingUtil.compressBytes( (byte[])obj, buffer );
	                stream.writeRaw( buffer.toString() );
	            }
	        }
	    }
	}
}
