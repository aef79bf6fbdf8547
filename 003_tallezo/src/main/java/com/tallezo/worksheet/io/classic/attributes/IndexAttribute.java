/*
 * Shifts a row or column index by one between the model and the document: encodeModel adds one and
 * encodeDocument subtracts one, so model "0" becomes "1" and back again.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.WmiAttributeSet;

public class IndexAttribute
    extends ElementAttributes2.DefaultedAttribute
{
    protected IndexAttribute( int key, String name, String attrName )
    {
        super( key, name, attrName, new Integer( 1 ) );
    }


    public String encodeModel( WmiAttributeSet attrs )
    {
        String value = super.encodeModel( attrs );
        // Null or non-numeric text makes parseInt throw, and the value is then returned unchanged.
        try {
            int intval = Integer.parseInt( value );
            intval++;
            value = String.valueOf( intval );
        } catch ( NumberFormatException nfe ) {
            // do nothing
        }
        return value;
    }


    public String encodeDocument( AttributeMap attrs )
    {
        String value = super.encodeDocument( attrs );
        try {
            int intval = Integer.parseInt( value );
            intval--;
            value = String.valueOf( intval );
        } catch ( NumberFormatException nfe ) {
            // do nothing
        }
        return value;
    }
}
