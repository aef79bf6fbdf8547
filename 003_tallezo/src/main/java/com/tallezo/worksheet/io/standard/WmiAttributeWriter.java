package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.xml.TagWriter;
import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Writes the attributes of a node as properties of its tag, either the
 * listed attribute names or, if there is no list, all attributes present.
 * Newlines in the "contents" attribute are escaped.
 */
public class WmiAttributeWriter extends TagWriter
{

    // the children are written as well
    public boolean isRecursive()
    {
        return true;
    }

    /**
     * Copy the attributes into the tag. The "contents" attribute has its
     * newlines escaped.
     * <p/>
     * If we don't have a list of attributes specified that we wish to write out, then
     * we will try to write out the complete list.
     *
     * @param attributes the attributes to be written
     * @param writer     the writer in use
     * @throws WmiNoReadAccessException if some attributes can't be read.
     * @throws java.io.IOException   if something happpens while writing to the stream.
     */
    protected void writeAttributes(WmiAttributeSet attributes, AbstractModelWriter writer) throws WmiNoReadAccessException, IOException
    {
        String[] names = getAttributeNames();
        // Null means there is no list, so every key present is written. An empty array writes
        // nothing.
        if (names == null)
        {

            // write out everything
            Object key;
            for (Enumeration keys = attributes.getAttributeNames(); keys.hasMoreElements();)
            {
                key = keys.nextElement();
                // Only "contents" written through a WorksheetXmlWriter goes through
                // writeAttribute. The value has its newlines escaped on both paths.
                if ("contents".equals(key.toString()) && writer instanceof WorksheetXmlWriter)
                {
                    ((WorksheetXmlWriter) writer).writeAttribute(key, getValue(attributes,key));
                }
                else
                {
                    writer.writeProperty(key, getValue(attributes,key));
                }
            }
        }
        else
        {
            // write out the selected attributes
            String key;
            for (int i = 0; i < names.length; i++)
            {
                key = names[i];
                // A listed name that is missing from the attributes is still passed to
                // writeProperty, with a null value.
                writer.writeProperty(key, getValue(attributes,key));
            }
        }
    }

    private Object getValue(WmiAttributeSet attributes, Object key){
        Object value = null;

        // A null attribute set or null key yields null. Keys other than "contents" are returned as
        // stored.
        if(attributes != null && key != null){
            value = attributes.getAttribute(key);

            if(value != null && "contents".equals(key.toString())){
                value = escapeNewlines(value.toString());
            }
        }
        return value;
    }

    private Object escapeNewlines(String value){
        String valueStr = value.toString();
        String retVal = null;

        if(valueStr != null){
            // Each newline becomes a backslash followed by 012, so "a\nb" becomes the eight
            // characters "a\012b". Carriage returns are left as they are.
            retVal = valueStr.replaceAll("\n", "\\\\012");
        }

        return retVal;
    }

}
