/*
 * Handles a hide tag by adding a document attribute, named by the tag's "name" attribute, whose
 * value is false. A tag without a name, or a missing document, changes nothing.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

import org.xml.sax.Attributes;

/**
 * An action that handles import of hide/show tags.
 */
public class WmiHideImportAction implements WmiImportAction
{
    public static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$

    public void beginAction( WmiImportParser parser, Object object ) throws WmiNoWriteAccessException
    {
        if( parser != null )
        {
            WmiMathDocumentModel document = parser.getDocument();
            if( ( document != null ) && ( object instanceof Attributes ) )
            {
                Attributes attributes = ( Attributes ) object;
                String attrName = attributes.getValue( ATTRIBUTE_NAME );
                // Repeating the same name simply stores false again.
                if( attrName != null )
                {
                    document.addAttribute( attrName, new Boolean( false ) );
                }
            }
        }
    }

    /**
     * Nothing is opened in beginAction, so there is nothing to close.
     */
    public void endAction( WmiImportParser parser, Object object )
    {
    }

}
