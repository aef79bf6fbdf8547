package com.tallezo.worksheet.io.classic.attributes;

// Marker type for the package-visible constructor of ZoomAttribute.
class ZoomConstructorTag
{

    /**
     * Holds no state; any instance unlocks ZoomAttribute's package-visible constructor.
     */
    public ZoomConstructorTag()
    {
    }
}
