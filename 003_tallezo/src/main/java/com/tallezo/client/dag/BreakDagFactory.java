/*
 * Describes the break keyword node to the keyword base class: code 51, text "break", arity 1.
 */
package com.tallezo.client.dag;

public class BreakDagFactory extends AbstractKeyWordDagFactory
{
    public int getKeywordCode()
    {
        return 51;
    }

    public String getKeyword()
    {
        return "break";
    }


    public int getArity() 
    {
        return(1);
    }

}
