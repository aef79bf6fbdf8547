package com.tallezo.worksheet.io.classic.attributes;

// Marker type for the package-visible constructors of the plot attributes.
class PlotAttributeConstructorTag
{

    /**
     * Holds no state; any instance unlocks the plot attributes' package-visible constructors.
     */
    public PlotAttributeConstructorTag()
    {
    }
}
