package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.linebreaker.NoBreakLineBreaker;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.selection.SelectionState;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.util.WmiByteArrayInputStream;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;

import java.io.IOException;

/**
 * An abstract implementation of a Dag expression creator and interpreter
 * for the "text" DAG expression factories, such as names or strings.
 */
public abstract class TextDagFactory extends AbstractDagFactory
{
    /** the expression tag value for this expression type */
    protected int tag;

    /**
     * Constructs a new factory for dag expression that prints as linear text
     * @param tag the DAG code value for the corresponding expression type
     *
     * @see com.tallezo.client.dag.Dag
     */

    public TextDagFactory(int tag)
    {
        this.tag = tag;
    }

    public int getPriority() {
        return 1;
    }

    /**
     * Reads a text type DAG expression from DAG input stream.
     * Depending on the type of expression, an extra DAG expression for
     * names or strings is read.
     * @param input the source of characters encoding an expression in a DAG expression structure
     * @return the parsed DAG expression object of the read data
     *
     * @see com.tallezo.util.WmiByteArrayInputStream
     */
    public Dag read(WmiByteArrayInputStream input) throws IOException
    {

        // A zero length leaves the label as the empty string.
        String label = "";
        boolean hasEx = true;
        Dag ex = null;
        // The index is reserved before the extra is read, so this DAG is numbered ahead of
        // anything nested in it. setDagAt fills the slot afterwards.
        int backIndex = DagBuilder.registerDag();
        int len = DagBuilder.readShortInteger(input);
        if (len > 0) {
            label = DagBuilder.readString(input, len);
        }
        // Only tags 7 and 8 carry an extra. For tag 8 a null extra clears hasEx. Tag 7 and all
        // other tags keep hasEx true, the others with a null extra.
        if (this.tag == 8 || this.tag == 7) {
            ex = DagBuilder.readDag(input);
            if (this.tag == 8) {
                if (ex == null) {
                    hasEx = false;
                }
            }
        }

        Dag result = Dag.create(this.tag, null, label, hasEx);
        result.setExtra(ex);
        DagBuilder.setDagAt(result, backIndex);
        return result;
    }

    /**
     * Prints the contents of the given linear dag.
     * @param buffer The buffer to print to
     * @param dag The dag to print as text
     * @param options the print options for building the string representation
     */
    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options)
    {
        buffer.append(new String(new StringBuffer(dag.getLabel())));
    }

    /**
     * Creates a string from the input string which represents the
     * formatting of the text. The text box may comprise of multiline text etc.
     * @param context the pretty printer context used for rendering the string
     * @param input the input string containing characters that need to be presented
     * @return the rendered (parsed) rendition of the string
     */
    protected Node2 textTemplate(PrintContext context, String input)
    {
        Node2 template = null;
        String s = UnicodeEscapeEncoder.loadCodePage(input);
        // Text without a newline becomes a single shape. Otherwise each line becomes its own
        // shape, stacked in a SelectionBox.
        int index = s.indexOf('\n');
        if (index < 0) {
            template = BracketShape.create(context, s);
        } else {
            template = new SelectionBox();
            int start = 0;
            while (index >= 0) {
                template.addChild(BracketShape.create(context, s.substring(start,index)));
                start = index + 1;
                index = s.indexOf('\n', start);
            }
            // A trailing newline adds no empty last line: "a\n" yields one line. A leading newline
            // yields an empty first line.
            if (start < s.length()) {
                template.addChild(BracketShape.create(context, s.substring(start)));
            }
            // Appended last so the stacked lines are not rebroken.
            template.addChild(new NoBreakLineBreaker());
        }
        return template;
    }

    /**
     * Creates a pretty printer box corresponding to the given (sub)dag treated as text.
     * @param dag the root expression of the dag subtree rooted at the rendered expression
     * @param context the pretty printer context used for rendering the string
     * @return the prepared box for the root expression of the (sub)dag
     */
    public Node2 layout(PrintContext context, Dag dag)
    {
        String base;
        // Type 8 labels are shown bare. All other text types are shown in double quotes.
        if (dag.getType() == 8) {
            base = dag.getLabel();
        } else {
            base = '"' + dag.getLabel() + '"';
        }
        Node2 node = textTemplate(context, base);
        node.setLineBreaker(LineBreakerFactory.getBreaker(8));
        SelectionState selection = new SelectionState(2);
        selection.setFromNode(node);
        selection.reset();
        node.setSelection(selection);
        return node;
    }
}
