/*
 * Writes hyperlink block attributes: the base attributes, then hyperlink="true", then
 * encoding="UTF-8" when the worksheet formatter reports that the link target needs it.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.io.IOException;

public class WmiHyperlinkExportAction extends WmiXMLBlockExportAction
{
    
    public static final String MAPLE9_HYPERLINK_ATTRIBUTE = "hyperlink"; //$NON-NLS-1$

    protected void processAttributes( WmiAttributeSet attrs, WmiExportFormatter formatter ) throws WmiNoReadAccessException, IOException
    {
        super.processAttributes( attrs, formatter );
        // Every hyperlink gets this attribute, whatever attributes the base wrote.
        formatter.writeAttribute( MAPLE9_HYPERLINK_ATTRIBUTE, "true" );
        
        // If the URL is not ASCII, then we need to write the encoding attribute
        Object attr = attrs.getAttribute( "linktarget" );
        // These should only ever be String's.
        if( attr != null )
        {
            String encodedData = (String)attr;
            // The formatter must be a WmiWorksheetFormatter; the cast fails otherwise.
            if( ( (WmiWorksheetFormatter)formatter ).needsEncodingAttribute( encodedData ) )
            {
	            formatter.writeAttribute( "encoding", "UTF-8" );
            }
        }
    }
}
