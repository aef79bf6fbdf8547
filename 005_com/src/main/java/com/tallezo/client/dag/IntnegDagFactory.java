package com.tallezo.client.dag;

/**
 * An IntnegDagFactory reads in negative integers from an external data (.m) file,
 * writes them out to an external data (.m) file, and formats and pretty prints the content
 * of a negative integer Dag.
 *
 */
public class IntnegDagFactory extends IntDagFactory {

    /**
     * Create a DagFactory for reading, writing and formatting negative integers.
     */
    public IntnegDagFactory() {
        // Type 1 makes linePrint prefix a minus sign to the stored digits.
        super(1);
    }

    /**
     * Retrieves the precedence of the dag, used for calculating parentheses.
     *
     * @return  the precedence of the current Dag.
     */
    public int getPrecedence() {
        // Higher than the 1 used by IntposDagFactory, so bracket decisions treat negative literals
        // differently.
        return 11;
    }


}
