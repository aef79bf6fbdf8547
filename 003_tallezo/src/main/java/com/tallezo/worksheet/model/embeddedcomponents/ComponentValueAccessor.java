/*
 * Reads and writes a plot component's value property through the owner's attribute set and
 * setProperty.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * Accessor for the value property of a plot component
 */
public class ComponentValueAccessor implements ValueAccessor
{
    private PlotComponentModel owner = null;
     
    /**
     * Constructor
     */
    public ComponentValueAccessor( PlotComponentModel owner )
    {
       this.owner = owner;
    }
    
    /**
     * @throws WmiNoReadAccessException 
     * @see com.tallezo.worksheet.model.embeddedcomponents.ValueAccessor#get()
     */
    public Object get() throws WmiNoReadAccessException
    {
        // get may return a String, a Dag or null; the value dag is consulted only when no value
        // string is stored.
        PlotComponentAttributeSet model = ( PlotComponentAttributeSet ) this.owner.getAttributes();
        Object obj = model.getValueString();
        if (obj == null) {
            obj = model.getValueDag();
        }
                
        return obj;
    }

    
    /**
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException 
     * @see com.tallezo.worksheet.model.embeddedcomponents.ValueAccessor#set(java.lang.Object)
     */
    public boolean set( Object arg ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean retVal = true;
        
        // When the owner reports no value yet, the property is first written with null and then
        // with the real argument.
        if ( ! ( ( PlotComponentModel ) owner ).hasValue() )
        {
            owner.setProperty("value", null);
        }
        owner.setProperty("value", arg);
        
        // set always returns true; failures surface only as the declared access exceptions.
        return retVal;
    }


    /**
     * @see com.tallezo.worksheet.model.embeddedcomponents.ValueAccessor#reset()
     */
    public boolean reset() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
       return set( null );
    }

}
