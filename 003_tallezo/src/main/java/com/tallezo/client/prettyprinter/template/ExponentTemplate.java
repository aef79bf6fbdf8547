package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.ConstrainedBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.Wrapper;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

/**
 * Custom rendering of an expression whose base gets a constrained box attached
 * to it
 */
public class ExponentTemplate implements DagTemplate {
    // Inactive selection style for the attached box
    private static final SelectionState selectionStyle = new NoOpSelection(4);
    static {
        // This one style object is shared by every rendering from this class, so it is switched
        // inactive once, here.
        selectionStyle.setActive(false);
    }

    /**
     * Renders the provided Dag using this template. If the dag is too large for
     * the context, falls back to the default function display.
     * 
     * @param context
     *            the PrintContext to use for rendering the Dag.
     * @param dag
     *            is the Dag itself, used if this template doesn't apply in this
     *            instance
     * @param children
     *            are the children of the provided Dag. This may be null if the
     *            Dag has no children
     * @return the root of the rendered tree
     */
    public Node2 render(PrintContext context, Dag dag, Dag[] children) {
        Node2 node = new CompositeBox2(2);
        int[] endPosition = new int[] { 1, 0 };

        // With no children, the empty two-slot box is returned as is, with no fallback to the
        // function layout.
        if (children != null && children.length > 0) {
            Node2 base = DagBuilder.renderSubDag(context, children[0]);
            base = Wrapper.wrap(base, dag, endPosition);

            // The box is built against the already wrapped base, so wrapping has to happen first.
            Node2 exponent = new ConstrainedBox(context, 105, 1, base);
            exponent.setSelection(selectionStyle);
            node.addChild(base);
            node.addChild(exponent);
            node.visit(LayoutAnchor.ALIGN_RIGHT_START);
            // Layout must run before the width check below, which reads the measured size.
            node.layout();

            // Check that the rendering actually fits in the available width.
            if (node.getWidth() < context.getAvailableWidth()) {
                // Set the appropriate selection state for this function call
                int[] ends = { 1 };
                int[] stops = { 1 };

                SelectionState selection = new SelectionState(1);
                selection.setLast(0);
                selection.setStops(stops);
                selection.setEnds(ends);

                // Set the selection state on the root node of the function call's
                // Node2 tree layout.
                node.setSelection(selection);

                // Set the linebreaker.
                node.setLineBreaker(LineBreakerFactory.getBreaker(5));
            } else {
                // Equal width also lands here. The composite box is discarded and the whole dag is
                // laid out as a plain function.
                node = FunctionDagFactory.layoutNode(context, dag);
            }
        }
        
        return node;
    }

}
