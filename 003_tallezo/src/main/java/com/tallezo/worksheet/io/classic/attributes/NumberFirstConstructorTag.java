package com.tallezo.worksheet.io.classic.attributes;

// Marker type for the package-visible constructor of NumberFirstAttribute.
class NumberFirstConstructorTag
{

    /**
     * Holds no state; any instance unlocks NumberFirstAttribute's package-visible constructor.
     */
    public NumberFirstConstructorTag()
    {
    }
}
