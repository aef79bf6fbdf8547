/*
 * Lays out a single argument followed by a "!" sign. The argument is laid out with DagBuilder and
 * passed through BracketTemplate.apply with 3. The result is wrapped with ancestor selection data
 * tied to the whole dag and placed first in a two-child FactorialLayoutBox, with the "!" notation
 * box second.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class FactorialTemplate implements SpecialFunctionTemplate 
{
    /**
     * A single static instance, so every "!" box this template creates shares the same selection
     * data.
     */
    private static final SelectionData factSD = new StandardSelectionData(4);
    
    public LayoutBox apply(LayoutFormatter formatter, Dag dag, Dag[] arguments) 
    {
        FactorialLayoutBox retval = null;
        // selection data properties attached to the wrapped argument
        int[] sdProperties = {1, 0};
        // Without a non-null first argument the result is null; arguments after the first are
        // ignored.
        if (arguments.length > 0 && arguments[0] != null) {
            LayoutBox fact = NotationLayoutBox.createCustomBox(formatter, "!"); // I18N
            fact.setSelectionData(factSD);
            Dag child = arguments[0];
            LayoutBox top = AncestorArrayLayoutBox.wrapWithAncestorData(
                    BracketTemplate.apply(formatter, DagBuilder.createLayout(formatter, child), 
                    child, 3),
                    dag, sdProperties
            );
            retval = new FactorialLayoutBox(top, fact);
        }            
        return retval;
    }


    /**
     * Holds exactly the two children added in order, bracketed argument then "!"; the no-argument
     * constructor adds none.
     */
    static class FactorialLayoutBox extends InlineLayoutBox
    {
        FactorialLayoutBox()
        {
        }

        FactorialLayoutBox(LayoutBox clipTop, LayoutBox fact)
        {
            super(2);

            this.addChild(clipTop);
            this.addChild(fact);
        }
    }
}
