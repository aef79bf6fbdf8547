/*
 * Lays out a unit's single argument and wraps it in bracket ids 95 and 96, unwrapping a one-child
 * type-30 argument first. A null args array or any count other than one gives null.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

public class UnitTemplate implements SpecialFunctionTemplate {

    /**
     * Enclose the unit in square brackets
     */
    public LayoutBox apply(LayoutFormatter f,
                           Dag parent,
                           Dag args[])
    {
        LayoutBox result = null;
        Dag subExpr = null; 
            
        // There can be only one 'arg' for unit 
        if (args != null && args.length == 1) {
            subExpr = args[0];
        }

        if (subExpr != null) {
            // A type-30 dag with exactly one child is replaced by that child, so the brackets go
            // straight around it.
            if (subExpr.getType() == 30) {
                if (subExpr.getLength() == 1) { 
                    subExpr = subExpr.getChild(0);
                }
            }

            result = DagBuilder.createLayout(f, subExpr);
            result = BracketTemplate.apply(f, result, 95, 96);
        }

        return result;
    }
}
