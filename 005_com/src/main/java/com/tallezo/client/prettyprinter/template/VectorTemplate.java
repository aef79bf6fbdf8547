/*
 * Lays out a single type-30 argument with a shared ExpseqDagFactory and wraps it in bracket ids 95
 * and 96. It then attaches selection data that fixes the first caret position and the east-west
 * traversal path.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.ExpseqDagFactory;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.selection.SelectionData;

public class VectorTemplate implements SpecialFunctionTemplate {

    static ExpseqDagFactory factory = new ExpseqDagFactory();
    public LayoutBox apply(LayoutFormatter f,
                           Dag parent,
                           Dag args[])
    {
        LayoutBox result = null;
        
        // Null is returned for a null args array, for any count other than one, or for an argument
        // of another type.
        if (args != null && args.length == 1) {
            Dag item = args[0];
            if (item.getType() == 30) {
                result = factory.createLayout(f, item);                
                result = BracketTemplate.apply(f, result, 95, 96);
                
                // Passed unchanged to setTraversalEastWest after the caret and north-south
                // settings.
                int[] path = new int[] {1, 0, 2};

                SelectionData data = new SelectionData(1);
                data.setFirstCaretPosition(1);
                data.setStandardNorthSouthArray();                
                data.setTraversalEastWest(path);
                result.setSelectionData(data);
            }
        }
        
        return result;
    }
}
