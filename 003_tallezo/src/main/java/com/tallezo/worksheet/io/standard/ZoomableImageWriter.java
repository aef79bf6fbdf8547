/*
 * Writes the start of a zoomable image element: the tag name, any attributes, then the "image"
 * attribute's bytes as compressed text in the element body. Its attribute name list is height,
 * width and zoomable.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.EncodingUtil;
import com.tallezo.mathdoc.io.xml.TagWriter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.io.IOException;

/**
 * The tagwriter for zoomable images.
 */
public class ZoomableImageWriter extends TagWriter {

    private static final String[] attributeNames = {
        "height",
        "width",
        "zoomable"
    };

    protected String[] getAttributeNames() {
        return ZoomableImageWriter.attributeNames;
    }
    
    public void beginModel(AbstractModelWriter stream, WmiModel child) throws WmiNoReadAccessException, IOException {
                                        
        // A null stream or a null model writes nothing.
        if( stream != null && child != null ) {
            stream.writeBeginModel( child.getTag() );
            stream.writeRaw( "<" + getTagName( child ) );
             
            WmiAttributeSet atts = child.getAttributes();
            if( atts != null && atts.getAttributeCount() > 0 ) {
                writeAttributes(atts, stream);
            }
            // The start tag is closed before the body, so the compressed image text lands inside
            // the element. This class does not close the element.
            stream.writeRaw(">");
            if( atts != null ) {
                Object obj = atts.getAttribute("image");
                // A missing image value, or one that is not a byte array, leaves the body empty.
                if( obj instanceof byte[] ) {
                    StringBuffer buffer = new StringBuffer();
                    EncodingUtil.compressBytes( (byte[])obj, buffer );
                    stream.writeRaw( buffer.toString() );
                }
            }
        }
    }
}
