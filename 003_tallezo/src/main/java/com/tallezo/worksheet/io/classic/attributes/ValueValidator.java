/*
 * A single test deciding whether a given attribute value is valid.
 */
package com.tallezo.worksheet.io.classic.attributes;

public interface ValueValidator
{

    public boolean isValid( Object value );
}
