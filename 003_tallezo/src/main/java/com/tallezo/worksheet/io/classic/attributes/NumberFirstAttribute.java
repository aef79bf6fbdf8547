/*
 * Translates between a first-page number and a boolean flag. A model page number above 1 encodes
 * as "false", and a document flag of "false" encodes as page "2".
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.WmiAttributeSet;

class NumberFirstAttribute extends ElementAttributes2.BooleanAttribute
{

    private NumberFirstAttribute()
    {
        super(5, "numberfirst", "first-numbered-page", ElementAttributes2.BooleanAttribute.trueValue);
    }

    /**
     * A missing or non-numeric value counts as page 1. For example, "3" gives "false", while "1",
     * "0" or "x" give "true".
     */
    public String encodeModel(WmiAttributeSet attribs)
    {
        String value = "true";
        Object n = attribs.getValue(getKey());
        if (n != null)
        {
            try
            {
                int pg = Integer.parseInt(n.toString());
                if (pg > 1)
                {
                    value = "false";
                }
            }
            catch (NumberFormatException ex)
            {
            }
        }
        return value;
    }

    /**
     * Only the exact string "false" yields "2"; any other value, including null, yields "1".
     */
    public String encodeDocument(AttributeMap attribs)
    {
        String value = "1";
        Object n = attribs.getValue("numberfirst");
        if ("false".equals(n))
        {
            value = "2";
        }
        return value;
    }

    /**
     * Package-visible constructor that takes an unused NumberFirstConstructorTag and delegates to
     * the private one.
     */
    NumberFirstAttribute(NumberFirstConstructorTag tag)
    {
        this();
    }
}
