/*
 * Exposes an index, a label and an emptiness flag for an attribute source.
 */
package com.tallezo.worksheet.io.classic.attributes;

public interface AttributeSource
{

    public int getIndex();

    public String getLabel();

    public boolean isEmpty();
}
