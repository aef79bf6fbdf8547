/*
 * Writes the opening tag of a model element and, for OLE object models, the object's data and its
 * image data as compressed text in the element body. The start tag gets any attributes and is
 * closed with ">" before the body is written. This class does not close the element.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.EncodingUtil;
import com.tallezo.mathdoc.io.xml.TagWriter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.worksheet.model.WmiOleObjectModel;

import java.io.IOException;

/**
 *  The tagwriter for OLE object models, writing the object data and the image data.
 */
public class DualImageWriter extends TagWriter {
    private static final String[] attributeNames = {
        "height",
        "width"
    };

	protected String[] getAttributeNames() {
	    return DualImageWriter.attributeNames;
	}

	public void beginModel(AbstractModelWriter stream, WmiModel child) throws WmiNoReadAccessException, IOException {
		                                                                    
	    // A null stream or a null model writes nothing at all.
	    if( stream != null && child != null )
	    {
	        stream.writeBeginModel( child.getTag() );
	        stream.writeRaw( "<" + getTagName( child ) );
	         
	        WmiAttributeSet atts = child.getAttributes();
	        if( atts != null && atts.getAttributeCount() > 0 ) {
	            writeAttributes(atts, stream);
	        }
	        
	        // The start tag is closed before the data, so the compressed text becomes the
	        // element's body.
	        stream.writeRaw(">");
	        if( child instanceof WmiOleObjectModel )
	        {
	            StringBuffer buffer = new StringBuffer();
	            byte[] bytes = ((WmiOleObjectModel)child).getObjectData();
	            if( bytes != null )
	            {
	                EncodingUtil.compressBytes( bytes, buffer );
	            }
	            // The separator is written even when one or both arrays are null, so a reader can
	            // always split the body into an object part and an image part. With no data at
	            // all, the body is just "___".
	            buffer.append( "___" );
	            bytes = ((WmiOleObjectModel)child).getImageData();
	            if( bytes != null )
	            {
	                EncodingUtil.compressBytes( bytes, buffer );
	            }
	            stream.writeRaw( buffer.toString() );
	        }
	    }
	}
}
