package com.tallezo.client.dag;

/**
 * An IntposDagFactory reads in positive integers from an external data (.m) file,
 * writes them out to an external data (.m) file, and formats and pretty prints the content
 * of a positive integer Dag.
 *
 */
public class IntposDagFactory extends IntDagFactory {

    /**
     * Create a DagFactory for reading, writing and formatting positive integers.
     */
    public IntposDagFactory() {
        // Type 2 makes createLayout use the stored digits directly and linePrint add no sign.
        super(2);
    }

    /**
     * Retrieves the precedence of the dag, used for calculating parentheses.
     *
     * @return  the precedence of the current Dag.
     */
    public int getPrecedence() {
        // The same lowest value used by lists, locals and lex dags.
        return 1;
    }


}
