/*
 * Turns whatever a plot component receives for a boolean property into a Java boolean, marks the
 * owner dirty, and hands the flag to the subclass's applyBoolean, which supplies its effect.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

abstract class BooleanValueAccessor extends PlotValueAccessor
{
    public BooleanValueAccessor( PlotComponentModel owner )
    {
        super( owner );
    }

    /**
     * Applies the parsed boolean value.
     */
    protected abstract boolean applyBoolean( boolean value );

    public boolean set( Object arg ) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        String valueString;
        
        if ( arg instanceof String )
        {
            valueString = ( String ) arg;
        }
        else if ( arg instanceof Dag )
        {
            Dag argDag = ( Dag ) arg;
            if ( DagUtil.isName( argDag ) )
            {
                valueString = argDag.getData();
            }
            else
            {
                // Any other dag goes through its printed form, so it yields true only if it prints
                // as true.
                valueString = DagBuilder.lPrint( ( Dag ) arg );
            }   
        }
        else
        {
            // Any other argument, null included, counts as false.
            valueString = "false";
        }
    
        // Boolean.valueOf is true only for "true" in any letter case: "TRUE" gives true, while "1"
        // or "yes" give false.
        boolean value = Boolean.valueOf( valueString ).booleanValue(); 
        PlotComponentModel.setDirty( owner, true  );
        return applyBoolean( value );
    }
    
}
