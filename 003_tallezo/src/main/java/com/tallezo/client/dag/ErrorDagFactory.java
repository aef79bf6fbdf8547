/*
 * Writes error nodes, type 48 as built by DagUtil.makeErrorDag, in linear form: the keyword "error
 * " and then the first child, if there is one.
 */
package com.tallezo.client.dag;

public class ErrorDagFactory extends AbstractKeyWordDagFactory
{
    public int getKeywordCode()
    {
        return 48;
    }

    public String getKeyword()
    {
        return "error ";
    }

    @Override
    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options)
    {
        buffer.append(getKeyword());
        // getArity returns 2 here, so this test passes, and a childless dag prints only the
        // keyword.
        if (getArity() > 1) {
            if (dag.getChildCount() > 0) {
                DagBuilder.appendDagWithOptions(buffer, dag.getChild(0), options);
            }
        }
    }

    @Override
    public int getArity()
    {
        return 2;
    }
}
