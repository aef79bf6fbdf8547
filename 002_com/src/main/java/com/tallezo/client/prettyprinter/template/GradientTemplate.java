/*
 * Lays out a unary operation of type 87 on one operand through UnaryOperationTemplate, then gives
 * the result a SelectionData(1) whose standard navigation arrays span it.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.selection.SelectionData;

public class GradientTemplate implements SpecialFunctionTemplate 
{
    public int getType() 
    { 
        return 87; 
    }

    public LayoutBox apply(LayoutFormatter formatter, Dag dag, Dag[] dags) 
    {
        LayoutBox retval = null;
        // selection data properties attached to the operand
        int[] sdProperties = {1, 0};

        // Only a symbol-font formatter with exactly one operand gets a layout; otherwise null is
        // returned.
        if (formatter.useSymbolFont() && dags != null && dags.length == 1) {
            retval = UnaryOperationTemplate.apply(formatter, 
                getType(), dags[0], 3, sdProperties);
            
            SelectionData psd = new SelectionData(1); 
            psd.setStandardEastWestArray(retval); 
            psd.setStandardNorthSouthArray(); 
            retval.setSelectionData(psd);  
        }
        return retval;
    }
}
