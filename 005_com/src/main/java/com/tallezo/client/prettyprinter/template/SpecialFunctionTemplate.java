package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/**
 * A template is a typically stateless helper class that adapts the
 * Dag for a particular common function.  Since many special forms of
 * math don't fit into the Dag's generic format easily, they can be
 * adapted to another Dag layout, to make layout programming easier.
 */

public interface SpecialFunctionTemplate {
    /**
     * @param formatter Formatter used to assemble the LayoutBox.
     * @param headingDag The Dag.  The first child of the list (Dag) is
     * the function expression augmented with parametric integration
     * ranges in the case of Int:
     * Int(f(x), [x=a..b])
     * 
     */
    public LayoutBox apply(LayoutFormatter formatter, Dag headingDag, Dag[] rest);
}
