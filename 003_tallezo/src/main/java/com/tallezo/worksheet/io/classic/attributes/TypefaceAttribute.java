/*
 * Inheritable string descriptor for the typeface name, at key 3.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class TypefaceAttribute
    extends InheritableAttributes.StringDescriptor
{
    private TypefaceAttribute()
    {
        super( 3, "typeface" );
    }
}
