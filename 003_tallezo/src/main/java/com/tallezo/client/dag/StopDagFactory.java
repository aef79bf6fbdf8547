/*
 * Keyword factory for "quit", with keyword code 47 and arity 1. Its print override writes one
 * encoded character taken from the dag's type.
 */
package com.tallezo.client.dag;

import com.tallezo.client.CharCodeTable;

//==================================================================================================================
//  Description:
//  The creator and interpreter of the DAG representation for quit.
//==================================================================================================================

public class StopDagFactory
    extends AbstractKeyWordDagFactory
{

    public int getKeywordCode() {
        return 47;
    }

    public String getKeyword() {
        return "quit";
    }

    public void print(StringBuffer buffer, Dag dag)
    {
        int tag = dag.getType();
        // The back-reference index is looked up but not used, so this keyword is always written
        // out in full.
        backrefIndex(dag, tag);
        // Only the single code character, CharCodeTable.codes[tag] + 32, is written. No label or
        // children follow it.
        buffer.append((char)(CharCodeTable.codes[tag] + 33 - 1));
    }

    public int getArity() {
        return 1;
    }

}
