/*
 * Describes the control keyword node (code 59, arity 2) and prints it linearly as the keyword text
 * followed by its first child.
 */
package com.tallezo.client.dag;

public class ControlDagFactory extends AbstractKeyWordDagFactory
{
    public ControlDagFactory()
    {
    }

    public int getKeywordCode()
    {
        return 59;
    }

    public String getKeyword()
    {
        return "control ";
    }

    public void printLinear(StringBuffer builder, Dag dag, WmiLPrintOptions inheritedOptions)
    {
        builder.append(this.getKeyword());
        // With arity 2 this reduces to whether a child exists. Only the first child is printed,
        // and the keyword's trailing space separates it from the keyword.
        if (this.getArity() > 1 && dag.getChildCount() > 0) {
            DagBuilder.appendDagWithOptions(builder, dag.getChild(0), inheritedOptions);
        }
    }


    public int getArity() 
    {
        return(2);
    }
}
