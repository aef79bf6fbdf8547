package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.BooleanProperty;

/**
 * A bean property for holding the continuous flag on the attribute set of plot components
 */
public class ContinuousProperty extends BooleanProperty
{
    /**
     * Constructor
     * @param defaultValue the default setting for this property
     */
    public ContinuousProperty(boolean defaultValue)
    {
        // The name matches the "continuous" key that ContinuousAccessor sets.
        super("continuous", defaultValue);
    }
    /**
     * @see com.tallezo.mathdoc.model.BooleanProperty#isSetFlag(com.tallezo.mathdoc.model.WmiAttributeSet)
     */
    public boolean isSetFlag( WmiAttributeSet buf )
    {
        // Other attribute sets read as false.
        boolean result = false;
        if ( buf instanceof PlotComponentAttributeSet )
        {
            result = ( ( PlotComponentAttributeSet ) buf ).isContinuous();
        }
        return result;
    }
    
    /**
     * @see com.tallezo.mathdoc.model.BooleanProperty#setBooleanValue(com.tallezo.mathdoc.model.WmiAttributeSet, boolean)
     */
    public void setBooleanValue( WmiAttributeSet buf, boolean value )
    {
        // Attribute sets of other types are left unchanged.
        if ( buf instanceof PlotComponentAttributeSet )
        {
            ( ( PlotComponentAttributeSet ) buf ).setContinuous( value );
        }
    }
}
