/*
 * Stores a plot component's value property on its attribute set, either as flat text or as an
 * expression dag, and records with it which plot command applies. Attribute sets of other types
 * are ignored on write and read as null.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.StringProperty;

/**
 * A bean property for holding the value on the attribute set of plot components
 */
public class ValueProperty extends StringProperty
{
    /**
     * Constructor
     */
    public ValueProperty()
    {
        // The property is named value and has no default.
        super("value", null);
    }
    
     /**
     * @see com.tallezo.mathdoc.model.StringProperty#getStringValue(com.tallezo.mathdoc.model.WmiAttributeSet)
     */
    public String getStringValue(WmiAttributeSet as)
    {
        String result = null;
        if ( as instanceof PlotComponentAttributeSet )
        {
            result = ( ( PlotComponentAttributeSet ) as ).getValueString();
        }
        return result;
    }

     /**
     * @see com.tallezo.mathdoc.model.StringProperty#setStringValue(com.tallezo.mathdoc.model.WmiAttributeSet, java.lang.String)
     */
    public void setStringValue(WmiAttributeSet as, String value)
    {
        if ( as instanceof PlotComponentAttributeSet )
        {
            ( ( PlotComponentAttributeSet ) as ).setValueString( value );
        }
    }
    
     /**
     * @see com.tallezo.mathdoc.model.AbstractProperty#setObjectValue(com.tallezo.mathdoc.model.WmiAttributeSet, java.lang.Object)
     */
    public void setObjectValue(WmiAttributeSet as, Object value)
    {
        if ( as instanceof PlotComponentAttributeSet )
        {
            PlotComponentAttributeSet pm = ( PlotComponentAttributeSet ) as;
            // flatten starts true, so any value that is neither a Dag nor a String, null included,
            // is stored as a null string with plot command 0.
            boolean flatten = true;
            
            String flatExpression = null;
            Dag exprDag = null;

            if ( value instanceof Dag ) {
                exprDag = (Dag) value;
                // A name dag is kept as its text, like a plain String; any other dag is kept
                // whole.
                if ( DagUtil.isName( exprDag ) ) {
                    flatExpression = exprDag.getData();
                }
                else {
                    flatten = false;
                }
            }
            else if ( value instanceof String ) {
                flatExpression = (String) value;
            }
            
            if ( flatten ) {
                pm.setValueString( flatExpression );
                pm.setPlotCommand( 0 );
            }
            else {
                pm.setValueDag( exprDag );
                // The plot command is derived from the dag itself by plotCommandFor, while flat
                // text always gets 0.
                pm.setPlotCommand( PlotComponentAttributeSet.plotCommandFor( exprDag ) );
            }
            
        }
    }
}
