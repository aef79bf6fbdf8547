/*
 * Collects header or footer settings from a tag into a WmiHeaderFooterAttributeSet and stores it
 * on the document under the key that the subclass returns from getAttributeType. Only the
 * attribute names that the new set already defines are looked up in the tag, and other tag
 * attributes are ignored. Values are octal-unescaped before they are stored. endAction does
 * nothing, because all the work happens in beginAction.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.worksheet.model.WmiHeaderFooterAttributeSet;

import java.util.Enumeration;

import org.xml.sax.Attributes;

/**
 * An action that handles import of header and footer attributes.
 */
public abstract class WmiHeaderFooterImportAction implements WmiImportAction
{

    public void beginAction( WmiImportParser parser, Object object ) throws WmiNoWriteAccessException
    {
        if( parser != null )
        {
            WmiMathDocumentModel document = parser.getDocument();
            if( ( document != null ) && ( object instanceof Attributes ) )
            {
                Attributes attributes = ( Attributes ) object;
                WmiHeaderFooterAttributeSet headerFooterAttributeSet = new WmiHeaderFooterAttributeSet();
                // The tag is read by walking the set's own attribute names, so a tag attribute the
                // set does not define is dropped.
                for( Enumeration e = headerFooterAttributeSet.getAttributeNames(); e.hasMoreElements(); )
                {
                    Object attrName = e.nextElement();
                    String attrValue = attributes.getValue( attrName.toString() );
                    if( attrValue != null )
                    {
                        // Values are stored after octal-escape decoding; names missing from the
                        // tag are left unset.
                        headerFooterAttributeSet.addAttribute( attrName, WmiWorksheetParser.decodeOctalEscapedContent( attrValue ) );
                    }
                }
                // A second header or footer tag replaces the set stored under the same key.
                document.addAttribute( getAttributeType(), headerFooterAttributeSet );
            }
        }
    }

    public void endAction( WmiImportParser parser, Object object )
    {
    }
    
    /**
     * Returns the attribute type as a String
     * @return the document attribute key for the header or footer
     */
    public abstract String getAttributeType();
}
