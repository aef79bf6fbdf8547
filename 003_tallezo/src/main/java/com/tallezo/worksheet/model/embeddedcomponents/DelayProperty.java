package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.IntProperty;

/**
 * This property maps the delay option to an integer. Expressions are stored
 * through their string representation.
 */
public class DelayProperty extends IntProperty
{
    /**
     * Property constructor
     */
    public DelayProperty()
    {
        // Default of 100; with DelayAccessor's 1000 / delay this gives a rate of 10.
        super("delay", 100);
    }
    
    /**
     * Returns the delay value given an attribute buffer
     * @param as the attribute buffer
     * @return the delay value
     */
    public int getIntValue(WmiAttributeSet as)
    {
        // The unchecked cast throws ClassCastException for any attribute set other than
        // PlotComponentAttributeSet.
        return ((PlotComponentAttributeSet)as).getDelay();
    }
    
    /**
     * Set's the delay value
     * @param as the attribute buffer
     * @param delay the delay value to be set
     */
    public void setIntValue(WmiAttributeSet as, int delay)
    {
        ((PlotComponentAttributeSet)as).setDelay(delay);
    }
    
    /**
     * Set's the delay expression. A Dag expression or a scalar are converted to their string
     * representation to be stored as delay options.
     * @param as the attribute buffer
     * @param delayExp the delay expression to be set
     */
    public void setObjectValue( WmiAttributeSet as, Object delayExp )
    {
        String value = null;
        if ( delayExp instanceof Dag )
        {
            Dag delayDag = ( Dag ) delayExp; 
            // A name is stored by its label, and any other dag by its printed form.
            if ( DagUtil.isName( delayDag )  )
            {
                value = delayDag.getData();
            }
            else
            {
                value = DagBuilder.lPrint( ( Dag ) delayExp );
            }
        }
        else
        {
            // String.valueOf turns null into "null" and Integer 250 into "250".
            value = String.valueOf( delayExp );
        }
        // Every form reaches the attribute set as text through setStringValue.
        setStringValue( as, value );
    }
}
