/*
 * Renders exactly one argument as a sub-dag and surrounds it with the LEFT_UL_CORNER and
 * RIGHT_UL_CORNER delimiters through DelimiterWrapper; a null or other-length argument array
 * yields null.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

public class AbsoluteTemplate implements DagTemplate
{

    public AbsoluteTemplate()
    {
    }
    public Node2 render(PrintContext context, Dag d, Dag[] args) {
        Node2 result = null;
        Dag c = null;
        // take the single argument, unwrapping a one-element bracket dag
        if (args != null && args.length == 1) c = args[0];
        if (c != null) {
            if (c.getType() == 30 && c.getChildCount() == 1) {
                c = c.getChild(0);
            }
            Node2 n = DagBuilder.renderSubDag(context, c);
            int LEFT_UL_CORNER = 95;
            int RIGHT_UL_CORNER = 96;
            // The int-code overload passes a null surround to wrapWithDelimiters, which lays out n
            // and adds the two delimiter boxes after it.
            result = DelimiterWrapper.wrapInDelimiters(context, n, LEFT_UL_CORNER, RIGHT_UL_CORNER);
        }
        return result;
    }

}
